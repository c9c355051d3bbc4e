// Stands for foundation's LazyListIntervalContent (internal there), the LazyListScope that a lazy list's content fills.
package n0

typealias g_2 = androidx.compose.foundation.lazy.LazyListScope
