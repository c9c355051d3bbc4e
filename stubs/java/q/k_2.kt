// Stands for camera2's RequestMonitor.RequestCompleteListener (private there): c its start-request completer.
package q

class k_2 {
    @JvmField
    var c: L1.i_2? = null
}
