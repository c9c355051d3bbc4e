package app.di

import documents.DocumentDao

/** The processed PDF documents, over the PDF database's DAO. */
class DocumentRepository(val documentDao: DocumentDao)
