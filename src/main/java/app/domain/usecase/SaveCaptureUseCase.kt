package app.domain.usecase

import app.data.capture.CaptureDao

/** Where the home screen saves its captures and their chats. */
class SaveCaptureUseCase(val captureDao: CaptureDao)
