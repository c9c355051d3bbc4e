// Stands for Play Core's review error codes: a the message and b the constant name of each code.
package c3

object a_2 {
    /**
     * Holds only code -1; Play Core's own maps also cover its other review error codes.
     */
    @JvmField
    val a: Map<Int, String> = mapOf(-1 to "The Play Store app is either not installed or not the official version.")

    @JvmField
    val b: Map<Int, String> = mapOf(-1 to "PLAY_STORE_NOT_FOUND")
}
