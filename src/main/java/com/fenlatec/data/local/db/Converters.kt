/*
 * Each pair must round-trip a column: a list goes to JSON text and parses back. One Gson instance
 * serves all four calls.
 */
package com.fenlatec.data.local.db

import com.fenlatec.domain.model.ChatMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Turns the list columns of the captures table into JSON text and back.
 */
class Converters {
    private val gson = Gson()

    fun fromStringList(list: List<String>): String = gson.toJson(list)

    /**
     * TypeToken carries the full generic type past erasure, so Gson builds the declared element
     * class, ChatMessage included.
     */
    fun toStringList(json: String): List<String> =
        gson.fromJson(json, object : TypeToken<List<String>>() {}.type)

    fun fromChatMessageList(list: List<ChatMessage>): String = gson.toJson(list)

    fun toChatMessageList(json: String): List<ChatMessage> =
        gson.fromJson(json, object : TypeToken<List<ChatMessage>>() {}.type)
}
