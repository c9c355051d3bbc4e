// Stands for OkHttp's private CacheControl constructor: the same directives, through the public
// CacheControl.parse.
package app.chat.ui

import okhttp3.CacheControl
import okhttp3.Headers.Companion.headersOf

fun CacheControl(
    noCache: Boolean,
    noStore: Boolean,
    maxAgeSeconds: Int,
    sMaxAgeSeconds: Int,
    isPrivate: Boolean,
    isPublic: Boolean,
    mustRevalidate: Boolean,
    maxStaleSeconds: Int,
    minFreshSeconds: Int,
    onlyIfCached: Boolean,
    noTransform: Boolean,
    immutable: Boolean,
    headerValue: String?,
): CacheControl {
    val directives = listOfNotNull(
        "no-cache".takeIf { noCache },
        "no-store".takeIf { noStore },
        "max-age=$maxAgeSeconds".takeIf { maxAgeSeconds != -1 },
        "s-maxage=$sMaxAgeSeconds".takeIf { sMaxAgeSeconds != -1 },
        "private".takeIf { isPrivate },
        "public".takeIf { isPublic },
        "must-revalidate".takeIf { mustRevalidate },
        "max-stale=$maxStaleSeconds".takeIf { maxStaleSeconds != -1 },
        "min-fresh=$minFreshSeconds".takeIf { minFreshSeconds != -1 },
        "only-if-cached".takeIf { onlyIfCached },
        "no-transform".takeIf { noTransform },
        "immutable".takeIf { immutable },
    )
    // A given headerValue is reparsed, so its text sets every flag; OkHttp's constructor keeps the
    // flags and header exactly as passed.
    return CacheControl.parse(headersOf("Cache-Control", headerValue ?: directives.joinToString(", ")))
}
