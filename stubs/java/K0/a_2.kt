// Stands for androidx.compose.runtime.internal.ComposableLambda (a_2(key, block, tracked) builds one, as ComposableLambdaImpl's
// constructor); asContent() hands a lambda on as composable content of any shape.
package K0

import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda

/**
 * A checked cast to a function type looks only at the first FunctionN interface that the object implements, which for a
 * ComposableLambda is Function2; this unchecked one lets it serve as content with a receiver or parameters too.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asContent(): T = this as T

fun a_2(key: Int, block: Any, tracked: Boolean): a_2 = composableLambdaInstance(key, tracked, block)
