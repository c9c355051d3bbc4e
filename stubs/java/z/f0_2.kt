// Stands for androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener; a(reader) is onImageAvailable(reader).
package z

import androidx.camera.core.impl.ImageReaderProxy

interface f0_2 : ImageReaderProxy.OnImageAvailableListener {
    fun a(imageReader: g0_2?)

    override fun onImageAvailable(imageReader: ImageReaderProxy) = a(imageReader)
}
