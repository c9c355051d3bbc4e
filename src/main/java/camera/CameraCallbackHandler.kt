/*
 * Packs many small CameraX callbacks into one class: an integer kind fixed at construction picks
 * the behaviour, and the single captured source is cast to the type that kind expects. The same
 * kind selects a branch in each of A, a, b and construct. A hands a completer to the source and
 * returns a descriptive string. a reacts to an image reader, b returns a future, and construct
 * builds an object through Gson helpers. c and d never read the kind, so a kind that does not
 * match its source type makes the chosen branch throw ClassCastException.
 */
package camera

import A0.J0_2
import A1.M_2
import I.s_2
import I.u_2
import Z.C_2
import android.os.SystemClock
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Logger
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.ConstructorConstructorLambdas
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.Constructor
import java.util.concurrent.TimeUnit
import q.I_2
import q.K_2
import q.O0_2
import q.O_2
import q.P_2
import q.S_2
import q.r0_2
import x.U_2
import z.f0_2

/**
 * Callback holder whose behaviour is chosen by [mKind] and works on the captured [mSource].
 */
class CameraCallbackHandler : L1.j_2, f0_2, D.a_2, ObjectConstructor<Any> {
    /**
     * Fixed per instance; a kind handled in one method falls to the else branch of each other
     * method.
     */
    @JvmField
    val mKind: Int

    /**
     * Cast per branch; c and d read it without checking the kind.
     */
    @JvmField
    val mSource: Any?

    constructor(kind: Int, source: Any?) {
        mKind = kind
        mSource = source
    }

    /**
     * Kind 3 matches no branch in A, a or b; c is the method that uses the observer kept here.
     */
    constructor(observer: Function2<*, *, *>) {
        mKind = 3
        mSource = observer
    }

    /**
     * The pipeline argument is not stored; only the request is kept, and kind 18 in A attaches a
     * capture callback to it.
     */
    constructor(pipeline: P_2?, request: CaptureConfig.Builder?) {
        mKind = 18
        mSource = request
    }

