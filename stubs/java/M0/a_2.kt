// Stands for an R8-merged group of Function1 lambdas; kind 1 tells whether its argument equals the captured value.
package M0

class a_2(val kind: Int, val value: Any?) : (Any?) -> Any? {
    /**
     * Kind is never read: every instance tests equality, while the merged lambda picks its body by
     * kind.
     */
    override fun invoke(argument: Any?): Any? = argument == value
}
