package standin

/**
 * Robolectric gives each test a new data folder, but FileProvider keeps the roots that it read first
 * in a static cache: a test that shares files empties it first, so its own folders are the roots.
 */
fun clearFileProviderRoots() {
    val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
    cache.isAccessible = true
    (cache.get(null) as MutableMap<*, *>).clear()
}
