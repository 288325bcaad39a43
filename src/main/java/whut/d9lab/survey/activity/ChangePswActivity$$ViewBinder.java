/*
 * Connects a ChangePswActivity to its layout. bind looks up each required view by id in source and
 * stores it in the matching field of target, and it sends clicks on the change button to
 * changeFragment. unbind sets the same four fields back to null.
 */
package whut.d9lab.survey.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import whut.d9lab.survey.R;

public class ChangePswActivity$$ViewBinder<T extends ChangePswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what ButterKnife reports if the id is missing, so a missing view
    // fails at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.newPwEt, "field 'newPwEt'");
    target.newPwEt = finder.castView(view, R.id.newPwEt, "field 'newPwEt'");
    view = finder.findRequiredView(source, R.id.new2PwEt, "field 'new2PwEt'");
    target.new2PwEt = finder.castView(view, R.id.new2PwEt, "field 'new2PwEt'");
    view = finder.findRequiredView(source, R.id.changePwBt, "field 'changePwBt' and method 'changeFragment'");
    target.changePwBt = finder.castView(view, R.id.changePwBt, "field 'changePwBt'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.changeFragment(view);
      }
    });
    view = finder.findRequiredView(source, R.id.oldPwEt, "field 'oldPwEt'");
    target.oldPwEt = finder.castView(view, R.id.oldPwEt, "field 'oldPwEt'");
  }

  /**
   * After this the four fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.newPwEt = null;
    target.new2PwEt = null;
    target.changePwBt = null;
    target.oldPwEt = null;
  }
}
