// Stands for androidx.compose.foundation.layout.WindowInsets.
package spacing

typealias Insets = androidx.compose.foundation.layout.WindowInsets
