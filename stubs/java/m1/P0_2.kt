// Stands for the CameraX ImageReaderProxy wrapper of camera.CameraTaskRunner; camera.CameraCallbackHandler only prints and hands it on.
package m1

typealias P0_2 = androidx.camera.core.impl.ImageReaderProxy
