// Stands for an R8-merged kotlin.text facade: i0 is isBlank.
package L4

object i_2 {
    fun i0(text: CharSequence): Boolean = text.isBlank()
}
