package com.fenlatec.domain.model

/**
 * One turn of a chat about an image: the text and whether the user (true) or the model (false)
 * wrote it. Stored as JSON in the captures table through Converters.
 */
data class ChatMessage(
    val content: String,
    val isFromUser: Boolean,
)
