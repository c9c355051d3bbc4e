// Stands for customview's PoolingContainerListenerHolder (private there): J(view) is the view's holder, a its listeners, whose remove(listener) is View.removePoolingContainerListener.
package v5

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

class g_2(private val view: View) {
    val a: g_2 get() = this

    fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)

    companion object {
        @JvmStatic
        fun J(view: View) = g_2(view)
    }
}
