// Stands for kotlin.random.AbstractPlatformRandom (internal to the stdlib); a() is its impl getter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package G4

import java.util.Random

abstract class a_2 : kotlin.random.AbstractPlatformRandom() {
    abstract fun a(): Random

    override val impl: Random
        get() = a()
}
