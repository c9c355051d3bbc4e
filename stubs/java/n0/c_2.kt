// Stands for foundation's LazyItemScopeImpl (internal there), the LazyItemScope of a lazy list's items.
package n0

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
