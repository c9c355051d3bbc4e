package camera

import C0.setValue
import A0.J0_2
import C0.d0_2
import I.e_2
import I.f_2
import I.k_2
import I.w_2
import L1.a
import L1.c
import android.content.Context
import android.os.SystemClock
import android.view.Surface
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import d3.a
import m1.P0_2
import q.D0_2
import q.U_2
import q.r0_2
import x.a
import x.b
import x.c
import x.d
import x.j0_2
import x.k0_2
import z.E0_2
import z.N_2
import z.V_2
import z.W_2
import z.f0_2
import z.g0_2
import z.m0_2

/**
 * Callback holder whose behaviour is chosen by [mKind]; [mInstallStatus] and [mOutput]
 * are the two values captured for that kind.
 */
class CameraTaskRunner : j0_2, D.a_2, L1.j_2, f0_2, Z2.a_2 {
    @JvmField
    val mKind: Int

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
     * The argument order is swapped against the field names: the request goes to mOutput and the
     * reference to mInstallStatus. The else branch of A reads them this way.
     */
    constructor(request: k0_2, reference: AtomicReference<*>) {
        mKind = 14
        mOutput = request
        mInstallStatus = reference
    }

    @Suppress("UNCHECKED_CAST")
    override fun A(p1: L1.i_2?): Any? {
        when (mKind) {
            2 -> {
                val cameraProvider = mInstallStatus as Q.f_2
                val cameraX = mOutput as x.t_2?
                synchronized(cameraProvider.a_3) {
                    val chain = D.d_2.b(D.p_2.N)
                    val initFunction = J0_2(13, cameraX)
                    val asyncFunction = CameraCallbackHandler(5, initFunction)
                    val transformExecutor = m5.d_2.W()
                    val initFuture = D.n_2.i(chain, asyncFunction, transformExecutor)
                    val completion = u0.s_2(6, p1, cameraX, false)
                    val callbackExecutor = m5.d_2.W()
                    initFuture.a(D.m_2(initFuture, 0, completion), callbackExecutor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }

            3 -> {
                // The completer's hash is both stored under the streamUpdate key in the session
                // config and printed in the returned label, so the two can be matched.
                val streamUpdateId: Int = p1!!.hashCode()
                val sessionConfig = mOutput as E0_2
                (sessionConfig.b.g as m0_2).a.put("androidx.camera.video.VideoCapture.streamUpdate", streamUpdateId)
                // One flag and one listener are given both to the task registered on p1 and to the
                // session config, so both sides see the same state.
                val surfaceUpdated = AtomicBoolean(false)
                val updateListener = R.w_2(surfaceUpdated, p1, sessionConfig)
                p1.a(e_2(surfaceUpdated, sessionConfig, updateListener, 5), m5.d_2.W())
                sessionConfig.b.b(updateListener)
                return String.format(
                    "%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                    p1.hashCode()
                )
            }

            4 -> {
                val holder = mInstallStatus as Y1.k_2
                // Any earlier pending completer is finished through c() before being replaced, so
                // at most one is held. On the first call there is none.
                val previous = holder.M as W1.b_2?
                if (previous != null) {
                    (previous.a as L1.i_2).c()
                }
                val value = mOutput
                holder.M = W1.b_2(p1, value)
                return "PendingValue " + value
            }

            5 -> {
                val textureView = mInstallStatus as Z.C_2
                a.a_2.n("TextureViewImpl", "Surface set on Preview.")
                val surfaceRequest = textureView.h
                val executor = m5.d_2.W()
                val resultListener = w_2(3, p1)
                val surface = mOutput as Surface?
                surfaceRequest.b(surface, executor, resultListener)
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
            }

            7 -> {
                val flashControl = mInstallStatus as U_2
                val mainExecutor = m5.d_2.l0()
                val reference = mOutput as AtomicReference<*>?
                mainExecutor.execute(e_2(flashControl, reference, p1, 15))
                return "OnScreenFlashStart"
            }

            9 -> {
                val focusControl = mInstallStatus as r0_2
                val action = mOutput as i5.k_2?
                val task = e_2(focusControl, p1, action, 16)
                focusControl.b.execute(task)
                return "startFocusAndMetering"
            }

            12 -> {
                val cameraX = mInstallStatus as x.t_2
                // The time is taken before the executor hand-off, so any elapsed time measured
                // from it includes queue wait.
                val startTime = SystemClock.elapsedRealtime()
                val context = mOutput as Context?
                val executor: Executor = cameraX.d
                executor.execute(x.s_2(cameraX, context, executor, 1, p1, startTime))
                return "CameraX initInternal"
            }

            else -> {
                // Kind 14 and every kind not listed above land here. The completer is published
                // through the reference so another party can complete it later. The request is
                // only used in the label.
                val request = mOutput as k0_2
                (mInstallStatus as AtomicReference<Any?>).set(p1)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    /**
     * The imageReader argument is ignored. Kind 13 passes mInstallStatus as an L2.j_2 and every
     * other kind as a P0_2.
     */
    override fun a(imageReader: g0_2?) {
        when (mKind) {
            13 -> {
                val reader = mInstallStatus as L2.j_2
                (mOutput as f0_2).a(reader)
            }

            else -> {
                val reader = mInstallStatus as P0_2
                (mOutput as f0_2).a(reader)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(o1: Any?): d3.a_2? {
        when (mKind) {
            1 -> {
                val imagePipeline = mInstallStatus as M.k_2
                val captureConfigs = mOutput as ArrayList<*>
                // Only the first capture config is read, and the list must be non-empty. An unset
                // option throws IllegalArgumentException and keeps the defaults, quality 100 and
                // rotation 0. An option set to null makes requireNonNull throw.
                val qualityConfig = (captureConfigs[0] as N_2).b
                val jpegQualityOption = N_2.j
                var jpegQuality: Any? = 100
                try {
                    jpegQuality = qualityConfig.i(jpegQualityOption)
                } catch (e: IllegalArgumentException) {
                    // Option not set: keep the default.
                }
                val jpegQualityValue: Int = Objects.requireNonNull<Int>(jpegQuality as Int?)
                val rotationConfig = (captureConfigs[0] as N_2).b
                val rotationOption = N_2.i
                var rotation: Any? = 0
                try {
                    rotation = rotationConfig.i(rotationOption)
                } catch (e: IllegalArgumentException) {
                    // Option not set: keep the default.
                }
                val rotationValue: Int = Objects.requireNonNull<Int>(rotation as Int?)
                // A missing capture node yields a failed future instead of an exception.
                val captureNode = ((imagePipeline.d as CameraCallbackHandler).mSource as M.d_2).s
                val result: d3.a_2?
                if (captureNode != null) {
                    val requestProcessor = captureNode.M as k_2?
                    result = D.n_2.e(x.c_2.t(f_2(requestProcessor, jpegQualityValue, rotationValue)))
                } else {
                    val exception = Exception("Failed to take picture: pipeline is not ready.")
                    result = D.p_2(1, exception)
                }
                return result
            }

            6 -> {
                val session = mInstallStatus as q.j0_2
                // Order matters: session.a() runs, then mOutput's a(), and only then is
                // session.m() returned.
                session.a()
                (mOutput as x.g0_2).a()
                return session.m()
            }

            8 -> {
                val flashControl = mInstallStatus as U_2
                // 3 seconds becomes a 3000 ms timeout.
                val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
                val future = mOutput as L1.l_2?
                val executor = flashControl.c
                return x.c_2.t(D.e_2(future, executor, timeoutMillis, 1))
            }

            else -> {
                // The surfaces list must not be null. An empty list fails. A null entry fails with
                // the surface at the first null's index in mOutput, so mOutput must be parallel to
                // surfaces. Otherwise the list is returned as a succeeded future.
                val surfaces = o1 as List<Any?>?
                val session = mInstallStatus as D0_2
                a.a_2.n("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + surfaces)
                val result: D.p_2?
                if (surfaces!!.isEmpty()) {
                    val exception = IllegalArgumentException("Unable to open capture session without surfaces")
                    result = D.p_2(1, exception)
                } else if (surfaces.contains(null)) {
                    val index = surfaces.indexOf(null)
                    val closedSurface = (mOutput as ArrayList<*>)[index] as W_2?
                    val closedException = V_2("Surface closed", closedSurface)
                    result = D.p_2(1, closedException)
                } else {
                    result = D.n_2.d(surfaces)
                }
                return result
            }
        }
    }

    /**
     * The task is ignored. onComplete always runs before the value is reset to false.
     */
    override fun c(task: X1.h) {
        val onComplete = mInstallStatus as Function0<*>
        val requestingReview = mOutput as d0_2
        onComplete.invoke()
        requestingReview.setValue(false)
    }

    override fun d(transformationInfo: x.j_2?) {
        val processor = mInstallStatus as k_2
        var inputFormat = K.g_2.DEFAULT
        // YUV is chosen only when both conditions hold. transformationInfo is dereferenced only if
        // the request check is true.
        if ((mOutput as k0_2).c.a() && transformationInfo!!.d) {
            inputFormat = K.g_2.YUV
        }
        val renderer = processor.a_3
        K.j_2.d(renderer.O as AtomicBoolean, true)
        K.j_2.c(renderer.Q as Thread)
        // Switch the renderer only when the input format actually changes.
        if (renderer.Y as K.g_2? !== inputFormat) {
            renderer.Y = inputFormat
            renderer.w(renderer.N)
        }
    }
}
