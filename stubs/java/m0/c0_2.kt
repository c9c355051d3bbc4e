// Stands for androidx.compose.foundation.layout.WindowInsets' companion (a).
package m0

object c0_2 {
    val a = androidx.compose.foundation.layout.WindowInsets
}
