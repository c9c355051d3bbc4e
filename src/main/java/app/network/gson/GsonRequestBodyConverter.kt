package app.network.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class GsonRequestBodyConverter<T>(
  @JvmField val gson: Gson,
  @JvmField val adapter: TypeAdapter<T>,
) : Converter<T, RequestBody> {
  override fun convert(value: T): RequestBody {
    val buffer = Buffer()
    // Stream that writes into the buffer
    val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
    val jsonWriter = gson.newJsonWriter(writer)
    adapter.write(jsonWriter, value)
    // Closing flushes the UTF-8 writer into the buffer; reading the buffer before this could miss
    // bytes still held by the writer.
    jsonWriter.close()
    // Read the whole buffer as bytes
    val content = buffer.readByteString(buffer.size)
    return content.toRequestBody(MEDIA_TYPE)
  }

  companion object {
    /**
     * Declares UTF-8, which must match the writer's encoding in convert.
     */
    @JvmField
    val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
  }
}
