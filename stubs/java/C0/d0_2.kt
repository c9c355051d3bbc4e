// Stands for androidx.compose.runtime.MutableState; getValue() is its value getter.
package C0

import androidx.compose.runtime.MutableState

typealias d0_2 = MutableState<Any?>

fun MutableState<*>.getValue(): Any? = value
