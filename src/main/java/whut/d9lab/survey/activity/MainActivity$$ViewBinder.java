/*
 * Wires MainActivity's four bottom-bar views to its fields and routes their clicks to
 * changeFragment. bind looks up each id in the source and casts the view to the field's declared
 * type. It then stores the view on the target and attaches a ButterKnife debouncing click
 * listener. unbind clears the same four fields so the activity stops holding the views. bind needs
 * the activity's layout to be in place already, since findRequiredView fails on an id it cannot
 * find.
 */
package whut.d9lab.survey.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import whut.d9lab.survey.R;

public class MainActivity$$ViewBinder<T extends whut.d9lab.survey.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a missing view reports which
    // binding needed it.
    view = finder.findRequiredView(source, R.id.surveyFragmentRl, "field 'surveyFragmentRl' and method 'changeFragment'");
    target.surveyFragmentRl = (RelativeLayout) finder.castView(view, R.id.surveyFragmentRl, "field 'surveyFragmentRl'");
    // All four listeners call the same changeFragment, which tells the tabs apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalFragmentRl, "field 'personalFragmentRl' and method 'changeFragment'");
    target.personalFragmentRl = (RelativeLayout) finder.castView(view, R.id.personalFragmentRl, "field 'personalFragmentRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalFragmentBtn, "field 'personalFragmentBtn' and method 'changeFragment'");
    target.personalFragmentBtn = (Button) finder.castView(view, R.id.personalFragmentBtn, "field 'personalFragmentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surveyFragmentBtn, "field 'surveyFragmentBtn' and method 'changeFragment'");
    target.surveyFragmentBtn = (Button) finder.castView(view, R.id.surveyFragmentBtn, "field 'surveyFragmentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
  }

  /**
   * Only the fields are reset here; the click listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.surveyFragmentRl = null;
    target.personalFragmentRl = null;
    target.personalFragmentBtn = null;
    target.surveyFragmentBtn = null;
  }
}
