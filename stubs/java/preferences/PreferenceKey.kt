// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (final there), with R8's argument order (key, block, tracked).
package preferences

class PreferenceKey(key: Int, block: Any, tracked: Boolean) : lambdas.ComposableLambda(key, block, tracked)
