// Stands for CameraX's SurfaceEdge.SettableSurface (package-private there): p its surface completer.
package I

class s_2 {
    @JvmField
    var p: L1.i_2? = null
}
