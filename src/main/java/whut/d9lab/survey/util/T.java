/*
 * Shows a long-duration Toast for the given context and text with one static call.
 */
package whut.d9lab.survey.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具
 */
public class T {
    public static void showLong(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
