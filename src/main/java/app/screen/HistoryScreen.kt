/*
 * Builds the history screen from HistoryViewModel's flows. The list, the selection mode and the
 * selected ids are collected here. The top bar built by SelectionPanelLambda and the rows act
 * through the view model and four local holders. Each holder opens one confirmation dialog,
 * composed after the Scaffold so it appears over the list or the hidden-history message.
 * Confirming calls the view model, and either answer resets the holder.
 */
package app.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import K0.asContent
import app.R
import app.compose.lambdas.SelectionPanelLambda
import app.di.hiltViewModel
import app.history.ChatSelectionLambda
import app.history.HistoryActionLambda
import app.history.HistoryEvent
import app.history.HistoryViewModel
import app.model.HistoryEntry
import app.settings.OpenEntryAction
import java.text.DateFormat
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
object HistoryScreen {
    /**
     * The history screen (the `history` route): past captures, newest first; a tap opens one on the home screen, a long press
     * starts selecting (taps then toggle) for deleting the selection; each can be hidden or deleted; the menu hides the whole
     * history or deletes all of it.
     */
    @Composable
    fun content(navController: NavController) {
        val viewModel: HistoryViewModel = hiltViewModel()
        val history = viewModel.historyFlow.collectAsState().value
        val selecting = viewModel.selectionModeFlow.collectAsState()
        val selected = viewModel.selectedIdsFlow.collectAsState()
        // These three hold Any? but are compared with true, so only the value true opens their
        // dialog; SelectionPanelLambda receives them along with the selection state.
        val deleteSelectedRequest = remember { mutableStateOf<Any?>(false) }
        val menuExpanded = remember { mutableStateOf<Any?>(false) }
        val deleteAllRequest = remember { mutableStateOf<Any?>(false) }
        val entryToDelete = remember { mutableStateOf<HistoryEntry?>(null) }
        // Built once per view model; it reads the State holders, so selection changes reach the
        // bar without rebuilding it.
        val topBar = remember(viewModel) {
            SelectionPanelLambda(selecting, selected, viewModel, deleteSelectedRequest, menuExpanded, deleteAllRequest, 2)
        }
        Scaffold(topBar = composableLambda(currentComposer, -1758407161, true, topBar).asContent()) { padding ->
            if (viewModel.hideHistoryState.collectAsState().value) {
                Text("El historial está oculto", Modifier.padding(padding).padding(16.dp))
            } else {
                LazyColumn(Modifier.padding(padding).fillMaxSize().semantics(properties = ChatSelectionLambda.SELECTABLE_GROUP.asContent())) {
                    // Keys must be distinct across entries, as LazyColumn requires, and they let
                    // each row keep its state when the list changes.
                    items(history, key = ChatSelectionLambda.ENTRY_KEY as (HistoryEntry) -> Any) { entry ->
                        HistoryRow(entry, entry.id in selected.value, viewModel, navController) { entryToDelete.value = entry }
                    }
                }
            }
        }
        // This dialog opens while an entry is marked; the entry's title fills the question, so an
        // entry from an empty chat gives an empty title there.
        entryToDelete.value?.let { entry ->
            Confirmation(stringResource(R.string.delete_entry_title, entry.title), null, { entryToDelete.value = null }) {
                // Code 2 is used only here, after confirming; the row uses 0 for a long press and
                // 1 for the visibility button.
                HistoryActionLambda(2, viewModel, entry)()
            }
        }
        if (deleteSelectedRequest.value == true) {
            // The detail line shows the current selection size; for example, 3 selected ids give
            // selected_count formatted with 3.
            val count = stringResource(R.string.selected_count, selected.value.size)
            Confirmation("¿Eliminar la selección?", count, { deleteSelectedRequest.value = false }) {
                // Deleting the selection goes through onEvent, while deleting everything calls the
                // view model directly.
                viewModel.onEvent(HistoryEvent.DeleteSelectedEvent)
            }
        }
        if (deleteAllRequest.value == true) {
            Confirmation("¿Borrar todo el historial?", null, { deleteAllRequest.value = false }) { viewModel.deleteAllCaptures() }
        }
    }

    /**
     * Renders one entry. A hidden entry shows a placeholder instead of its title. The date uses
     * the default locale's date-time format. A selected row gets the secondary container colour
     * and the selected semantics. A tap goes to OpenEntryAction and a long press to
     * HistoryActionLambda code 0.
     */
    @Composable
    private fun HistoryRow(entry: HistoryEntry, selected: Boolean, viewModel: HistoryViewModel, navController: NavController, onDelete: () -> Unit) {
        ListItem(
            headlineContent = { Text(if (entry.hidden) "Conversación oculta" else entry.title) },
            supportingContent = { Text(DateFormat.getDateTimeInstance().format(Date(entry.timestamp))) },
            trailingContent = {
                Row {
                    // The icon shows the action the button will take: reveal for a hidden entry,
                    // hide otherwise.
                    IconButton(onClick = { HistoryActionLambda(1, viewModel, entry)() }) {
                        if (entry.hidden) Icon(Icons.Filled.Visibility, "Mostrar") else Icon(Icons.Filled.VisibilityOff, "Ocultar")
                    }
                    IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, "Eliminar") }
                }
            },
            modifier = Modifier
                .combinedClickable(onLongClick = { HistoryActionLambda(0, viewModel, entry)() }, onClick = OpenEntryAction(viewModel, entry, navController))
                .semantics { this.selected = selected },
            colors = if (selected) ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer) else ListItemDefaults.colors(),
        )
    }

    /** Asks [question] ([detail] below it); either answer closes it through [onClose]. */
    @Composable
    private fun Confirmation(question: String, detail: String?, onClose: () -> Unit, onConfirm: () -> Unit) {
        // Confirming runs onConfirm before onClose; with no detail, the text slot is null and the
        // dialog has no body.
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = {
                TextButton(onClick = { onConfirm(); onClose() }) { Text(stringResource(R.string.deleteButton)) }
            },
            dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.cancel)) } },
            title = { Text(question) },
            text = detail?.let { { Text(it) } },
        )
    }
}

/** The history top bar in selection mode: how many are selected, leave ([onClose]) and delete them ([onDelete]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionTopBar(count: Int, onClose: () -> Unit, onDelete: () -> Unit) {
    // The count uses the same selected_count string as the delete-selection dialog.
    TopAppBar(
        title = { Text(stringResource(R.string.selected_count, count)) },
        navigationIcon = { IconButton(onClick = onClose) { Icon(Icons.Filled.Close, "Cancelar selección") } },
        actions = { IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, "Eliminar selección") } },
    )
}
