/*
 * NONE marks that nothing failed, so there is nothing to retry.
 */
package app.home

/** The action that failed and that a retry runs again. */
enum class ActionType {
    NONE,
    DESCRIBE_IMAGE,
    SEND_MESSAGE,
}
