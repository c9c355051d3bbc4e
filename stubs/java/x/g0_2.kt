// Stands for an unidentified camera2 session step: a() runs it.
package x

interface g0_2 {
    fun a()
}
