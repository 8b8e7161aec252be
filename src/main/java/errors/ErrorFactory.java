package errors;

import android.util.SparseArray;

import app.error.ErrorPair;

/**
 * Errors of the app's own record and stream-convert steps, by code: 1 wrong order (not / already
 * recording), 5 storage not ready, 6 not enough free space, 7 file cannot be written; any other
 * code is a StreamConvert error.
 */
public class ErrorFactory {
    private static final ErrorFactory INSTANCE = new ErrorFactory();
    private final SparseArray<String> messages = new SparseArray<>();

    protected ErrorFactory() {
        messages.put(1, "Operation not allowed in the current state");
        messages.put(5, "Storage is not ready");
        messages.put(6, "Not enough free space");
        messages.put(7, "Cannot write the file");
    }

    public static ErrorFactory getInstance() {
        return INSTANCE;
    }

    public String getErrorType() {
        return "RecordError";
    }

    public SparseArray<String> getMessageMap() {
        return messages;
    }

    /** The error of a code; a code without a message reads "type :code". */
    public ErrorPair getError(int errorCode) {
        String message = getMessageMap().get(errorCode);
        return new ErrorPair(getErrorType(), errorCode, message != null ? message : getErrorType() + " :" + errorCode);
    }
}
