// Stands for the ViewCompat class read that R8 left before View.postOnAnimation; it holds nothing.
package X1

object C_2 {
    @JvmField
    val a: Any? = null
}
