/*
 * When the request URL's cache key has a stored authenticator, cached credentials are added to the
 * request before it proceeds. If that request gets a 401 or 407 back, the authenticator is removed
 * from the shared map and the original, unauthenticated request is sent once more.
 */
package app.network;

import app.authcache.CacheKeys;
import com.burgstaller.okhttp.digest.CachingAuthenticator;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;
import java.util.Map;

public class AuthInterceptor implements Interceptor {
    private final Map<String, CachingAuthenticator> authenticators;

    public AuthInterceptor(Map<String, CachingAuthenticator> authenticators) {
        this.authenticators = authenticators;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cacheKey = CacheKeys.cacheKey(request.url());
        CachingAuthenticator authenticator = authenticators.get(cacheKey);
        Connection connection = chain.connection();
        Request authRequest = null;
        // Route stays null when the chain has no connection, as happens for an application
        // interceptor.
        Route route = connection != null ? connection.route() : null;
        if (authenticator != null) {
            authRequest = authenticator.authenticateWithState(route, request);
        }
        Response response = chain.proceed(authRequest == null ? request : authRequest);
        int status = response != null ? response.code() : 0;
        // The response is returned as is when no authenticator applied, when the status is not a
        // challenge, or when the entry was already removed by another call.
        if (authenticator == null || ((status != 401 && status != 407) || authenticators.remove(cacheKey) == null)) {
            return response;
        }
        // Cached credentials were rejected: drop them and retry with the original request
        response.body().close();
        return chain.proceed(request);
    }
}
