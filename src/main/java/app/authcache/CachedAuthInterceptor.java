/*
 * Before sending, looks up an authenticator cached for the request's scheme, host and port and
 * lets authenticateWithState add credentials up front. If the server still answers 401 or 407, the
 * entry is dropped, the failed response is closed and the unmodified request is sent once more.
 * Requests with no cache entry pass through unchanged.
 */
package app.authcache;

import com.burgstaller.okhttp.digest.CachingAuthenticator;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.platform.Platform;

import java.io.IOException;

import java.util.Map;

public class CachedAuthInterceptor implements Interceptor {
    private final Map<String, CachingAuthenticator> cache;

    public CachedAuthInterceptor(Map<String, CachingAuthenticator> cache) {
        this.cache = cache;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        String cacheKey = CacheKeys.cacheKey(originalRequest.url());
        CachingAuthenticator authenticator = cache.get(cacheKey);
         Connection connection = chain.connection();
         // chain.connection() is null for application interceptors, so authenticateWithState then
         // receives a null route.
         Route route = connection != null ? connection.route() : null;

        Request authenticatedRequest = authenticator != null ? authenticator.authenticateWithState(route, originalRequest) : null;
         Response response = chain.proceed(authenticatedRequest != null ? authenticatedRequest : originalRequest);
         // A code of 0 for a null response keeps the retry branch below from running.
         int code = response != null ? response.code() : 0;

        // In case of cache expiration
        if (authenticator != null && (code == 401 || code == 407)) {
            // Only the call that actually removes the entry retries, so one failed cached attempt
            // leads to at most one extra request here.
            if (cache.remove(cacheKey) != null) {
                // Closes the failed response's body before the second proceed so its resources are
                // released.
                response.body().close();
               Platform.get().log("Cached authentication expired. Sending a new request.", Platform.INFO, null);
                // Sends the original request without cached credentials.
                response = chain.proceed(originalRequest);
            }
        }

        return response;
    }
}
