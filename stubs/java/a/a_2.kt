// Stands for an R8-merged static bucket: n, o, J and p are androidx.camera.core.Logger d, e, w and e with a throwable;
// s is okhttp3's MediaType.get.
package a

import androidx.camera.core.Logger
import okhttp3.MediaType.Companion.toMediaType

object a_2 {
    @JvmStatic
    fun n(tag: String, message: String) = Logger.d(tag, message)

    @JvmStatic
    fun o(tag: String, message: String) = Logger.e(tag, message)

    @JvmStatic
    fun J(tag: String, message: String) = Logger.w(tag, message)

    @JvmStatic
    fun p(tag: String, message: String, t: Throwable) = Logger.e(tag, message, t)

    @JvmStatic
    fun s(mediaType: String) = mediaType.toMediaType()
}
