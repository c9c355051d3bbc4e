// Stands for CameraX's cancellation lambda of a HandlerScheduledFuture: M its handler, O the future.
package A1

import android.os.Handler
import app.chat.ui.HandlerCallback

/**
 * This only holds the two references and is not a Runnable, so unlike the cancellation lambda it
 * removes no callback from M.
 */
class o_2(@JvmField val M: Handler, @JvmField val O: HandlerCallback)
