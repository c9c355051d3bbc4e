// Stands for camera-video's EncoderImpl.ByteBufferInput (private there): O its encoder (h the encoder executor), a its buffer-provider state.
package W

import java.util.concurrent.Executor

class m_2(@JvmField val O: Encoder) {
    @JvmField
    var a: Any? = null

    class Encoder(@JvmField val h: Executor)
}
