/*
 * Groups CameraX callbacks and future steps into one class, with an integer kind selecting the
 * behaviour and two captured values whose types depend on that kind. A receives a completer,
 * starts the work for its kind and returns a descriptive string. b builds a future from its
 * argument and the captured values, and a forwards a captured reader to a captured listener. c and
 * d ignore the kind: c runs a completion block and then clears a Compose state flag, and d picks
 * the renderer's input format for a surface transform. Kind 2 in A chains into
 * CameraCallbackHandler kind 5, whose b runs the captured function.
 */
package camera

import A0.J0_2
import I.e_2
import I.f_2
import I.k_2
import I.w_2
import android.content.Context
import android.os.SystemClock
import android.view.Surface
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.util.GLUtils
import androidx.compose.runtime.MutableState
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Pair
import com.google.common.util.concurrent.ListenableFuture
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import q.D0_2
import q.U_2
import q.r0_2
import x.j0_2
import z.E0_2
import z.f0_2
import z.m0_2

/**
 * Callback holder whose behaviour is chosen by [mKind]; [mInstallStatus] and [mOutput]
 * are the two values captured for that kind.
 */
class CameraTaskRunner : j0_2, D.a_2, L1.j_2, f0_2, Z2.a_2 {
    /**
     * A, a and b switch on this value; c and d never read it.
     */
    @JvmField
    val mKind: Int

    /**
     * Cast per branch: in c it is the completion block, and in the else branch of b it is the
     * session.
     */
    @JvmField
    val mInstallStatus: Any?

    @JvmField
    val mOutput: Any?

    constructor(installStatus: Any?, kind: Int, output: Any?) {
        mKind = kind
        mInstallStatus = installStatus
        mOutput = output
    }

    /**
     * Kind 14: A's else branch stores the completer into the reference, and the request only
     * supplies its hash code to the returned text.
     */
    constructor(request: SurfaceRequest, reference: AtomicReference<*>) {
        mKind = 14
        mOutput = request
        mInstallStatus = reference
    }

