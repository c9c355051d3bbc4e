// Stands for AnimatedContent's SizeModifier (internal there): b holds the size transform.
package g0

import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.State

class i_2(val b: State<SizeTransform?>)
