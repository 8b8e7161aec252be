/*
 * Holds the fields of one log record and renders them as a single text line ending in a newline.
 */
package com.altelor.send.other;

import android.util.Log;

public class LogBean {
    public String timeStr;
    public int level;
    public String className;
    public String func;
    public String tag;
    public String msg;
    public int line;

    /**
     * Strings start empty so toString prints no "null" unless a field is later set to null; line
     * keeps its default 0.
     */
    public LogBean() {
        timeStr = "";
        level = 0;
        className = "";
        func = "";
        tag = "";
        msg = "";
    }

    @Override
    public String toString() {
        StringBuffer strBuff = new StringBuffer(timeStr)
                .append(' ')
                .append(android.os.Process.myPid() + "-" + android.os.Process.myTid())
                .append('/')
                .append(className)
                .append(' ')
                .append(getLevel(level))
                .append('/')
                .append("L(" + line + ")")
                .append('/')
                .append(func)
                .append('/')
                .append(tag)
                .append(':')
                .append(msg)
                .append("\n");
        return strBuff.toString();
    }

    /**
     * DEBUG, ASSERT and any unknown value fall through to "D".
     */
    private String getLevel(int level) {
        String logLevel = "D";
        switch (level) {
            case Log.INFO:
                logLevel = "I";
                break;
            case Log.VERBOSE:
                logLevel = "V";
                break;
            case Log.WARN:
                logLevel = "W";
                break;
            case Log.ERROR:
                logLevel = "E";
                break;
            default:
                break;
        }

        return logLevel;
    }
}
