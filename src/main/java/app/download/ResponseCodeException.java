/*
 * Wraps a failed response status as an IOException whose message holds the status code and both
 * header maps. The constructor formats the message from the caller's maps, then keeps the code and
 * its own copies of the headers.
 */
package app.download;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class ResponseCodeException extends IOException {

    private final int code;
    private final Map<String, List<String>> requestHeaders;
    private final Map<String, List<String>> responseHeaders;

    public ResponseCodeException(int code, Map<String, List<String>> requestHeaders, Map<String, List<String>> responseHeaders) {
        super(FileDownloadUtils.formatString("response code error: %d, \n request headers: %s \n response headers: %s",
                code, requestHeaders, responseHeaders));
        this.code = code;
        this.requestHeaders = copyHeaders(requestHeaders);
        this.responseHeaders = copyHeaders(responseHeaders);
    }

    /**
     * Copies the map and each value list into new containers, so later changes to the caller's
     * lists do not reach the stored copies. Headers must not be null, since entrySet is called on
     * them.
     */
    private static Map<String, List<String>> copyHeaders(Map<String, List<String>> headers) {
        Map<String, List<String>> copy = new HashMap<>();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            copy.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        return copy;
    }

    public int getCode() {
        return code;
    }
}
