// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (final there), with R8's argument order (key, block, tracked).
package preferences

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class PreferenceKey(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
