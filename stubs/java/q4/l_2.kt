// Stands for an R8-merged kotlin.collections facade: O0 is lastOrNull.
package q4

object l_2 {
    fun O0(list: List<*>): Any? = list.lastOrNull()
}
