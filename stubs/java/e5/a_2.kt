// Stands for okhttp3.Address: h its url, whose d is the host.
package e5

import okhttp3.Address
import okhttp3.HttpUrl

typealias a_2 = Address

val Address.h: HttpUrl get() = url

val HttpUrl.d: String get() = host
