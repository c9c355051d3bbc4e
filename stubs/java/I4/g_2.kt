// Stands for kotlin.ranges.IntRange.
package I4

typealias g_2 = IntRange
