// Stands for androidx.camera.core.SurfaceRequest.TransformationInfo; d is hasCameraTransform().
package x

import androidx.camera.core.SurfaceRequest

typealias j_2 = SurfaceRequest.TransformationInfo

val SurfaceRequest.TransformationInfo.d: Boolean
    get() = hasCameraTransform()
