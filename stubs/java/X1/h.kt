// Stands for material ripple's StateLayer: b the ripple alphas, d the hover, focus and drag interactions, e the shown one, alpha its animated opacity.
// Built with no argument, it stands for Play Core's Task (in-app review): b its lock, a whether it is complete, e its failure, c its completion listeners, n() checks it is not complete yet, a(listener) adds a listener (run at once when complete), result its value once
// complete (a ReviewInfo).
package X1

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction

class h(val b: Any) {
    val d = ArrayList<Interaction>()
    var e: Any? = null
    val alpha = Animatable(0f)

    @JvmField
    var a = false

    @JvmField
    var result: Any? = null

    val c = R.x_2()

    constructor() : this(Any())

    fun n() = check(!a) { "Task is already complete" }

    fun a(listener: Z2.a_2): h {
        c.add(listener)
        synchronized(b) { if (!a) return this }
        c.t(this)
        return this
    }
}
