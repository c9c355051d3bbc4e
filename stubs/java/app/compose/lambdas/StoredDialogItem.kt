// Stands for androidx.compose.material3.SnackbarResult.
package app.compose.lambdas

typealias StoredDialogItem = androidx.compose.material3.SnackbarResult
