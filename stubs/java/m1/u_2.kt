// Stands for androidx.compose.ui.platform.AndroidComposeView (internal there): Y0 its previous motion event, Z0 its relayout time, C(...) sendSimulatedEvent.
package m1

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup

abstract class u_2(context: Context) : ViewGroup(context) {
    @JvmField
    var Y0: MotionEvent? = null

    @JvmField
    var Z0: Long = 0L

    /**
     * Ignores forceHover and sends the copy through dispatchTouchEvent, unlike
     * AndroidComposeView's sendSimulatedEvent.
     */
    fun C(motionEvent: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
        val event = MotionEvent.obtain(motionEvent.downTime, eventTime, action, motionEvent.x, motionEvent.y, motionEvent.metaState)
        try {
            dispatchTouchEvent(event)
        } finally {
            event.recycle()
        }
    }
}
