/*
 * Main screen that swaps between a survey list page and a personal page in the R.id.content
 * container when the user taps a bottom-bar button or its surrounding layout. onCreate shows the
 * survey page and styles the title bar. changeFragment is reached through the ButterKnife
 * bindings; it drops taps that come within 500 ms of the last accepted one, then replaces the
 * fragment, swaps the two button backgrounds and retitles the bar. onKeyDown turns the back key
 * into a press-twice-to-exit gesture. The bound view fields and titleBar must be set before
 * changeFragment runs, because every branch touches them.
 */
package whut.d9lab.survey.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.Calendar;

import whut.d9lab.survey.R;
import whut.d9lab.survey.base.BaseActivity;
import whut.d9lab.survey.fragment.PersonalFragment;
import whut.d9lab.survey.fragment.SurveyListFragment;
import whut.d9lab.survey.util.ActivityCollector;
import whut.d9lab.survey.view.TitleBar;

/**
 * 程序主界面，通过底部的按钮切换显示不同的界面
 */
public class MainActivity extends BaseActivity {
    //不同的显示页
    SurveyListFragment survey;
    /**
     * Holds only the latest instance; each tap on the personal tab replaces it with a new one.
     */
    PersonalFragment personal;

    //这是显示Fragment的管理者
    private FragmentManager fragmentManager;
    /**
     * Reassigned to a fresh transaction before every replace, because a committed transaction
     * cannot be reused.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Passed to the title bar in onCreate.
     */
    boolean isImmersive = true;
    /**
     * The title bar of this instance; its title follows the chosen tab.
     */
    TitleBar titleBar;

    /**
     * Package-visible so the view binder in the same package can assign it directly; making it
     * private would break that assignment.
     */
    @Bind(R.id.surveyFragmentBtn)
    Button surveyFragmentBtn;

    @Bind(R.id.surveyFragmentRl)
    RelativeLayout surveyFragmentRl;

    @Bind(R.id.personalFragmentBtn)
    Button personalFragmentBtn;

    @Bind(R.id.personalFragmentRl)
    RelativeLayout personalFragmentRl;

    /*防抖动*/
    private long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds between accepted tab taps; a gap of exactly 500 is still
     * rejected because the check is strictly greater.
     */
    public static final int MIN_CLICK_DELAY_TIME = 500;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The survey page is shown first, matching the default title set below.
        fragmentManager = getSupportFragmentManager();
        //默认显示问卷列表
        survey = new SurveyListFragment();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, survey);
        fragmentTransaction.commit();

        // The lookup only finds the bar once activity_main is the content view, which this class
        // sets in its setContentView override.
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setImmersive(isImmersive);
        titleBar.setBackgroundColor(Color.parseColor("#0188fb"));
        titleBar.setTitle("您的问卷");//默认是显示问卷
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setSubTitleColor(Color.WHITE);
        titleBar.setDividerColor(Color.GRAY);
        titleBar.setActionTextColor(Color.WHITE);

    }

    //点击按钮来切换Fragment
    @OnClick({R.id.surveyFragmentRl, R.id.personalFragmentRl, R.id.surveyFragmentBtn, R.id.personalFragmentBtn})
    public void changeFragment(View v) {
        // Example: with lastClickTime at 0, a tap at time 10,000 passes and is recorded; a second
        // tap at 10,300 has a gap of 300, not above 500, so it is logged and ignored without
        // moving lastClickTime.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
        } else {
            Log.e("Main", "too short");
            return; // 点击间隔太短，直接跳过点击事件
        }
        // The layout and the button of each tab run identical branches, so both targets behave the
        // same; any other id matches no case and does nothing.
        switch (v.getId()) {

            case R.id.surveyFragmentRl:
                // A new fragment is created on every switch, even when that tab is already
                // showing, so the old page's state is not kept.
                fragmentTransaction = fragmentManager.beginTransaction();
                survey = new SurveyListFragment();
                fragmentTransaction.replace(R.id.content, survey);
                fragmentTransaction.commit();
                // The backgrounds mark the active tab: survey gets its selected drawable and
                // personal its normal one, reversed in the personal branches.
                surveyFragmentBtn.setBackgroundResource(R.drawable.survey);
                personalFragmentBtn.setBackgroundResource(R.drawable.personalnormal);
                titleBar.setTitle("您的问卷");//标题
                break;

            case R.id.surveyFragmentBtn:
                fragmentTransaction = fragmentManager.beginTransaction();
                survey = new SurveyListFragment();
                fragmentTransaction.replace(R.id.content, survey);
                fragmentTransaction.commit();
                surveyFragmentBtn.setBackgroundResource(R.drawable.survey);
                personalFragmentBtn.setBackgroundResource(R.drawable.personalnormal);
                titleBar.setTitle("您的问卷");//标题
                break;
            case R.id.personalFragmentRl:
                fragmentTransaction = fragmentManager.beginTransaction();
                personal = new PersonalFragment();
                fragmentTransaction.replace(R.id.content, personal);
                fragmentTransaction.commit();
                surveyFragmentBtn.setBackgroundResource(R.drawable.surveynormal);
                personalFragmentBtn.setBackgroundResource(R.drawable.personal);
                titleBar.setTitle("个人信息");//标题
                break;

            case R.id.personalFragmentBtn:
                fragmentTransaction = fragmentManager.beginTransaction();
                personal = new PersonalFragment();
                fragmentTransaction.replace(R.id.content, personal);
                fragmentTransaction.commit();
                surveyFragmentBtn.setBackgroundResource(R.drawable.surveynormal);
                personalFragmentBtn.setBackgroundResource(R.drawable.personal);
                titleBar.setTitle("个人信息");//标题
                break;

        }
    }

    //实现按两下返回才退出程序
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the down action of the back key is handled here; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            // Example: a first press at 5,000 with exitTime 0 shows the hint and records 5,000. A
            // second press at 6,500 is within 2000 ms, so ActivityCollector.finishAll runs and
            // System.exit ends the process. A press at 7,500 would instead show the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityCollector.finishAll();
                System.exit(0);
            }
            // Returning true consumes the key in both cases, so the back press is not passed on to
            // the default handling.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
