/*
 * Checks answering a survey on SurveyDetailActivity and reading the answers back on
 * SurveyDoneDetailActivity. The static helpers collect a row's option buttons in screen order,
 * turn their checked states into letters, and wait for a list to reach a row count. They also
 * build either screen from the intent a survey-list row starts. The answering tests commit through
 * the title bar's ImageView, wait for the screen to finish, then log in again and open the first
 * survey on the done page to compare each row with what was entered.
 */
package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import whut.d9lab.survey.activity.MainActivity;
import whut.d9lab.survey.activity.SurveyDetailActivity;
import whut.d9lab.survey.activity.SurveyDoneDetailActivity;

public class SurveyDetailTest extends AppTest {

    /** The option buttons of a list row, in their order on screen. */
    static <T extends CompoundButton> List<T> options(ListView list, int position, Class<T> type) {
        // getView with no convert view inflates and binds the row afresh, so the buttons reflect
        // the adapter's stored answer for that position.
        return options(list.getAdapter().getView(position, null, list), type);
    }

    /** The option buttons of a row view that the adapter has bound. */
    static <T extends CompoundButton> List<T> options(View row, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(row, type, found);
        return found;
    }

    /**
     * This walks depth-first in child order, so buttons come out in screen order. A matching view
     * is added without searching inside it, and a leaf of another type adds nothing.
     */
    static <T extends View> void collect(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
    }

