/*
 * Exercises LoginActivity in Robolectric. It covers logging in from the password field's IME
 * action, a refused password, and the remember-password and auto-login boxes that are kept in
 * shared preferences and restored on the next open. It also covers the two-step Back exit. Each
 * test opens a fresh activity through open(), and the restore test opens a second one to read what
 * the first stored. assertBackTwiceExits is static so that MainTabsTest can run the same checks on
 * the main screen.
 */
package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import whut.d9lab.survey.activity.LoginActivity;
import whut.d9lab.survey.activity.MainActivity;
import whut.d9lab.survey.application.MyApplication;

public class LoginTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume, so the views and any state
     * restored from preferences are in place before a test touches them.
     */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void passwordImeActionLogsInKeepsUserAndSetsPushAlias() throws Exception {
        LoginActivity login = open();
        type(login, R.id.idEt, "zhangsan");
        type(login, R.id.pswEt, "123456");
        ((EditText) login.findViewById(R.id.pswEt)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The IME done action alone must start MainActivity, with no tap on the login button.
        next(login, MainActivity.class);
        assertEquals("zhangsan", MyApplication.getInstance().getUserEntity().getAccount());
        // The push alias set after login is "2" for this account, not the account string itself.
        assertEquals("2", JPushInterface.getAlias());
        assertTrue(login.isFinishing());
        // neither remember-password nor auto-login is ticked: the password is not kept
        assertFalse(login.getSharedPreferences("passwordSp", Context.MODE_PRIVATE).contains("password"));
    }

    @Test
    public void wrongPasswordShowsLoginFailed() throws Exception {
        LoginActivity login = open();
        type(login, R.id.idEt, "zhangsan");
        type(login, R.id.pswEt, "wrong");
        click(login.findViewById(R.id.loginBtn));
        // The login result comes after the click returns, so the test polls until the expected
        // toast text is the latest toast.
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // No activity may have been started for the refused login.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberedBoxesAreRestoredAndAutoLoginLogsIn() throws Exception {
        LoginActivity login = open();
        // Both boxes are ticked before logging in, so that the login stores the account, the
        // password and both flags.
        click(login.findViewById(R.id.rememberPwCb));
        click(login.findViewById(R.id.autoLoginCb));
        type(login, R.id.idEt, "lisi");
        type(login, R.id.pswEt, "123456");
        click(login.findViewById(R.id.loginBtn));
        next(login, MainActivity.class);

        // A second open reads what the first login stored: both boxes are checked, both fields are
        // filled, and auto-login goes straight on to MainActivity.
        LoginActivity again = open();
        assertTrue(((CheckBox) again.findViewById(R.id.rememberPwCb)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.autoLoginCb)).isChecked());
        assertEquals("lisi", ((EditText) again.findViewById(R.id.idEt)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.pswEt)).getText().toString());
        next(again, MainActivity.class);
    }

    @Test
    public void untickingRememberPasswordUnticksAutoLogin() throws Exception {
        LoginActivity login = open();
        CheckBox remember = login.findViewById(R.id.rememberPwCb);
        CheckBox auto = login.findViewById(R.id.autoLoginCb);
        // The sequence is tick remember, tick auto-login, then untick remember. Unticking remember
        // must also untick auto-login.
        click(remember);
        click(auto);
        click(remember);
        assertFalse(auto.isChecked());
        // The default of -1 tells an absent key apart from the stored 0.
        assertEquals(0, login.getSharedPreferences("autoLoginSp", Context.MODE_PRIVATE).getInt("autoLogin", -1));
    }

    @Test
    public void backOnceHintsAndTwiceExits() {
        assertBackTwiceExits(open());
    }

    /** The first Back shows the hint; the second one finishes every activity and ends the process. */
    static void assertBackTwiceExits(Activity activity) {
        // The same KeyEvent is sent twice; only the timing between the two presses separates the
        // hint from the exit.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // true means the first Back was consumed, so the activity shows the hint instead of
        // closing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // This security manager allows every permission but turns System.exit into a
        // SecurityException. The second Back can then be seen to exit without ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the process did not exit");
        } catch (SecurityException e) {
            // The message carries the exit status, which must be 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The manager is removed in finally, so later tests run without it even when an
            // assertion fails.
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
    }
}
