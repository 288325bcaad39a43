/*
 * Checks that the main screen's two tabs, survey list and personal info, switch both from their
 * icon buttons and from the rows around them. Each switch must replace the fragment in the content
 * container, change the title bar text, and move the selected drawable to the active tab's button.
 * Back handling reuses the check from LoginTest.
 */
package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import whut.d9lab.survey.activity.MainActivity;
import whut.d9lab.survey.fragment.PersonalFragment;
import whut.d9lab.survey.fragment.SurveyListFragment;

public class MainTabsTest extends AppTest {

    /**
     * A tab counts as shown when the fragment in R.id.content is of the given class and the title
     * bar holds a TextView with the title. Each tab button's background must also have been
     * created from the expected drawable resource.
     */
    private void assertTab(MainActivity main, Class<? extends Fragment> page, String title, int surveyIcon, int personalIcon) {
        assertTrue(page.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.content)));
        assertNotNull(find(main.findViewById(R.id.title_bar), TextView.class, title));
        assertEquals(surveyIcon, shadowOf(main.findViewById(R.id.surveyFragmentBtn).getBackground()).getCreatedFromResId());
        assertEquals(personalIcon, shadowOf(main.findViewById(R.id.personalFragmentBtn).getBackground()).getCreatedFromResId());
    }

    private void tap(MainActivity main, int id) throws Exception {
        // Each tap waits MIN_CLICK_DELAY_TIME plus 100 ms, so consecutive taps are spaced beyond
        // that delay.
        Thread.sleep(MainActivity.MIN_CLICK_DELAY_TIME + 100);
        click(main.findViewById(id));
    }

    @Test
    public void tabsSwitchByButtonAndByRow() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        // The done list is waited for before any switching starts.
        surveyPage(main, 1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SurveyListFragment);
        assertNotNull(find(main.findViewById(R.id.title_bar), TextView.class, "您的问卷"));
        tap(main, R.id.personalFragmentBtn);
        assertTab(main, PersonalFragment.class, "个人信息", R.drawable.surveynormal, R.drawable.personal);
        tap(main, R.id.surveyFragmentRl);
        assertTab(main, SurveyListFragment.class, "您的问卷", R.drawable.survey, R.drawable.personalnormal);
        // Back on the survey tab, its list is waited for again before the tab is left once more.
        surveyPage(main, 1);
        tap(main, R.id.personalFragmentRl);
        assertTab(main, PersonalFragment.class, "个人信息", R.drawable.surveynormal, R.drawable.personal);
        tap(main, R.id.surveyFragmentBtn);
        assertTab(main, SurveyListFragment.class, "您的问卷", R.drawable.survey, R.drawable.personalnormal);
    }

    @Test
    public void backOnceHintsAndTwiceExits() throws Exception {
        LoginTest.assertBackTwiceExits(login("zhangsan", "123456"));
    }
}
