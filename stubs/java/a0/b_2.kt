// Stands for camera-view's ZoomGestureDetector.ZoomEvent.Move: b its incremental scale factor.
package a0

class b_2(@JvmField val b: Float) : m5.l_2()
