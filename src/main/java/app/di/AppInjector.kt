/*
 * The component fills the Application's injected fields through this single call.
 */
package app.di

import com.fenlatec.FenlaTecApp

/** The injector of the Application, as AppComponent implements it. */
interface AppInjector {
    fun injectFenlaTecApp(app: FenlaTecApp)
}
