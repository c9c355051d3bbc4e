// Stands for the OutputStream of okio.Buffer.outputStream() under its shrunken name.
package r5

import java.io.OutputStream
import okio.Buffer

class i_2(buffer: Buffer, kind: Int) : OutputStream() {
    private val out = buffer.outputStream()

    override fun write(b: Int) = out.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
}
