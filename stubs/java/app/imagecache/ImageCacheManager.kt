// Stands for coil's SingletonDiskCache (internal there), the receiver of app.imagecache.resolveCacheDir.
package app.imagecache

internal object ImageCacheManager
