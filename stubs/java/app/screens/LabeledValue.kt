// Stand-in for an unidentified labelled value that LambdaWrapper (id 6) restarts: the label and its suffix.
package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.values.DisplayValue

@Composable
fun LabeledValue(label: String, value: DisplayValue, suffix: String, modifier: Modifier) = Text("$label $suffix", modifier)
