// Stands for kotlin.jvm.functions.Function0.
package functions

typealias Callback0 = () -> Any?
