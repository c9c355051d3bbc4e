// Stands for foundation's CursorAnimationState (internal there): the cursor's opacity, blinking every half second while shown.
package u0

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

class m_2 {
    var alpha by mutableFloatStateOf(0f)
        private set

    /** Shows the cursor, then blinks it until cancelled; it is hidden again when cancelled. */
    suspend fun blink() {
        try {
            while (true) {
                alpha = 1f
                delay(500)
                alpha = 0f
                delay(500)
            }
        } finally {
            alpha = 0f
        }
    }
}
