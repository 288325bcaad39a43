/*
 * Checks the two survey pages of the main screen: which surveys each lists for a user, and the
 * intent a row tap records. It also covers switching pages by the tab labels, ignoring list
 * replies that arrive after the pages were left, and reloading with a pull-down gesture. row and
 * open are static so that SurveyDetailTest and LaunchApp can use them.
 */
package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import surveyserver.SurveyServer;

import whut.d9lab.survey.activity.MainActivity;
import whut.d9lab.survey.activity.SurveyDetailActivity;
import whut.d9lab.survey.activity.SurveyDoneDetailActivity;

public class SurveyListTest extends AppTest {

    /**
     * The row is built with a null convert view, so each call binds a fresh view and rows off
     * screen can be read.
     */
    static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a row of a survey page and returns the intent that it starts. */
    static Intent open(MainActivity main, ListView list, int position) {
        // The position also serves as the row id. The started intent is only recorded, and
        // getNextStartedActivity removes it, so each call takes one intent.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void pagesListTheUsersSurveysAndOpenThem() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        ListView notDone = surveyPage(main, 0);
        ListView done = surveyPage(main, 1);
        assertEquals(1, notDone.getAdapter().getCount());
        assertEquals("工作环境调查", row(notDone, 0, R.id.surveyItemNameTv));
        // Only the label and the year prefix of the time are checked.
        assertTrue(row(notDone, 0, R.id.surveyItemTimeTv).startsWith("时间：2016-"));
        assertEquals(1, done.getAdapter().getCount());
        assertEquals("团队协作调查", row(done, 0, R.id.surveyItemNameTv));

        Intent answer = open(main, notDone, 0);
        assertEquals(SurveyDetailActivity.class.getName(), answer.getComponent().getClassName());
        // The default of 0 makes a missing qnId extra fail this check.
        assertEquals(1, answer.getIntExtra("qnId", 0));
        assertEquals("工作环境调查", answer.getStringExtra("title"));
        Intent finished = open(main, done, 0);
        assertEquals(SurveyDoneDetailActivity.class.getName(), finished.getComponent().getClassName());
        assertEquals(2, finished.getIntExtra("qnId", 0));
        assertEquals("团队协作调查", finished.getStringExtra("title"));
    }

    @Test
    public void tabsSwitchPages() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        surveyPage(main, 1);
        ViewPager pager = main.findViewById(R.id.surveyVp);
        click(main.findViewById(R.id.doneTabTv));
        assertEquals(1, pager.getCurrentItem());
        // The label of the selected page turns opaque white, 0xffffffff.
        assertEquals(0xffffffff, ((TextView) main.findViewById(R.id.doneTabTv)).getCurrentTextColor());
        click(main.findViewById(R.id.notDoneTabTv));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0xffffffff, ((TextView) main.findViewById(R.id.notDoneTabTv)).getCurrentTextColor());
    }

    @Test
    public void listRepliesAfterThePageIsLeftAreDropped() throws Exception {
        // The logged-in screen's intent is reused to build a second MainActivity.
        Intent intent = login("zhangsan", "123456").getIntent();
        MainActivity main;
        // the stand-in answers no request while its lock is held: the pages are left before their lists come
        synchronized (SurveyServer.class) {
            main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            main.findViewById(R.id.personalFragmentBtn).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
        }
        // After the lock is released, the pending replies are answered. The sleep and settle give
        // them time to arrive and be handled, and the personal tab must still show the user.
        Thread.sleep(300);
        settle();
        assertEquals("zhangsan", ((TextView) main.findViewById(R.id.namepersonaltv)).getText().toString());
    }

    @Test
    public void pullingTheListDownReloadsIt() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        ListView notDone = surveyPage(main, 0);
        ListAdapter before = notDone.getAdapter();
        long now = SystemClock.uptimeMillis();
        // Down, a move from y 10 to 400, and up, all with the same timestamp, form the pull-down
        // drag.
        notDone.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        notDone.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 400, 0));
        notDone.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
        // The reload sets a new adapter, so the identity changes, and the same survey must still
        // be in the first row.
        waitFor(() -> notDone.getAdapter() != before);
        assertNotSame(before, notDone.getAdapter());
        assertEquals("工作环境调查", row(notDone, 0, R.id.surveyItemNameTv));
    }
}
