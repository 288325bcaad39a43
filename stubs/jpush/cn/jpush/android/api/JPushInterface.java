/*
 * Stand-in for the push SDK's entry point (the SDK is not served by the package registries here).
 * It keeps the alias and the default notification builder that the app hands over, in this
 * process, so that the app's calls run; nothing is sent to any push service.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;
    private static BasicPushNotificationBuilder defaultBuilder;

    /** Called back once the alias is set; code 0 means success. */
    public interface AliasCallback {
        void gotResult(int code, String alias);
    }

    public static void setAlias(Context context, String alias, AliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            callback.gotResult(0, alias);
        }
    }

    public static String getAlias() {
        return alias;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    public static BasicPushNotificationBuilder getDefaultPushNotificationBuilder() {
        return defaultBuilder;
    }
}
