// Stands for androidx.compose.foundation.layout.Arrangement: a Start, c Top, e Center.
package m0

import androidx.compose.foundation.layout.Arrangement

object m_2 {
    val a = Arrangement.Start
    val c = Arrangement.Top
    val e = Arrangement.Center
}
