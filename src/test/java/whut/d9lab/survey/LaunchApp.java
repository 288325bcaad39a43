/*
 * Starts the app from a launcher intent and follows WelcomeActivity to the LoginActivity it opens.
 * Without an account property the run stops there. With one, it types the credentials, taps login,
 * and waits until either a new activity has started or a toast has appeared. If only the toast
 * came, its text is printed and the run ends. Otherwise the MainActivity is taken and both survey
 * pages are printed row by row.
 */
package whut.d9lab.survey;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import whut.d9lab.survey.activity.LoginActivity;
import whut.d9lab.survey.activity.MainActivity;
import whut.d9lab.survey.activity.WelcomeActivity;
import whut.d9lab.survey.application.MyApplication;

/**
 * The start command (see README): launches the app as the launcher does, in Robolectric, against
 * the survey server stand-in, and prints the screen that opens. With -Daccount and -Dpassword it
 * then logs in on that screen and prints the main screen's survey lists.
 */
public class LaunchApp extends AppTest {

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        LoginActivity login = next(welcome, LoginActivity.class);
        System.out.println("Opened: " + login.getClass().getSimpleName());
        // A missing account property ends the run after the first screen. A missing password
        // property becomes an empty string, so the field is still typed into.
        String account = System.getProperty("account");
        if (account == null) {
            return;
        }
        type(login, R.id.idEt, account);
        type(login, R.id.pswEt, System.getProperty("password", ""));
        click(login.findViewById(R.id.loginBtn));
        // Either outcome ends the wait: a started activity means the login was accepted, while a
        // toast alone means it was refused.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        // The check is repeated after the wait because the toast alone may have been what ended
        // it.
        if (shadowOf(login).peekNextStartedActivity() == null) {
            System.out.println("Stayed on LoginActivity: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        MainActivity main = next(login, MainActivity.class);
        System.out.println("Opened: MainActivity, logged in as " + MyApplication.getInstance().getUserEntity().getUserName());
        // The index into pages is also the page passed to surveyPage: 0 is the not-done list and 1
        // the done list.
        String[] pages = {"not done", "done"};
        for (int page = 0; page < pages.length; page++) {
            ListView list = surveyPage(main, page);
            // The loop runs to the adapter's count, not the visible children, so rows that were
            // never laid out are printed too.
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                System.out.println("  " + pages[page] + ": " + SurveyListTest.row(list, row, R.id.surveyItemNameTv)
                        + " " + SurveyListTest.row(list, row, R.id.surveyItemTimeTv));
            }
        }
    }
}
