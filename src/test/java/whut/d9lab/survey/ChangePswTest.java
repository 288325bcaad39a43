/*
 * Drives the password-change screen after logging in as zhangsan and checks both its toasts and
 * whether the server's stored password really changes. Each test starts from the seeded server
 * state, so a change made in one test does not carry into the next.
 */
package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import whut.d9lab.survey.activity.ChangePswActivity;
import whut.d9lab.survey.activity.LoginActivity;

public class ChangePswTest extends AppTest {

    /**
     * Fills the three fields and presses the button; click then idles the main looper once.
     */
    private void change(ChangePswActivity screen, String oldPw, String newPw, String new2Pw) {
        type(screen, R.id.oldPwEt, oldPw);
        type(screen, R.id.newPwEt, newPw);
        type(screen, R.id.new2PwEt, new2Pw);
        click(screen.findViewById(R.id.changePwBt));
    }

    private ChangePswActivity open() throws Exception {
        login("zhangsan", "123456");
        return Robolectric.buildActivity(ChangePswActivity.class).setup().get();
    }

    @Test
    public void inputChecksComeBeforeTheServer() throws Exception {
        ChangePswActivity screen = open();
        // The latest toast is read right after each click, without waitFor, so each of these
        // refusals must come from the screen's own checks before any request is sent.
        change(screen, "123456", "", "");
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        change(screen, "123456", "新密码", "新密码");
        assertEquals("密码不能包含汉字！", ShadowToast.getTextOfLatestToast());
        change(screen, "123456", "abc", "abd");
        assertEquals("两次输入密码不一致！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        ChangePswActivity screen = open();
        change(screen, "111111", "abc", "abc");
        waitFor(() -> "原密码有误！".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in with the old password still works, which shows that the refused change left
        // the password as it was.
        login("zhangsan", "123456");
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        ChangePswActivity screen = open();
        change(screen, "123456", "abc", "abc");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful change the screen must open the login screen, and the new password
        // must then log in.
        next(screen, LoginActivity.class);
        login("zhangsan", "abc");
    }
}
