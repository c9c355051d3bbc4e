// Stand-in for the Gemini API (https://generativelanguage.googleapis.com/), for runs and tests on
// this machine: generateContent and the Files API's resumable upload, poll and get, as the app
// calls them. It is no model: each answer is computed from its request (the model named, the texts,
// the images' count, type and size, the uploaded file). A missing or blank key is refused as the
// real API refuses it, and so is a model name that is not a Gemini model.
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class GeminiStandIn {
    private class Upload(val displayName: String, val mimeType: String, val length: Long)

    private class StoredFile(val name: String, val displayName: String, val mimeType: String, val size: Long) {
        @Volatile var state = "PROCESSING"
    }

    private val server = MockWebServer()
    private val gson = Gson()
    private val ids = AtomicInteger()
    private val uploads = ConcurrentHashMap<String, Upload>()
    private val files = ConcurrentHashMap<String, StoredFile>()

    /** The base URL to hand the app (system property fenlatec.gemini.url). */
    val baseUrl: String
        get() = server.url("/").toString()

    /** How many requests the stand-in has answered. */
    val requestCount: Int
        get() = server.requestCount

    /** Listens on [port] (a free one when 0). */
    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(port)
    }

    fun stop() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        val uploadId = url.queryParameter("upload_id")
        if (request.method == "POST" && path == "/upload/v1beta/files" && uploadId != null) {
            return finishUpload(request, uploadId)
        }
        // Only the key query parameter is read here, whereas the real API also takes the key in
        // the x-goog-api-key header, so a request that sends the key only in that header gets the
        // 403 refusal.
        keyRefusal(url.queryParameter("key"))?.let { return it }
        // Other routes of the real API, such as streamGenerateContent, countTokens and listing or
        // deleting files, are not served here and fall to the 404 branch.
        return when {
            request.method == "POST" && path.startsWith("/v1beta/models/") && path.endsWith(":generateContent") ->
                generate(path.removePrefix("/v1beta/models/").removeSuffix(":generateContent"), request)
            request.method == "POST" && path == "/upload/v1beta/files" -> startUpload(request)
            request.method == "GET" && path.startsWith("/v1beta/files/") -> getFile(path.removePrefix("/v1beta/"))
            else -> error(404, "NOT_FOUND", "The requested URL $path was not found on this server.")
        }
    }

    private fun keyRefusal(key: String?): MockResponse? = when {
        key == null -> error(
            403, "PERMISSION_DENIED",
            "Method doesn't allow unregistered callers (callers without established identity). " +
                "Please use API Key or other form of API consumer identity to call this API.",
        )
        key.isBlank() -> error(400, "INVALID_ARGUMENT", "API key not valid. Please pass a valid API key.")
        else -> null
    }

    private fun generate(model: String, request: RecordedRequest): MockResponse {
        // Any name with the gemini- prefix is answered, including models that do not exist, which
        // the real API refuses with 404.
        if (!model.startsWith("gemini-")) {
            return error(404, "NOT_FOUND", "models/$model is not found for API version v1beta, or is not supported for generateContent.")
        }
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val contents = body.getAsJsonArray("contents")
        if (contents == null || contents.isEmpty) {
            return error(400, "INVALID_ARGUMENT", "* GenerateContentRequest.contents: contents is not specified")
        }
        val said = mutableListOf<String>()
        val images = mutableListOf<String>()
        for (part in contents.last().asJsonObject.getAsJsonArray("parts")) {
            val p = part.asJsonObject
            p.get("text")?.let { said += "el texto «${it.asString}»" }
            p.getAsJsonObject("inlineData")?.let {
                images += "${it.get("mimeType").asString} de ${Base64.getDecoder().decode(it.get("data").asString).size} bytes"
            }
            p.getAsJsonObject("fileData")?.let {
                val file = files[it.get("fileUri").asString.substringAfter("/v1beta/")]
                    ?: return error(403, "PERMISSION_DENIED", "You do not have permission to access the File or it may not exist.")
                if (file.state != "ACTIVE") {
                    return error(400, "FAILED_PRECONDITION", "The File ${file.name} is not in an ACTIVE state and usage is not allowed.")
                }
                said += "el archivo ${file.displayName} (${file.mimeType}, ${file.size} bytes)"
            }
        }
        if (images.isNotEmpty()) said.add(0, "${images.size} imagen(es): ${images.joinToString()}")
        val instruction = texts(body.getAsJsonObject("systemInstruction")?.getAsJsonArray("parts"))
        val text = buildString {
            append("Respuesta de $model sobre ${said.joinToString(" y ")}")
            if (instruction.isNotEmpty()) append(", con la instrucción «$instruction»")
            append(", tras ${contents.size() - 1} turno(s) anteriores.")
        }
        // The real response also carries usageMetadata with token counts, but this one has only
        // the candidate and modelVersion.
        val answer = mapOf(
            "candidates" to listOf(
                mapOf("content" to mapOf("role" to "model", "parts" to listOf(mapOf("text" to text))), "finishReason" to "STOP", "index" to 0)
            ),
            "modelVersion" to model,
        )
        return json(200, answer)
    }

    private fun texts(parts: JsonArray?) =
        parts?.mapNotNull { it.asJsonObject.get("text")?.asString }?.joinToString(" ").orEmpty()

    private fun startUpload(request: RecordedRequest): MockResponse {
        val length = request.getHeader("X-Goog-Upload-Header-Content-Length")?.toLongOrNull()
        if (request.getHeader("X-Goog-Upload-Protocol") != "resumable" ||
            request.getHeader("X-Goog-Upload-Command") != "start" || length == null
        ) {
            return error(400, "INVALID_ARGUMENT", "Bad upload start request.")
        }
        val file = JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonObject("file")
        val id = "upload-${ids.incrementAndGet()}"
        uploads[id] = Upload(
            file?.get("displayName")?.asString ?: id,
            request.getHeader("X-Goog-Upload-Header-Content-Type") ?: "application/octet-stream",
            length,
        )
        return MockResponse()
            .setHeader("X-Goog-Upload-URL", "${baseUrl}upload/v1beta/files?upload_id=$id&upload_protocol=resumable")
            .setHeader("X-Goog-Upload-Status", "active")
    }

    private fun finishUpload(request: RecordedRequest, uploadId: String): MockResponse {
        val upload = uploads.remove(uploadId) ?: return error(404, "NOT_FOUND", "Unknown upload id.")
        val command = request.getHeader("X-Goog-Upload-Command").orEmpty()
        // Only a single request that uploads and finalizes at offset 0 is accepted, whereas the
        // real resumable protocol also takes the bytes in several chunks at growing offsets.
        if ("upload" !in command || "finalize" !in command || request.getHeader("X-Goog-Upload-Offset") != "0") {
            return error(400, "INVALID_ARGUMENT", "Bad upload request.")
        }
        if (request.bodySize != upload.length) {
            return error(400, "INVALID_ARGUMENT", "Received ${request.bodySize} bytes, but the upload declared ${upload.length}.")
        }
        val file = StoredFile("files/file-${ids.incrementAndGet()}", upload.displayName, upload.mimeType, upload.length)
        files[file.name] = file
        return json(200, mapOf("file" to describe(file)))
    }

    /** Each poll of a processing file finds it done: it turns ACTIVE here. */
    private fun getFile(name: String): MockResponse {
        val file = files[name]
            ?: return error(403, "PERMISSION_DENIED", "You do not have permission to access the File $name or it may not exist.")
        file.state = "ACTIVE"
        return json(200, describe(file))
    }

    private fun describe(file: StoredFile) = mapOf(
        "name" to file.name,
        "displayName" to file.displayName,
        "mimeType" to file.mimeType,
        "sizeBytes" to file.size.toString(),
        "uri" to "${baseUrl}v1beta/${file.name}",
        "state" to file.state,
    )

    private fun error(code: Int, status: String, message: String) =
        json(code, mapOf("error" to mapOf("code" to code, "message" to message, "status" to status)))

    private fun json(code: Int, body: Any) = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=UTF-8")
        .setBody(gson.toJson(body))
}
