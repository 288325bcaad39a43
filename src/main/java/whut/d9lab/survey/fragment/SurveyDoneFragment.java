/*
 * Shows the current user's finished surveys in a list and opens the detail screen for a tapped
 * row. The list comes from a POST to URLs.GET_SURVEYLIST with finished=true. onCreateView sends
 * its own copy of this request. doRefresh sends the same request from onResume and from the
 * pull-to-refresh listener that initView installs. Each successful reply replaces surveyEntities
 * and adpter with new objects and sets them on surveyLv, which the view binder fills, so a row
 * click always reads from whichever reply arrived last.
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import whut.d9lab.survey.R;
import whut.d9lab.survey.activity.SurveyDoneDetailActivity;
import whut.d9lab.survey.adpter.SurveyListAdpter;
import whut.d9lab.survey.application.MyApplication;
import whut.d9lab.survey.application.URLs;
import whut.d9lab.survey.base.BaseFragment;
import whut.d9lab.survey.entity.SurveyEntity;
import whut.d9lab.survey.util.L;
import whut.d9lab.survey.view.RefreshableView;

public class SurveyDoneFragment extends BaseFragment{

    @Bind(R.id.surveyLv)
    ListView surveyLv;
    /**
     * Replaced as a whole by each successful reply and never appended to, so a refresh shows only
     * the newest reply's rows.
     */
    private ArrayList<SurveyEntity> surveyEntities=null;
    private SurveyListAdpter adpter=null;
    private RefreshableView refreshableView;


    @Override
    protected void initData(Bundle arguments) {

    }

    /**
     * Reloads the list each time the fragment comes to the front. On first display this runs in
     * addition to the request from onCreateView, and each reply resets the adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        doRefresh();
    }

    @Override
    protected void initView() {
        refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);
        // onRefresh waits 3000 ms before asking for the list again. If that sleep is interrupted,
        // doRefresh is skipped but finishRefreshing still runs.
        refreshableView.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Thread.sleep(3000);
                    doRefresh();//执行刷新任务
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                refreshableView.finishRefreshing();//刷新完成
            }
        }, 0);
    }
    /**
     * Builds and sends the finished-survey request; the list changes only when onResponse runs,
     * not when this method returns.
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
                    // Both checks must pass: code 0 with success false, or the reverse, leaves the
                    // current list untouched. A missing code or success key throws JSONException,
                    // which is caught below.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getBoolean("success")) {
                        JSONObject object4page = jsonObject.getJSONObject("page");
                        JSONArray surveyList = object4page.getJSONArray("list");
                        // The org.json array is turned back into text so fastjson can map each
                        // element onto a SurveyEntity. An empty list gives an empty adapter.
                        surveyEntities = (ArrayList<SurveyEntity>) com.alibaba.fastjson.JSONArray.parseArray(surveyList.toString(), SurveyEntity.class);
                        adpter = new SurveyListAdpter(getActivity(), surveyEntities);
                        surveyLv.setAdapter(adpter);
                        // The listener is set again on every reply and reads the adpter field at
                        // click time, so clicks index into the newest adapter.
                        surveyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Position i indexes adpter.surveys directly: tapping the third
                                // row reads surveys.get(2) and passes on its questionnaire's id
                                // and title.
                                int id=adpter.surveys.get(i).getQuestionnaire().getId();
                                String name=adpter.surveys.get(i).getQuestionnaire().getTitle();
                                Intent goDetail=new Intent(getActivity(), SurveyDoneDetailActivity.class);
                                // The extras use the keys qnId, holding an int, and title; the
                                // detail screen must read them with the same keys.
                                goDetail.putExtra("qnId",id);
                                goDetail.putExtra("title",name);
                                startActivity(goDetail);
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing page or list key lands here. The error is only
                    // printed, and the previous list stays on screen.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network and server errors are only logged; the list keeps whatever it showed
                // before.
                L.e("surveylistInfo",volleyError.toString());
            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError{
                Map<String,String> map4surveyList=new HashMap<String,String>();
                // The user id is read when the request body is built, and +"" turns the number
                // into the string the form needs.
                map4surveyList.put("userId", MyApplication.getInstance().getUserEntity().getId()+"");
                // Only current=1 with size=200 is ever sent from this fragment, so no further
                // pages are requested.
                map4surveyList.put("current","1");
                map4surveyList.put("size","200");
                // finished=true is what separates this request from SurveyNotDoneFragment's, which
                // sends false.
                map4surveyList.put("finished","true");
                L.i("surveylistInfo",map4surveyList.toString());
                return map4surveyList;
            }
        };
        MyApplication.getInstance().addToRequestQueue(request4SurveyList,"");
    }

    /**
     * Empty, because row clicks are wired in each reply handler once an adapter exists.
     */
    @Override
    protected void setListener() {

    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected int setLayoutResouceId() {
        // Shares its layout with SurveyNotDoneFragment, so that layout must hold surveyLv for the
        // binder and refreshable_view for initView.
        return R.layout.fragment_suvey_notdone;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base class builds the root view first; the request below is then sent during
        // creation, ahead of the one from onResume.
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
                    // Same checks and parsing as in doRefresh; whichever of the two replies
                    // arrives later decides the adapter shown.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getBoolean("success")) {
                        JSONObject object4page = jsonObject.getJSONObject("page");
                        JSONArray surveyList = object4page.getJSONArray("list");
                        surveyEntities = (ArrayList<SurveyEntity>) com.alibaba.fastjson.JSONArray.parseArray(surveyList.toString(), SurveyEntity.class);
                        adpter = new SurveyListAdpter(getActivity(), surveyEntities);
                        surveyLv.setAdapter(adpter);
                        surveyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                int id=adpter.surveys.get(i).getQuestionnaire().getId();
                                Intent goDetail=new Intent(getActivity(), SurveyDoneDetailActivity.class);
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
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> map4surveyList=new HashMap<String,String>();
                map4surveyList.put("userId", MyApplication.getInstance().getUserEntity().getId()+"");
                map4surveyList.put("current","1");
                map4surveyList.put("size","200");
                map4surveyList.put("finished","true");
                L.i("surveylistInfo",map4surveyList.toString());
                return map4surveyList;
            }
        };
        MyApplication.getInstance().addToRequestQueue(request4SurveyList,"");

        return  rootView;
    }
}
