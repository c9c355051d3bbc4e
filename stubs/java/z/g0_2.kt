// Stands for androidx.camera.core.impl.ImageReaderProxy: g() acquireLatestImage, G() acquireNextImage; ImageProxy.w() is getImage().
package z

import android.media.Image
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy

typealias g0_2 = ImageReaderProxy

fun ImageReaderProxy.g(): ImageProxy? = acquireLatestImage()

fun ImageReaderProxy.G(): ImageProxy? = acquireNextImage()

fun ImageProxy.w(): Image? = image
