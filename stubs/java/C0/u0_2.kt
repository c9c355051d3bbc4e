// Stands for androidx.compose.runtime.Recomposer.State.
package C0

typealias u0_2 = androidx.compose.runtime.Recomposer.State
