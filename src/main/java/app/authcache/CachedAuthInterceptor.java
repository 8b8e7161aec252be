package app.authcache;

import fk.b0_2;
import fk.d0_2;
import fk.f0_2;
import fk.j_2;
import fk.w_2;
import ok.l_2;

import java.util.Map;

/**
 * Applies a cached authenticator before the first send. Entries are stored by
 * AuthCapturingInterceptor under the same CacheKeys key.
 */
public class CachedAuthInterceptor implements w_2 {
    private final Map<String, h3.a_2> cache;

    public CachedAuthInterceptor(Map<String, h3.a_2> cache) {
        this.cache = cache;
    }

    @Override
    public d0_2 a(w_2.a_2 chain) {
        b0_2 originalRequest = chain.c();

        String cacheKey = CacheKeys.cacheKey(originalRequest.l());
        h3.a_2 authenticator = cache.get(cacheKey);
         j_2 connection = chain.b();
         f0_2 route = connection != null ? connection.c() : null;

        b0_2 authenticatedRequest = authenticator != null ? authenticator.b(route, originalRequest) : null;
         d0_2 response = chain.a(authenticatedRequest != null ? authenticatedRequest : originalRequest);
         // A null response maps to 0, so the retry branch below is skipped.
         int code = response != null ? response.h() : 0;

        // In case of cache expiration
        if (authenticator != null && (code == 401 || code == 407)) {
            // Retries at most once, and only when this call removed the entry. The retry sends
            // originalRequest without cached credentials.
            if (cache.remove(cacheKey) != null) {
                response.b().close();
               l_2.g().log(4, "Cached authentication expired. Sending a new request.", null);
                response = chain.a(originalRequest);
            }
        }

        return response;
    }
}
