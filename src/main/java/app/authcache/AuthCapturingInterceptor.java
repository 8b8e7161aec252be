/*
 * Wraps another OkHttp Authenticator and passes each challenge to it. When the delegate is a
 * CachingAuthenticator and its answer carries an Authorization header, the delegate is stored in
 * the shared map under the request's scheme, host and port, the key CachedAuthInterceptor reads.
 * The delegate's request, or null, is returned unchanged.
 */
package app.authcache;

import com.burgstaller.okhttp.digest.CachingAuthenticator;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;
import java.util.Map;

public class AuthCapturingInterceptor implements Authenticator {
    private final Authenticator delegate;
    private final Map<String, CachingAuthenticator> cache;

    public AuthCapturingInterceptor(Authenticator delegate, Map<String, CachingAuthenticator> cache) {
        this.delegate = delegate;
        this.cache = cache;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Request authenticatedRequest = delegate.authenticate(route, response);
        // Only the Authorization header is checked, so an answer that sets just
        // Proxy-Authorization is not stored.
        if (authenticatedRequest != null && authenticatedRequest.header("Authorization") != null) {
            // Remember the authenticator once it has produced an Authorization header.
            if (delegate instanceof CachingAuthenticator) {
                 // The key comes from the authenticated request's URL through CacheKeys, the same
                 // function the lookup uses, so both sides agree on the key.
                 String cacheKey = CacheKeys.cacheKey(authenticatedRequest.url());
                cache.put(cacheKey, (CachingAuthenticator) delegate);
            }
        }

        return authenticatedRequest;
    }
}
