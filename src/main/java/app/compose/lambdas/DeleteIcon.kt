package app.compose.lambdas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

/** The delete icon of the tools screen's cards and confirmations (MenuSlot). */
val deleteIcon = Icons.Filled.Delete
