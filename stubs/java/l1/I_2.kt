// Stands for compose-ui's LookaheadPassDelegate (internal there): i0 its layout delegate, R and S its previous and current place order, T how its parent measured it (1 in measure, 2 in layout, 3 not used), b0 its alignment lines, n0 markSubtreeAsNotPlaced, o() its inner coordinator.
package l1

abstract class I_2 {
    class AlignmentLines {
        @JvmField
        var d = false

        @JvmField
        var e = false
    }

    abstract val i0: L_2

    @JvmField
    var R = 0

    @JvmField
    var S = 0

    @JvmField
    var T = 0

    @JvmField
    val b0 = AlignmentLines()

    abstract fun n0()

    abstract fun o(): a0_2
}
