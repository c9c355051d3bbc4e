package app.preview

/** The home screen (show) and the PDF task screen (preview, an extension in ImagePreviewScreenPreview.kt). */
object ImagePreviewScreen
