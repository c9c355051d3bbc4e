// Stands for androidx.compose.runtime.Composer (R8 names of its members as extensions).
@file:OptIn(InternalComposeApi::class)

package C0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
