// Stands for compose-ui's vector PathBuilder (the int is the R8-kept default mask): nodes is the path built so far.
package compose

import androidx.compose.ui.graphics.vector.PathNode

class PathBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()

    @JvmField
    val nodes: List<PathNode> = path.nodes

    fun moveTo(x: Float, y: Float) = path.moveTo(x, y)

    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.curveTo(x1, y1, x2, y2, x3, y3)

    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = path.reflectiveCurveTo(x1, y1, x2, y2)

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

    fun horizontalLineToRelative(dx: Float) = path.horizontalLineToRelative(dx)

    fun verticalLineToRelative(dy: Float) = path.verticalLineToRelative(dy)

    fun close() = path.close()
}
