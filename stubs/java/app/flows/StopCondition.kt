// Stands for the predicate of kotlinx.coroutines.flow.takeWhile.
package app.flows

typealias StopCondition = suspend (Any?) -> Boolean
