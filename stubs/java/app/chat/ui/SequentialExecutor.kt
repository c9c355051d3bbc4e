// Stands for CameraX's SequentialExecutor (package-private there): its queue, worker state (1 idle, 4 running) and run count.
package app.chat.ui

import java.util.ArrayDeque

class SequentialExecutor {
    @JvmField
    val queue = ArrayDeque<Runnable>()

    @JvmField
    var workerState = 1

    @JvmField
    var runCount = 0L
}
