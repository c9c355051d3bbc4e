/*
 * Finds the Activity behind a Context, or, when there is none, opens the app's store listing
 * instead.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri

/** Helpers for the in-app review (RequestReviewAction). */
object ActivityUtils {
    /** The Activity that [context] is, or wraps; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        // Activity is itself a ContextWrapper, so the check runs inside the loop; unwrapping stops
        // at the first context that wraps nothing and yields null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** With no Activity to show the review in, opens the app's store page in a new task. */
    @JvmStatic
    fun reviewWithoutActivity(context: Context) {
        val page = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        context.startActivity(Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
