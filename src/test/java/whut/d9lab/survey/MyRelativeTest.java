/*
 * Checks the relations screen for two roles: an employee sees a superior's name, and a manager
 * sees a head count and a staff list. Each test logs in first and then builds MyRelativeActivity
 * directly. The name or count arrives after setup, so it is polled for, while the role, label and
 * department are already set.
 */
package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import whut.d9lab.survey.activity.MyRelativeActivity;

public class MyRelativeTest extends AppTest {

    /**
     * The text of the TextView with the given id under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void employeeSeesTheSuperior() throws Exception {
        login("lisi", "123456");
        MyRelativeActivity screen = Robolectric.buildActivity(MyRelativeActivity.class).setup().get();
        assertEquals("员工", text(screen.getWindow().getDecorView(), R.id.myRoleTv));
        assertEquals("上级", text(screen.getWindow().getDecorView(), R.id.myRelativeTv1));
        waitFor(() -> "王经理".equals(text(screen.getWindow().getDecorView(), R.id.myRelativeTv2)));
        assertEquals("研发部", text(screen.getWindow().getDecorView(), R.id.myDepartmentTv));
    }

    @Test
    public void managerSeesTheHeadCountAndStaff() throws Exception {
        login("manager", "123456");
        // The thread count is taken before the screen opens; an equal count afterward shows that
        // no new request queue started threads of its own.
        long threads = volleyThreads();
        MyRelativeActivity screen = Robolectric.buildActivity(MyRelativeActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("部门人员", text(root, R.id.myRelativeTv1));
        waitFor(() -> "2人".equals(text(root, R.id.myRelativeTv2)));
        // the staff list is asked for through the application's request queue, not a new one
        assertEquals(threads, volleyThreads());
        assertEquals("研发部", text(root, R.id.myDepartmentTv));
        ListView staff = screen.findViewById(R.id.employeeLv);
        // getView with a null convert view builds row 1 afresh, so the second staff member can be
        // read without a layout pass.
        View second = staff.getAdapter().getView(1, null, staff);
        assertEquals("2", text(second, R.id.employeeIdTv));
        assertEquals("李四", text(second, R.id.employeeTv));
        assertEquals(2, staff.getAdapter().getCount());
    }
}
