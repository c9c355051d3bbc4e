// Stands for androidx.core.util.Pair; a is first.
package W1

import androidx.core.util.Pair

class b_2(first: Any?, second: Any?) : Pair<Any?, Any?>(first, second) {
    val a: Any?
        get() = first
}
