// Stands for androidx.compose.runtime.internal.ComposableLambda.
package K0

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
