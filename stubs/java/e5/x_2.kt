// Stands for RequestBody.create(MediaType, ByteString) under its shrunken name.
package e5

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString

fun x_2(contentType: MediaType?, content: ByteString): RequestBody = content.toRequestBody(contentType)
