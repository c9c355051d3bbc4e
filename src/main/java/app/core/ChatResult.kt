/*
 * Being sealed, the three results let a when over Loading, SuccessResult and ErrorChunk need no
 * else branch.
 */
package app.core

/**
 * What a Gemini request gives its collector: Loading when it starts, then one SuccessResult with
 * the model's text or one ErrorChunk with the reason it failed.
 */
sealed class ChatResult {
    data object Loading : ChatResult()

    data class SuccessResult(val text: String) : ChatResult()

    data class ErrorChunk(val message: String) : ChatResult()
}
