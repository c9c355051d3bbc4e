/*
 * Builds the view models, use cases and helpers of the feature layer, again dispatching on an
 * integer id and returning Any for callers to cast back. Use cases (ids 1 to 4 and 6 to 8) wrap
 * the shared vision repository or capture DAO from AppComponent, and view models such as ids 0 and
 * 5 obtain their use cases through the feature module's providers. Document and video stores are
 * created anew inside each branch, while repositories, databases and preferences come from
 * AppComponent's cached providers.
 */
package app.di

import app.chat.list.ToolsViewModel
import app.chat.list.DocumentViewModel
import app.chat.list.DocumentDetailViewModel
import app.chat.list.VideoAnalysisViewModel
import app.chat.list.VideoDetailViewModel
import app.update.UpdateViewModel
import app.clipboard.ClipboardHelper
import app.di.DocumentRepository as DocumentStore
import app.usecase.DeleteAllCapturesUseCase
import app.usecase.GetHistoryUseCase
import app.domain.usecase.ContinueChatUseCase
import app.usecase.UpdateChatHiddenStateUseCase
import app.domain.usecase.DescribeImageUseCase
import app.domain.usecase.SaveCaptureUseCase
import app.usecase.DeleteCaptureUseCase
import app.files.FileStore
import app.history.HistoryViewModel
import app.home.HomeViewModel
import app.core.Session as ChatLoader
import app.data.storage.ImageStorageManager
import update.UpdatePreferences as UpdateManager
import app.video.UpdateRepository
import app.video.UserPreferencesRepository
import app.video.VideoAnalysisRepository
import app.video.ChatRepository as VisionRepository
import app.settings.SettingsViewModel
import javax.inject.Provider

/**
 * Builds the feature-level object selected by [id].
 */
class FeatureProviders(
    private val component: AppComponent,
    private val module: FeatureModule,
    private val id: Int,
) : Provider<Any> {

    override fun get(): Any {
        val featureModule = module
        val appComponent = component
        // Any id without a branch throws AssertionError.
        return when (id) {
            // Four use cases come through the feature module's providers, while the preferences
            // repository is the application-wide cached instance, so every history view model
            // shares it.
            0 -> HistoryViewModel(
                featureModule.getHistoryUseCase.get() as GetHistoryUseCase,
                featureModule.deleteAllCapturesUseCase.get() as DeleteAllCapturesUseCase,
                featureModule.deleteCaptureUseCase.get() as DeleteCaptureUseCase,
                featureModule.updateChatHiddenStateUseCase.get() as UpdateChatHiddenStateUseCase,
                appComponent.userPreferencesRepository.get() as UserPreferencesRepository,
            )
            1 -> {
                // Ids 1 to 4 each wrap the one cached VisionRepository, so history reads and
                // deletions all act on the same repository instance.
                val visionRepository = appComponent.visionRepository.get() as VisionRepository
                GetHistoryUseCase(visionRepository)
            }
            2 -> {
                val visionRepository = appComponent.visionRepository.get() as VisionRepository
                DeleteAllCapturesUseCase(visionRepository)
            }
            3 -> {
                val visionRepository = appComponent.visionRepository.get() as VisionRepository
                DeleteCaptureUseCase(visionRepository)
            }
            4 -> {
                val visionRepository = appComponent.visionRepository.get() as VisionRepository
                UpdateChatHiddenStateUseCase(visionRepository)
            }
            // Mixes feature-module use cases with direct collaborators; the capture DAO passed
            // here and the one inside SaveCaptureUseCase (id 8) both come from the same cached
            // FenlaTecDatabase, and featureModule.id is passed through unchanged as the last
            // argument.
            5 -> HomeViewModel(
                featureModule.describeImageUseCase.get() as DescribeImageUseCase,
                featureModule.continueChatUseCase.get() as ContinueChatUseCase,
                appComponent.userPreferencesRepository.get() as UserPreferencesRepository,
                featureModule.saveCaptureUseCase.get() as SaveCaptureUseCase,
                appComponent.imageStorageManager.get() as ImageStorageManager,
                AppComponent.provideCaptureDao(appComponent),
                featureModule.id,
            )
            6 -> {
                val visionRepository = appComponent.visionRepository.get() as VisionRepository
                DescribeImageUseCase(visionRepository)
            }
            7 -> {
                val visionRepository = appComponent.visionRepository.get() as VisionRepository
                ContinueChatUseCase(visionRepository)
            }
            8 -> {
                val captureDao = AppComponent.provideCaptureDao(appComponent)
                SaveCaptureUseCase(captureDao)
            }
            // The DocumentStore is built per call around a DAO from the module's component, so
            // each detail view model gets its own store over the shared PdfDatabase.
            9 -> DocumentDetailViewModel(DocumentStore(AppComponent.providePdfDao(featureModule.component)))
            // Reads the vision repository and PDF DAO through featureModule.component but the
            // preferences repository through the component given to this provider; these are the
            // same singletons only when the module holds this same component.
            10 -> DocumentViewModel(
                ChatLoader(featureModule.component.visionRepository.get() as VisionRepository),
                DocumentStore(AppComponent.providePdfDao(featureModule.component)),
                appComponent.userPreferencesRepository.get() as UserPreferencesRepository,
            )
            // The video DAO is wrapped in a new FileStore here, while the analysis repository is
            // the cached one whose Gemini services share the Retrofit from AppProviders id 5.
            11 -> VideoAnalysisViewModel(
                appComponent.videoAnalysisRepository.get() as VideoAnalysisRepository,
                FileStore(AppComponent.provideVideoDao(featureModule.component)),
                appComponent.userPreferencesRepository.get() as UserPreferencesRepository,
            )
            12 -> SettingsViewModel(
                appComponent.userPreferencesRepository.get() as UserPreferencesRepository,
                appComponent.updateManager.get() as UpdateManager,
            )
            // Receives four separate stores, two DocumentStore instances over PDF DAOs and two
            // FileStore instances over video DAOs, all taken from featureModule.component; the
            // second document store's argument also records that component for use by the two
            // video stores.
            13 -> {
                val moduleComponent: AppComponent
                ToolsViewModel(
                    DocumentStore(AppComponent.providePdfDao(featureModule.component)),
                    DocumentStore(AppComponent.providePdfDao(featureModule.component.also { moduleComponent = it })),
                    FileStore(AppComponent.provideVideoDao(moduleComponent)),
                    FileStore(AppComponent.provideVideoDao(moduleComponent)),
                )
            }
            // Shares the cached UpdatePreferences with UpdateRepository and SettingsViewModel, so
            // all three hold the same object.
            14 -> UpdateViewModel(
                appComponent.updateRepository.get() as UpdateRepository,
                appComponent.updateManager.get() as UpdateManager,
            )
            15 -> VideoDetailViewModel(FileStore(AppComponent.provideVideoDao(featureModule.component)))
            // Needs only the preferences repository, which is the DataStore-backed instance built
            // by AppProviders ids 1 and 2.
            16 -> ClipboardHelper(appComponent.userPreferencesRepository.get() as UserPreferencesRepository)
            else -> throw AssertionError(id)
        }
    }

}
