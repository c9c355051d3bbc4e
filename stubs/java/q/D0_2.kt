// Stands for camera2's SynchronizedCaptureSessionBaseImpl (only printed here).
package q

open class D0_2
