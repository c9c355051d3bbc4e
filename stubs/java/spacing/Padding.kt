// Stands for androidx.compose.foundation.layout.PaddingValues.
package spacing

typealias Padding = androidx.compose.foundation.layout.PaddingValues
