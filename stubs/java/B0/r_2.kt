// Stands for material3 TopAppBarSmallTokens: a is ContainerHeight in dp.
package B0

object r_2 {
    const val a = 64f
}
