// Stands for an R8-merged kotlin.collections facade (CollectionsKt): Q0(list, element) is minus, O0 is lastOrNull, N0 last.
package q4

object l_2 {
    @JvmStatic
    fun <T> Q0(list: Iterable<T>?, element: T): List<T> = list!!.minus(element)

    fun O0(list: List<*>): Any? = list.lastOrNull()

    fun N0(list: List<*>): Any? = list.last()
}
