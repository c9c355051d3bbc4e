// Stands for androidx.compose.foundation.ScrollState.
package i0

typealias x0 = androidx.compose.foundation.ScrollState
