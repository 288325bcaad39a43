/*
 * Shows the signed-in user's role, department and relation: an employee sees their superior, while
 * any other role sees the department head count and a list of names. initView first fills the
 * views from cached SharedPreferences values, then getDepartmentAll posts a Volley request. Its
 * onResponse overwrites the views and refreshes the cache, so the cached values show until the
 * reply arrives. setContentView configures the title bar with a back action, and setEmployeeList
 * turns names into numbered list rows. role is read in initView and read again in the response
 * callback to choose the same branch.
 */
package whut.d9lab.survey.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import whut.d9lab.survey.R;
import whut.d9lab.survey.application.MyApplication;
import whut.d9lab.survey.application.URLs;
import whut.d9lab.survey.base.BaseActivity;
import whut.d9lab.survey.view.TitleBar;

public class MyRelativeActivity extends BaseActivity {
    /**
     * Passed to the title bar in setContentView.
     */
    boolean isImmersive = true;
    /**
     * The title bar of this instance.
     */
    TitleBar titleBar;
    @Bind(R.id.employeeLv)
    ListView employeeLv;
    @Bind(R.id.myRoleTv)
    TextView myRoleTv;
    @Bind(R.id.myDepartmentTv)
    TextView myDepartmentTv;
    @Bind(R.id.myRelativeTv2)
    TextView myRelativeTv2;
    @Bind(R.id.myRelativeTv1)
    TextView myRelativeTv1;


