// Stands for CameraX's SurfaceOutputImpl (package-private there): V its close-future completer.
package I

class u_2 {
    @JvmField
    var V: L1.i_2? = null
}
