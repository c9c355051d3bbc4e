// Stands for androidx.compose.ui.graphics.layer.GraphicsLayer.
package Y0

typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
