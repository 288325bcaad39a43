/*
 * Checks the personal tab of MainActivity: the user fields it shows, the rows that open the
 * relations, change-password, about and detail screens, and the two-step log-out confirmation.
 * personalPage logs in, waits for the done survey list, and switches to the personal tab, so both
 * tests start there. Screens started from the tab are taken one at a time with next before the
 * following row is tapped.
 */
package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import whut.d9lab.survey.activity.AboutUsActivity;
import whut.d9lab.survey.activity.ChangePswActivity;
import whut.d9lab.survey.activity.LoginActivity;
import whut.d9lab.survey.activity.MainActivity;
import whut.d9lab.survey.activity.MyRelativeActivity;
import whut.d9lab.survey.activity.PersonalDetailActivity;

public class PersonalTest extends AppTest {

    private MainActivity personalPage() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        // The done list is waited for before the personal button is tapped.
        surveyPage(main, 1);
        click(main.findViewById(R.id.personalFragmentBtn));
        return main;
    }

    private String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndItsRowsOpenTheirScreens() throws Exception {
        MainActivity main = personalPage();
        assertEquals("zhangsan", text(main, R.id.namepersonaltv));
        assertEquals("员工", text(main, R.id.rolepersonaltv));
        assertEquals("研发部", text(main, R.id.discribepersonaltv));

        // Each next takes the activity started by the preceding tap, so the following tap is
        // checked on its own.
        click(main.findViewById(R.id.relationshipPersonalDetailRl));
        next(main, MyRelativeActivity.class);
        click(main.findViewById(R.id.changePwRl));
        next(main, ChangePswActivity.class);

        click(main.findViewById(R.id.aboutUsRl));
        AboutUsActivity about = next(main, AboutUsActivity.class);
        assertTrue(find(about.findViewById(R.id.title_bar), TextView.class, "关于我们") != null);
        // Tapping the back text in the about screen's title bar must finish that screen.
        click(find(about.findViewById(R.id.title_bar), TextView.class, "返回"));
        assertTrue(about.isFinishing());

        click(main.findViewById(R.id.personalMessageLl));
        PersonalDetailActivity detail = next(main, PersonalDetailActivity.class);
        // The detail screen shows a name different from the account string shown on the tab.
        assertEquals("张三", ((TextView) detail.findViewById(R.id.nameTvPersonalDetail)).getText().toString());
        assertEquals("员工", ((TextView) detail.findViewById(R.id.positionTvPersonalDetail)).getText().toString());
    }

    @Test
    public void logOutAsksThenClearsAutoLoginAndOpensLogin() throws Exception {
        MainActivity main = personalPage();
        // autoLogin is set to 1 first so that clearing it to 0 can be seen.
        main.getSharedPreferences("autoLoginSp", Context.MODE_PRIVATE).edit().putInt("autoLogin", 1).commit();
        click(main.findViewById(R.id.unLoginRl));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Confirming through the positive button of the first dialog leaves autoLogin at 1.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, main.getSharedPreferences("autoLoginSp", Context.MODE_PRIVATE).getInt("autoLogin", -1));

        // The second dialog is opened from the log-out text rather than its row.
        click(main.findViewById(R.id.unloginTv));
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // In this dialog the negative button carries the log-out action. Clicking it sets
        // autoLogin to 0, starts LoginActivity and finishes the main screen.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(0, main.getSharedPreferences("autoLoginSp", Context.MODE_PRIVATE).getInt("autoLogin", -1));
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
