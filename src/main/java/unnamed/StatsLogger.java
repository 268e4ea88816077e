/*
 * Writes stats to Logcat under one tag. logEvent writes one info line of page, action and the
 * params map's text, which holds pairs such as action=success. logMessage writes a debug line that
 * includes the stack trace.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Log;

/**
 * 统计日志，写入 android.util.Log
 */
public class StatsLogger {

    public static final String TAG = "StatsLogger";

    private static final StatsLogger INSTANCE = new StatsLogger();

    public static StatsLogger getInstance() {
        return INSTANCE;
    }

    // 记录一个事件：页面、动作及其参数
    public static void logEvent(String page, String action, ArrayMap<String, String> params) {
        Log.i(TAG, page + " " + action + " " + params);
    }

    public void logMessage(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }
}
