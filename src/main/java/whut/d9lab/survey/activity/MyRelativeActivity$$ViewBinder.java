/*
 * Binds MyRelativeActivity's four text views and its employee list view to the matching fields by
 * id, and clears those fields again on unbind. bind looks up each id in the source with
 * findRequiredView, which fails on a missing id, and casts the view to the field's type. The
 * fields must not be private, because the binder assigns them directly.
 */
package whut.d9lab.survey.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import whut.d9lab.survey.R;

public class MyRelativeActivity$$ViewBinder<T extends whut.d9lab.survey.activity.MyRelativeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // No click listeners are attached here; these views are only bound for display.
    view = finder.findRequiredView(source, R.id.myRelativeTv2, "field 'myRelativeTv2'");
    target.myRelativeTv2 = (TextView) finder.castView(view, R.id.myRelativeTv2, "field 'myRelativeTv2'");
    view = finder.findRequiredView(source, R.id.myDepartmentTv, "field 'myDepartmentTv'");
    target.myDepartmentTv = (TextView) finder.castView(view, R.id.myDepartmentTv, "field 'myDepartmentTv'");
    view = finder.findRequiredView(source, R.id.myRoleTv, "field 'myRoleTv'");
    target.myRoleTv = (TextView) finder.castView(view, R.id.myRoleTv, "field 'myRoleTv'");
    view = finder.findRequiredView(source, R.id.employeeLv, "field 'employeeLv'");
    target.employeeLv = (ListView) finder.castView(view, R.id.employeeLv, "field 'employeeLv'");
    view = finder.findRequiredView(source, R.id.myRelativeTv1, "field 'myRelativeTv1'");
    target.myRelativeTv1 = (TextView) finder.castView(view, R.id.myRelativeTv1, "field 'myRelativeTv1'");
  }

  /**
   * After this, the activity's view fields are null, so code that runs later, such as a response
   * callback, must not touch them.
   */
  @Override public void unbind(T target) {
    target.myRelativeTv2 = null;
    target.myDepartmentTv = null;
    target.myRoleTv = null;
    target.employeeLv = null;
    target.myRelativeTv1 = null;
  }
}
