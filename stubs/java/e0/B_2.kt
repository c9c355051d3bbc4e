// Stands for androidx.collection.MutableScatterSet; a is add.
package e0

import androidx.collection.MutableScatterSet

typealias B_2 = MutableScatterSet<Any?>

fun B_2.a(element: Any?) = add(element)
