/*
 * Connects two views of RegisterActivity's layout to its fields. The cancelRegisterTv text view
 * goes into showTv, and the regiterBt button goes into clickBt. The button also gets a debounced
 * click listener that calls changeFragment. unbind clears both fields.
 */
package whut.d9lab.survey.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import whut.d9lab.survey.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancelRegisterTv, "field 'showTv'");
    target.showTv = finder.castView(view, R.id.cancelRegisterTv, "field 'showTv'");
    view = finder.findRequiredView(source, R.id.regiterBt, "field 'clickBt' and method 'changeFragment'");
    target.clickBt = finder.castView(view, R.id.regiterBt, "field 'clickBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
  }

  /**
   * Clears both fields that bind set, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.showTv = null;
    target.clickBt = null;
  }
}
