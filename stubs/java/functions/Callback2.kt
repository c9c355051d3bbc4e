// Stands for kotlin.jvm.functions.Function2.
package functions

typealias Callback2 = (Any?, Any?) -> Any?
