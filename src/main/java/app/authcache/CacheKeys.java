package app.authcache;

import fk.v_2;

public final class CacheKeys {
    /**
     * Joins three URL parts with colons. A null url gives a null key.
     */
    public static String cacheKey(v_2 url) {
        return url != null ? url.r() + ":" + url.i() + ":" + url.n() : null;
    }
}
