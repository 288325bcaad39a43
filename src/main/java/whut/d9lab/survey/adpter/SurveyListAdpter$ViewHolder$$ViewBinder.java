/*
 * Binds the four views of a survey list row to the fields of SurveyListAdpter.ViewHolder and
 * clears them again; ButterKnife.bind finds this class by its name when the holder is built.
 */
package whut.d9lab.survey.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import whut.d9lab.survey.R;

public class SurveyListAdpter$ViewHolder$$ViewBinder<T extends SurveyListAdpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout has no view with
        // that id, and castView converts the view to the field's type.
        view = finder.findRequiredView(source, R.id.surveyItemImg, "field 'img'");
        target.img = finder.castView(view, R.id.surveyItemImg, "field 'img'");
        view = finder.findRequiredView(source, R.id.surveyItemNameTv, "field 'name'");
        target.name = finder.castView(view, R.id.surveyItemNameTv, "field 'name'");
        view = finder.findRequiredView(source, R.id.surveyItemTimeTv, "field 'time'");
        target.time = finder.castView(view, R.id.surveyItemTimeTv, "field 'time'");
        view = finder.findRequiredView(source, R.id.surveyItemIsdone, "field 'isDone'");
        target.isDone = finder.castView(view, R.id.surveyItemIsdone, "field 'isDone'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder stop referencing the row's views.
        target.img = null;
        target.name = null;
        target.time = null;
        target.isDone = null;
    }
}
