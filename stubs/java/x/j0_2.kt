// Stands for androidx.camera.core.SurfaceRequest.TransformationInfoListener; d(info) is onTransformationInfoUpdate(info).
package x

import androidx.camera.core.SurfaceRequest

interface j0_2 : SurfaceRequest.TransformationInfoListener {
    fun d(transformationInfo: j_2?)

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) = d(transformationInfo)
}
