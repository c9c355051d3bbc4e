// Stands for camera-view's PendingValue (camera-view is not among the app's libraries): M its completer-and-value pair.
package Y1

class k_2 {
    @JvmField
    var M: Any? = null
}
