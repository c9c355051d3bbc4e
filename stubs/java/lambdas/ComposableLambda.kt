// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (final there), with R8's argument order (key, block, tracked).
package lambdas

import androidx.compose.runtime.internal.composableLambdaInstance

open class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
