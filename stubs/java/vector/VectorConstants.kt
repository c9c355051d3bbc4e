// Stands for androidx.compose.ui.graphics.vector.VectorKt's DefaultFillType (PathFillType.NonZero, unboxed).
package vector

object VectorConstants {
    @JvmField
    val defaultFillType: Int = 0
}
