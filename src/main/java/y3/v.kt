package y3

/** The history screen's view model, as the history top bar (SelectionPanelLambda) names it. */
typealias v = app.history.HistoryViewModel
