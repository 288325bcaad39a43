/*
 * Generic list adapter whose rows are described by ListItem maps from view id to value. Each item
 * picks a layout by its mType, and getView inflates that layout and keeps the views whose ids
 * appear in the item's map. ViewHolder.SetValue then pushes each mapped value into its view,
 * choosing the action by the view's exact class and the value's type. Layouts must be registered
 * with AddType before rows are drawn, because mType is used as an index into that list. Radio
 * groups restore their selection from SurveyDetailActivity.checked, and edit texts swap text
 * watchers as rows are reused.
 */
package whut.d9lab.survey.adpter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import whut.d9lab.survey.activity.SurveyDetailActivity;
import whut.d9lab.survey.entity.MultiListenerEntity;
import whut.d9lab.survey.entity.SingleListenerEntity;
import whut.d9lab.survey.entity.TempEntity;

public class ItemAdapter extends BaseAdapter{

	private List<ListItem> mData;
	private LayoutInflater mInflater;
	/**
	 * Layout resource ids in the order AddType registered them; an item's mType indexes this list,
	 * so type 0 uses the first layout added.
	 */
	private ArrayList<Integer> TypeList = new ArrayList();
	public ItemAdapter(Context context, List<ListItem> data){
		this.mData = data;
		this.mInflater = LayoutInflater.from(context);
		
	}
	public void AddType(int mResource){
		TypeList.add(mResource);
	}
	@Override
	public int getItemViewType(int position){
		return mData.get(position).mType;
	}
	@Override
	public int getViewTypeCount(){
		// With no layouts added the count is 1, so the list still gets a legal type count; each
		// mType must stay below the number of layouts added.
		return TypeList.size()==0?1:TypeList.size();
	}
	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public ListItem getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	
		int type = getItemViewType(position);
		ViewHolder holder;
		
		if(convertView == null){
			holder = new ViewHolder();
			ListItem bean = getItem(position);
			
			convertView = mInflater.inflate(TypeList.get(type) , null);
			// Only ids that are in this first item's map and are found in the inflated layout are
			// kept, so every later item bound to a recycled row of the same type must carry a
			// value under each of those ids.
			Iterator it = bean.mMap.keySet().iterator();
			while(it.hasNext()){
				 int id = (Integer) it.next();
				 View obj = convertView.findViewById(id);
				 if(obj != null){
					 holder.List_Object.add(obj);
					 holder.List_id.add(id);
				 }
			}
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Runs for fresh and recycled rows alike, so every value is bound again each time a row is
		// shown.
		holder.SetValue(mData.get(position));
		return convertView;
	}
	
	/**
	 * Caches a row's views in List_Object and List_id, which are parallel lists: entry i of each
	 * holds a view and the id it was found under.
	 */
	public static class ViewHolder{
		ArrayList<Object> List_Object =new ArrayList();
		ArrayList<Integer> List_id = new ArrayList();
		/**
		 * The watcher SetValue last attached, kept so the next bind of this row can remove it.
		 */
		TextWatcher watcher;
		
		public boolean SetValue(ListItem item){
			Boolean is_select=false;
			int index=0;
			// Walks the cached views in order and looks up each view's value in the item's map by
			// its saved id.
			for(Object obj : List_Object){
				int id = List_id.get(index);
				Object value = item.mMap.get(id);
				// Matching uses getClass().equals, so only that exact class counts; a subclass of
				// TextView falls through every branch.
				if(obj.getClass().equals(TextView.class)){
					
					// A String becomes the text; any other value is cast to boolean, and both
					// boolean cases make the text bold and empty.
					if(value.getClass().equals(String.class)){
						((TextView) obj).setText(value.toString());
						}else if((boolean) value){
							((TextView) obj).getPaint().setFakeBoldText(true);
							((TextView) obj).setText("");
						}else{
							((TextView) obj).getPaint().setFakeBoldText(true);
							((TextView) obj).setText("");
						}
				}
				if(obj.getClass().equals(ImageView.class)){
					if(value.getClass().equals(Integer.class))
						((ImageView) obj).setImageResource((Integer) value);
				}
				// An Integer sets the image resource and an OnClickListener sets the click
				// handler; other values are ignored.
				if(obj.getClass().equals(ImageButton.class)){
					if(value.getClass().equals(Integer.class))
						((ImageButton) obj).setImageResource((Integer) value);
					if(value instanceof View.OnClickListener){
						((ImageButton) obj).setOnClickListener((View.OnClickListener) value);	
					}
				}
				if(obj.getClass().equals(RadioButton.class)){
					if(value.getClass().equals(String.class)){
						((RadioButton) obj).setText(value.toString());
					}
					// A TempEntity restores both the checked state and the label.
					if(value.getClass().equals(TempEntity.class)){

						((RadioButton) obj).setChecked(((TempEntity)value).isChecked());
						((RadioButton) obj).setText(((TempEntity)value).getContent());
					}
				}
				if(obj.getClass().equals(RadioGroup.class)){
					// The old listener is removed before clearCheck and check, so restoring the
					// saved selection for question num does not fire the previous item's listener;
					// only then is this item's listener attached.
					if(value.getClass().equals(SingleListenerEntity.class)){
						int num = ((SingleListenerEntity)value).getNum();
						((RadioGroup) obj).setOnCheckedChangeListener(null);
						((RadioGroup) obj).clearCheck();
						((RadioGroup) obj).check(SurveyDetailActivity.checked.get(num));
						((RadioGroup) obj).setOnCheckedChangeListener(((SingleListenerEntity)value).getListener());
					}
				}
				// A CheckBox accepts a plain listener, a TempEntity carrying a label and state, or
				// a MultiListenerEntity carrying a label and listener.
				if(obj.getClass().equals(CheckBox.class)){
					if(value.getClass().isAssignableFrom(CompoundButton.OnCheckedChangeListener.class)){
					
						((CheckBox) obj).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) value);
					}
					
					if(value instanceof  CompoundButton.OnCheckedChangeListener){
						((CheckBox) obj).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) value);
					}
					if(value.getClass().equals(TempEntity.class)){
						((CheckBox) obj).setText(((TempEntity)value).getContent());
						((CheckBox) obj).setChecked(((TempEntity)value).isChecked());
					}if(value.getClass().equals(MultiListenerEntity.class)){
						((CheckBox) obj).setText(((MultiListenerEntity)value).getS());
						((CheckBox) obj).setOnCheckedChangeListener(((MultiListenerEntity)value).getListener());
					}
				}
				if(obj.getClass().equals(EditText.class)){
					if(value instanceof  TextWatcher){
						// a reused row drops the watcher of the item it showed before
						((EditText) obj).removeTextChangedListener(watcher);
						watcher = (TextWatcher) value;
						((EditText) obj).addTextChangedListener(watcher);
					}
					// The text is set after the new watcher is attached, so that watcher also sees
					// this setText.
					if(value.getClass().equals(String.class)){
						((EditText) obj).setText((String) value);
					}
				}
				index++;
			}
			return is_select;
		}
	}
}
