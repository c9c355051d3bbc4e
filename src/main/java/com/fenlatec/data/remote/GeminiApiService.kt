/*
 * One Retrofit call: the model name fills the path and the API key the query string. The raw
 * Response returns non-2xx answers with their status instead of throwing.
 */
package com.fenlatec.data.remote

import com.fenlatec.data.remote.dto.GeminiRequest
import com.fenlatec.data.remote.dto.GeminiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Gemini's generateContent on https://generativelanguage.googleapis.com/. */
interface GeminiApiService {
    @POST("v1beta/models/{model}:generateContent")
    suspend fun generateContent(
        @Path("model") modelName: String,
        @Query("key") apiKey: String,
        @Body request: GeminiRequest,
    ): Response<GeminiResponse>
}
