// Stands for camera-view's ZoomGestureDetector.ZoomEvent (camera-view is not among the app's libraries).
package m5

open class l_2
