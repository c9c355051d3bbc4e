// Stands for animation's AnimatedContentScopeImpl (internal there), made for an AnimatedVisibilityScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedVisibilityScope

fun f_2(scope: AnimatedVisibilityScope): AnimatedContentScope = AnimatedContentScopeImpl(scope)
