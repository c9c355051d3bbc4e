// Stands for okio.Buffer under its shrunken name: M is its size, J(n) is readByteString(n).
package r5

import okio.Buffer
import okio.ByteString

typealias j_2 = Buffer

val Buffer.M: Long
    get() = size

fun Buffer.J(byteCount: Long): ByteString = readByteString(byteCount)
