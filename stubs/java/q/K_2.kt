// Stands for a Camera2CapturePipeline post-capture task (private there): b.i.c() runs the post-capture step.
package q

class K_2(@JvmField val b: Pipeline) {
    class Pipeline(@JvmField val i: PostCapture)

    fun interface PostCapture {
        fun c()
    }
}
