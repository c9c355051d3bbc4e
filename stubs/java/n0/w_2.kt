// Stands for androidx.compose.foundation.lazy.LazyListState: d its scroll position (private there), whose e is the nearest-range state.
package n0

abstract class w_2 {
    class ScrollPosition(@JvmField val e: Any)

    abstract val d: ScrollPosition
}
