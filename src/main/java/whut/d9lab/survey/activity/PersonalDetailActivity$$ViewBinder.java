/*
 * Connects the views of PersonalDetailActivity's layout to that activity's fields and sends clicks
 * on its four row layouts to its changeFragment method. bind looks up each id in source through
 * the finder, casts the view to the field's type and assigns it. For the name, position, head and
 * introduction rows it also attaches a click listener that calls target.changeFragment. unbind
 * clears the same eight fields. The target's fields therefore hold views only between a bind call
 * and the matching unbind call.
 */
package whut.d9lab.survey.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import whut.d9lab.survey.R;

public class PersonalDetailActivity$$ViewBinder<T extends PersonalDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an error when an id is missing from source, and the quoted description
   * names the field and method in that error. Each castView result goes into a field whose type
   * must match the view declared in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.introductionTvPersonalDetail, "field 'introductionTvPersonalDetail'");
    target.introductionTvPersonalDetail = finder.castView(view, R.id.introductionTvPersonalDetail, "field 'introductionTvPersonalDetail'");
    // This row is both stored in a field and made clickable, which is why its description names
    // both the field and changeFragment.
    view = finder.findRequiredView(source, R.id.positionPersonalDetailRl, "field 'positionPersonalDetailRl' and method 'changeFragment'");
    target.positionPersonalDetailRl = finder.castView(view, R.id.positionPersonalDetailRl, "field 'positionPersonalDetailRl'");
    // DebouncingOnClickListener is Butter Knife's listener that drops repeated clicks arriving in
    // quick succession, so a double tap reaches changeFragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.headImgPersonalDetail, "field 'headImgPersonalDetail'");
    target.headImgPersonalDetail = finder.castView(view, R.id.headImgPersonalDetail, "field 'headImgPersonalDetail'");
    view = finder.findRequiredView(source, R.id.positionTvPersonalDetail, "field 'positionTvPersonalDetail'");
    target.positionTvPersonalDetail = finder.castView(view, R.id.positionTvPersonalDetail, "field 'positionTvPersonalDetail'");
    view = finder.findRequiredView(source, R.id.nameTvPersonalDetail, "field 'nameTvPersonalDetail'");
    target.nameTvPersonalDetail = finder.castView(view, R.id.nameTvPersonalDetail, "field 'nameTvPersonalDetail'");
    view = finder.findRequiredView(source, R.id.introductionPersonalDetailRl, "field 'introductionPersonalDetailRl' and method 'changeFragment'");
    target.introductionPersonalDetailRl = finder.castView(view, R.id.introductionPersonalDetailRl, "field 'introductionPersonalDetailRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
    // Like the position and introduction rows, the head and name rows pass the clicked view itself
    // on, so changeFragment can tell rows apart by v.getId().
    view = finder.findRequiredView(source, R.id.headPersonalDetailRl, "field 'headPersonalDetailRl' and method 'changeFragment'");
    target.headPersonalDetailRl = finder.castView(view, R.id.headPersonalDetailRl, "field 'headPersonalDetailRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.namePersonalDetailRl, "field 'namePersonalDetailRl' and method 'changeFragment'");
    target.namePersonalDetailRl = finder.castView(view, R.id.namePersonalDetailRl, "field 'namePersonalDetailRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null, so the activity no longer holds references
   * to the views of its layout.
   */
  @Override public void unbind(T target) {
    target.introductionTvPersonalDetail = null;
    target.positionPersonalDetailRl = null;
    target.headImgPersonalDetail = null;
    target.positionTvPersonalDetail = null;
    target.nameTvPersonalDetail = null;
    target.introductionPersonalDetailRl = null;
    target.headPersonalDetailRl = null;
    target.namePersonalDetailRl = null;
  }
}
