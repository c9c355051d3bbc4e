/*
 * On every creation, recreation after a configuration change included, sets the Compose content to
 * ScreenComposables.screenContent converted by asContent.
 */
package com.fenlatec

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import K0.asContent
import app.navigation2.ScreenComposables

/** The app's one activity: its content is the app's screens, under the theme the settings choose. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ScreenComposables.screenContent.asContent())
    }
}
