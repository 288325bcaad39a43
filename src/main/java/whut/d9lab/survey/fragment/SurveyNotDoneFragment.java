/*
 * Lists the surveys the current user has not finished yet and opens SurveyDetailActivity for a
 * tapped row. The list comes from a POST to URLs.GET_SURVEYLIST with finished=false. onCreateView
 * sends the request once. doRefresh sends it again from onResume and from the pull-to-refresh
 * listener set up in initView. Each successful reply swaps in a new surveyEntities list and a new
 * adapter on surveyLv, and the click listener always reads the adapter held in the field, so the
 * latest reply decides which survey a row opens.
 */
package whut.d9lab.survey.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import whut.d9lab.survey.R;
import whut.d9lab.survey.activity.SurveyDetailActivity;
import whut.d9lab.survey.adpter.SurveyListAdpter;
import whut.d9lab.survey.application.MyApplication;
import whut.d9lab.survey.application.URLs;
import whut.d9lab.survey.base.BaseFragment;
import whut.d9lab.survey.entity.SurveyEntity;
import whut.d9lab.survey.util.L;
import whut.d9lab.survey.view.RefreshableView;

public class SurveyNotDoneFragment extends BaseFragment {

    /**
     * 列表界面
     */
    @Bind(R.id.surveyLv)
    ListView surveyLv;

    /**
     * 从服务端返回的数据内容集合
     */
    private List<SurveyEntity> surveyEntities=null;

    /**
     * 创建自定义的适配器对象
     */
    private SurveyListAdpter adpter=null;
    private RefreshableView refreshableView;

    @Override
    protected int setLayoutResouceId() {
        // Same layout as SurveyDoneFragment; it has to contain both surveyLv and refreshable_view.
        return R.layout.fragment_suvey_notdone;
    }

    /**
     * Adds nothing beyond the base class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fetches the list again on every return to the foreground. On first display this is a second
     * request besides the one from onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        doRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The request is sent only after the base class has built the root view.
        View rootView=super.onCreateView(inflater,container,savedInstanceState);
        //获取调查列表请求对象
        StringRequest request4SurveyList=new StringRequest(Request.Method.POST,
                URLs.GET_SURVEYLIST, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                L.i("surveylistInfo", s);
                // the page was left before the reply came: there is no list to fill
                if (getView() == null) {
                    return;
                }
                try {

                    JSONObject jsonObject = new JSONObject(s);
                    // code must be 0 and success must be true together; any other pair leaves the
                    // shown list as it was. A missing key throws JSONException and is caught
                    // below.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getBoolean("success")) {
                        JSONObject object4page = jsonObject.getJSONObject("page");
                        JSONArray surveyList = object4page.getJSONArray("list");
                        // fastjson re-parses the list's JSON text into SurveyEntity objects; an
                        // empty array yields an empty list and an empty adapter.
                        surveyEntities = com.alibaba.fastjson.JSONArray.parseArray(surveyList.toString(), SurveyEntity.class);
                        adpter = new SurveyListAdpter(getActivity(), (ArrayList<SurveyEntity>) surveyEntities);
                            surveyLv.setAdapter(adpter);
                        // A new listener is set per reply; it looks up adpter when clicked, not
                        // when created.
                        surveyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The tapped position goes straight into adpter.surveys; a tap on
                                // row 0 sends the first entry's questionnaire id and title.
                                int id=adpter.surveys.get(i).getQuestionnaire().getId();
                                String name=adpter.surveys.get(i).getQuestionnaire().getTitle();
                                Intent goDetail=new Intent(getActivity(), SurveyDetailActivity.class);
                                goDetail.putExtra("qnId",id);
                                goDetail.putExtra("title",name);
                                startActivity(goDetail);
                            }
                        });
                    }
                } catch (JSONException e) {
                    // Bad JSON or a missing page or list key only prints the stack trace; the old
                    // list stays.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Failed requests are just logged; nothing on screen changes.
                L.e("surveylistInfo",volleyError.toString());
            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError{
                Map<String,String> map4surveyList=new HashMap<String,String>();
                // The user id is fetched when the body is built and turned into a string with +"".
                map4surveyList.put("userId", MyApplication.getInstance().getUserEntity().getId()+"");
                map4surveyList.put("current","1" );
                map4surveyList.put("size","200");
                // finished=false is the only form value that differs from SurveyDoneFragment's
                // request; both ask for page 1 with size 200.
                map4surveyList.put("finished","false");
                L.i("surveylistInfo",map4surveyList.toString());
                return map4surveyList;
            }
        };
        MyApplication.getInstance().addToRequestQueue(request4SurveyList,"");
        return  rootView;
    }

    @Override
    protected void initData(Bundle arguments) {

    }

    @Override
    protected void initView() {
        refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);
        // onRefresh pauses 1000 ms, against 3000 ms in SurveyDoneFragment, before calling
        // doRefresh.
        refreshableView.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Thread.sleep(1000);
                    doRefresh();//执行刷新任务
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Runs even when the sleep was interrupted and doRefresh skipped.
                refreshableView.finishRefreshing();//刷新完成
            }
        }, 0);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Rebuilds and sends the unfinished-survey request; the list updates only later, in
     * onResponse.
     */
    private void doRefresh(){
        StringRequest request4SurveyList=new StringRequest(Request.Method.POST,
                URLs.GET_SURVEYLIST, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                L.i("surveylistInfo", s);
                // the page was left before the reply came: there is no list to fill
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0 && jsonObject.getBoolean("success")) {
                        JSONObject object4page = jsonObject.getJSONObject("page");
                        JSONArray surveyList = object4page.getJSONArray("list");
                        // Replaces the whole list, so repeated refreshes do not add rows.
                        surveyEntities = com.alibaba.fastjson.JSONArray.parseArray(surveyList.toString(), SurveyEntity.class);
                        adpter = new SurveyListAdpter(getActivity(), (ArrayList<SurveyEntity>) surveyEntities);
                        surveyLv.setAdapter(adpter);
                        surveyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                int id=adpter.surveys.get(i).getQuestionnaire().getId();
                                // Logs the questionnaire id before opening the detail screen; the
                                // handler built in onCreateView does not log it.
                                L.i("surveyDetail","id------>"+id);
                                Intent goDetail=new Intent(getActivity(), SurveyDetailActivity.class);
                                goDetail.putExtra("qnId",id);
                                String name=adpter.surveys.get(i).getQuestionnaire().getTitle();
                                goDetail.putExtra("title",name);
                                startActivity(goDetail);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                L.e("surveylistInfo",volleyError.toString());
            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError{
                Map<String,String> map4surveyList=new HashMap<String,String>();
                map4surveyList.put("userId", MyApplication.getInstance().getUserEntity().getId()+"");
                map4surveyList.put("current","1" );
                map4surveyList.put("size","200");
                map4surveyList.put("finished","false");
                L.i("surveylistInfo",map4surveyList.toString());
                return map4surveyList;
            }
        };
        MyApplication.getInstance().addToRequestQueue(request4SurveyList,"");
    }

    /**
     * Empty: loading is driven by onCreateView and onResume instead.
     */
    @Override
    protected void onLazyLoad() {

    }
}
