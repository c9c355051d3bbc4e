/*
 * Top bar actions for the history screen. An overflow button opens a dropdown whose open state
 * lives in menuExpanded, owned by the caller. One item toggles hiding in the view model. The other
 * only sets deleteAllRequest, leaving confirmation and deletion to whoever observes it. Both items
 * close the menu.
 */
package app.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import app.compose.content

/**
 * The history top bar's actions: a menu ([menuExpanded]) that hides or shows the whole history and asks ([deleteAllRequest])
 * to delete all of it.
 */
class HistoryTopBarActions(
    private val viewModel: HistoryViewModel,
    private val menuExpanded: MutableState<Any?>,
    private val deleteAllRequest: MutableState<Any?>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.content {
        // Collecting hideHistoryState here recomposes the label whenever the view model flips it.
        val historyHidden = viewModel.hideHistoryState.collectAsState().value
        Box {
            IconButton(onClick = { menuExpanded.value = true }) { Icon(Icons.Filled.MoreVert, "Más opciones") }
            // Compared with true because the state is typed Any?; null or any other value counts
            // as closed.
            DropdownMenu(expanded = menuExpanded.value == true, onDismissRequest = { menuExpanded.value = false }) {
                DropdownMenuItem(
                    text = { Text(if (historyHidden) "Mostrar historial" else "Ocultar historial") },
                    onClick = {
                        viewModel.toggleHideHistory()
                        menuExpanded.value = false
                    },
                )
                DropdownMenuItem(
                    text = { Text("Borrar todo") },
                    onClick = {
                        deleteAllRequest.value = true
                        menuExpanded.value = false
                    },
                )
            }
        }
    }
}
