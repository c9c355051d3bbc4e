// Stands for androidx.compose.foundation.layout.WindowInsets.
package m0

typealias Z_2 = androidx.compose.foundation.layout.WindowInsets
