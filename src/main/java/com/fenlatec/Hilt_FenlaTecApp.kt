/*
 * Builds AppComponent lazily from an AppModule and injects the FenlaTecApp instance before
 * Application.onCreate, so its fields are set once super.onCreate returns.
 */
package com.fenlatec

import android.app.Application
import app.di.AppComponent
import app.module.AppModule

/**
 * The start that Hilt would generate for FenlaTecApp: the app-wide component, built with the
 * application, injects the app before its onCreate runs.
 */
abstract class Hilt_FenlaTecApp : Application() {
    val component: AppComponent by lazy { AppComponent(AppModule(this)) }

    override fun onCreate() {
        component.injectFenlaTecApp(this as FenlaTecApp)
        super.onCreate()
    }
}
