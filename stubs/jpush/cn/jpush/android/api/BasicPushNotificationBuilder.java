/*
 * Stand-in for the push SDK's notification builder (the SDK is not served by the package
 * registries here): it holds the style fields that the app sets for push notifications.
 */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;
    /** The builder belongs to the app whose context is given. */
    public BasicPushNotificationBuilder(Context context) {
    }
}
