/*
 * Retrofit interface and Gson models for a repository's releases. @SerializedName maps the
 * snake_case keys, and the other fields match the JSON by name.
 */
package app.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Path

/** GitHub's REST API on https://api.github.com/: the releases of a repository, newest first. */
interface GitHubApiService {
    /**
     * owner and repo fill the path. No paging parameters are sent, so only the first page that
     * GitHub returns is read.
     */
    @GET("repos/{owner}/{repo}/releases")
    suspend fun getReleases(@Path("owner") owner: String, @Path("repo") repo: String): List<GitHubRelease>
}

data class GitHubRelease(
    @SerializedName("tag_name") val tagName: String,
    val prerelease: Boolean,
    val draft: Boolean,
    val assets: List<GitHubAsset>,
)

data class GitHubAsset(
    val name: String,
    @SerializedName("browser_download_url") val browserDownloadUrl: String,
)
