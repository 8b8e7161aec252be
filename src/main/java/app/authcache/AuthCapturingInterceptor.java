package app.authcache;

import fk.b0_2;
import fk.b_2;
import fk.d0_2;
import fk.f0_2;

import java.util.Map;

/**
 * Wraps another authenticator and caches it for CachedAuthInterceptor. Its result, including null,
 * is returned unchanged.
 */
public class AuthCapturingInterceptor implements b_2 {
    private final b_2 delegate;
    private final Map<String, h3.a_2> cache;

    public AuthCapturingInterceptor(b_2 delegate, Map<String, h3.a_2> cache) {
        this.delegate = delegate;
        this.cache = cache;
    }

    @Override
    public b0_2 a(f0_2 route, d0_2 response) {
        b0_2 authenticatedRequest = delegate.a(route, response);
        if (authenticatedRequest != null && authenticatedRequest.d("Authorization") != null) {
            // Remember the authenticator once it has produced an Authorization header.
            if (delegate instanceof h3.a_2) {
                 // Keyed by the produced request's URL. A later put under the same key replaces
                 // the earlier authenticator.
                 String cacheKey = CacheKeys.cacheKey(authenticatedRequest.l());
                cache.put(cacheKey, (h3.a_2) delegate);
            }
        }

        return authenticatedRequest;
    }
}
