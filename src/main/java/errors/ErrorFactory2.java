/*
 * Looks player errors up in its own table and reuses the parent's getError. That method reads the
 * overridden getMessageMap and getErrorType, so code 4 gives "Video decoding failed" and code 3,
 * which has no entry, gives "PlayerError :3".
 */
package errors;

import android.util.SparseArray;

import app.error.ErrorPair;

/**
 * Errors that the player (PlayM4) reports, by its error code.
 */
public class ErrorFactory2 extends ErrorFactory {
    private static final ErrorFactory2 INSTANCE = new ErrorFactory2();
    private final SparseArray<String> messages = new SparseArray<>();

    private ErrorFactory2() {
        messages.put(1, "Player parameter out of range");
        messages.put(2, "Player call out of order");
        messages.put(4, "Video decoding failed");
        messages.put(7, "Player cannot open the file");
    }

    public static ErrorFactory2 getInstance() {
        return INSTANCE;
    }

    @Override
    public String getErrorType() {
        return "PlayerError";
    }

    @Override
    public SparseArray<String> getMessageMap() {
        return messages;
    }
}
