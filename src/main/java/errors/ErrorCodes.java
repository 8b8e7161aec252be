package errors;

import android.util.SparseArray;

import app.error.ErrorMessageResolver;
import app.error.ErrorPair;

/** The network SDK's error codes (NET_DVR_GetLastError) as error pairs of type "NetSDK". */
public final class ErrorCodes extends ErrorMessageResolver {
    private static final ErrorCodes INSTANCE = new ErrorCodes();
    private final SparseArray<String> messages = new SparseArray<>();

    public static ErrorCodes getInstance() {
        return INSTANCE;
    }

    @Override
    public String getErrorType() {
        return "NetSDK";
    }

    @Override
    public SparseArray<String> getMessageMap() {
        return messages;
    }

    public ErrorPair getError(int errorCode) {
        return createErrorPair(errorCode);
    }

    /** Records the error for this thread and tells the error listeners. */
    public ErrorPair handleError(int errorCode) {
        return reportError(errorCode);
    }
}
