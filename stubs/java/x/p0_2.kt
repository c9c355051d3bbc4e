// Stands for androidx.camera.core.ZoomState: b() getZoomRatio, d() getMinZoomRatio, a() getMaxZoomRatio.
package x

import androidx.camera.core.ZoomState

typealias p0_2 = ZoomState

fun ZoomState.b(): Float = zoomRatio

fun ZoomState.d(): Float = minZoomRatio

fun ZoomState.a(): Float = maxZoomRatio
