// Stands for camera-view's PreviewView (camera-view is not among the app's libraries): S its CameraController.
package Z

import androidx.camera.core.Camera
import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData

class n_2(@JvmField val S: Controller?) {
    /** camera-view's CameraController over camera-core: h() isCameraAttached, q_3 pinch-to-zoom enabled, s the zoom state, k(ratio) setZoomRatio. */
    class Controller(@JvmField var camera: Camera?) {
        @JvmField
        var q_3 = true

        val s: LiveData<ZoomState>
            get() = camera!!.cameraInfo.zoomState

        fun h(): Boolean = camera != null

        /**
         * Without a camera this throws, while CameraController.setZoomRatio logs and returns a
         * completed future.
         */
        fun k(ratio: Float) = camera!!.cameraControl.setZoomRatio(ratio)
    }
}
