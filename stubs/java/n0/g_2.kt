// Stands for foundation's LazyListIntervalContent (internal there), the LazyListScope that a lazy list's content fills;
// b is items(count, key, contentType, itemContent).
package n0

import K0.asContent

typealias g_2 = androidx.compose.foundation.lazy.LazyListScope

fun g_2.b(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent.asContent())