    /**
     * Filled from the application's user entity in initView; sent as userId when the user is not
     * an employee.
     */
    private int UseId = 0;//当前用户id
    /**
     * Sent as userId instead when the user is an employee, so the department is looked up through
     * the superior.
     */
    private int ParentId = 0;//上级id
    private String role = null;
    private String departmentName = null;
    private String parentName = null;
    /**
     * Resized to the returned list's length on each successful non-employee response.
     */
    private String employee[] = null;
    JSONArray list;
    JSONObject request;
    /**
     * Row data for the list adapter, rebuilt on each setEmployeeList call.
     */
    private ArrayList<HashMap<String, Object>> employeeList;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_myrelative);
        // The title bar is looked up right after inflating the layout, because it lives inside
        // activity_myrelative.
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setImmersive(isImmersive);
        titleBar.setBackgroundColor(Color.parseColor("#0188fb"));
        titleBar.setLeftImageResource(R.drawable.back_green);
        titleBar.setLeftText("返回");
        titleBar.setLeftTextColor(Color.WHITE);
        // Back simply finishes this activity, returning to the screen below it.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回上一个Activity
                MyRelativeActivity.this.finish();
            }
        });
        titleBar.setTitle("关于我们");
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setSubTitleColor(Color.WHITE);
        titleBar.setDividerColor(Color.GRAY);
        titleBar.setActionTextColor(Color.WHITE);

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView() {
        //通过MyApplication获得全局变量
        role = MyApplication.getInstance().getUserEntity().getRole();
        // All three user values come from MyApplication's user entity, so initView depends on it
        // having been set.
        ParentId = MyApplication.getInstance().getUserEntity().getparentId();
        UseId = MyApplication.getInstance().getUserEntity().getId();
        myRoleTv.setText(role);

        // The department name cached by an earlier response; null if none has been saved yet.
        SharedPreferences sp = getSharedPreferences("departmentNamesp", MODE_PRIVATE);
        myDepartmentTv.setText(sp.getString("departmentName", null));

        /*
        部门经理或管理员，关系为部门人员
        员工，关系为上级
         */
        if (role.equals("员工")) {
            // The literal "员工" selects the employee view; any other role string is treated as the
            // manager or administrator case.
            myRelativeTv1.setText("上级");
            // The superior's name cached by an earlier response; the label keeps its layout text
            // when nothing is cached.
            SharedPreferences sp1 = getSharedPreferences("parentsp", MODE_PRIVATE);
            parentName = sp1.getString("parentName", null);
            if (parentName != null) {
                myRelativeTv2.setText(parentName);


            }
            // Employee case: query with the superior's id.
            getDepartmentAll(ParentId);

        } else {
            //部门人员
            myRelativeTv1.setText("部门人员");
            SharedPreferences sp1 = getSharedPreferences("employeesp", MODE_PRIVATE);
            // Shows the cached head count, or "0人" when no count has been saved.
            myRelativeTv2.setText(sp1.getInt("employeeNum", 0) + "人");

            if (parentName != null) {
                myRelativeTv2.setText(parentName);
            }
            // Non-employee case: query with the user's own id.
            getDepartmentAll(UseId);

        }


    }


    /**
     * 获得部门人员列表
     */
    private void getDepartmentAll(final int id) {
        // Uses the application's single request queue.
        String url = URLs.URL_GETDepartmentAll;
        // The request goes through the application's shared queue; the response and error
        // callbacks then update this activity's views.
        RequestQueue mQueue = MyApplication.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.e("MyRelativeActivity", "request:" + s);
                        boolean success;
                        try {
                            // Expected reply shape: a boolean success and page.list, an array of
                            // user objects each holding username, parentName and a department
                            // object with name. A missing key or an empty list throws a
                            // JSONException, which is only printed. Views updated before that
                            // point keep their new values, and the rest keep the cached ones.
                            request = new JSONObject(s);
                            success = request.getBoolean("success");
                            if (success) {
                                list = request.getJSONObject("page").getJSONArray("list");
                                Log.e("MyRelativeActivity", "list:" + list);
                                // The department and the superior are taken from the first entry
                                // only.
                                JSONObject i = list.getJSONObject(0);
                                //用户部门
                                departmentName = i.getJSONObject("department").getString("name");
                                SharedPreferences sp = getSharedPreferences("departmentNamesp", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("departmentName", departmentName);
                                // commit writes synchronously, so the next initView reads the new
                                // value.
                                editor.commit();
                                myDepartmentTv.setText(departmentName);
                                //非员工时显示部门人员列表
                                if (!role.equals("员工")) {
                                    // Example: a list of three users stores employeeNum 3, shows
                                    // "3人" and fills rows 1 to 3 with their usernames.
                                    employee = new String[list.length()];
                                    SharedPreferences sp1 = getSharedPreferences("employeesp", MODE_PRIVATE);
                                    SharedPreferences.Editor editor1 = sp1.edit();
                                    // The count is the length of this single page, requested with
                                    // pageSize 100 in getParams.
                                    editor1.putInt("employeeNum", list.length());//部门人员个数
                                    for (int k = 0; k < list.length(); k++) {
                                        JSONObject j = list.getJSONObject(k);
                                        employee[k] = j.getString("username");
                                        Log.e("MyRelativeActivity", "employee[i]:" + employee[k]);

                                    }
                                    editor1.commit();
                                    myRelativeTv2.setText(list.length() + "人");
                                    setEmployeeList(employee);

                                } else {
                                    // For an employee, the superior's name comes from the first
                                    // entry's parentName and replaces the cached one.
                                    parentName = i.getString("parentName");//上级
                                    SharedPreferences sp2 = getSharedPreferences("parentsp", MODE_PRIVATE);
                                    editor = sp2.edit();
                                    editor.putString("parentName", parentName);
                                    editor.commit();
                                    myRelativeTv2.setText(parentName);
                                }

                            } else {
                                // A reply with success false leaves the views and the cache as
                                // they were.
                                Toast.makeText(MyRelativeActivity.this, "获取失败！", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors only show a toast; the cached values stay on screen.
                Toast.makeText(MyRelativeActivity.this, "请求失败！", Toast.LENGTH_LONG).show();

            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Form parameters of the POST: the first page, a page size of 100, and the id
                // chosen in initView.
                Map<String, String> params = new HashMap<String, String>();
                params.put("currentPage", "1");
                params.put("pageSize", "100");
                params.put("userId", id + "");
                return params;
            }
        };

        //将请求添加到队列中
        mQueue.add(stringRequest);
    }

    /**
     * 设置listview显示部门人员列表，包括序号和用户名
     *
     * @param employee
     */
    private void setEmployeeList(String[] employee) {
        employeeList = new ArrayList<HashMap<String, Object>>();
        // Example: ["a", "b"] gives the rows {idItem "1", employeeItem "a"} and {idItem "2",
        // employeeItem "b"}; the index is 1-based and stored as a string.
        for (int i = 0; i < employee.length; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("idItem", Integer.toString(i + 1));
            map.put("employeeItem", employee[i]);
            employeeList.add(map);
        }
        // The two keys map in order onto employeeIdTv and employeeTv in my_listitem.
        SimpleAdapter mSchedule = new SimpleAdapter(this, employeeList,
                R.layout.my_listitem, new String[]{"idItem",
                "employeeItem"}, new int[]{R.id.employeeIdTv,
                R.id.employeeTv});
        // Setting a new adapter replaces any rows shown earlier.
        employeeLv.setAdapter(mSchedule);
    }

    private void getparentName() {
    }


    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

}
