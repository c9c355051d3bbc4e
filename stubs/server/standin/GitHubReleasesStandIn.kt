// Stand-in for GitHub's REST API (https://api.github.com/), for runs and tests on this machine: it
// serves the releases of the one repository in github-releases.json beside it, in GitHub's JSON,
// with "{base}" in the asset URLs replaced by its own URL. Any other path is GitHub's 404.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class GitHubReleasesStandIn {
    private val server = MockWebServer()
    private val data = JsonParser.parseString(
        GitHubReleasesStandIn::class.java.getResource("github-releases.json")!!.readText()
    ).asJsonObject

    /** The releases served, newest first; a test may remove some to see the other answers. */
    val releases: JsonArray
        get() = data.getAsJsonArray("releases")

    /** The base URL to hand the app (system property fenlatec.github.url). */
    val baseUrl: String
        get() = server.url("/").toString()

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val releasesPath = "/repos/${data.get("repository").asString}/releases"
                if (request.method != "GET" || request.requestUrl!!.encodedPath != releasesPath) {
                    return MockResponse().setResponseCode(404)
                        .setBody("""{"message":"Not Found","documentation_url":"https://docs.github.com/rest","status":"404"}""")
                }
                // All releases come in one response whatever the query, with no Link header,
                // whereas GitHub pages them (30 per page by default, set with per_page and page).
                return MockResponse()
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(data.get("releases").toString().replace("{base}", baseUrl.removeSuffix("/")))
            }
        }
        server.start()
    }

    fun stop() = server.shutdown()
}
