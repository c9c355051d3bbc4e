// Stands for an unidentified CameraX ImageWriter forwarder: a_3 its lock, d closed, g override timestamps, h the timestamp, b the ImageWriter.
package P

import android.media.ImageWriter

class a_2(@JvmField val b: ImageWriter) {
    @JvmField
    val a_3 = Any()

    @JvmField
    var d = false

    @JvmField
    var g = false

    @JvmField
    var h = -1L
}
