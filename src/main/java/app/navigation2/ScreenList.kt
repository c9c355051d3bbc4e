package app.navigation2

/** The bottom bar's destinations, in its order (the app shell's NavHost completes the list with Home, Settings and About). */
object ScreenList {
    @JvmField
    val items: List<NavScreen> = listOf(HistoryDestination.INSTANCE, ToolsDestination.INSTANCE)
}
