// Stands for androidx.compose.runtime.MutableState; getValue() is the value getter of a State.
package C0

import androidx.compose.runtime.MutableState

typealias d0_2 = MutableState<Any?>

fun androidx.compose.runtime.State<*>.getValue(): Any? = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
