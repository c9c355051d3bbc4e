/*
 * Fixes the bottom bar's five destinations and their order; BottomBar iterates this list as it is.
 */
package app.navigation2

/** The bottom bar's destinations, in its order. */
object ScreenList {
    @JvmField
    val items: List<NavScreen> = listOf(
        HomeDestination.INSTANCE,
        HistoryDestination.INSTANCE,
        ToolsDestination.INSTANCE,
        SettingsDestination.INSTANCE,
        AboutDestination.INSTANCE,
    )
}
