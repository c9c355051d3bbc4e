/*
 * Draws the about route as a scaffold whose column shows the app name with its installed version,
 * a rating card and a donate button. The donation alert dialog is composed after the scaffold, so
 * it appears above it. Three states link the parts. donationDialog opens and closes the dialog.
 * detailsCopied is handed to the dialog's confirm content and shows a line under the button once
 * it is true. reviewRunning is shared with the card's content. The card's and the dialog's actions
 * come from numbered helper classes that receive the view model, the context or these states.
 */
package app.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.compose.lambdas.ScreenSectionLambda
import app.compose.lambdas.cardSectionContent
import app.di.hiltViewModel
import app.home.HomeViewModel
import app.home.ViewModelActionLambda
import app.navigation2.ActionCallback

/** Labels of the about screen's buttons. */
internal object AboutLabels {
    /**
     * A RowScope content lambda has the shape of a Button's content slot, so it can be passed as a
     * button's label as it is.
     */
    val copyBankDetails: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.copy_bank_details)) }
}

/**
 * The about route's body: the app and its version, the rating card (put off, or rate the app,
 * through [viewModel]'s reminders) and the donation dialog with the bank details to copy and the
 * link, open from the start when [showDonationDialog].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(showDonationDialog: Boolean, viewModel: HomeViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // rememberSaveable keeps the dialog open across configuration changes. showDonationDialog is
    // read only the first time, so a later change of the argument does not reopen the dialog.
    val donationDialog = rememberSaveable { mutableStateOf(showDonationDialog) }
    // Plain remember, so the copied line disappears on a configuration change; nothing here sets
    // it back to false.
    val detailsCopied = remember { mutableStateOf(false) }
    val reviewRunning = remember { mutableStateOf(false) }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.nav_about)) }) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Read from the package manager each time this column recomposes.
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            Text("${stringResource(R.string.app_name)} $version", style = MaterialTheme.typography.titleLarge)
            Card(content = cardSectionContent(ViewModelActionLambda(viewModel, 7), reviewRunning, context, ViewModelActionLambda(viewModel, 6)))
            OutlinedButton({ donationDialog.value = true }) { Text(stringResource(R.string.donate)) }
            if (detailsCopied.value) Text(stringResource(R.string.donation_copied))
        }
    }
    // Dismissing by a tap outside or by back runs onDismissRequest, which closes the dialog
    // through the same state the donate button sets.
    if (donationDialog.value) {
        AlertDialog(
            onDismissRequest = { donationDialog.value = false },
            confirmButton = { ScreenSectionLambda(context, donationDialog, detailsCopied, 9).invoke(currentComposer, 0) },
            dismissButton = {
                TextButton({ ActionCallback(context, 3, donationDialog).invoke() }) { Text(stringResource(R.string.donation_link)) }
            },
            title = { Text(stringResource(R.string.donate)) },
            text = { Text(stringResource(R.string.donation_bank_details)) },
        )
    }
}
