// Stands for Camera2CapturePipeline.ScreenFlashTask (private there): c its scheduler, apply(...) the screen flash with its completer.
package q

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.ScheduledExecutorService

abstract class U_2(@JvmField val c: ScheduledExecutorService) {
    abstract fun apply(listener: AtomicReference<*>?, completer: L1.i_2?)
}
