package app.chat.list

import androidx.lifecycle.ViewModel
import app.di.DocumentRepository

/** Backs the "Detalle" screen (ChatRoute), which shows one processed document by id. */
class DocumentDetailViewModel(val repository: DocumentRepository) : ViewModel()