    static String checked(List<? extends CompoundButton> buttons) {
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).isChecked()) {
                // Position i gives the letter 'a' + i. For example, the first and third checked
                // give "ac", and none checked gives an empty string.
                letters.append((char) ('a' + i));
            }
        }
        return letters.toString();
    }

    /** The list of a survey screen, once its rows have come. */
    static ListView rows(Activity screen, int id, int count) throws Exception {
        ListView list = screen.findViewById(id);
        // The count includes every row of the list, header and text rows too, and the list is
        // polled until it reaches that count.
        waitFor(() -> list.getAdapter().getCount() == count);
        return list;
    }

    /**
     * Page 0 is the not-done list. The row tap only records an intent, so that intent is used here
     * to build the detail screen.
     */
    static SurveyDetailActivity openToAnswer(MainActivity main, int position) throws Exception {
        return Robolectric.buildActivity(SurveyDetailActivity.class,
                SurveyListTest.open(main, surveyPage(main, 0), position)).setup().get();
    }

    /**
     * Page 1 is the done list, opened the same way.
     */
    static SurveyDoneDetailActivity openDone(MainActivity main, int position) throws Exception {
        return Robolectric.buildActivity(SurveyDoneDetailActivity.class,
                SurveyListTest.open(main, surveyPage(main, 1), position)).setup().get();
    }

    @Test
    public void answeringASurveySubmitsEveryAnswerAndMovesItToDone() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        SurveyDetailActivity survey = openToAnswer(main, 0);
        // This survey has 11 rows: row 0 is the header, rows 1 to 8 are single-choice questions
        // where question n has n+1 options, and row 9 is an essay.
        ListView list = rows(survey, R.id.listview, 11);
        for (int question = 1; question <= 8; question++) {
            List<RadioButton> buttons = options(list, question, RadioButton.class);
            assertEquals(question + 1, buttons.size());
            // The last option is chosen for questions 1 to 7, and question 8 is left unanswered so
            // the first commit is refused.
            if (question < 8) {
                click(buttons.get(buttons.size() - 1));
            }
        }
        assertEquals("读书会", options(list, 7, RadioButton.class).get(7).getText().toString());
        assertEquals("9", options(list, 8, RadioButton.class).get(8).getText().toString());
        EditText essay = find(list.getAdapter().getView(9, null, list), EditText.class, null);
        essay.setText("多开窗");
        // The commit button is the ImageView that find returns from the title bar.
        ImageView commit = find(survey.findViewById(R.id.title_bar), ImageView.class, null);

        click(commit);
        // With one question unanswered, the commit shows this toast and the screen stays open.
        assertEquals("请完全部回答完毕后再提交！", ShadowToast.getTextOfLatestToast());
        assertFalse(survey.isFinishing());

        List<RadioButton> nine = options(list, 8, RadioButton.class);
        // Choosing the last of question 8's nine options completes the answers.
        click(nine.get(8));
        click(commit);
        // Finishing marks the accepted submit; the success toast is checked after it.
        waitFor(survey::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        MainActivity again = login("zhangsan", "123456");
        // The done page now lists two surveys.
        assertEquals(2, surveyPage(again, 1).getAdapter().getCount());
        SurveyDoneDetailActivity done = openDone(again, 0);
        ListView answered = rows(done, R.id.listviewdone, 11);
        // Choosing the last option of question n, which has n+1 options, gives index n. That is
        // letter b for question 1 through letter i for question 8.
        String[] letters = {"b", "c", "d", "e", "f", "g", "h", "i"};
        for (int question = 1; question <= 8; question++) {
            assertEquals(letters[question - 1], checked(options(answered, question, RadioButton.class)));
        }
        assertEquals("多开窗", find(answered.getAdapter().getView(9, null, answered), EditText.class, null)
                .getText().toString());
    }

    @Test
    public void questionsWithoutARowKeepTheAnswersInStepAndReusedRowsShowTheirOwn() throws Exception {
        MainActivity main = login("manager", "123456");
        SurveyDetailActivity survey = openToAnswer(main, 2);
        // Survey 2 for this user has 6 rows: rows 1 and 2 are multiple-choice questions, and rows
        // 3 and 4 are essays.
        ListView list = rows(survey, R.id.listview, 6);
        // Box a of question 1 and box b of question 2 are ticked, and essay row 3 is left empty.
        click(options(list, 1, CheckBox.class).get(0));
        click(options(list, 2, CheckBox.class).get(1));
        // Row 4 is bound into the view built for row 3, as a recycling ListView would do. The text
        // typed there must be stored for row 4, not row 3.
        View reused = list.getAdapter().getView(4, list.getAdapter().getView(3, null, list), list);
        find(reused, EditText.class, null).setText("加几张桌子");
        click(find(survey.findViewById(R.id.title_bar), ImageView.class, null));
        waitFor(survey::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        SurveyDoneDetailActivity done = openDone(login("manager", "123456"), 0);
        ListView answered = rows(done, R.id.listviewdone, 6);
        View first = answered.getAdapter().getView(1, null, answered);
        assertEquals("a", checked(options(first, CheckBox.class)));
        // Row 2 bound into row 1's view must show only b, with nothing left over from row 1.
        assertEquals("b", checked(options(answered.getAdapter().getView(2, first, answered), CheckBox.class)));
        assertEquals("", find(answered.getAdapter().getView(3, null, answered), EditText.class, null).getText().toString());
        assertEquals("加几张桌子", find(answered.getAdapter().getView(4, null, answered), EditText.class, null)
                .getText().toString());
    }

    @Test
    public void aSurveyWithoutQuestionsShowsNoRowsAndCommitWaitsForTheQuestions() throws Exception {
        MainActivity main = login("manager", "123456");
        // Survey 3 has no questions, so there is no row count to wait for, and settle is used
        // instead.
        SurveyDetailActivity survey = openToAnswer(main, 3);
        settle();
        assertEquals(0, ((ListView) survey.findViewById(R.id.listview)).getAdapter().getCount());
        // Once its questions have come back empty, the commit still goes through and finishes the
        // screen.
        click(find(survey.findViewById(R.id.title_bar), ImageView.class, null));
        waitFor(survey::isFinishing);
        SurveyDoneDetailActivity done = openDone(login("manager", "123456"), 0);
        settle();
        assertEquals(0, ((ListView) done.findViewById(R.id.listviewdone)).getAdapter().getCount());

        // qnId 99 matches no survey. A commit there finishes nothing, and the screen stays open
        // after pending work settles.
        Intent missing = new Intent(main, SurveyDetailActivity.class).putExtra("qnId", 99);
        SurveyDetailActivity unknown = Robolectric.buildActivity(SurveyDetailActivity.class, missing).setup().get();
        click(find(unknown.findViewById(R.id.title_bar), ImageView.class, null));
        settle();
        assertFalse(unknown.isFinishing());
    }

    @Test
    public void aFinishedSurveyShowsTheUsersAnswers() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        SurveyDoneDetailActivity done = openDone(main, 0);
        assertTrue(find(done.findViewById(R.id.title_bar), TextView.class, "团队协作调查（已完成）") != null);
        // This finished survey has 9 rows: a header with a text line, six multiple-choice
        // questions where question n has n+3 boxes, and an essay in row 7.
        ListView list = rows(done, R.id.listviewdone, 9);
        assertEquals("请根据实际情况填写", find(list.getAdapter().getView(0, null, list),
                TextView.class, null).getText().toString());
        // These are the expected checked letters per question; for example, "ace" means boxes 0, 2
        // and 4 of question 2.
        String[] letters = {"ab", "ace", "af", "bcg", "h", "dhi"};
        for (int question = 1; question <= 6; question++) {
            List<CheckBox> boxes = options(list, question, CheckBox.class);
            assertEquals(question + 3, boxes.size());
            assertEquals(letters[question - 1], checked(boxes));
        }
        assertEquals("Android Studio", options(list, 5, CheckBox.class).get(6).getText().toString());
        assertEquals("多沟通", find(list.getAdapter().getView(7, null, list), EditText.class, null)
                .getText().toString());
    }
}
