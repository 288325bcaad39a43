/*
 * Keeps the header at child index 0 with a top margin of minus its own height, so it starts out of
 * sight above the list. Drag distance becomes header margin, and the margin decides between four
 * status values. Release either starts a background refresh or slides the header back;
 * finishRefreshing hides it on the main thread.
 */
package whut.d9lab.survey.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新：包住一个ListView，列表在顶部时下拉露出头部，拉过头部高度后松开即刷新。
 * 刷新回调在后台线程执行，完成后调用finishRefreshing()收起头部。
 */
public class RefreshableView extends LinearLayout implements View.OnTouchListener {
    private static final int STATUS_PULL_TO_REFRESH = 0;
    private static final int STATUS_RELEASE_TO_REFRESH = 1;
    private static final int STATUS_REFRESHING = 2;
    private static final int STATUS_REFRESH_FINISHED = 3;

    private final TextView header;
    private final int headerHeight;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ListView listView;
    private PullToRefreshListener mListener;
    /**
     * It starts as finished so the first drag is accepted. While the status is REFRESHING, onTouch
     * passes every event through, so no second refresh can begin until hideHeader resets the
     * status.
     */
    private int currentStatus = STATUS_REFRESH_FINISHED;
    private float yDown;

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This is 60 dp in pixels. At density 2 it is 120, so the header margin runs upward from
        // -120, where the header is hidden.
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        params.topMargin = -headerHeight;
        addView(header, 0, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Index 1 is used because the constructor already put the header at 0. The first child
        // from XML must be a ListView, or this cast throws.
        listView = (ListView) getChildAt(1);
        listView.setOnTouchListener(this);
    }

    /** 注册下拉刷新的监听，id区分不同界面的刷新 */
    public void setOnRefreshListener(PullToRefreshListener listener, int id) {
        mListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Events pass straight to the list during a refresh or when the list is scrolled down, so
        // ordinary scrolling keeps working.
        if (currentStatus == STATUS_REFRESHING || !isListAtTop()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                yDown = event.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                int distance = (int) (event.getRawY() - yDown);
                if (distance <= 0) {
                    return false;
                }
                // Only half the finger distance moves the header. With a header height of 120, a
                // 300 px drag gives 150 - 120 = 30, which is above 0, so the status is
                // release-to-refresh. A 200 px drag gives -20, which is still pull-to-refresh.
                int topMargin = distance / 2 - headerHeight;
                currentStatus = topMargin > 0 ? STATUS_RELEASE_TO_REFRESH : STATUS_PULL_TO_REFRESH;
                setHeaderTopMargin(topMargin);
                // Consuming the move stops the list from scrolling while the header follows the
                // finger.
                return true;
            // Up, cancel and any other action end the pull. Past the threshold a refresh starts;
            // otherwise the header slides back. A tap with no move leaves the status finished, so
            // the event passes through.
            default:
                if (currentStatus == STATUS_RELEASE_TO_REFRESH) {
                    startRefreshing();
                    return true;
                }
                if (currentStatus == STATUS_PULL_TO_REFRESH) {
                    hideHeader();
                    return true;
                }
                return false;
        }
    }

    /** 刷新完成后调用，可在任意线程 */
    public void finishRefreshing() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideHeader();
            }
        });
    }

    private void startRefreshing() {
        currentStatus = STATUS_REFRESHING;
        // Margin 0 shows the whole header while the refresh runs.
        setHeaderTopMargin(0);
        // Each refresh gets a new thread, so the listener must not touch views directly; it should
        // end by calling finishRefreshing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        }).start();
    }

    private void hideHeader() {
        currentStatus = STATUS_REFRESH_FINISHED;
        setHeaderTopMargin(-headerHeight);
    }

    private void setHeaderTopMargin(int topMargin) {
        // The text follows whatever status was set just before the call, which is why callers
        // update currentStatus first.
        if (currentStatus == STATUS_REFRESHING) {
            header.setText("正在刷新…");
        } else if (currentStatus == STATUS_RELEASE_TO_REFRESH) {
            header.setText("释放立即刷新");
        } else {
            header.setText("下拉可以刷新");
        }
        LayoutParams params = (LayoutParams) header.getLayoutParams();
        params.topMargin = topMargin;
        header.setLayoutParams(params);
    }

    private boolean isListAtTop() {
        // An empty list counts as being at the top. Otherwise the first row must be item 0, with
        // its top not above the list's top.
        View first = listView.getChildAt(0);
        return first == null || (listView.getFirstVisiblePosition() == 0 && first.getTop() >= 0);
    }

    /** 下拉刷新的回调 */
    public interface PullToRefreshListener {
        /** 在后台线程执行刷新任务 */
        void onRefresh();
    }
}
