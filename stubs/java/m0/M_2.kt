// Stands for androidx.compose.foundation.layout.PaddingValues.
package m0

typealias M_2 = androidx.compose.foundation.layout.PaddingValues
