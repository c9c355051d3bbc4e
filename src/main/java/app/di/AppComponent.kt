/*
 * Acts as the application's dependency container: each provider field wraps an AppProviders built
 * with this component and an integer id, and the id alone chooses what that provider constructs.
 * Providers reach one another through these fields, so a repository's construction pulls its
 * database or API from the same cached instances. DoubleCheck defers construction until get is
 * called, and the constructor calls none of them, so fields may name ids whose fields are declared
 * later. The companion functions hand out DAOs from the shared databases, and injectFenlaTecApp
 * fills the application with the cached preferences object.
 */
package app.di

import app.data.capture.CaptureDao
import app.chat.ui.UiEntryPoint
import app.component.ComponentEntryPoint
import dagger.hilt.internal.GeneratedComponent
import app.module.AppModule
import com.fenlatec.FenlaTecApp
import documents.DocumentDao
import video.db.VideoDao
import com.fenlatec.data.local.db.FenlaTecDatabase
import com.fenlatec.data.local.pdfdb.PdfDatabase
import com.fenlatec.data.local.videodb.VideoDatabase
import dagger.internal.DoubleCheck
import javax.inject.Provider
import update.UpdatePreferences

class AppComponent(
    public val module: AppModule,
) : AppInjector, UiEntryPoint, ComponentEntryPoint, GeneratedComponent {

    public val self: AppComponent = this

    // Each dependency is built on first use and cached afterwards.
    public val updateManager: Provider<Any> = DoubleCheck.provider(AppProviders(this, 0))

    /**
     * The ids do not follow field order; for example userPreferencesRepository (id 1) reads this
     * field (id 2) while it is being built.
     */
    public val dataStore: Provider<Any> = DoubleCheck.provider(AppProviders(this, 2))

    public val userPreferencesRepository: Provider<Any> = DoubleCheck.provider(AppProviders(this, 1))

    /**
     * Shared by geminiApi (id 4) and geminiFilesApi (id 10), so both services use one Retrofit and
     * one base URL.
     */
    public val geminiRetrofit: Provider<Any> = DoubleCheck.provider(AppProviders(this, 5))

    public val geminiApi: Provider<Any> = DoubleCheck.provider(AppProviders(this, 4))

    public val rayoDatabase: Provider<Any> = DoubleCheck.provider(AppProviders(this, 6))

    public val imageStorageManager: Provider<Any> = DoubleCheck.provider(AppProviders(this, 7))

    public val visionRepository: Provider<Any> = DoubleCheck.provider(AppProviders(this, 3))

    public val pdfDatabase: Provider<Any> = DoubleCheck.provider(AppProviders(this, 8))

    public val geminiFilesApi: Provider<Any> = DoubleCheck.provider(AppProviders(this, 10))

    public val videoAnalysisRepository: Provider<Any> = DoubleCheck.provider(AppProviders(this, 9))

    public val videoDatabase: Provider<Any> = DoubleCheck.provider(AppProviders(this, 11))

    /**
     * Read only by githubRetrofit (id 14); the Gemini Retrofit is built without it.
     */
    public val okHttpClient: Provider<Any> = DoubleCheck.provider(AppProviders(this, 15))

    public val githubRetrofit: Provider<Any> = DoubleCheck.provider(AppProviders(this, 14))

    public val githubApi: Provider<Any> = DoubleCheck.provider(AppProviders(this, 13))

    public val updateRepository: Provider<Any> = DoubleCheck.provider(AppProviders(this, 12))

    /**
     * The cast holds because id 0 builds an UpdatePreferences, which AppProviders imports under
     * the alias UpdateManager; repeated injections receive the same cached instance.
     */
    override fun injectFenlaTecApp(app: FenlaTecApp) {
        app.updatePreferences = updateManager.get() as UpdatePreferences
    }

    public companion object {
        @JvmStatic
        public fun provideCaptureDao(component: AppComponent): CaptureDao {
            // The database comes from the cached provider, so every DAO here is taken from one
            // FenlaTecDatabase per component.
            val database = component.rayoDatabase.get() as FenlaTecDatabase
            return database.captureDao()
        }

        @JvmStatic
        public fun providePdfDao(component: AppComponent): DocumentDao {
            // The DAO is not cached here; each call asks the one cached PdfDatabase for it, and
            // the cast relies on id 8 building a PdfDatabase.
            val database = component.pdfDatabase.get() as PdfDatabase
            return database.pdfDao()
        }

        @JvmStatic
        public fun provideVideoDao(component: AppComponent): VideoDao {
            val database = component.videoDatabase.get() as VideoDatabase
            return database.videoDao()
        }
    }
}
