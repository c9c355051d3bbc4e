// Stands for okhttp3.internal.concurrent.TaskRunner, whose members used here are internal or private: a its backend, c() awaitTaskToRun, i the logger, a(runner, task) runTask.
package h5

import java.util.ArrayDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Logger
import okhttp3.internal.concurrent.TaskRunner

class d_2(@JvmField val a: Backend) {
    /** TaskRunner.RealBackend; M is its executor. */
    class Backend(@JvmField val M: ThreadPoolExecutor)

    /** okhttp3.internal.concurrent.Task; c is its queue. */
    abstract class Task(val name: String) {
        @JvmField
        var c: Queue? = null

        abstract fun runOnce(): Long
    }

    /** okhttp3.internal.concurrent.TaskQueue; a is its runner. */
    class Queue(@JvmField val a: d_2, val name: String)

    private val readyTasks = ArrayDeque<Task>()

    /**
     * Never waits; TaskRunner's awaitTaskToRun blocks until a scheduled task is due.
     */
    fun c(): Task? = readyTasks.pollFirst()

    companion object {
        @JvmField
        val i: Logger = Logger.getLogger(TaskRunner::class.java.name)

        @JvmStatic
        fun a(runner: d_2, task: Task) {
            // Drops the returned delay; runTask reschedules the task by it.
            task.runOnce()
        }
    }
}
