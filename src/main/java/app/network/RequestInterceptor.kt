/*
 * Rebuilds each request with three fixed headers and passes it down the chain; header() replaces
 * any value the request already has under the same name.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the headers GitHub's REST API asks of its callers to every request of the GitHub client. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/vnd.github+json")
                .header("X-GitHub-Api-Version", "2022-11-28")
                .header("User-Agent", "FenlaTec-Android")
                .build()
        )
}
