package app.network.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import e5.r_2
import e5.x_2
import r5.J
import r5.M
import r5.i_2
import r5.j_2
import y5.m_2
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class GsonRequestBodyConverter<T>(
  @JvmField val gson: Gson,
  @JvmField val adapter: TypeAdapter<T>,
) : m_2<T, Any> {
  override fun p(value: T): Any {
    val buffer = j_2()
    // Stream that writes into the buffer
    val writer = OutputStreamWriter(i_2(buffer, 0), StandardCharsets.UTF_8)
    val jsonWriter = gson.newJsonWriter(writer)
    adapter.write(jsonWriter, value)
    // Closing flushes the UTF-8 writer into the buffer; reading the buffer before this could miss
    // bytes still held by the writer.
    jsonWriter.close()
    // Read the whole buffer as bytes
    val content = buffer.J(buffer.M)
    return x_2(MEDIA_TYPE, content)
  }

  companion object {
    /**
     * Declares UTF-8, which must match the writer's encoding in p.
     */
    @JvmField
    val MEDIA_TYPE: r_2 = a.a_2.s("application/json; charset=UTF-8")
  }
}
