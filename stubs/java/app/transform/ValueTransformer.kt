// Stands for the transform of kotlinx.coroutines.flow.map, which FlowOperator types 5 and 6 hand on.
package app.transform

typealias ValueTransformer = suspend (Any?) -> Any?
