// Stands for an unidentified library holder whose two references app.chat.ui.TaskRunnable kind 4 clears.
package D

class r_2 {
    @JvmField
    var M: Any? = null

    @JvmField
    var L: Any? = null
}
