/*
 * Checks the four notification styles on PersonalFragment, each of which installs a default
 * builder in JPushInterface. Also checks PlaySound, which posts a notification through the system
 * NotificationManager. The style test has to reach the personal tab of a logged-in main screen
 * first. PlaySound only needs the application context.
 */
package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import whut.d9lab.survey.activity.MainActivity;
import whut.d9lab.survey.fragment.PersonalFragment;

public class NotificationTest extends AppTest {

    @Test
    public void eachStyleHandsItsBuilderToThePushService() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        // The done list is waited for, then the personal tab is opened, so the content container
        // holds PersonalFragment.
        surveyPage(main, 1);
        click(main.findViewById(R.id.personalFragmentBtn));
        PersonalFragment personal = (PersonalFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        // Style i pairs with defaults[i]: the first asks for lights, sound and vibration, the
        // second for lights and sound, the third for lights and vibration, and the fourth for
        // lights only.
        Runnable[] styles = {personal::setNotification1, personal::setNotification2, personal::setNotification3,
                personal::setNotification4};
        int lights = Notification.DEFAULT_LIGHTS;
        int[] defaults = {lights | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE,
                lights | Notification.DEFAULT_SOUND, lights | Notification.DEFAULT_VIBRATE, lights};
        for (int i = 0; i < styles.length; i++) {
            styles[i].run();
            // The default builder is read back after each run, so each style must replace the one
            // installed before it.
            BasicPushNotificationBuilder builder = JPushInterface.getDefaultPushNotificationBuilder();
            assertEquals(defaults[i], builder.notificationDefaults);
            assertEquals(Notification.FLAG_AUTO_CANCEL, builder.notificationFlags);
            assertEquals(R.drawable.ic_launcher, builder.statusBarDrawable);
        }
    }

    @Test
    public void playSoundPostsASoundNotification() {
        Context context = RuntimeEnvironment.getApplication();
        // PlaySound returns the id it posted under, and that id finds the notification in the
        // shadow manager. Its defaults must be sound alone, without lights.
        int id = PersonalFragment.PlaySound(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(Notification.DEFAULT_SOUND, shadowOf(manager).getNotification(id).defaults);
    }
}
