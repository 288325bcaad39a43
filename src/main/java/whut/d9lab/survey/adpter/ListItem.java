/*
 * Holds one row of a multi-layout list: a layout type number, plus a map from view id to the value
 * shown in that view.
 */
package whut.d9lab.survey.adpter;

import java.util.HashMap;

/**
 * 多布局列表的一行：布局类型和以控件id为键的数据
 */
public class ListItem {
	public int mType;
	public HashMap<Integer, Object> mMap;

	public ListItem(int type, HashMap<Integer, Object> map) {
		mType = type;
		mMap = map;
	}
}
