/*
 * Requests nest contents, then parts; responses return candidates holding the same ContentDto; the
 * upload classes send file metadata and receive the created file's status.
 */
package com.fenlatec.data.remote.dto

// The JSON bodies of the Gemini API calls the app makes (generateContent and the Files API),
// field for field as the API names them.

data class GeminiRequest(
    val systemInstruction: SystemInstruction? = null,
    val contents: List<ContentDto>,
    val generationConfig: Map<String, Any>? = null,
)

data class SystemInstruction(val parts: List<PartDto>)

data class ContentDto(val role: String? = null, val parts: List<PartDto>)

/**
 * All three fields default to null, so a part is built by naming only the one it carries.
 */
data class PartDto(
    val text: String? = null,
    val inlineData: InlineDataDto? = null,
    val fileData: FileDataDto? = null,
)

/**
 * data carries the bytes as base64 text, as the Gemini API expects for inline data.
 */
data class InlineDataDto(val mimeType: String, val data: String)

data class FileDataDto(val mimeType: String, val fileUri: String)

/**
 * Candidates and their content are nullable because a reply may lack them.
 */
data class GeminiResponse(val candidates: List<Candidate>?)

data class Candidate(val content: ContentDto?)

/** The body of the upload start: the file to create. */
data class FileMetadata(val file: FileInfo)

data class FileInfo(val displayName: String)

/** The answer to the upload: the file that was made. */
data class UploadResponse(val file: FileStatus)

/** A file of the Files API as it reports it; [state] turns ACTIVE once the file can be used. */
data class FileStatus(
    val name: String,
    val displayName: String?,
    val mimeType: String?,
    val uri: String,
    val state: String,
)
