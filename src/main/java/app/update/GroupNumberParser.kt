package app.update

/** Parses the whole matched text as an integer. */
val GroupNumberParser: (MatchResult) -> Int = {
    it.value.toInt()
}
