/*
 * Carries out one of ten small jobs on target, with kind selecting the job and each job casting
 * target to the type it needs. Kind 2 empties a SequentialExecutor's queue through workOnQueue,
 * where workerState and runCount are read and written only under the queue's lock. Kind 5 is an
 * animation step that scrolls a list and posts itself for the next frame until its stop condition
 * holds. Kind 6 keeps taking tasks from a runner until none is left, and when a task throws it
 * hands itself back to an executor. The other kinds clear fields, cancel a future, forward run,
 * refresh a view or resend a stored motion event.
 */
package app.chat.ui

import A1.o_2
import D.r_2
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.ActionMenuView
import androidx.camera.core.Logger
import androidx.appcompat.widget.Toolbar
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.concurrent.formatDuration
import k.L
import k.N_2
import k.g0
import m1.u_2

/** Runs one of several small jobs on [target]; [kind] selects which one. */
class TaskRunnable(val kind: Int, val target: Any?) : Runnable {

    /** Runs the tasks queued on the [SequentialExecutor] until its queue is empty. */
    fun workOnQueue() {
        // hasSetRunning makes sure the state check, the runCount increment and the switch to state
        // 4 happen once per call, on the first pass only.
        var hasSetRunning = false
        // Thread.interrupted() clears the flag so it does not reach the next task. This variable
        // collects it, and the finally block sets it again on the thread.
        var interrupted = false
        try {
            while (true) {
                val executor = target as SequentialExecutor
                // The state check and the poll both run while holding the queue's monitor, so
                // stopping and setting state 1 happen as one step for any other code that locks
                // the same queue.
                val task = synchronized(executor.queue) {
                    if (!hasSetRunning) {
                        // workerState 4 means a worker is running, 1 means idle
                        if (executor.workerState == 4) {
                            // Another worker already holds state 4, so this call returns without
                            // polling.
                            return
                        }
                        executor.runCount += 1L
                        executor.workerState = 4
                        hasSetRunning = true
                    }
                    val next = executor.queue.poll() as Runnable?
                    if (next == null) {
                        executor.workerState = 1
                        return
                    }
                    next
                }
                interrupted = interrupted or Thread.interrupted()
                try {
                    // The task runs outside the lock, so other code can queue work while it
                    // executes.
                    task.run()
                } catch (e: RuntimeException) {
                    // A RuntimeException is logged and the loop moves on to the next task, while
                    // an Error leaves the loop and reaches kind 2 in run.
                    Logger.e("SequentialExecutor", "Exception while executing runnable $task", e)
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as o_2
                // getAndSet(null) lets only the caller that finds a non-null reference remove the
                // callback, and a repeated run finds null and does nothing.
                if ((owner.O as HandlerCallback).reference.getAndSet(null) != null) {
                    (owner.M as Handler).removeCallbacks(owner.O as HandlerCallback)
                }
            }

            1 -> (target as Runnable).run()

            2 -> try {
                workOnQueue()
            } catch (e: Error) {
                // After an Error, workerState is set to 1 under the same lock so a later worker is
                // not turned away by state 4, and then the Error is thrown again.
                synchronized((target as SequentialExecutor).queue) {
                    (target as SequentialExecutor).workerState = 1
                }
                throw e
            }

            // cancel(true) allows the future's task to be interrupted if it is already running.
            3 -> {
                (target as ListenableFuture<*>).cancel(true)
            }

            4 -> {
                val holder = target as r_2
                holder.M = null
                holder.L = null
            }

            5 -> {
                val helper = target as c2.e_2
                // The step does nothing while helper.Z is false, and the stop branch below sets it
                // false.
                if (helper.Z) {
                    val needsReset = helper.X
                    val scroller = helper.L
                    if (needsReset) {
                        helper.X = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = now
                        scroller.g = -1L
                        scroller.f = now
                        scroller.h = 0.5f
                    }
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !helper.e()) {
                        helper.Z = false
                    } else {
                        val needsCancel = helper.Y
                        val view: View = helper.N
                        if (needsCancel) {
                            helper.Y = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // ACTION_CANCEL is sent once so the view drops its current touch.
                            val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            view.onTouchEvent(event)
                            event.recycle()
                        }
                        // f is stamped with the current time in the reset block above, so 0 here
                        // means that block never ran for this scroller.
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.a(currentTime)
                        val elapsed = currentTime - scroller.f
                        scroller.f = currentTime
                        // The factor 4v(1-v) peaks at 1 when v is 0.5. Example: elapsed 16 ms, v
                        // 0.5 and d 10 give 16 * 1 * 10 = 160, and toInt truncates toward zero.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt()
                        helper.b0.scrollListBy(delta)
                        // Posting this same runnable keeps the frames coming until the stop branch
                        // clears helper.Z.
                        view.postOnAnimation(this)
                    }
                }
            }

            6 -> while (true) {
                val runner = target as h5.d_2
                val task = synchronized(runner) {
                    // A null result from runner.c() ends the loop through the elvis return, and
                    // the runner's lock is held only while choosing the task.
                    runner.c()
                } ?: return
                val queue = task.c!!
                val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                val startNanos: Long
                if (loggable) {
                    startNanos = System.nanoTime()
                    x.c_2.g(task, queue, "starting")
                } else {
                    // The value -1 is never read, because each elapsed-time message is built only
                    // when loggable is true.
                    startNanos = -1L
                }
                try {
                    h5.d_2.a(runner, task)
                } catch (e: Throwable) {
                    try {
                        (runner.a.M as ThreadPoolExecutor).execute(this)
                        throw e
                    } finally {
                        if (loggable) {
                            x.c_2.g(task, queue, "failed a run in " + formatDuration(System.nanoTime() - startNanos))
                        }
                    }
                }
                if (loggable) {
                    x.c_2.g(task, queue, "finished run in " + formatDuration(System.nanoTime() - startNanos))
                }
            }

            7 -> {
                val view = target as N_2
                view.W = null
                // drawableStateChanged runs after W is cleared, so the view's drawable state is
                // refreshed from the new value.
                view.drawableStateChanged()
            }

            8 -> {
                val menuView: ActionMenuView? = (target as Toolbar).L
                if (menuView != null) {
                    val presenter: k.i_2? = menuView.g0
                    if (presenter != null) {
                        // h() is called only when both the Toolbar's L and the menu view's g0 are
                        // non-null.
                        presenter.h()
                    }
                }
            }

            else -> {
                val view = target as u_2
                // Any other pending post of this runnable is removed, so the event is resent at
                // most once for each run that gets past this point.
                view.removeCallbacks(this)
                val event = view.Y0
                if (event != null) {
                    // For a mouse, ACTION_HOVER_EXIT also skips the resend, otherwise only
                    // ACTION_UP does.
                    val isMouse = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                    val actionMasked = event.actionMasked
                    if (if (isMouse) actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP else actionMasked != MotionEvent.ACTION_UP) {
                        // Hover move and hover enter are resent as hover move; every other action
                        // as ACTION_MOVE.
                        val action = if (actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER) MotionEvent.ACTION_MOVE else MotionEvent.ACTION_HOVER_MOVE
                        // The stored event is passed to C with the chosen action, view.Z0 and
                        // false.
                        view.C(event, action, view.Z0, false)
                    }
                }
            }
        }
    }
}
