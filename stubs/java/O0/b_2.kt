// Stands for androidx.compose.ui.Alignment's companion: L TopStart, U Top, X Start.
package O0

import androidx.compose.ui.Alignment

object b_2 {
    val L = Alignment.TopStart
    val U = Alignment.Top
    val X = Alignment.Start
}
