/*
 * Builds the static about-us screen. All of the work happens in setContentView, which inflates the
 * layout and then finds and styles the title bar; the other BaseActivity hooks are left empty.
 */
package whut.d9lab.survey.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import whut.d9lab.survey.R;
import whut.d9lab.survey.base.BaseActivity;
import whut.d9lab.survey.view.TitleBar;

public class AboutUsActivity  extends BaseActivity {
	TitleBar titleBar;
    boolean isImmersive = true;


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
	public void setContentView() {
		setContentView(R.layout.activity_aboutus);
        // The title bar can only be found after the layout is inflated on the line above, because
        // findViewById returns null before that.
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setImmersive(isImmersive);
        titleBar.setBackgroundColor(Color.parseColor("#0188fb"));
        titleBar.setLeftImageResource(R.drawable.back_green);
        titleBar.setLeftText("返回");
        titleBar.setLeftTextColor(Color.WHITE);
        // The left button just closes this activity, returning to whatever screen opened it.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("关于我们");
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setSubTitleColor(Color.WHITE);
        titleBar.setDividerColor(Color.GRAY);
        titleBar.setActionTextColor(Color.WHITE);
	}

}
