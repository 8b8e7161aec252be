package app.version;

/** Formats a stack trace for a log line. */
public final class StackTraceUtils {

    private StackTraceUtils() {
    }

    /** One frame a line, each after a tab, as Throwable.printStackTrace writes them. */
    public static String format(StackTraceElement[] elements) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : elements) {
            builder.append("\tat ").append(element).append('\n');
        }
        return builder.toString();
    }
}
