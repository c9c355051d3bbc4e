// Stands for androidx.camera.core.SurfaceRequest: b(...) provideSurface, c its dynamic range, whose a() is is10BitHdr().
package x

import android.view.Surface
import androidx.camera.core.DynamicRange
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer
import java.util.concurrent.Executor

typealias k0_2 = SurfaceRequest

fun SurfaceRequest.b(surface: Surface?, executor: Executor, listener: Consumer<SurfaceRequest.Result>) =
    provideSurface(surface!!, executor, listener)

val SurfaceRequest.c: DynamicRange
    get() = dynamicRange

fun DynamicRange.a(): Boolean = is10BitHdr
