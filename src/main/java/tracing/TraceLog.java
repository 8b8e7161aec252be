package tracing;

import app.log3.LogFacade;

/**
 * Trace lines of the record path, written to the app log.
 */
public final class TraceLog {
    private TraceLog() {
    }

    public static void write(String tag, String msg) {
        LogFacade.logInfo(tag, msg);
    }
}
