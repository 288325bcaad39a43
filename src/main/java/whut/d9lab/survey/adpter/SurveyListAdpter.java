/*
 * Adapter that shows each SurveyEntity in surveys as a row from one fixed layout. A ViewHolder
 * bound through ButterKnife is made once per inflated row and reused from the view's tag. getView
 * fills in the questionnaire title in bold, the creation time and an empty completion label.
 */
package whut.d9lab.survey.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import whut.d9lab.survey.R;
import whut.d9lab.survey.entity.SurveyEntity;

public class SurveyListAdpter extends BaseAdapter{
	/**
	 * Read directly by getCount and getItem, so the list must be non-null, and any change to it
	 * should be followed by notifyDataSetChanged.
	 */
	public ArrayList<SurveyEntity> surveys = null;
	Context mContext;
	LayoutInflater mInflater;

	public SurveyListAdpter(Context mContext, ArrayList<SurveyEntity> surveys) {
		super();
		this.surveys = surveys;
		this.mContext = mContext;
		this.mInflater = LayoutInflater.from(mContext);

	}

	@Override
	public int getCount() {
		return surveys.size();
	}

	@Override
	public SurveyEntity getItem(int position) {
		return surveys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.survey_item_layout,null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		SurveyEntity surveyEntity = getItem(position);
		// A null entry leaves the row showing whatever its recycled view held before.
		if(surveyEntity != null ){
			holder.name.setText(surveyEntity.getQuestionnaire().getTitle());
			
			// getCreateTime is taken as milliseconds since the epoch and shown after the 时间：
			// prefix in yyyy-MM-dd HH:mm:ss form.
			Date  d = new Date(surveyEntity.getCreateTime());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			holder.time.setText("时间："+sdf.format(d));
			holder.name.getPaint().setFakeBoldText(true);
			holder.isDone.setText("");
		}
		return convertView;
	}
	class ViewHolder {
		// 问卷图标
		@Bind(R.id.surveyItemImg)
		ImageView img;
		// 问卷名称
		@Bind(R.id.surveyItemNameTv)
		TextView name;
		// 问卷发表时间
		@Bind(R.id.surveyItemTimeTv)
		TextView time;
		// 是否填写
		@Bind(R.id.surveyItemIsdone)
		TextView isDone;

		public ViewHolder(View view) {
			ButterKnife.bind(this,view);
		}
	}
	
}
