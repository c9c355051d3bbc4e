// Stands for androidx.compose.ui.graphics.vector's constants: defaultFillType is DefaultFillType (PathFillType.NonZero, 0).
package vector

object VectorConstants {
    @JvmField
    val defaultFillType: Int = 0
}
