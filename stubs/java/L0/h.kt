// Stands for androidx.compose.runtime.saveable.SaveableStateHolder.
package L0

typealias h = androidx.compose.runtime.saveable.SaveableStateHolder
