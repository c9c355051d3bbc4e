// Stands for androidx.compose.runtime.Composer.Companion: a is Composer.Empty.
package C0

import androidx.compose.runtime.Composer

object l_2 {
    val a: Any = Composer.Empty
}
