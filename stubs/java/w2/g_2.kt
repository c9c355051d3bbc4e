// Stands for androidx.navigation.compose.ComposeNavGraphNavigator (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w2

import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavGraphNavigator

fun g_2(provider: NavigatorProvider): NavGraphNavigator = ComposeNavGraphNavigator(provider)
