/*
 * The filled Material icons that MenuSlot draws, held in top-level vals. menuIcon, toolsIcon,
 * scanIcon and pdfIcon back slots 5, 6, 3 and 1, and documentIcon is the fallback for any other
 * slot.
 */
package app.chat.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.DocumentScanner
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PictureAsPdf

// The tools screen's icons (MenuSlot).
val menuIcon = Icons.Filled.Menu
val toolsIcon = Icons.Filled.Build
val scanIcon = Icons.Filled.DocumentScanner
val pdfIcon = Icons.Filled.PictureAsPdf
val documentIcon = Icons.Filled.Description
