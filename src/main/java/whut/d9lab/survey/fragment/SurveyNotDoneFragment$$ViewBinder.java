/*
 * Binds the surveyLv field of a SurveyNotDoneFragment to the layout's surveyLv list view on bind,
 * and sets it back to null on unbind.
 */
package whut.d9lab.survey.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import whut.d9lab.survey.R;

public class SurveyNotDoneFragment$$ViewBinder<T extends whut.d9lab.survey.fragment.SurveyNotDoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view carries this id, so a layout without the list fails
    // right away.
    view = finder.findRequiredView(source, R.id.surveyLv, "field 'surveyLv'");
    target.surveyLv = finder.castView(view, R.id.surveyLv, "field 'surveyLv'");
  }

  @Override
  public void unbind(T target) {
    target.surveyLv = null;
  }
}
