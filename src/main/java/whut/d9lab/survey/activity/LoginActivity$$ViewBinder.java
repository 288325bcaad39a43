/*
 * Connects a LoginActivity to its layout. bind finds the two checkboxes, the login button and the
 * id and password fields by id, stores each one in the target's field and sends login button
 * clicks to widgetClick. unbind sets all five fields back to null.
 */
package whut.d9lab.survey.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import whut.d9lab.survey.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rememberPwCb, "field 'rememberPwCb'");
    target.rememberPwCb = finder.castView(view, R.id.rememberPwCb, "field 'rememberPwCb'");
    // The login button is the only view given a click handler here; the checkboxes get their
    // listeners in LoginActivity.initView.
    view = finder.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'widgetClick'");
    target.loginBtn = finder.castView(view, R.id.loginBtn, "field 'loginBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.widgetClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.pswEt, "field 'pswEt'");
    target.pswEt = finder.castView(view, R.id.pswEt, "field 'pswEt'");
    view = finder.findRequiredView(source, R.id.autoLoginCb, "field 'autoLoginCb'");
    target.autoLoginCb = finder.castView(view, R.id.autoLoginCb, "field 'autoLoginCb'");
    view = finder.findRequiredView(source, R.id.idEt, "field 'idEt'");
    target.idEt = finder.castView(view, R.id.idEt, "field 'idEt'");
  }

  @Override public void unbind(T target) {
    target.rememberPwCb = null;
    target.loginBtn = null;
    target.pswEt = null;
    target.autoLoginCb = null;
    target.idEt = null;
  }
}
