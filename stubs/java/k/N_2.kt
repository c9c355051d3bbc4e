// Stands for appcompat's DropDownListView (package-private there): W its pending hover runnable.
package k

import android.content.Context
import android.widget.ListView

open class N_2(context: Context) : ListView(context) {
    @JvmField
    var W: Runnable? = null

    /**
     * Skips the selector-state updates DropDownListView makes after calling super.
     */
    public override fun drawableStateChanged() {
        if (W == null) {
            super.drawableStateChanged()
        }
    }
}
