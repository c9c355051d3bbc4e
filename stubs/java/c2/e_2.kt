// Stands for androidx.core.widget.ListViewAutoScrollHelper, whose AutoScrollHelper state is private: Z animating, X needs reset, Y needs cancel, L the scroller, N the target, b0 the list, e() shouldAnimate.
package c2

import android.view.View
import android.widget.ListView

class e_2(@JvmField val b0: ListView) {
    @JvmField
    var Z = false

    @JvmField
    var X = false

    @JvmField
    var Y = false

    @JvmField
    val L = Scroller()

    @JvmField
    val N: View = b0

    fun e(): Boolean {
        val direction = (L.d / Math.abs(L.d)).toInt()
        return direction != 0 && b0.canScrollList(direction)
    }

    /** AutoScrollHelper.ClampedScroller: e start, f last delta time, g stop, h stop value, i ramp-down, d vertical velocity. */
    class Scroller {
        @JvmField var e = Long.MIN_VALUE
        @JvmField var f = 0L
        @JvmField var g = -1L
        @JvmField var h = 0f
        @JvmField var i = 0
        @JvmField var d = 0f
        @JvmField var rampUpDuration = 0

        fun a(currentTime: Long): Float = when {
            currentTime < e -> 0f
            g < 0 || currentTime < g -> 0.5f * ((currentTime - e) / rampUpDuration.toFloat()).coerceIn(0f, 1f)
            else -> (1 - h) + h * ((currentTime - g) / i.toFloat()).coerceIn(0f, 1f)
        }
    }
}
