/*
 * Routes tagged messages to Logger at info, error or debug level and exposes static ready and
 * debug flags; FileLogWriter does nothing while isReady() returns false.
 */
package app.log3;

import logging.Logger;

public class LogFacade {
    private static boolean ready = false;
    private static boolean debug = false;

    public static void logInfo(String tag, String msg) {
        Logger.info(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Logger.error(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isDebug() {
        return debug;
    }
}
