// Stands for kotlin.random.AbstractPlatformRandom (internal to the stdlib): a kotlin Random over the java.util.Random that a() gives.
package G4

import java.util.Random

abstract class a_2 : kotlin.random.Random() {
    abstract fun a(): Random

    /**
     * Only nextBits draws from a() here. The stdlib class also sends nextInt, nextLong, nextDouble
     * and the others straight to it, and here they fall back to kotlin Random's versions built on
     * nextBits.
     */
    override fun nextBits(bitCount: Int): Int = (a().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}
