/*
 * Polls a condition by draining the Robolectric main looper every ten milliseconds until the
 * condition holds or the deadline passes.
 */
package app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (viewModelScope's dispatcher) until [condition] holds, while Room, DataStore
 * and the network work on their own threads; fails after ten seconds.
 */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Idling first runs every task already posted to the main thread, so the check sees
        // results handed back from other threads since the last pass.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out waiting on the main looper" }
        Thread.sleep(10)
    }
}
