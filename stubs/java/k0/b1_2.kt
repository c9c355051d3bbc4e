// Stands for foundation's UpdatableAnimationState (internal there); e is the value it animates towards.
package k0

class b1_2 {
    @JvmField
    var e = 0f
}
