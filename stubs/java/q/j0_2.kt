// Stands for an unidentified camera2 capture-session step: a() runs it, m() gives its future.
package q

interface j0_2 {
    fun a()

    fun m(): d3.a_2?
}
