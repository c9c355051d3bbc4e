package app.documents

import documents.DocumentDao

/** The processed PDFs (pdf_documents), as the PDF view models reach them. */
class DocumentStore(val documentDao: DocumentDao)
