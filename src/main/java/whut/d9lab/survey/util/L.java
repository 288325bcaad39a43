/*
 * Thin static wrappers over android.util.Log: info with a given tag or the fixed tag, and error
 * with a given tag.
 */
package whut.d9lab.survey.util;

import android.util.Log;

/**
 * 日志工具
 */
public class L {
    private static final String TAG = "survey";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
