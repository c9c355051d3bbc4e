// Stands for a CameraX ImageReaderProxy wrapper (camera.CameraTaskRunner kind 13 hands it to the listener).
package L2

typealias j_2 = androidx.camera.core.impl.ImageReaderProxy
