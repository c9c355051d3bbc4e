// Stand-in for an unidentified option row that LambdaWrapper (id 4) restarts: its text, clickable.
package app.controls

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.selection.SelectionState

class OptionItem(val label: String)

@Composable
fun OptionRow(item: OptionItem, onClick: () -> Unit, modifier: Modifier, selection: SelectionState) =
    Text(item.label, modifier.clickable(onClick = onClick))
