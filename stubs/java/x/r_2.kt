// Stands for androidx.camera.camera2.internal.CameraUnavailableExceptionHelper.createFrom.
package x

import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException

fun r_2(e: CameraAccessExceptionCompat): CameraUnavailableException = CameraUnavailableExceptionHelper.createFrom(e)
