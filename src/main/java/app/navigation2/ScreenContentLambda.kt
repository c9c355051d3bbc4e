/*
 * Builds the app's root UI. Theme and text size come from stored preferences, and a Scaffold holds
 * the bottom bar and a NavHost with every route. Once the graph exists, an effect routes content
 * shared to the app. The nav controller and a URI holder shared by both scanner routes are created
 * here and passed down, so screens navigate only through callbacks built around this controller.
 * Update dialogs sit over everything.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.content.IntentCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.about.AboutScreen
import app.chat.ThemeMode
import app.compose.content
import app.navigation.NavControllerAction
import app.update.UpdateDialogs
import app.video.UserPreferencesRepository
import com.fenlatec.FenlaTecApp
import K0.asContent
import kotlinx.coroutines.CoroutineScope

/** The main activity's content (ScreenComposables.screenContent): the theme, the bottom bar and the screens. */
object ScreenContentLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content(changed) { AppScreens() }
}

@Composable
private fun AppScreens() {
    // The composition must be hosted by an Activity; its intent and application are read below.
    val activity = LocalContext.current as Activity
    val preferences = (activity.application as FenlaTecApp).component.userPreferencesRepository.get() as UserPreferencesRepository
    // Until the flows emit, the system theme and a text scale of 1 are used.
    val themeMode by preferences.themeMode.collectAsState(ThemeMode.SYSTEM)
    val textScale by preferences.textScale.collectAsState(1f)
    // && binds tighter than ||: the theme is dark for DARK, or for SYSTEM while the system is
    // dark; any other mode gives light.
    val dark = themeMode == ThemeMode.DARK || themeMode == ThemeMode.SYSTEM && isSystemInDarkTheme()
    val density = LocalDensity.current
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        // Only the font scale is multiplied, so sp text grows and dp layout does not: a system
        // scale of 1.2 with a textScale of 1.5 gives 1.8.
        CompositionLocalProvider(LocalDensity provides Density(density.density, density.fontScale * textScale)) {
            val navController = rememberNavController()
            // A photo, PDF or video shared to the app.
            val shared = remember { activity.intent.takeIf { it.action == Intent.ACTION_SEND } }
            val sharedUri = shared?.let { IntentCompat.getParcelableExtra(it, Intent.EXTRA_STREAM, Uri::class.java) }
            // Set only when the MIME type starts with image/; a missing type counts as empty, so
            // it is not an image.
            val imageUri = sharedUri.takeIf { shared?.type.orEmpty().startsWith("image/") }
            // One holder handed to both scanner routes and to the PDF and video share handlers
            // below.
            val uriState = remember { mutableStateOf<Uri?>(null) }
            Scaffold(bottomBar = { BottomBar(navController) }) { padding ->
                NavHost(navController, NavControllerAction.START_ROUTE, Modifier.padding(padding)) {
                    composable(NavControllerAction.START_ROUTE, content = screen(NavComposableRoute(navController, 5)))
                    // Home takes an optional captureId, and only home receives the shared image.
                    composable(
                        HomeDestination.INSTANCE.route,
                        listOf(navArgument("captureId", NavGraphAction.NULLABLE_STRING_ARGUMENT)),
                        content = screen(ImagePreviewContent(navController, 0, imageUri)),
                    )
                    composable(HistoryDestination.INSTANCE.route, content = screen(NavComposableRoute(navController, 3)))
                    composable(ToolsDestination.INSTANCE.route, content = screen(NavComposableRoute(navController, 1)))
                    composable(SettingsDestination.INSTANCE.route, content = screen(NavComposableRoute(navController, 2)))
                    composable("api_instructions", content = screen(NavComposableRoute(navController, 4)))
                    // Without arguments the flag defaults to false, so the donation dialog opens
                    // only when it is asked for.
                    composable(
                        AboutDestination.INSTANCE.route,
                        listOf(navArgument("showDonationDialog", NavGraphAction.BOOL_ARGUMENT)),
                    ) { entry -> AboutScreen(entry.arguments?.getBoolean("showDonationDialog") ?: false) }
                    // Both scanner routes get the same holder and differ only by code.
                    composable("scan_pdf", content = screen(ImageUriContent(uriState, navController, 0)))
                    composable("scan_video", content = screen(ImageUriContent(uriState, navController, 1)))
                    composable("pdf/{id}", listOf(navArgument("id", NavGraphAction.LONG_ARGUMENT)), content = screen(NavComposableRoute(navController, 6)))
                    composable("video/{id}", listOf(navArgument("id", NavGraphAction.LONG_ARGUMENT_ALT)), content = screen(NavComposableRoute(navController, 0)))
                }
                // Once the NavHost has its graph: a shared photo opens home, a PDF or video its scanner.
                LaunchedEffect(sharedUri) {
                    // Keyed by sharedUri, this runs once per shared URI. The cases are checked in
                    // order. An image goes home with the bottom-bar options. An exact
                    // application/pdf type and any video/ type go to their handlers. Any other
                    // type, or no share at all, does nothing.
                    when {
                        imageUri != null -> navController.navigate(HomeDestination.INSTANCE.route, NavControllerAction(navController, 2))
                        shared?.type == "application/pdf" ->
                            (ScanPdfSuspendLambda(sharedUri, navController, uriState, null) as suspend CoroutineScope.() -> Unit)(this)
                        shared?.type.orEmpty().startsWith("video/") ->
                            (ScanVideoSuspendLambda(sharedUri, navController, uriState, null) as suspend CoroutineScope.() -> Unit)(this)
                    }
                }
            }
            // The update offer and the failed check's error, over whichever screen is shown.
            UpdateDialogs()
        }
    }
}

/** A destination body written in compiled form, wrapped as the runtime wraps compiled lambdas. */
private fun <T> screen(body: Any): T = composableLambdaInstance(body.hashCode(), false, body).asContent()

/**
 * Highlights the item whose route equals the current destination's route string. Items come from
 * ScreenList in its order. Each item's icon and label lambdas are keyed by hashes of its route and
 * name.
 */
@Composable
private fun BottomBar(navController: NavHostController) {
    val current by navController.currentBackStackEntryAsState()
    NavigationBar {
        for (item in ScreenList.items) {
            NavigationBarItem(
                selected = current?.destination?.route == item.route,
                onClick = ActionCallback(navController, 0, item).asContent(),
                icon = composableLambdaInstance(item.route.hashCode(), false, ContentSlot(item, 0)).asContent(),
                label = composableLambdaInstance(item.name.hashCode(), false, ContentSlot(item, 1)).asContent(),
            )
        }
    }
}
