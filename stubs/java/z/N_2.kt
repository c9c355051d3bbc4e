// Stands for androidx.camera.core.impl.CaptureConfig: b its implementation options (i(option) retrieveOption), i OPTION_ROTATION, j OPTION_JPEG_QUALITY.
package z

import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config

class N_2(config: CaptureConfig) {
    @JvmField
    val b = Options(config.implementationOptions)

    class Options(private val config: Config) {
        fun i(option: Config.Option<*>): Any? = config.retrieveOption(option)
    }

    companion object {
        @JvmField
        val i: Config.Option<Int> = CaptureConfig.OPTION_ROTATION

        @JvmField
        val j: Config.Option<Int> = CaptureConfig.OPTION_JPEG_QUALITY
    }
}
