package tools;

import android.util.Log;

/** Logs under the simple class name of the object it is made for. */
public final class LogTool {
    private final String tag;

    private LogTool(String tag) {
        this.tag = tag;
    }

    public static LogTool with(Object owner) {
        return new LogTool(owner.getClass().getSimpleName());
    }

    public void verbose(String msg) {
        Log.v(tag, msg);
    }

    public void debug(String msg) {
        Log.d(tag, msg);
    }

    public void error(String msg) {
        Log.e(tag, msg);
    }
}
