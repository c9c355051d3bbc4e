/*
 * Hands back the calling thread's ThreadLocalRandom on each a() call.
 */
package random

import G4.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : a_2() {
    override fun a(): Random {
        return ThreadLocalRandom.current()
    }
}
