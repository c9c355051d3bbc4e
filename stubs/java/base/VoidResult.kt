// Stands for kotlin.Unit.
package base

object VoidResult {
    @JvmField
    val VALUE = Unit
}
