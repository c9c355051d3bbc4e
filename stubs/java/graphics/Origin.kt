// Stands for androidx.compose.ui.graphics.TransformOrigin; Origin(origin) boxes one that Origins.pack made.
package graphics

import androidx.compose.ui.graphics.TransformOrigin

typealias Origin = TransformOrigin

operator fun TransformOrigin.Companion.invoke(origin: TransformOrigin): TransformOrigin = origin
