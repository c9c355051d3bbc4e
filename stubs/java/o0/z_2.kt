// Stands for foundation's LazyLayoutNearestRangeState (internal there): value is the range of items near the first visible one.
package o0

abstract class z_2 {
    abstract val value: IntRange
}
