// Stands for androidx.camera.core.processing.util.GLUtils: d checkInitializedOrThrow, c checkGlThreadOrThrow.
package K

import androidx.camera.core.processing.util.GLUtils
import java.util.concurrent.atomic.AtomicBoolean

object j_2 {
    @JvmStatic
    fun d(initialized: AtomicBoolean, shouldInitialized: Boolean) = GLUtils.checkInitializedOrThrow(initialized, shouldInitialized)

    @JvmStatic
    fun c(thread: Thread) = GLUtils.checkGlThreadOrThrow(thread)
}
