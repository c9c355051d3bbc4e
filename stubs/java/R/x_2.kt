// Stands for Play Core's task listener queue: t(task) hands the complete task to each listener added so far, once.
package R

import java.util.ArrayDeque

class x_2 {
    private val listeners = ArrayDeque<Z2.a_2>()

    fun add(listener: Z2.a_2) = synchronized(this) { listeners.add(listener) }

    fun t(task: X1.h) {
        while (true) {
            val listener = synchronized(this) { listeners.poll() } ?: return
            listener.c(task)
        }
    }
}
