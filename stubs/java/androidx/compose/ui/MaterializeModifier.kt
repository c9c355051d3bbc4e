// Stands for compose-ui's Composer.materializeModifier (the JVM name of an internal function): materialize(modifier).
@file:JvmName("MaterializeModifierShim")

package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
