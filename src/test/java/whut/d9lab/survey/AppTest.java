package whut.d9lab.survey;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.NetworkDispatcher;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import surveyserver.SurveyServer;
import whut.d9lab.survey.activity.LoginActivity;
import whut.d9lab.survey.activity.MainActivity;

/**
 * Runs each test against the survey server stand-in, loaded afresh from its seed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        // The server is reloaded from its seed before every test, so a password changed in one
        // test does not carry into the next.
        SurveyServer.start(SurveyServer.SEED, 8080, 80);
    }

    /** Idles the main looper, where Volley answers, until the condition holds (10 s at most). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The 10 s deadline is in nanoseconds. nanoTime is not affected by wall-clock changes.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.call()) {
            assertTrue("timed out", System.nanoTime() < end);
            // Volley posts its replies to the main looper. Under Robolectric those posts run only
            // when the looper is idled, and the sleep lets the network threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Idles the main looper for a while, so that replies still on their way are handled. */
    public static void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The list of the survey page (0 not done, 1 done) shown on the main screen, once loaded. */
    public static ListView surveyPage(MainActivity main, int page) throws Exception {
        Fragment pages = main.getSupportFragmentManager().findFragmentById(R.id.content);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>".
        // Waiting for the adapter as well means the list has been filled.
        waitFor(() -> pages.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.surveyVp + ":" + page) != null
                && ((ListView) pages.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.surveyVp + ":" + page)
                .getView().findViewById(R.id.surveyLv)).getAdapter() != null);
        // This lets replies still on their way land before the list is read.
        settle();
        return (ListView) pages.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.surveyVp + ":" + page)
                .getView().findViewById(R.id.surveyLv);
    }

    /** The activity that the given one started last, created and shown as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        final Activity source = from;
        waitFor(() -> shadowOf(source).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The assertion message names the activity that was actually started.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        // setup drives the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through the login screen and returns the main screen that it opens. */
    public static MainActivity login(String account, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.idEt, account);
        type(login, R.id.pswEt, password);
        login.findViewById(R.id.loginBtn).performClick();
        return next(login, MainActivity.class);
    }

    /** Volley's live network threads: every request queue starts its own. */
    public static long volleyThreads() {
        // Compared before and after a call to show whether that call created another queue.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof NetworkDispatcher && thread.isAlive()).count();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The first view under root of the given type whose text is the given one (any text when null). */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        // A non-null text is cast to TextView, so text matching works only for TextView types.
        if (type.isInstance(root) && (text == null || text.equals(((android.widget.TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
