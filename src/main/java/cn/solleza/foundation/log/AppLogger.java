/*
 * Routes every public call through print, which drops messages below the Logger singleton's level,
 * adds any stack trace, writes to logcat and, when the Logger has disk logging on and has a
 * context, appends the line to app.log in the files folder. The public methods only pick the
 * priority: DEBUG, INFO, WARN or ERROR.
 */
package cn.solleza.foundation.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;

/**
 * Static log calls, filtered by Logger's level. Works before Logger.init (everything is logged,
 * nothing goes to disk) and with null messages.
 */
public class AppLogger {

    private static void print(int level, String tag, String msg, Throwable tr) {
        Logger logger = Logger.getInstance();
        if (!logger.isLoggable(level)) {
            return;
        }
        // A null message becomes empty, and a throwable adds a newline and its trace, so
        // error(tag, null, e) logs only the newline and the trace.
        String text = (msg == null ? "" : msg) + (tr == null ? "" : "\n" + Log.getStackTraceString(tr));
        Log.println(level, String.valueOf(tag), text);
        if (logger.isLogToDisk() && logger.getContext() != null) {
            try {
                // The file is opened in append mode on each call, so it keeps growing across calls
                // and app runs.
                FileWriter writer = new FileWriter(new File(logger.getContext().getFilesDir(), "app.log"), true);
                writer.write(System.currentTimeMillis() + " " + tag + ": " + text + "\n");
                writer.close();
            } catch (Exception e) {
                Log.w("AppLogger", "write log file fail", e);
            }
        }
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void log(String tag, String msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void log(String tag, String msg, Throwable tr) {
        print(Log.DEBUG, tag, msg, tr);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg, null);
    }

    public static void logEvent(String eventId, String label) {
        print(Log.INFO, eventId, label, null);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg, null);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        print(Log.ERROR, tag, msg, tr);
    }
}
