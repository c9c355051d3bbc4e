// Stands for androidx.compose.runtime.internal.ComposableLambdaKt: c is composableLambda (tracked).
package K0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object b_2 {
    fun c(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
