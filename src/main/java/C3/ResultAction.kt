package C3

/** A task screen's action after a result: the screen's own callback (back to where it came from). */
typealias ResultAction = () -> Unit