    /**
     * Each branch stores or forwards the completer p1 and returns text naming the operation; only
     * kind 17 completes it here, the others leave completion to whatever receives it.
     */
    override fun A(p1: CallbackToFutureAdapter.Completer<Any?>?): Any? {
        when (mKind) {
            0 -> {
                val future = mSource as s_2
                // The completer is kept in field p of the s_2 source, and the returned text
                // carries that source's hash code.
                future.p = p1
                return "SettableFuture hashCode: " + future.hashCode()
            }

            1 -> {
                (mSource as u_2).V = p1
                return "SurfaceOutputImpl close future complete"
            }

            6 -> {
                val fetcher = mSource as W.m_2
                // The work is posted to executor fetcher.O.h, so A returns before it starts.
                fetcher.O.h.execute(D.j_2(fetcher, p1, 16))
                return "fetchData"
            }

            10 -> {
                (mSource as C_2).k.set(p1)
                return "textureViewImpl_waitForNextFrame"
            }

            14 -> {
                val cameraControl = mSource as q.m_2
                // The completer goes into a q.j_2 task built with code 1 that runs on
                // cameraControl.c; A only schedules it.
                val updateTask = q.j_2(cameraControl, 1, p1)
                cameraControl.c.execute(updateTask)
                return "updateSessionConfigAsync"
            }

            16 -> {
                val preCaptureTask = mSource as I_2
                // The completer is handed to preCaptureTask.a_3.h.e first, then flag b.b is set to
                // true.
                preCaptureTask.a_3.h.e(p1)
                preCaptureTask.b.b = true
                return "AePreCapture"
            }

            17 -> {
                (mSource as K_2).b.i.c()
                // Completes with null immediately after the call on b.i; p1!! throws
                // NullPointerException if no completer was passed.
                p1!!.set(null)
                return "invokePostCaptureFuture"
            }

            18 -> {
                // The completer is wrapped in O_2 with code 0 and added as a capture callback to
                // the request kept by the two-argument constructor.
                val completion = O_2(p1, 0)
                (mSource as CaptureConfig.Builder).addCameraCaptureCallback(completion)
                return "submitStillCapture"
            }

            20 -> {
                (mSource as S_2).a = p1
                return "waitFor3AResult"
            }

            21 -> {
                val focusControl = mSource as r0_2
                val triggerTask = q.j_2(focusControl, 8, p1)
                focusControl.b.execute(triggerTask)
                return "triggerAePrecapture"
            }

            23 -> {
                val completeListener = mSource as q.k_2
                completeListener.c = p1
                return "RequestCompleteListener[" + completeListener + "]"
            }

            else -> {
                val pip = mSource as ImageReaderProxy
                // The fetch runs on the main thread; the tag appends uptime at call time, e.g. a
                // reader printing as R at uptime 5000 gives "R [fetch@5000]".
                CameraXExecutors.mainThreadExecutor().execute(q.j_2(pip, 23, p1))
                return pip.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
        }
    }

    /**
     * Kinds 4, 22 and the else branch acquire from the passed reader and throw through !! if it is
     * null, while kind 24 hands the reader itself to the analyzer.
     */
    override fun a(imageReader: ImageReaderProxy?) {
        val kind = mKind
        val source = mSource
        when (kind) {
            4 -> {
                val imageWriter = source as P.a_2
                val lock = imageWriter.a_3
                // The check of flag d and the queueing of the image happen under the same lock
                // imageWriter.a_3.
                synchronized(lock) {
                    if (!imageWriter.d) {
                        val imageProxy = imageReader!!.acquireNextImage()
                        if (imageProxy != null) {
                            val image = imageProxy.image
                            if (image != null) {
                                // When flag g is set the image timestamp is overwritten by h,
                                // unless h is -1, in which case the image keeps its own timestamp.
                                if (imageWriter.g) {
                                    val timestamp = imageWriter.h
                                    if (timestamp != -1L) {
                                        image.timestamp = timestamp
                                    }
                                }
                                // A null acquired image or a null underlying Image is dropped
                                // without any error.
                                imageWriter.b.queueInputImage(image)
                            }
                        }
                    }
                }
            }

            22 -> {
                val zslControl = source as O0_2
                try {
                    // An IllegalStateException is only logged, so the frame is skipped and nothing
                    // reaches zslControl.
                    val imageProxy = imageReader!!.acquireLatestImage()
                    if (imageProxy != null) {
                        zslControl.b.o(imageProxy)
                    }
                } catch (e: IllegalStateException) {
                    Logger.e(
                        "ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = " + e.message
                    )
                }
            }

            24 -> {
                val analyzer = source as U_2
                // Counter N is incremented under lock L, and h then runs outside that lock.
                synchronized(analyzer.L) {
                    analyzer.N++
                }
                analyzer.h(imageReader)
            }

            else -> {
                val imageAnalysis = source as G2.b_2
                try {
                    val imageProxy = imageReader!!.acquireLatestImage()
                    if (imageProxy != null) {
                        imageAnalysis.z(imageProxy)
                    } else {
                        // With no image, only a pending request in field b gets an error result,
                        // built with ERROR_UNKNOWN and no cause; with no pending request the call
                        // just returns.
                        val request = imageAnalysis.b as y.l_2?
                        if (request != null) {
                            val requestId = request.a
                            val exception = ImageCaptureException(ImageCapture.ERROR_UNKNOWN, "Failed to acquire latest image", null)
                            imageAnalysis.C(y.e_2(requestId, exception))
                        }
                    }
                } catch (e: IllegalStateException) {
                    // On IllegalStateException the same error path runs, but the exception is kept
                    // as the cause.
                    val request = imageAnalysis.b as y.l_2?
                    if (request != null) {
                        val exception = ImageCaptureException(ImageCapture.ERROR_UNKNOWN, "Failed to acquire latest image", e)
                        imageAnalysis.C(y.e_2(request.a, exception))
                    }
                }
            }
        }
    }

    /**
     * Kinds 5 and 8 delegate to the source; every other kind treats the source as P_2 and the
     * argument as a Boolean.
     */
    override fun b(o: Any?): ListenableFuture<*>? {
        when (mKind) {
            5 -> {
                // In CameraTaskRunner kind 2 this instance is the async step of
                // Futures.transformAsync, so the argument is the previous result in that chain.
                return (mSource as J0_2).invoke(o) as ListenableFuture<*>?
            }

            8 -> {
                return (mSource as Z.g_2).d.g()
            }

            else -> {
                // Only Boolean true starts the wait; false or null returns a succeeded null future at once.
                val enabled = o as Boolean?
                val pipeline = mSource as P_2
                val result: ListenableFuture<*>?
                if (true == enabled) {
                    // pipeline.g is in nanoseconds and converts with truncation, e.g.
                    // 1,000,000,000 ns becomes 1000 ms and 1,500,000 ns becomes 1 ms.
                    val timeoutNanos = pipeline.g
                    val resultChecker = M_2(15)
                    val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
                    val resultListener = S_2(resultChecker)
                    val cameraControl = pipeline.d
                    // The listener is registered before the wait starts, and a q.j_2 task with
                    // code 7 is attached to the future in resultListener.b.M, running on
                    // cameraControl.c once that future finishes.
                    cameraControl.p(resultListener)
                    val removeTask = q.j_2(cameraControl, 7, resultListener)
                    val resultFuture = resultListener.b
                    resultFuture.M.addListener(removeTask, cameraControl.c)
                    // The wait future combines that result future, executor pipeline.c and the
                    // millisecond timeout.
                    result = CallbackToFutureAdapter.getFuture(D.e_2(resultFuture, pipeline.c, timeoutMillis, 1))
                } else {
                    result = Futures.immediateFuture<Any?>(null)
                }
                return result
            }
        }
    }

    /** Removes the captured observer from the shared observer list. */
    fun c() {
        val observer = mSource
        // Reads the source without checking mKind; under lock M0.p_2.b, g is replaced by a new
        // collection from minus rather than changed in place.
        synchronized(M0.p_2.b) {
            M0.p_2.g = M0.p_2.g.minus(observer)
        }
    }

    override fun construct(): Any {
        // Kind 12 casts the source to Constructor and every other kind to Class, so passing the
        // wrong one throws ClassCastException.
        return if (mKind != 12) ConstructorConstructorLambdas.e(mSource as Class<*>) else ConstructorConstructorLambdas.s(
            mSource as Constructor<*>
        )
    }

    /**
     * Only a0.b_2 gestures act; other gestures, a null controller, unattached use cases or
     * disabled zoom end without a zoom change, the last two with a log line.
     */
    fun d(gesture: m5.l_2?) {
        val previewView = mSource as Z.n_2
        if (gesture is a0.b_2) {
            val controller = previewView.S
            if (controller != null) {
                if (!controller.h()) {
                    Logger.w("CameraController", "Use cases not attached to camera.")
                } else if (!controller.q_3) {
                    Logger.d("CameraController", "Pinch to zoom disabled.")
                } else {
                    val scale = gesture.b
                    Logger.d("CameraController", "Pinch to zoom with scale: " + scale)
                    // Throws when not on the main thread, so d must be called there.
                    Threads.checkMainThread()
                    // Example: ratio 2.0 at scale 1.2 gives 2.0 × 1.4 = 2.8, and at scale 0.8
                    // gives 2.0 × 0.6 = 1.2. A scale at or below 0.5 gives 0 or less, which clamps
                    // up to minZoomRatio. maxZoomRatio is the upper bound.
                    val zoomState = controller.s.value
                    // With no zoom state yet the gesture is ignored; a scale of exactly 1.0 takes
                    // the second formula, giving factor 1 and an unchanged ratio.
                    if (zoomState != null) {
                        // Doubles the pinch delta and clamps the new ratio to the camera's zoom range.
                        controller.k(
                            Math.min(
                                Math.max(
                                    zoomState.zoomRatio
                                            * (if (scale > 1.0f) (scale - 1.0f) * 2.0f + 1.0f else 1.0f - (1.0f - scale) * 2.0f),
                                    zoomState.minZoomRatio
                                ),
                                zoomState.maxZoomRatio
                            )
                        )
                    }
                }
            }
        }
    }
}
