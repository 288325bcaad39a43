/*
 * Fixes the startup order for every screen: register with ActivityCollector, read the extras, set
 * the layout, bind views, then initView, setListener and doBusiness. onDestroy unregisters the
 * activity before the framework tears it down.
 */
package whut.d9lab.survey.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import whut.d9lab.survey.util.ActivityCollector;

/**
 * 所有Activity的基类：先设置布局，再绑定控件，然后初始化界面、监听和业务
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        // getExtras returns null when the intent carries no extras, so initParms must accept null.
        initParms(getIntent().getExtras());
        setContentView();
        // Binding has to follow setContentView; before it there are no views to find.
        ButterKnife.bind(this);
        initView();
        setListener();
        doBusiness(this);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    /** 设置布局 */
    public abstract void setContentView();

    /** 接收传入的参数 */
    public abstract void initParms(Bundle parms);

    /** 初始化控件 */
    public abstract void initView();

    /** 设置监听 */
    public abstract void setListener();

    /** 业务操作 */
    public abstract void doBusiness(Context mContext);

    /** 控件点击 */
    public abstract void widgetClick(View v);
}
