// Stands for material3 Scaffold's safe-insets holder (a MutableWindowInsets there): a holds the content insets.
package A0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf

class F0_2(insets: WindowInsets) {
    /**
     * This is only a holder, where foundation's MutableWindowInsets is itself a WindowInsets that
     * reads its current insets.
     */
    val a = mutableStateOf(insets)
}
