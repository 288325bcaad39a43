/*
 * Hosts a two-page ViewPager, with the unfinished surveys first and the finished ones second, and
 * keeps two text tabs in step with it. Paging and tab clicks both end in selectTab, which shows
 * the current tab as white text on the #0188fb background and every other tab as dark grey on
 * light grey.
 */
package whut.d9lab.survey.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import whut.d9lab.survey.R;
import whut.d9lab.survey.base.BaseFragment;

/**
 * 问卷页：未完成和已完成两个列表，点标签或左右滑动切换
 */
public class SurveyListFragment extends BaseFragment {
    private ViewPager surveyVp;
    private TextView[] tabs;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_survey;
    }

    @Override
    protected void initData(Bundle arguments) {
    }

    @Override
    protected void initView() {
        surveyVp = (ViewPager) findViewById(R.id.surveyVp);
        tabs = new TextView[]{(TextView) findViewById(R.id.notDoneTabTv), (TextView) findViewById(R.id.doneTabTv)};
        surveyVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the child fragment manager holds no
                // fragment for that position yet, so each page is built once and then reused. Any
                // position other than 0 gives the finished list.
                return position == 0 ? new SurveyNotDoneFragment() : new SurveyDoneFragment();
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        // The page listener is attached only later, in setListener, so the first tab is coloured
        // here by hand.
        selectTab(0);
    }

    @Override
    protected void setListener() {
        surveyVp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click only moves the pager; the colours then change through
                    // onPageSelected.
                    surveyVp.setCurrentItem(page);
                }
            });
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
            tabs[i].setBackgroundColor(i == position ? Color.parseColor("#0188fb") : Color.LTGRAY);
        }
    }

    @Override
    protected void onLazyLoad() {
    }
}
