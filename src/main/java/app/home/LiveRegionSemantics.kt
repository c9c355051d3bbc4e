/*
 * Holds ready-made semantics lambdas that mark a node as an assertive live region, so
 * accessibility services announce its changes at once and interrupt current speech.
 */
package app.home

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/**
 * Semantics blocks for `Modifier.semantics { }`.
 */
internal object LiveRegionSemantics {
    val assertive: SemanticsPropertyReceiver.() -> Unit = { liveRegion = LiveRegionMode.Assertive }

    /**
     * Same block as assertive.
     */
    val assertiveAgain: SemanticsPropertyReceiver.() -> Unit = { liveRegion = LiveRegionMode.Assertive }
}
