// Stands for androidx.compose.runtime.internal.ComposableLambda.
package lambdas

typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda
