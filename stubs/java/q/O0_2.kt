// Stands for camera2's ZslControlImpl (its ring buffer private there): b its image ring buffer, o(image) enqueue.
package q

import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.ZslRingBuffer

class O0_2(@JvmField val b: RingBuffer) {
    class RingBuffer(private val buffer: ZslRingBuffer) {
        fun o(image: ImageProxy) = buffer.enqueue(image)
    }
}
