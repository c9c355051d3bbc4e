// Stands for kotlin.collections.CollectionsKt: Q0(list, element) is minus.
package q4

object l_2 {
    @JvmStatic
    fun <T> Q0(list: Iterable<T>?, element: T): List<T> = list!!.minus(element)
}
