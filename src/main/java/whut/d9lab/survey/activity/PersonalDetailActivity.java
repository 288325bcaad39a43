/*
 * Shows the logged-in user's name and role on a detail screen. initView reads the UserEntity held
 * by MyApplication and writes its user name and role into two text views. Butter Knife binding
 * fills the text views and the four clickable rows, and it must happen before initView runs. Taps
 * on the rows arrive at changeFragment, which picks a branch from the clicked view's id.
 */
package whut.d9lab.survey.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import whut.d9lab.survey.R;
import whut.d9lab.survey.application.MyApplication;
import whut.d9lab.survey.base.BaseActivity;
import whut.d9lab.survey.entity.UserEntity;
import whut.d9lab.survey.view.TitleBar;

public class PersonalDetailActivity extends BaseActivity {
    @Bind(R.id.nameTvPersonalDetail)
    TextView nameTvPersonalDetail;
    @Bind(R.id.positionTvPersonalDetail)
    TextView positionTvPersonalDetail;
    @Bind(R.id.namePersonalDetailRl)
    RelativeLayout namePersonalDetailRl;
    @Bind(R.id.positionPersonalDetailRl)
    RelativeLayout positionPersonalDetailRl;
    @Bind(R.id.headImgPersonalDetail)
    ImageView headImgPersonalDetail;
    @Bind(R.id.headPersonalDetailRl)
    RelativeLayout headPersonalDetailRl;
    @Bind(R.id.introductionTvPersonalDetail)
    TextView introductionTvPersonalDetail;
    @Bind(R.id.introductionPersonalDetailRl)
    RelativeLayout introductionPersonalDetailRl;
    /**
     * mCollectView, isImmersive and titleBar are not read or written by any method of this class.
     */
    private ImageView mCollectView;
    boolean isImmersive = true;
    static TitleBar titleBar;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_personaldetail);
    }

    @Override
    public void initView() {
        // WelcomeActivity stores this entity after a successful auto-login. If none has been
        // stored, bean is null and the next line throws a NullPointerException.
        UserEntity bean = MyApplication.getInstance().getUserEntity();
        nameTvPersonalDetail.setText(bean.getUserName());
        // getRole is written into the position text view, so the screen labels the user's role as
        // a position.
        positionTvPersonalDetail.setText(bean.getRole());
    }

    @Override
    public void setListener() {
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
    }

    /**
     * These four ids are the same rows that the generated binder wires to this method, one
     * listener per row.
     */
    @OnClick({R.id.namePersonalDetailRl, R.id.positionPersonalDetailRl, R.id.headPersonalDetailRl, R.id.introductionPersonalDetailRl})
    public void changeFragment(View v) {
        // The switch has only a default branch, so every row id ends at the break.
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after super.onBackPressed, which leaves this screen closed when Back is
        // pressed.
        finish();
    }


}
