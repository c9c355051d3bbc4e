/*
 * Constructs every application-wide object for AppComponent, one branch per integer id, and in the
 * shown code it is always wrapped by DoubleCheck, so each branch runs at most once per component.
 * Branches that need collaborators fetch them through the component's other providers instead of
 * building them inline, which keeps the Gemini Retrofit, the GitHub OkHttpClient and the Room
 * databases shared. Construction therefore cascades: asking for id 12 builds the GitHub API (13),
 * which builds its Retrofit (14), which builds the OkHttpClient (15).
 */
package app.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import com.fenlatec.data.remote.GeminiApiService
import app.api.GeminiFilesApiService
import app.api.GitHubApiService
import app.capture.MIGRATION_1_2
import app.capture.MIGRATION_2_3
import app.data.storage.ImageStorageManager
import update.UpdatePreferences as UpdateManager
import app.network.RequestInterceptor
import app.video.UpdateRepository
import app.video.UserPreferencesRepository
import app.video.VideoAnalysisRepository
import app.video.ChatRepository as VisionRepository
import com.google.gson.Gson
import com.fenlatec.data.local.db.FenlaTecDatabase
import com.fenlatec.data.local.pdfdb.PdfDatabase
import com.fenlatec.data.local.videodb.VideoDatabase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the application-wide dependency selected by [id].
 */
class AppProviders(
    private val component: AppComponent,
    private val id: Int,
) : Provider<Any> {

    /**
     * Every result is typed Any and callers cast it back, so each branch must return exactly the
     * type its readers expect; for example id 6 must yield a FenlaTecDatabase for
     * provideCaptureDao's cast to hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        val c = component
        // An id with no branch throws AssertionError, so a new provider field in AppComponent
        // needs a matching branch here.
        return when (id) {
            0 -> UpdateManager(c.module.application)
            1 -> {
                // The unchecked cast relies on id 2 returning the Preferences DataStore built by
                // PreferenceDataStoreFactory.
                val dataStore = c.dataStore.get() as DataStore<Preferences>
                UserPreferencesRepository(dataStore)
            }
            2 -> {
                val app = c.module.application
                // Running once per component keeps a single DataStore on the settings file, which
                // DataStore requires; its scope uses the IO dispatcher with a SupervisorJob so one
                // failed child does not cancel the others.
                PreferenceDataStoreFactory.create(
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = { app.preferencesDataStoreFile("settings") },
                )
            }
            3 -> {
                val geminiApi = c.geminiApi.get() as GeminiApiService
                // The capture DAO comes from the cached FenlaTecDatabase (id 6) through the
                // companion function rather than from a provider of its own.
                val captureDao = AppComponent.provideCaptureDao(c)
                VisionRepository(geminiApi, captureDao, c.imageStorageManager.get() as ImageStorageManager)
            }
            4 -> {
                val retrofit = c.geminiRetrofit.get() as Retrofit
                retrofit.create(GeminiApiService::class.java)
            }
            5 -> {
                // No client is set, so Retrofit creates its own default OkHttpClient; the
                // RequestInterceptor from id 15 therefore applies only to GitHub calls.
                val builder = Retrofit.Builder()
                // Retrofit requires the base URL to end in "/" so that relative endpoint paths
                // resolve under it.
                // The system property points the client at a stand-in on this machine (README).
                builder.baseUrl(System.getProperty("fenlatec.gemini.url", "https://generativelanguage.googleapis.com/"))
                val gson = Gson()
                builder.addConverterFactory(GsonConverterFactory.create(gson))
                builder.build()
            }
            6 -> {
                val databaseClass = FenlaTecDatabase::class.java
                val databaseBuilder = Room.databaseBuilder(c.module.application, databaseClass, "rayo_ai_db")
                // Room runs these migrations when the stored schema version is older than the
                // database class's version; a version step with no matching migration makes
                // opening fail.
                databaseBuilder.addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                databaseBuilder.build()
            }
            7 -> ImageStorageManager(c.module.application)
            8 -> {
                val databaseClass = PdfDatabase::class.java
                // Each database uses its own file name, so the three Room databases are stored and
                // versioned separately.
                val databaseBuilder = Room.databaseBuilder(c.module.application, databaseClass, "rayo_ai_pdf_db")
                databaseBuilder.build()
            }
            9 -> {
                // Both Gemini services come from the same Retrofit (id 5), so the files API and
                // the main API share one base URL and converter.
                val geminiFilesApi = c.geminiFilesApi.get() as GeminiFilesApiService
                val geminiApi = c.geminiApi.get() as GeminiApiService
                VideoAnalysisRepository(
                    geminiFilesApi,
                    geminiApi,
                    c.userPreferencesRepository.get() as UserPreferencesRepository,
                )
            }
            10 -> {
                val retrofit = c.geminiRetrofit.get() as Retrofit
                retrofit.create(GeminiFilesApiService::class.java)
            }
            11 -> {
                val databaseClass = VideoDatabase::class.java
                val databaseBuilder = Room.databaseBuilder(c.module.application, databaseClass, "rayo_ai_video_db")
                databaseBuilder.build()
            }
            12 -> {
                val githubApi = c.githubApi.get() as GitHubApiService
                // Needs the GitHub API chain (13, 14, 15) and the cached UpdatePreferences from id
                // 0, the same object injected into the application.
                UpdateRepository(githubApi, c.updateManager.get() as UpdateManager)
            }
            13 -> {
                val retrofit = c.githubRetrofit.get() as Retrofit
                retrofit.create(GitHubApiService::class.java)
            }
            14 -> {
                val client = c.okHttpClient.get() as OkHttpClient
                val builder = Retrofit.Builder()
                // Same pattern as id 5: the system property overrides the default base URL, which
                // must also end in "/".
                builder.baseUrl(System.getProperty("fenlatec.github.url", "https://api.github.com/"))
                builder.client(client)
                val gson = Gson()
                builder.addConverterFactory(GsonConverterFactory.create(gson))
                builder.build()
            }
            15 -> {
                // Every GitHub request passes through RequestInterceptor, while the Gemini
                // Retrofit (id 5) never receives this client.
                val builder = OkHttpClient.Builder()
                builder.addInterceptor(RequestInterceptor())
                builder.build()
            }
            else -> throw AssertionError(id)
        }
    }

}
