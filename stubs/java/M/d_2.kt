// Stands for CameraX's SurfaceProcessorNode (package-private there): s its processor holder, whose M is the surface processor.
package M

class d_2(@JvmField val s: Node?) {
    class Node(@JvmField val M: Any?)
}
