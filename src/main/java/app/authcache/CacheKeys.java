/*
 * Builds a scheme:host:port key for a URL, or null for null.
 */
package app.authcache;

import okhttp3.HttpUrl;

public final class CacheKeys {
    public static String cacheKey(HttpUrl url) {
        return url != null ? url.scheme() + ":" + url.host() + ":" + url.port() : null;
    }
}
