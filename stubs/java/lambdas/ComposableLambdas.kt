// Stands for androidx.compose.runtime.internal.ComposableLambdaKt: remember and create are composableLambda (tracked).
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    fun remember(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    fun create(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