    @Suppress("UNCHECKED_CAST")
    override fun A(p1: CallbackToFutureAdapter.Completer<Any?>?): Any? {
        when (mKind) {
            2 -> {
                val cameraProvider = mInstallStatus as Q.f_2
                val cameraX = mOutput as x.t_2?
                synchronized(cameraProvider.a_3) {
                    val chain = FutureChain.from(Futures.immediateFuture<Any?>(null))
                    val initFunction = J0_2(13, cameraX)
                    val asyncFunction = CameraCallbackHandler(5, initFunction)
                    val transformExecutor = CameraXExecutors.directExecutor()
                    val initFuture = Futures.transformAsync(chain, asyncFunction, transformExecutor)
                    val completion = u0.s_2(6, p1, cameraX, false)
                    val callbackExecutor = CameraXExecutors.directExecutor()
                    // Once the init future finishes, a D.m_2 listener made with code 0 runs on the
                    // direct executor with the u0.s_2 completion that holds p1.
                    initFuture.addListener(D.m_2(initFuture, 0, completion), callbackExecutor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }

            3 -> {
                // The completer's hash code is the update id put under the streamUpdate key and
                // printed in hex in the returned text, e.g. hash 255 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                val streamUpdateId: Int = p1!!.hashCode()
                val sessionConfig = mOutput as E0_2
                (sessionConfig.b.g as m0_2).a.put("androidx.camera.video.VideoCapture.streamUpdate", streamUpdateId)
                // One AtomicBoolean is shared by the update listener and the cancellation
                // listener, and the cancellation listener is registered before the update listener
                // is added to sessionConfig.b.
                val surfaceUpdated = AtomicBoolean(false)
                val updateListener = R.w_2(surfaceUpdated, p1, sessionConfig)
                p1.addCancellationListener(e_2(surfaceUpdated, sessionConfig, updateListener, 5), CameraXExecutors.directExecutor())
                sessionConfig.b.b(updateListener)
                return String.format(
                    "%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                    p1.hashCode()
                )
            }

            4 -> {
                val holder = mInstallStatus as Y1.k_2
                // Any older waiting completer is cancelled before being replaced, so holder.M
                // holds at most one completer, paired with the new value.
                val previous = holder.M as Pair<*, *>?
                if (previous != null) {
                    (previous.first as CallbackToFutureAdapter.Completer<*>).setCancelled()
                }
                val value = mOutput
                holder.M = Pair(p1, value)
                return "PendingValue " + value
            }

            5 -> {
                val textureView = mInstallStatus as Z.C_2
                Logger.d("TextureViewImpl", "Surface set on Preview.")
                val surfaceRequest = textureView.h
                val executor = CameraXExecutors.directExecutor()
                val resultListener = w_2(3, p1)
                val surface = mOutput as Surface?
                surfaceRequest.provideSurface(surface!!, executor, resultListener)
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
            }

            7 -> {
                val flashControl = mInstallStatus as U_2
                val mainExecutor = CameraXExecutors.mainThreadExecutor()
                val reference = mOutput as AtomicReference<*>?
                mainExecutor.execute(e_2(flashControl, reference, p1, 15))
                return "OnScreenFlashStart"
            }

            9 -> {
                val focusControl = mInstallStatus as r0_2
                val action = mOutput as FocusMeteringAction?
                val task = e_2(focusControl, p1, action, 16)
                // Runs on executor focusControl.b, not inline.
                focusControl.b.execute(task)
                return "startFocusAndMetering"
            }

            12 -> {
                val cameraX = mInstallStatus as x.t_2
                // The start time is read before queuing on cameraX.d and passed into the task
                // together with that same executor.
                val startTime = SystemClock.elapsedRealtime()
                val context = mOutput as Context?
                val executor: Executor = cameraX.d
                executor.execute(x.s_2(cameraX, context, executor, 1, p1, startTime))
                return "CameraX initInternal"
            }

            else -> {
                val request = mOutput as SurfaceRequest
                (mInstallStatus as AtomicReference<Any?>).set(p1)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    /**
     * The imageReader argument is ignored. Kind 13 and every other kind pass mInstallStatus as an
     * ImageReaderProxy.
     */
    override fun a(imageReader: ImageReaderProxy?) {
        when (mKind) {
            13 -> {
                val reader = mInstallStatus as ImageReaderProxy
                (mOutput as f0_2).a(reader)
            }

            else -> {
                val reader = mInstallStatus as ImageReaderProxy
                (mOutput as f0_2).a(reader)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(o1: Any?): ListenableFuture<*>? {
        when (mKind) {
            1 -> {
                val imagePipeline = mInstallStatus as M.k_2
                val captureConfigs = mOutput as ArrayList<*>
                // Only the first capture config is read, so an empty list throws
                // IndexOutOfBoundsException. The defaults of 100 for quality and 0 for rotation
                // apply only when retrieveOption throws; an option set to null makes
                // requireNonNull throw.
                val qualityConfig = (captureConfigs[0] as CaptureConfig).implementationOptions
                val jpegQualityOption = CaptureConfig.OPTION_JPEG_QUALITY
                var jpegQuality: Any? = 100
                try {
                    jpegQuality = qualityConfig.retrieveOption(jpegQualityOption)
                } catch (e: IllegalArgumentException) {
                    // Option not set: keep the default.
                }
                val jpegQualityValue: Int = Objects.requireNonNull<Int>(jpegQuality as Int?)
                val rotationConfig = (captureConfigs[0] as CaptureConfig).implementationOptions
                val rotationOption = CaptureConfig.OPTION_ROTATION
                var rotation: Any? = 0
                try {
                    rotation = rotationConfig.retrieveOption(rotationOption)
                } catch (e: IllegalArgumentException) {
                    // Option not set: keep the default.
                }
                val rotationValue: Int = Objects.requireNonNull<Int>(rotation as Int?)
                // The capture node is reached by casting imagePipeline.d to CameraCallbackHandler
                // and its source to M.d_2; any other type there throws ClassCastException.
                val captureNode = ((imagePipeline.d as CameraCallbackHandler).mSource as M.d_2).s
                val result: ListenableFuture<*>?
                if (captureNode != null) {
                    val requestProcessor = captureNode.M as k_2?
                    result = Futures.nonCancellationPropagating(CallbackToFutureAdapter.getFuture(f_2(requestProcessor, jpegQualityValue, rotationValue)))
                } else {
                    // A missing node yields an already failed future instead of throwing.
                    val exception = Exception("Failed to take picture: pipeline is not ready.")
                    result = Futures.immediateFailedFuture<Any?>(exception)
                }
                return result
            }

            6 -> {
                val session = mInstallStatus as q.j0_2
                // session.a() and then the x.g0_2 call run, in that order, before session.m()
                // supplies the returned future.
                session.a()
                (mOutput as x.g0_2).a()
                return session.m()
            }

            8 -> {
                val flashControl = mInstallStatus as U_2
                // A fixed wait of 3 seconds, 3000 ms, on executor flashControl.c.
                val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
                val future = mOutput as L1.l_2?
                val executor = flashControl.c
                return CallbackToFutureAdapter.getFuture(D.e_2(future, executor, timeoutMillis, 1))
            }

            else -> {
                // Results must line up index by index with the DeferrableSurface list in mOutput;
                // surfaces!! throws if the argument is null.
                val surfaces = o1 as List<Any?>?
                val session = mInstallStatus as D0_2
                Logger.d("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + surfaces)
                val result: ListenableFuture<*>?
                if (surfaces!!.isEmpty()) {
                    val exception = IllegalArgumentException("Unable to open capture session without surfaces")
                    result = Futures.immediateFailedFuture<Any?>(exception)
                } else if (surfaces.contains(null)) {
                    // Only the first null is reported, e.g. results [s0, null, null] blame
                    // mOutput[1].
                    val index = surfaces.indexOf(null)
                    val closedSurface = (mOutput as ArrayList<*>)[index] as DeferrableSurface?
                    val closedException = DeferrableSurface.SurfaceClosedException("Surface closed", closedSurface)
                    result = Futures.immediateFailedFuture<Any?>(closedException)
                } else {
                    // When every surface is present, the same list is returned as a completed
                    // future.
                    result = Futures.immediateFuture(surfaces)
                }
                return result
            }
        }
    }

    /**
     * The task argument is not read; if onComplete throws, requestingReview keeps its old value.
     */
    override fun c(task: X1.h) {
        val onComplete = mInstallStatus as Function0<*>
        val requestingReview = mOutput as MutableState<Any?>
        onComplete.invoke()
        requestingReview.value = false
    }

    override fun d(transformationInfo: SurfaceRequest.TransformationInfo?) {
        val processor = mInstallStatus as k_2
        var inputFormat = GLUtils.InputFormat.DEFAULT
        // transformationInfo is dereferenced only for a 10-bit HDR range, so a null value passes
        // when the range is not HDR.
        if ((mOutput as SurfaceRequest).dynamicRange.is10BitHdr && transformationInfo!!.hasCameraTransform()) {
            inputFormat = GLUtils.InputFormat.YUV
        }
        val renderer = processor.a_3
        // Both checks throw unless the renderer is initialized and the caller is on the renderer's
        // GL thread, so d must run on that thread.
        GLUtils.checkInitializedOrThrow(renderer.O as AtomicBoolean, true)
        GLUtils.checkGlThreadOrThrow(renderer.Q as Thread)
        // Switch the renderer only when the input format actually changes.
        if (renderer.Y as GLUtils.InputFormat? !== inputFormat) {
            renderer.Y = inputFormat
            // renderer.w receives renderer.N only after Y holds the new format.
            renderer.w(renderer.N)
        }
    }
}
