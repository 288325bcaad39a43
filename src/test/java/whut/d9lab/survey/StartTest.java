/*
 * Checks where the launcher entry leads. WelcomeActivity forwards to LoginActivity and finishes.
 * With saved auto-login preferences, it reaches MainActivity only when the stored account and
 * password are accepted. saveLogin writes the preferences before launch() builds the welcome
 * screen, so the screens read them during setup.
 */
package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import whut.d9lab.survey.activity.LoginActivity;
import whut.d9lab.survey.activity.MainActivity;
import whut.d9lab.survey.activity.WelcomeActivity;
import whut.d9lab.survey.application.MyApplication;

public class StartTest extends AppTest {

    private WelcomeActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    /**
     * Sets autoLogin to 1 and stores the account and password. A null password is handled by
     * SharedPreferences putString as removing the key.
     */
    private void saveLogin(String account, String password) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("autoLoginSp", Context.MODE_PRIVATE).edit().putInt("autoLogin", 1).commit();
        context.getSharedPreferences("userNameSp", Context.MODE_PRIVATE).edit().putString("userName", account).commit();
        context.getSharedPreferences("passwordSp", Context.MODE_PRIVATE).edit().putString("password", password).commit();
    }

    @Test
    public void launcherOpensLoginScreen() throws Exception {
        WelcomeActivity welcome = launch();
        next(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void savedAutoLoginWithoutAPasswordOpensLoginScreen() throws Exception {
        saveLogin("lisi", null);
        // Remember-password is also on, yet with no stored password the login screen starts
        // nothing. settle lets pending work finish before that is checked.
        RuntimeEnvironment.getApplication().getSharedPreferences("rememberPswSp", Context.MODE_PRIVATE)
                .edit().putInt("rememberPsw", 1).commit();
        LoginActivity login = next(launch(), LoginActivity.class);
        settle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void savedAutoLoginOpensMainScreen() throws Exception {
        saveLogin("lisi", "123456");
        next(launch(), MainActivity.class);
        // The auto-login ends with the user entity loaded, so its user name is set.
        assertEquals("李四", MyApplication.getInstance().getUserEntity().getUserName());
    }

    @Test
    public void savedAutoLoginWithWrongPasswordOpensLoginScreen() throws Exception {
        saveLogin("lisi", "654321");
        // A stored password that is refused leaves the user on the login screen.
        next(launch(), LoginActivity.class);
    }
}
