/*
 * Inflates the subclass layout, binds views and then runs initData, initView and setListener in
 * that order. onLazyLoad runs each time the fragment is reported visible after its view exists.
 */
package whut.d9lab.survey.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 所有Fragment的基类：加载布局并绑定控件，可见时懒加载
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(setLayoutResouceId(), container, false);
        ButterKnife.bind(this, rootView);
        initData(getArguments());
        initView();
        setListener();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView. In that case rootView is still null
        // and that call triggers no load.
        if (isVisibleToUser && rootView != null) {
            onLazyLoad();
        }
    }

    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    protected abstract int setLayoutResouceId();

    protected abstract void initData(Bundle arguments);

    protected abstract void initView();

    protected abstract void setListener();

    /** 界面对用户可见时调用 */
    protected abstract void onLazyLoad();
}
