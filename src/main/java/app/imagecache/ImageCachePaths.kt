/*
 * Joins the cache folder name onto baseDir, unless that name carries its own root prefix, in which
 * case the name is used by itself.
 */
package app.imagecache

import java.io.File

internal fun ImageCacheManager.resolveCacheDir(baseDir: File): File {
    val cacheDirName = "image_cache"
    val cacheDirPath = File(cacheDirName).path
    val separator = File.separatorChar

    // Length of the root prefix (drive, UNC share or leading separator) of the cache path
    var rootLength = 0
    val firstSeparator = cacheDirPath.indexOf(separator, startIndex = 0, ignoreCase = false)
    if (firstSeparator == 0) {
        rootLength = 1
        // With two leading separators the root runs through the separator after the share name, so
        // "\\srv\share\x" gives 12.
        if (cacheDirPath.length > 1 && cacheDirPath[1] == separator) {
            val nextSeparator = cacheDirPath.indexOf(separator, startIndex = 2, ignoreCase = false)
            rootLength = if (nextSeparator >= 0) {
                val afterNext =
                    cacheDirPath.indexOf(separator, startIndex = nextSeparator + 1, ignoreCase = false)
                if (afterNext >= 0) afterNext + 1 else cacheDirPath.length
            } else 1
        }
    } else if (firstSeparator > 0 && cacheDirPath[firstSeparator - 1] == ':') {
        // A drive prefix such as "C:\x" ends just after the separator, giving 3.
        rootLength = firstSeparator + 1
    } else if (firstSeparator == -1 && cacheDirPath.endsWith(':')) {
        rootLength = cacheDirPath.length
    }

    // For "image_cache" no branch matches, so rootLength stays 0 and baseDir is joined in front.
    return if (rootLength > 0) File(cacheDirPath) else {
        val basePath = baseDir.toString()
        // An empty base, or one already ending in the separator, gets no extra separator, so none
        // is doubled.
        val endsWithSeparator = basePath.isEmpty() || basePath.endsWith(separator)
        if (endsWithSeparator) File(basePath + cacheDirPath) else File(basePath + separator + cacheDirPath)
    }
}
