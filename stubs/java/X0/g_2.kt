// Stands for androidx.compose.ui.graphics.drawscope.Fill (a).
package X0

import androidx.compose.ui.graphics.drawscope.Fill

object g_2 {
    val a = Fill
}
