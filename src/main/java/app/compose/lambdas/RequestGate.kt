package app.compose.lambdas

import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestGate {
    /**
     * Only one request is pending at a time; other callers wait here.
     */
    val mutex = Mutex()
    val currentRequest = mutableStateOf<ResumeKey?>(null)

    suspend fun sendRequest(message: String) = runWithLock(LoadRequest(message, null, false, 1))

    // One request at a time: publishes it and suspends until it is resumed, then clears the slot.
    suspend fun runWithLock(p: LoadRequest) = mutex.withLock {
        try {
            suspendCancellableCoroutine<SnackbarResult> { continuation ->
                currentRequest.value = ResumeKey(p = p, continuation = continuation)
            }
        } finally {
            // This runs on resume and on cancellation, so a cancelled request never stays
            // published.
            currentRequest.value = null
        }
    }
}
