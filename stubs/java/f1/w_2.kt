// Stands for compose-ui's PointerInteropFilter: a is its onTouchEvent, null until given.
package f1

import android.view.MotionEvent

class w_2 {
    var a: ((MotionEvent) -> Any?)? = null
}
