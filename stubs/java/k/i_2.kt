// Stands for appcompat's ActionMenuPresenter (package-private there): h() is showOverflowMenu, through its ActionMenuView; Toolbar.L and ActionMenuView.g0 reach them.
package k

import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

class i_2(private val menuView: ActionMenuView) {
    fun h(): Boolean = menuView.showOverflowMenu()
}

val Toolbar.L: ActionMenuView?
    get() = (0 until childCount).map<Int, View> { getChildAt(it) }.filterIsInstance<ActionMenuView>().firstOrNull()

val ActionMenuView.g0: i_2?
    get() = i_2(this)
