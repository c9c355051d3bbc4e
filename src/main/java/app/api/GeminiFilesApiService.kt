/*
 * Retrofit declarations for the three calls of a resumable upload, which must run in order.
 * startUpload returns the session URL in a response header, uploadBytes sends every byte to that
 * URL, and getFile is polled afterwards. The API key travels as the key query parameter on start
 * and get. uploadBytes takes an absolute URL through @Url, which replaces the base URL. getFile's
 * name path is encoded = true, so the slash in "files/..." is kept and not escaped.
 */
package app.api

import com.fenlatec.data.remote.dto.FileMetadata
import com.fenlatec.data.remote.dto.FileStatus
import com.fenlatec.data.remote.dto.UploadResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Gemini's Files API as a resumable upload: start (the answer's x-goog-upload-url header names
 * where the bytes go), upload and finalize in one call, then get the file until it is ACTIVE.
 */
interface GeminiFilesApiService {
    /**
     * Response<Unit> is used so the headers stay readable after the call. The body carries only
     * the metadata, while the size and type of the bytes to come go in the X-Goog-Upload-Header
     * headers. fileSize should equal the byte count sent later.
     */
    @Headers("X-Goog-Upload-Protocol: resumable", "X-Goog-Upload-Command: start")
    @POST("upload/v1beta/files")
    suspend fun startUpload(
        @Header("X-Goog-Upload-Header-Content-Length") fileSize: Long,
        @Header("X-Goog-Upload-Header-Content-Type") mimeType: String,
        @Query("key") apiKey: String,
        @Body metadata: FileMetadata,
    ): Response<Unit>

    /**
     * One request carries all the bytes, so offset is 0 and contentLength is the full size. The
     * session URL is used as given, with no key parameter added.
     */
    @Headers("X-Goog-Upload-Command: upload, finalize")
    @POST
    suspend fun uploadBytes(
        @Url uploadUrl: String,
        @Header("Content-Length") contentLength: Long,
        @Header("X-Goog-Upload-Offset") offset: Long,
        @Body file: RequestBody,
    ): UploadResponse

    /** [fileName] is the file's name as the API gives it, "files/...". */
    @GET("v1beta/{name}")
    suspend fun getFile(
        @Path("name", encoded = true) fileName: String,
        @Query("key") apiKey: String,
    ): FileStatus
}
