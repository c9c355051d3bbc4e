/*
 * Ends a review request along one of two paths, picked by the null check on task.e. Only the
 * fallback path calls onFinished and clears reviewRunning in this class; the other path hands both
 * to the CameraTaskRunner it chains.
 */
package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.ActivityUtils
import camera.CameraTaskRunner

/**
 * RequestReviewAction's completion listener for the review request. Without the Play Store (as
 * here: the review service is a stand-in with no store binding) the request fails, and the app
 * takes its own no-store path; either way the review ends with onFinished and the running flag
 * cleared. After a granted request, [manager] shows the review over [activity].
 */
class ReviewRequestListener(
    private val manager: u0.s_2,
    private val activity: Activity,
    private val context: Context,
    private val onFinished: () -> Unit,
    private val reviewRunning: MutableState<Any?>,
) : Z2.a_2 {
    override fun c(task: X1.h) {
        // A granted request shows the review over the activity, which ends in CameraTaskRunner's
        // completion.
        if (task.e == null) {
            manager.a(activity, task.result).a(CameraTaskRunner(onFinished, 0, reviewRunning))
            // Returning here keeps the fallback below from also running on a granted request.
            return
        }
        ActivityUtils.reviewWithoutActivity(context)
        // onFinished runs while reviewRunning still holds its old value; the flag goes false only
        // afterwards.
        onFinished()
        reviewRunning.value = false
    }
}
