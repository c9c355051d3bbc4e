// Stands for compose-ui's NodeCoordinator (internal there): v0 and J0() its lookahead delegate (S: placing for alignment), F0 draws it into a canvas and layer, p0 the shared layer scope.
package l1

abstract class a0_2 {
    class LookaheadDelegate {
        @JvmField
        var S = false
    }

    abstract val v0: LookaheadDelegate?

    abstract fun J0(): LookaheadDelegate?

    abstract fun F0(canvas: V0.p_2, layer: Y0.b_2?)

    companion object {
        // A plain object here, not NodeCoordinator's reusable GraphicsLayerScope.
        @JvmField
        val p0 = Any()
    }
}
