/*
 * Forwards fling events from an attached NestedScrollNode to its nearest ancestor node and exposes
 * the coroutine scope that nested scrolling needs. Both dispatch methods return Velocity.Zero when
 * no node is set, the node is detached, or no ancestor exists, so a caller without a parent always
 * gets zero back.
 */
package app.nestedscroll

import androidx.compose.ui.unit.Velocity
import app.node.findNearestAncestor
import kotlinx.coroutines.CoroutineScope

public class NestedScrollHolder {

    /**
     * Must be set and attached before flings reach any parent; while it is null every dispatch
     * yields Velocity.Zero.
     */
    public var connection: NestedScrollNode? = null

    public var scope: CoroutineScope? = null

    /**
     * Reads scope at each call, so assigning scope later is seen without replacing this lambda.
     */
    public var scopeProvider: () -> CoroutineScope? = { scope }

    /**
     * Dispatches post-fling event through nested scroll chain
     */
    public suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        val node = connection
        // Only the nearest ancestor is asked; whether the event travels further depends on that
        // node's onPostFling.
        val parent = if (node != null && node.isAttached) findNearestAncestor(node) else null
        return if (parent == null) {
            Velocity.Zero
        } else {
            parent.onPostFling(consumed, available)
        }
    }

    /**
     * Dispatches pre-fling event through nested scroll chain
     */
    public suspend fun dispatchPreFling(available: Velocity): Velocity {
        val node = connection
        var parent: NestedScrollNode? = null
        if (node != null && node.isAttached) {
            parent = findNearestAncestor(node)
        }
        return if (parent == null) {
            Velocity.Zero
        } else {
            parent.onPreFling(available)
        }
    }

    /**
     * The [CoroutineScope] returned by [scopeProvider]
     */
    public val nestedScrollScope: CoroutineScope
        get() = checkNotNull(scopeProvider()) {
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        }
}
