// Stand-in for an unidentified link preview that LambdaWrapper (id 7) restarts: the link's title.
package app.preview

import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LinkPreview(link: Uri, title: String, image: Uri, icon: Uri) = Text(title)
