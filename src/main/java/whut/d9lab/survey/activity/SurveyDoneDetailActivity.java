/*
 * Shows a survey the user already completed, with the saved answers marked in each question row.
 * onCreate sets up the title bar and a ListView adapter with sixteen row layouts, then posts the
 * answer request. That request's handler stores the parsed answers in answers2 and calls
 * getQuestionAndSetAnswer, which posts the question request. That response builds one row per
 * question, pairing question i with answers2 entry i, between header and footer rows, then
 * refreshes the adapter. The order matters: question rows read answers2, and question i fills slot
 * i of the shared answers list, which must then hold exactly i entries.
 */
package whut.d9lab.survey.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import whut.d9lab.survey.R;
import whut.d9lab.survey.adpter.ItemAdapter;
import whut.d9lab.survey.adpter.ListItem;
import whut.d9lab.survey.application.MyApplication;
import whut.d9lab.survey.application.URLs;
import whut.d9lab.survey.base.BaseActivity;
import whut.d9lab.survey.entity.Answer;
import whut.d9lab.survey.entity.SurveyDetailEntity;
import whut.d9lab.survey.entity.TempEntity;
import whut.d9lab.survey.util.L;
import whut.d9lab.survey.view.TitleBar;

/**
 * Activity whose screen is one ListView. Each row is built as a ListItem from a type constant and
 * a map from view id to the value that view should show.
 */
public class SurveyDoneDetailActivity extends BaseActivity {
    TextView mtextView;
    /**
     * Rows in display order: a header row, then one row for each question that matched a layout,
     * then a footer row. The adapter is built over this list in onCreate.
     */
    ArrayList<ListItem> list_GroupItem;
    /**
     * The adapter attached to the ListView. It gets its row layouts in onCreate and is told to
     * refresh once all rows have been added.
     */
    ItemAdapter mAdapter_ListGroup;
    ItemAdapter adapter;
    String finalString;
    /**
     * Questions parsed from the detail response. The list is replaced on each response, and entry
     * 0 supplies both the header text and the footer text.
     */
    protected List<SurveyDetailEntity> surveyDetailEntities;
    /**
     * Survey id from the qnId extra, or 0 when the extra is missing. It is sent as qnId in both
     * requests.
     */
    private int id;
    private boolean mIsSelected;
    /**
     * Passed to TitleBar.setImmersive in onCreate.
     */
    boolean isImmersive=true;
    /**
     * One slot per question, indexed like surveyDetailEntities. Choice rows get a boolean array,
     * essay rows get a String, and questions that got no row get an empty boolean[0]. Slots are
     * inserted with add(index, value), so the list must already hold exactly index entries, or
     * ArrayList throws IndexOutOfBoundsException.
     */
    public ArrayList<Object> answers = new ArrayList<Object>();
    /**
     * Row type values passed to ListItem. They run 0 to 15 in the same order as the AddType calls
     * in onCreate: single-choice rows for two to nine options, multiple-choice rows for four to
     * nine options, then the essay row and the header/footer row.
     */
    public final int SINGLE_TWO = 0, SINGLE_THREE = 1, SINGLE_FOUR = 2, SINGLE_FIVE = 3,
            SINGLE_SIX = 4, SINGLE_SEVEN = 5, SINGLE_EIGHT = 6, SINGLE_NINE = 7,
            MULTI_FOUR = 8, MULTI_FIVE = 9, MULTI_SIX = 10, MULTI_SEVEN = 11, MULTI_EIGHT = 12,
            MULTI_NINE = 13, ESSAY_QUESTION = 14,BEFORE_AFTER=15;
    private ListView listView;
    /**
     * The view returned when the collect action is added to the title bar.
     */
    private ImageView mCollectView;
    private List<Map<String, Object>> list;
    public static SurveyDoneDetailActivity ma;
    /**
     * Saved answers from the first request, read by position: entry i is taken as the answer to
     * question i. It must therefore have at least as many entries as the question loop visits, or
     * get(i) throws.
     */
    List<Answer> answers2=new ArrayList<>();
    /**
     * Survey title from the intent. It is shown in the title bar with a fixed suffix.
     */
    String title="";
    @Override
    public void setContentView() {
    // Layout that holds title_bar and listviewdone. onCreate looks these views up by id without
    // setting a layout itself.
    setContentView(R.layout.activity_surveydonedetail);
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void setListener() {
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // The static handle is cleared only if it still points at this instance, so destroying an
        // older screen does not wipe out a newer screen's handle.
        if (ma == this) {
            ma = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing qnId defaults to 0 and a missing title to null. A null title is concatenated as
    // the text "null" in the title bar.
    id = getIntent().getIntExtra("qnId",0);
    title = getIntent().getStringExtra("title");
    final TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setImmersive(isImmersive);
        titleBar.setBackgroundColor(Color.parseColor("#0188fb"));
        titleBar.setLeftImageResource(R.drawable.back_green);
        titleBar.setLeftText("返回");
        titleBar.setLeftTextColor(Color.WHITE);
        // The left icon and text act as back: tapping finishes the activity.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The survey title plus a fixed suffix that marks it as completed.
        titleBar.setTitle(title+"（已完成）");
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setSubTitleColor(Color.WHITE);
        titleBar.setDividerColor(Color.GRAY);
        titleBar.setActionTextColor(Color.WHITE);
        /**
         * 添加点击收藏
         */
        mCollectView = (ImageView) titleBar.addAction(new TitleBar.ImageAction(R.drawable.collect) {
            @Override
            public void performAction(View view) {

            }
        });
        // The static field keeps a reference to the most recently created instance, so it points
        // at this screen until another instance replaces it or this one is destroyed.
        ma=this;
        listView = (ListView) findViewById(R.id.listviewdone);
        list_GroupItem = new ArrayList<ListItem>();
        mAdapter_ListGroup = new ItemAdapter(this, list_GroupItem);
        // Layouts are registered in the same order as the type constants' values: single2 first,
        // matching SINGLE_TWO = 0, and before_after last, matching BEFORE_AFTER = 15. Adding or
        // moving a layout means changing the constants to match.
        mAdapter_ListGroup.AddType(R.layout.single2);
        mAdapter_ListGroup.AddType(R.layout.single3);
        mAdapter_ListGroup.AddType(R.layout.single4);
        mAdapter_ListGroup.AddType(R.layout.single5);
        mAdapter_ListGroup.AddType(R.layout.single6);
        mAdapter_ListGroup.AddType(R.layout.single7);
        mAdapter_ListGroup.AddType(R.layout.single8);
        mAdapter_ListGroup.AddType(R.layout.single9);
        mAdapter_ListGroup.AddType(R.layout.multi4);
        mAdapter_ListGroup.AddType(R.layout.multi5);
        mAdapter_ListGroup.AddType(R.layout.multi6);
        mAdapter_ListGroup.AddType(R.layout.multi7);
        mAdapter_ListGroup.AddType(R.layout.multi8);
        mAdapter_ListGroup.AddType(R.layout.multi9);
        mAdapter_ListGroup.AddType(R.layout.essay_qeustion);
        mAdapter_ListGroup.AddType(R.layout.before_after);
        // The list is still empty here. Rows arrive only after both requests succeed.
        listView.setAdapter(mAdapter_ListGroup);

        // First request: fetches this user's saved answers for the survey id. On success it chains
        // into getQuestionAndSetAnswer, so the question request is sent only after answers2 is
        // filled.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLs.URL_GETANSWER, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                L.i("test", s);
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                    if (jsonObject != null) {
                        // value.answer holds the answers as a JSON array in string form. getString
                        // returns that text, and fastjson then parses it into Answer objects. A
                        // missing value or answer key throws JSONException and ends in the toast
                        // below.
                        String answerarray=jsonObject.getJSONObject("value").getString("answer");
                        L.i("answerarray",answerarray);
                        // Replaces the field's initial empty list; the question loop later reads
                        // this field by index.
                        answers2= JSONArray.parseArray(answerarray,Answer.class);
                        getQuestionAndSetAnswer(answers2);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure shows a toast and nothing is retried, so the list stays
                    // empty.
                    Toast.makeText(SurveyDoneDetailActivity.this, "获取失败！", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            // A failed answer request only shows a toast: the question request is never started,
            // so the list stays empty.
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(SurveyDoneDetailActivity.this, "请求失败！", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Creating parameters
                Map<String, String> map4Answer = new HashMap<String, String>();
                //Adding parameters
                map4Answer.put("userId", MyApplication.getInstance().getUserEntity().getId() + "");
                map4Answer.put("qnId", id + "");

                //returning parameters
                return map4Answer;
            }
        };

        // Queued without a tag, unlike the detail request.
        MyApplication.getInstance().addToRequestQueue(stringRequest);
    }
    /**
     * Sends the question-detail request and, on success, turns each question into a row that shows
     * the saved answer. The loop reads the answers2 field, which onCreate's handler has just set
     * to the same list passed in here.
     */
    public void getQuestionAndSetAnswer(final List<Answer> answers)
    {
        StringRequest stringRequest0 = new StringRequest(Request.Method.POST, URLs.URL_QUESTIONDETAIL, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                L.i("surveyDetail", s);
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                    // Rows are built only when code is 0 and success is true. Any other response
                    // falls through with no rows and no toast.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getBoolean("success")) {
                        org.json.JSONObject page = jsonObject.getJSONObject("page");
                        org.json.JSONArray questionList = page.getJSONArray("list");
                        // The list is turned back into text and parsed by fastjson into
                        // SurveyDetailEntity objects.
                        surveyDetailEntities = JSONArray.parseArray(questionList.toString(), SurveyDetailEntity.class);
                        // The header of the first entry becomes the first row, and the footer of
                        // the same entry becomes the last row after the loop. A survey without
                        // questions has neither, and shows no rows.
                        if (surveyDetailEntities.isEmpty()) {
                            return;
                        }
                        list_GroupItem.add(new ListItem(BEFORE_AFTER, getHashMapBeforeAndAfter(surveyDetailEntities.get(0).getHeader())));
                        // Each question passes its loop index i as questionNum, so the helper
                        // methods fill slot i of answers in the same pass.
                        for(int i = 0; i < surveyDetailEntities.size(); i++)
        {    int k = 0;
            // Single-choice branch: the question's type string must equal this label exactly.
            if(surveyDetailEntities.get(i).getQuesType().equals("单项选择题")) {
                // Example: A = "Yes", B = "No", C = "  " and the rest empty gives k = 2, so the
                // question uses the two-option layout and SINGLE_TWO.
                if (!surveyDetailEntities.get(i).getItemA().trim().equals("")) {
                    k++;
                }
                if (!surveyDetailEntities.get(i).getItemB().trim().equals("")) {
                    k++;
                }
                if (!surveyDetailEntities.get(i).getItemC().trim().equals("")) {
                    k++;
                }
                if (!surveyDetailEntities.get(i).getItemD().trim().equals("")) {
                    k++;
                }
                if (!surveyDetailEntities.get(i).getItemE().trim().equals("")) {
                    k++;
                }
                if (!surveyDetailEntities.get(i).getItemF().trim().equals("")) {
                    k++;
                }
                if (!surveyDetailEntities.get(i).getItemG().trim().equals("")) {
                    k++;
                }
                if (!surveyDetailEntities.get(i).getItemH().trim().equals("")) {
                    k++;
                }
                if (!surveyDetailEntities.get(i).getItemI().trim().equals("")) {
                    k++;
                }
                // At most one of these tests can match. A k of 0 or 1 matches none, so no row is
                // added.
                if (k == 2) {
                    // The saved choice for question i is passed as a letter string; the helper
                    // marks the option whose letter equals it.
                    list_GroupItem.add(new ListItem(SINGLE_TWO, getHashMapSingle2(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), i,answers2.get(i).getAnswer())));

                }
                if (k == 3) {
                    list_GroupItem.add(new ListItem(SINGLE_THREE, getHashMapSingle3(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), i,answers2.get(i).getAnswer())));
                }
                if (k == 4) {
                    list_GroupItem.add(new ListItem(SINGLE_FOUR, getHashMapSingle4(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), i,answers2.get(i).getAnswer())));
                }
                if (k == 5) {
                    list_GroupItem.add(new ListItem(SINGLE_FIVE, getHashMapSingle5(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), surveyDetailEntities.get(i).getItemE(), i,answers2.get(i).getAnswer())));
                }
                if (k == 6) {
                    list_GroupItem.add(new ListItem(SINGLE_SIX, getHashMapSingle6(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), surveyDetailEntities.get(i).getItemE(), surveyDetailEntities.get(i).getItemF(), i,answers2.get(i).getAnswer())));
                }
                if (k == 7) {
                    list_GroupItem.add(new ListItem(SINGLE_SEVEN, getHashMapSingle7(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), surveyDetailEntities.get(i).getItemE(), surveyDetailEntities.get(i).getItemF(), surveyDetailEntities.get(i).getItemG(), i,answers2.get(i).getAnswer())));
                }
                if (k == 8) {
                    list_GroupItem.add(new ListItem(SINGLE_EIGHT, getHashMapSingle8(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), surveyDetailEntities.get(i).getItemE(), surveyDetailEntities.get(i).getItemF(), surveyDetailEntities.get(i).getItemG(), surveyDetailEntities.get(i).getItemH(), i,answers2.get(i).getAnswer())));
                }
                if (k == 9) {
                    list_GroupItem.add(new ListItem(SINGLE_NINE, getHashMapSingle9(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), surveyDetailEntities.get(i).getItemE(), surveyDetailEntities.get(i).getItemF(), surveyDetailEntities.get(i).getItemG(), surveyDetailEntities.get(i).getItemH(), surveyDetailEntities.get(i).getItemI(), i,answers2.get(i).getAnswer())));
                }
                k = 0;
            }
            // Multiple-choice branch. Options are counted the same way as in the single-choice
            // branch.
            if(surveyDetailEntities.get(i).getQuesType().equals("多项选择题"))
            {
                if(!surveyDetailEntities.get(i).getItemA().trim().equals(""))
                {
                    k++;
                }
                if(!surveyDetailEntities.get(i).getItemB().trim().equals(""))
                {
                    k++;
                }
                if(!surveyDetailEntities.get(i).getItemC().trim().equals(""))
                {
                    k++;
                }
                if(!surveyDetailEntities.get(i).getItemD().trim().equals(""))
                {
                    k++;
                }
                if(!surveyDetailEntities.get(i).getItemE().trim().equals(""))
                {
                    k++;
                }
                if(!surveyDetailEntities.get(i).getItemF().trim().equals(""))
                {
                    k++;
                }
                if(!surveyDetailEntities.get(i).getItemG().trim().equals(""))
                {
                    k++;
                }
                if(!surveyDetailEntities.get(i).getItemH().trim().equals(""))
                {
                    k++;
                }
                if(!surveyDetailEntities.get(i).getItemI().trim().equals(""))
                {
                    k++;
                }
                // One flag per option letter, set from the saved answer string below.
                boolean isAnsweredA = false,isAnsweredB = false,isAnsweredC = false,isAnsweredD = false,isAnsweredE = false,isAnsweredF = false,isAnsweredG = false,isAnsweredH = false,isAnsweredI = false;
                // Flags come from substring tests, so order and separators don't matter: a saved
                // answer of "bd" or "d,b" checks B and D and leaves the rest unchecked. Flags are
                // computed for all nine letters even when the question has fewer options; only the
                // first k are passed on.
                if(answers2.get(i).getAnswer().contains("a"))
                {
                    L.i("a");
                    isAnsweredA=true;
                }
                if(answers2.get(i).getAnswer().contains("b"))
                {
                    L.i("b");
                    isAnsweredB=true;
                }
                if(answers2.get(i).getAnswer().contains("c"))
                {
                    L.i("c");
                    isAnsweredC=true;
                }
                if(answers2.get(i).getAnswer().contains("d"))
                {
                    L.i("d");
                    isAnsweredD=true;
                }
                if(answers2.get(i).getAnswer().contains("e"))
                {
                    L.i("e");
                    isAnsweredE=true;
                }
                if(answers2.get(i).getAnswer().contains("f"))
                {
                    L.i("f");
                    isAnsweredF=true;
                }
                if(answers2.get(i).getAnswer().contains("g"))
                {
                    L.i("g");
                    isAnsweredG=true;
                }
                if(answers2.get(i).getAnswer().contains("h"))
                {
                    L.i("h");
                    isAnsweredH=true;
                }
                if(answers2.get(i).getAnswer().contains("i"))
                {
                    L.i("i");
                    isAnsweredI=true;
                }

                // Multiple-choice rows exist only for four to nine options. With two or three
                // options, no row is added.
                if(k==4)
                {
                    list_GroupItem.add(new ListItem(MULTI_FOUR, getHashMapMulti4(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), i, isAnsweredA, isAnsweredB, isAnsweredC, isAnsweredD)));
                }
                if(k==5)
                {
                    list_GroupItem.add(new ListItem(MULTI_FIVE, getHashMapMulti5(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), surveyDetailEntities.get(i).getItemE(), i, isAnsweredA, isAnsweredB, isAnsweredC, isAnsweredD, isAnsweredE)));
                }
                if(k==6)
                {
                    list_GroupItem.add(new ListItem(MULTI_SIX, getHashMapMulti6(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), surveyDetailEntities.get(i).getItemE(), surveyDetailEntities.get(i).getItemF(), i, isAnsweredA, isAnsweredB, isAnsweredC, isAnsweredD, isAnsweredE, isAnsweredF)));
                }
                if(k==7)
                {
                    list_GroupItem.add(new ListItem(MULTI_SEVEN, getHashMapMulti7(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), surveyDetailEntities.get(i).getItemE(), surveyDetailEntities.get(i).getItemF(), surveyDetailEntities.get(i).getItemG(), i, isAnsweredA, isAnsweredB, isAnsweredC, isAnsweredD, isAnsweredE, isAnsweredF, isAnsweredG)));
                }
                if(k==8)
                {
                    list_GroupItem.add(new ListItem(MULTI_EIGHT, getHashMapMulti8(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), surveyDetailEntities.get(i).getItemE(), surveyDetailEntities.get(i).getItemF(), surveyDetailEntities.get(i).getItemG(), surveyDetailEntities.get(i).getItemH(), i, isAnsweredA, isAnsweredB, isAnsweredC, isAnsweredD, isAnsweredE, isAnsweredF, isAnsweredG, isAnsweredH)));
                }
                if(k==9)
                {
                    list_GroupItem.add(new ListItem(MULTI_NINE, getHashMapMulti9(surveyDetailEntities.get(i).getDescription(), surveyDetailEntities.get(i).getItemA(), surveyDetailEntities.get(i).getItemB(), surveyDetailEntities.get(i).getItemC(), surveyDetailEntities.get(i).getItemD(), surveyDetailEntities.get(i).getItemE(), surveyDetailEntities.get(i).getItemF(), surveyDetailEntities.get(i).getItemG(), surveyDetailEntities.get(i).getItemH(), surveyDetailEntities.get(i).getItemI(), i, isAnsweredA, isAnsweredB, isAnsweredC, isAnsweredD, isAnsweredE, isAnsweredF, isAnsweredG, isAnsweredH, isAnsweredI)));


                }
            }
           // Essay branch: always adds one row, showing the saved answer text as it is.
           if(surveyDetailEntities.get(i).getQuesType().equals("问答题"))
           {
               list_GroupItem.add(new ListItem(ESSAY_QUESTION, getHashEssay(surveyDetailEntities.get(i).getDescription(), i,answers2.get(i).getAnswer())));

           }
           // A question that got no row (too few options or an unknown type) still takes its slot.
           if (SurveyDoneDetailActivity.this.answers.size() == i) {
               // Qualified with the outer instance because the parameter named answers hides the
               // field inside this listener. When size equals i, adding at index i appends, so the
               // list then holds i + 1 entries, ready for the next question.
               SurveyDoneDetailActivity.this.answers.add(i, new boolean[0]);
           }
        }
        list_GroupItem.add(new ListItem(BEFORE_AFTER, getHashMapBeforeAndAfter(surveyDetailEntities.get(0).getFooter())));
            // Called once, after the footer row, so the list refreshes with all rows at the same
            // time.
            mAdapter_ListGroup.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // Reached when code, success, page or list is missing or has the wrong type.
                    // Any rows already added stay in the list.
                    e.printStackTrace();
                    Toast.makeText(SurveyDoneDetailActivity.this, "获取失败！", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            // A failed detail request is logged and shown; the list keeps whatever rows it had.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Logged under the same tag the request is queued with.
                L.i("surveyDetail", volleyError.toString());
                Toast.makeText(SurveyDoneDetailActivity.this, "请求失败！", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The paging values are fixed, so only what the server returns for current 1 with
                // size 200 is shown.
                Map<String, String> map4Detail = new HashMap<String, String>();
                map4Detail.put("current", "1");
                map4Detail.put("size", "200");
                map4Detail.put("qnId", id + "");
                return map4Detail;
            }
        };
        // Queued under the tag surveyDetail, the same tag its log lines use.
        MyApplication.getInstance().addToRequestQueue(stringRequest0, "surveyDetail");
    }


    /**
     * Builds an essay row: the question text goes to the question view and the saved text to the
     * answer field. This question's slot in answers gets a new String instead of a boolean array.
     */
    private HashMap<Integer, Object> getHashEssay(String description, int questionnum,String answerText) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questionTvEssay,description);
        String answer=new String();
        // Inserted at questionNum like the choice helpers, so answers must hold exactly
        // questionNum entries here.
        answers.add(questionnum, answer);
        map.put(R.id.answerEtEssay,answerText);
        return  map;
    }
    /**
     * Builds the header or footer row from a single text. after_before is set to true in both
     * cases, so the row itself does not record which of the two it is.
     */
    private HashMap<Integer, Object> getHashMapBeforeAndAfter(String description) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.textBeforeOrAfterQuestionTv,description);
        map.put(R.id.after_before,true);
        return map;
    }

    /**
     * Builds a two-option single-choice row keyed by view id. Each option starts as its plain
     * text; the option whose letter equals selected exactly is replaced by a checked TempEntity
     * holding the same text. Example: A = "Yes", B = "No", selected = "b" gives answeroneBtnS2 =
     * "Yes" and answertwoBtnS2 = a checked TempEntity holding "No".
     */
    private HashMap<Integer, Object> getHashMapSingle2(String description, String A, String B, int questionNum,String selected) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontvS2,description);
        map.put(R.id.answeroneBtnS2,A);
        map.put(R.id.answertwoBtnS2,B);
        // One TempEntity is enough, because an exact match can equal only one letter.
        TempEntity temp=new TempEntity();
        // The comparison is exact and case-sensitive. "B", " b" or "ab" match nothing, and then
        // every option stays plain text.
        if(selected.equals("a")){
            temp.setChecked(true);
            temp.setContent(A);
            map.put(R.id.answeroneBtnS2,temp);
        }
        if(selected.equals("b")){
            temp.setChecked(true);
            temp.setContent(B);
            map.put(R.id.answertwoBtnS2,temp);
        }

        // A fresh all-false array fills this question's slot in answers.
        boolean[] answer = new boolean[2];
        for (int i = 0; i < answer.length; i++) {
            answer[i] = false;
        }
        answers.add(questionNum, answer);
        return map;
    }

    /**
     * Three-option version of the two-option builder, using the S3 view ids. A selected letter
     * outside a to c leaves all three options as plain text.
     */
    private HashMap<Integer, Object> getHashMapSingle3(String description, String A, String B, String C, int questionNum,String selected) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontvS3,description);
        map.put(R.id.answeroneBtnS3,A);
        map.put(R.id.answertwoBtnS3,B);
        map.put(R.id.answerthreeBtnS3,C);
        TempEntity temp=new TempEntity();
        if(selected.equals("a")){
            temp.setChecked(true);
            temp.setContent(A);
            map.put(R.id.answeroneBtnS3,temp);
        }
        if(selected.equals("b")){
            temp.setChecked(true);
            temp.setContent(B);
            map.put(R.id.answertwoBtnS3,temp);
        }
        if(selected.equals("c")){
            temp.setChecked(true);
            temp.setContent(C);
            map.put(R.id.answerthreeBtnS3,temp);
        }

        boolean[] answer = new boolean[3];
        for (int i = 0; i < answer.length; i++) {
            answer[i] = false;
        }
        // Fills slot questionNum, which must equal the current size of answers.
        answers.add(questionNum, answer);
        return map;
    }

    /**
     * Four-option version. Example: selected = "d" turns answerfourBtnS4 into a checked TempEntity
     * holding D, while the other three options keep their plain strings.
     */
    private HashMap<Integer, Object> getHashMapSingle4(String description, String A, String B, String C, String D, int questionNum,String selected) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontvS4,description);
        map.put(R.id.answeroneBtnS4,A);
        map.put(R.id.answertwoBtnS4,B);
        map.put(R.id.answerthreeBtnS4,C);
        map.put(R.id.answerfourBtnS4,D);
        TempEntity temp=new TempEntity();
        if(selected.equals("a")){
            temp.setChecked(true);
            temp.setContent(A);
            map.put(R.id.answeroneBtnS4,temp);
        }
        if(selected.equals("b")){
            temp.setChecked(true);
            temp.setContent(B);
            map.put(R.id.answertwoBtnS4,temp);
        }
        if(selected.equals("c")){
            temp.setChecked(true);
            temp.setContent(C);
            map.put(R.id.answerthreeBtnS4,temp);
        }
        if(selected.equals("d")){
            temp.setChecked(true);
            temp.setContent(D);
            map.put(R.id.answerfourBtnS4,temp);
        }
        boolean[] answer = new boolean[4];
        for (int i = 0; i < answer.length; i++) {
            answer[i] = false;
        }
        answers.add(questionNum, answer);
        return map;
    }

    /**
     * Five-option version with the S5 view ids, matching letters a to e.
     */
    private HashMap<Integer, Object> getHashMapSingle5(String description, String A, String B, String C, String D, String E, int questionNum,String selected) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontvS5,description);
        map.put(R.id.answeroneBtnS5,A);
        map.put(R.id.answertwoBtnS5,B);
        map.put(R.id.answerthreeBtnS5,C);
        map.put(R.id.answerfourBtnS5,D);
        map.put(R.id.answerfiveBtnS5,E);
        TempEntity temp=new TempEntity();
        if(selected.equals("a")){
            temp.setChecked(true);
            temp.setContent(A);
            map.put(R.id.answeroneBtnS5,temp);
        }
        if(selected.equals("b")){
            temp.setChecked(true);
            temp.setContent(B);
            map.put(R.id.answertwoBtnS5,temp);
        }
        if(selected.equals("c")){
            temp.setChecked(true);
            temp.setContent(C);
            map.put(R.id.answerthreeBtnS5,temp);
        }
        if(selected.equals("d")){
            temp.setChecked(true);
            temp.setContent(D);
            map.put(R.id.answerfourBtnS5,temp);
        }
        if(selected.equals("e")){
            temp.setChecked(true);
            temp.setContent(E);
            map.put(R.id.answerfiveBtnS5,temp);
        }
        boolean[] answer = new boolean[5];
        for (int i = 0; i < answer.length; i++) {
            answer[i] = false;
        }
        // Inserted at questionNum, which works only while that index equals the current size of
        // answers.
        answers.add(questionNum, answer);
        return map;
    }

    /**
     * Six-option version with the S6 view ids, matching letters a to f.
     */
    private HashMap<Integer, Object> getHashMapSingle6(String description, String A, String B, String C, String D, String E, String F, int questionNum,String selected) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontvS6,description);
        map.put(R.id.answeroneBtnS6,A);
        map.put(R.id.answertwoBtnS6,B);
        map.put(R.id.answerthreeBtnS6,C);
        map.put(R.id.answerfourBtnS6,D);
        map.put(R.id.answerfiveBtnS6,E);
        map.put(R.id.answersixBtnS6,F);
        TempEntity temp=new TempEntity();
        if(selected.equals("a")){
            temp.setChecked(true);
            temp.setContent(A);
            map.put(R.id.answeroneBtnS6,temp);
        }
        if(selected.equals("b")){
            temp.setChecked(true);
            temp.setContent(B);
            map.put(R.id.answertwoBtnS6,temp);
        }
        if(selected.equals("c")){
            temp.setChecked(true);
            temp.setContent(C);
            map.put(R.id.answerthreeBtnS6,temp);
        }
        if(selected.equals("d")){
            temp.setChecked(true);
            temp.setContent(D);
            map.put(R.id.answerfourBtnS6,temp);
        }
        if(selected.equals("e")){
            temp.setChecked(true);
            temp.setContent(E);
            map.put(R.id.answerfiveBtnS6,temp);
        }
        if(selected.equals("f")){
            temp.setChecked(true);
            temp.setContent(F);
            map.put(R.id.answersixBtnS6,temp);
        }
        boolean[] answer = new boolean[6];
        for (int i = 0; i < answer.length; i++) {
            answer[i] = false;
        }
        answers.add(questionNum, answer);
        return map;
    }

    /**
     * Seven-option version with the S7 view ids, matching letters a to g. Each view id is written
     * once with text and a second time only for the matched letter, so the map always has eight
     * entries: the question plus seven options.
     */
    private HashMap<Integer, Object> getHashMapSingle7(String description, String A, String B, String C, String D, String E, String F, String G, int questionNum,String selected) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontvS7,description);
        map.put(R.id.answeroneBtnS7,A);
        map.put(R.id.answertwoBtnS7,B);
        map.put(R.id.answerthreeBtnS7,C);
        map.put(R.id.answerfourBtnS7,D);
        map.put(R.id.answerfiveBtnS7,E);
        map.put(R.id.answersixBtnS7,F);
        map.put(R.id.answersevenBtnS7,G);
        TempEntity temp=new TempEntity();
        if(selected.equals("a")){
            temp.setChecked(true);
            temp.setContent(A);
            map.put(R.id.answeroneBtnS7,temp);
        }
        if(selected.equals("b")){
            temp.setChecked(true);
            temp.setContent(B);
            map.put(R.id.answertwoBtnS7,temp);
        }
        if(selected.equals("c")){
            temp.setChecked(true);
            temp.setContent(C);
            map.put(R.id.answerthreeBtnS7,temp);
        }
        if(selected.equals("d")){
            temp.setChecked(true);
            temp.setContent(D);
            map.put(R.id.answerfourBtnS7,temp);
        }
        if(selected.equals("e")){
            temp.setChecked(true);
            temp.setContent(E);
            map.put(R.id.answerfiveBtnS7,temp);
        }
        if(selected.equals("f")){
            temp.setChecked(true);
            temp.setContent(F);
            map.put(R.id.answersixBtnS7,temp);
        }
        if(selected.equals("g")){
            temp.setChecked(true);
            temp.setContent(G);
            map.put(R.id.answersevenBtnS7,temp);
        }
        boolean[] answer = new boolean[6];
        for (int i = 0; i < answer.length; i++) {
            answer[i] = false;
        }
        // Fills this question's slot in answers, in loop order like the other helpers.
        answers.add(questionNum, answer);
        return map;
    }

    /**
     * Eight-option version with the S8 view ids, matching letters a to h.
     */
    private HashMap<Integer, Object> getHashMapSingle8(String description, String A, String B, String C, String D, String E, String F, String G, String H, int questionNum,String selected) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontvS8,description);
        map.put(R.id.answeroneBtnS8,A);
        map.put(R.id.answertwoBtnS8,B);
        map.put(R.id.answerthreeBtnS8,C);
        map.put(R.id.answerfourBtnS8,D);
        map.put(R.id.answerfiveBtnS8,E);
        map.put(R.id.answersixBtnS8,F);
        map.put(R.id.answersevenBtnS8,G);
        map.put(R.id.answereightBtnS8,H);
        TempEntity temp=new TempEntity();
        if(selected.equals("a")){
            temp.setChecked(true);
            temp.setContent(A);
            map.put(R.id.answeroneBtnS8,temp);
        }
        if(selected.equals("b")){
            temp.setChecked(true);
            temp.setContent(B);
            map.put(R.id.answertwoBtnS8,temp);
        }
        if(selected.equals("c")){
            temp.setChecked(true);
            temp.setContent(C);
            map.put(R.id.answerthreeBtnS8,temp);
        }
        if(selected.equals("d")){
            temp.setChecked(true);
            temp.setContent(D);
            map.put(R.id.answerfourBtnS8,temp);
        }
        if(selected.equals("e")){
            temp.setChecked(true);
            temp.setContent(E);
            map.put(R.id.answerfiveBtnS8,temp);
        }
        if(selected.equals("f")){
            temp.setChecked(true);
            temp.setContent(F);
            map.put(R.id.answersixBtnS8,temp);
        }
        if(selected.equals("g")){
            temp.setChecked(true);
            temp.setContent(G);
            map.put(R.id.answersevenBtnS8,temp);
        }
        if(selected.equals("h")){
            temp.setChecked(true);
            temp.setContent(H);
            map.put(R.id.answereightBtnS8,temp);
        }
        boolean[] answer = new boolean[6];
        for (int i = 0; i < answer.length; i++) {
            answer[i] = false;
        }
        answers.add(questionNum, answer);
        return map;
    }

    private HashMap<Integer, Object> getHashMapSingle9(String description, String A, String B, String C, String D, String E, String F, String G, String H, String I, int questionNum,String selected) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontvS9,description);
        map.put(R.id.answeroneBtnS9,A);
        map.put(R.id.answertwoBtnS9,B);
        map.put(R.id.answerthreeBtnS9,C);
        map.put(R.id.answerfourBtnS9,D);
        map.put(R.id.answerfiveBtnS9,E);
        map.put(R.id.answersixBtnS9,F);
        map.put(R.id.answersevenBtnS9,G);
        map.put(R.id.answereightBtnS9,H);
        map.put(R.id.answernineBtnS9,I);
        TempEntity temp=new TempEntity();
        if(selected.equals("a")){
            temp.setChecked(true);
            temp.setContent(A);
            map.put(R.id.answeroneBtnS9,temp);
        }
        if(selected.equals("b")){
            temp.setChecked(true);
            temp.setContent(B);
            map.put(R.id.answertwoBtnS9,temp);
        }
        if(selected.equals("c")){
            temp.setChecked(true);
            temp.setContent(C);
            map.put(R.id.answerthreeBtnS9,temp);
        }
        if(selected.equals("d")){
            temp.setChecked(true);
            temp.setContent(D);
            map.put(R.id.answerfourBtnS9,temp);
        }
        if(selected.equals("e")){
            temp.setChecked(true);
            temp.setContent(E);
            map.put(R.id.answerfiveBtnS9,temp);
        }
        if(selected.equals("f")){
            temp.setChecked(true);
            temp.setContent(F);
            map.put(R.id.answersixBtnS9,temp);
        }
        if(selected.equals("g")){
            temp.setChecked(true);
            temp.setContent(G);
            map.put(R.id.answersevenBtnS9,temp);
        }
        if(selected.equals("h")){
            temp.setChecked(true);
            temp.setContent(H);
            map.put(R.id.answereightBtnS9,temp);
        }
        if(selected.equals("i")){
            temp.setChecked(true);
            temp.setContent(I);
            map.put(R.id.answernineBtnS9,temp);
        }
        boolean[] answer = new boolean[6];
        for (int I2 = 0; I2 < answer.length; I2++) {
            answer[I2] = false;
        }
        answers.add(questionNum, answer);
        return map;
    }

    /**
     * Builds a four-option multiple-choice row. Unlike the single-choice builders, every option
     * becomes a TempEntity carrying its text and its own checked flag, so any number of options
     * can show as checked. The question text goes under questiontv, the same id every
     * multiple-choice builder here uses.
     */
    private HashMap<Integer, Object> getHashMapMulti4(String description, String A, String B, String C, String D, int questionNum, boolean A2, boolean B2, boolean C2, boolean D2) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontv,description);
        boolean[] answer = new boolean[4];
        // The answers slot is filled before the map entries. It holds a new all-false array, not
        // the saved flags, which go into the TempEntity objects instead.
        answers.add(questionNum, answer);
        TempEntity temp1=new TempEntity();
        temp1.setChecked(A2);
        temp1.setContent(A);
        map.put(R.id.answeronecb,temp1);
        TempEntity temp2=new TempEntity();
        temp2.setChecked(B2);
        temp2.setContent(B);
        map.put(R.id.answertwocb,temp2);
        TempEntity temp3=new TempEntity();
        temp3.setChecked(C2);
        temp3.setContent(C);
        map.put(R.id.answerthreecb,temp3);
        TempEntity temp4=new TempEntity();
        temp4.setChecked(D2);
        temp4.setContent(D);
        map.put(R.id.answerfourcb,temp4);

        return map;
    }

    /**
     * Five-option version. Example: A2 and E2 true, the rest false, marks the first and fifth
     * check boxes.
     */
    private HashMap<Integer, Object> getHashMapMulti5(String description, String A, String B, String C, String D, String E, int questionNum, boolean A2, boolean B2, boolean C2, boolean D2, boolean E2) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontv,description);
        boolean[] answer = new boolean[5];
        answers.add(questionNum, answer);
        TempEntity temp1=new TempEntity();
        temp1.setChecked(A2);
        temp1.setContent(A);
        map.put(R.id.answeronecb,temp1);
        TempEntity temp2=new TempEntity();
        temp2.setChecked(B2);
        temp2.setContent(B);
        map.put(R.id.answertwocb,temp2);
        TempEntity temp3=new TempEntity();
        temp3.setChecked(C2);
        temp3.setContent(C);
        map.put(R.id.answerthreecb,temp3);
        TempEntity temp4=new TempEntity();
        temp4.setChecked(D2);
        temp4.setContent(D);
        map.put(R.id.answerfourcb,temp4);
        TempEntity temp5=new TempEntity();
        temp5.setChecked(E2);
        temp5.setContent(E);
        map.put(R.id.answerfivecb,temp5);
        return map;
    }

    /**
     * Six-option version, adding answersixcb for option F.
     */
    private HashMap<Integer, Object> getHashMapMulti6(String description, String A, String B, String C, String D, String E, String F, int questionNum, boolean A2, boolean B2, boolean C2, boolean D2, boolean E2, boolean F2) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontv,description);
        boolean[] answer = new boolean[6];
        answers.add(questionNum, answer);
        TempEntity temp1=new TempEntity();
        temp1.setChecked(A2);
        temp1.setContent(A);
        map.put(R.id.answeronecb,temp1);
        TempEntity temp2=new TempEntity();
        temp2.setChecked(B2);
        temp2.setContent(B);
        map.put(R.id.answertwocb,temp2);
        TempEntity temp3=new TempEntity();
        temp3.setChecked(C2);
        temp3.setContent(C);
        map.put(R.id.answerthreecb,temp3);
        TempEntity temp4=new TempEntity();
        temp4.setChecked(D2);
        temp4.setContent(D);
        map.put(R.id.answerfourcb,temp4);
        TempEntity temp5=new TempEntity();
        temp5.setChecked(E2);
        temp5.setContent(E);
        map.put(R.id.answerfivecb,temp5);
        TempEntity temp6=new TempEntity();
        temp6.setChecked(F2);
        temp6.setContent(F);
        map.put(R.id.answersixcb,temp6);
        return map;
    }

    /**
     * Seven-option version, adding answersevencb for option G.
     */
    private HashMap<Integer, Object> getHashMapMulti7(String description, String A, String B, String C, String D, String E, String F, String G, int questionNum, boolean A2, boolean B2, boolean C2, boolean D2, boolean E2, boolean F2, boolean G2) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontv,description);
        boolean[] answer = new boolean[6];
        answers.add(questionNum, answer);
        TempEntity temp1=new TempEntity();
        temp1.setChecked(A2);
        temp1.setContent(A);
        map.put(R.id.answeronecb,temp1);
        TempEntity temp2=new TempEntity();
        temp2.setChecked(B2);
        temp2.setContent(B);
        map.put(R.id.answertwocb,temp2);
        TempEntity temp3=new TempEntity();
        temp3.setChecked(C2);
        temp3.setContent(C);
        map.put(R.id.answerthreecb,temp3);
        TempEntity temp4=new TempEntity();
        temp4.setChecked(D2);
        temp4.setContent(D);
        map.put(R.id.answerfourcb,temp4);
        TempEntity temp5=new TempEntity();
        temp5.setChecked(E2);
        temp5.setContent(E);
        map.put(R.id.answerfivecb,temp5);
        TempEntity temp6=new TempEntity();
        temp6.setChecked(F2);
        temp6.setContent(F);
        map.put(R.id.answersixcb,temp6);
        TempEntity temp7=new TempEntity();
        temp7.setChecked(G2);
        temp7.setContent(G);
        map.put(R.id.answersevencb,temp7);

        return map;
    }

    /**
     * Eight-option version, adding answereightcb for option H.
     */
    private HashMap<Integer, Object> getHashMapMulti8(String description, String A, String B, String C, String D, String E, String F, String G, String H, int questionNum, boolean A2, boolean B2, boolean C2, boolean D2, boolean E2, boolean F2, boolean G2, boolean H2) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontv,description);
        boolean[] answer = new boolean[6];
        answers.add(questionNum, answer);
        TempEntity temp1=new TempEntity();
        temp1.setChecked(A2);
        temp1.setContent(A);
        map.put(R.id.answeronecb,temp1);
        TempEntity temp2=new TempEntity();
        temp2.setChecked(B2);
        temp2.setContent(B);
        map.put(R.id.answertwocb,temp2);
        TempEntity temp3=new TempEntity();
        temp3.setChecked(C2);
        temp3.setContent(C);
        map.put(R.id.answerthreecb,temp3);
        TempEntity temp4=new TempEntity();
        temp4.setChecked(D2);
        temp4.setContent(D);
        map.put(R.id.answerfourcb,temp4);
        TempEntity temp5=new TempEntity();
        temp5.setChecked(E2);
        temp5.setContent(E);
        map.put(R.id.answerfivecb,temp5);
        TempEntity temp6=new TempEntity();
        temp6.setChecked(F2);
        temp6.setContent(F);
        map.put(R.id.answersixcb,temp6);
        TempEntity temp7=new TempEntity();
        temp7.setChecked(G2);
        temp7.setContent(G);
        map.put(R.id.answersevencb,temp7);
        TempEntity temp8=new TempEntity();
        temp8.setChecked(H2);
        temp8.setContent(H);
        map.put(R.id.answereightcb,temp8);
        return map;
    }

    /**
     * Nine-option version. Here the parameter I2 is the checked flag for the ninth option, paired
     * with its text I.
     */
    private HashMap<Integer, Object> getHashMapMulti9(String description, String A, String B, String C, String D, String E, String F, String G, String H, String I, int questionNum, boolean A2, boolean B2, boolean C2, boolean D2, boolean E2, boolean F2, boolean G2, boolean H2, boolean I2) {
        HashMap<Integer,Object>map=new HashMap<>();
        map.put(R.id.questiontv,description);
        boolean[] answer = new boolean[6];
        answers.add(questionNum, answer);
        TempEntity temp1=new TempEntity();
        temp1.setChecked(A2);
        temp1.setContent(A);
        map.put(R.id.answeronecb,temp1);
        TempEntity temp2=new TempEntity();
        temp2.setChecked(B2);
        temp2.setContent(B);
        map.put(R.id.answertwocb,temp2);
        TempEntity temp3=new TempEntity();
        temp3.setChecked(C2);
        temp3.setContent(C);
        map.put(R.id.answerthreecb,temp3);
        TempEntity temp4=new TempEntity();
        temp4.setChecked(D2);
        temp4.setContent(D);
        map.put(R.id.answerfourcb,temp4);
        TempEntity temp5=new TempEntity();
        temp5.setChecked(E2);
        temp5.setContent(E);
        map.put(R.id.answerfivecb,temp5);
        TempEntity temp6=new TempEntity();
        temp6.setChecked(F2);
        temp6.setContent(F);
        map.put(R.id.answersixcb,temp6);
        TempEntity temp7=new TempEntity();
        temp7.setChecked(G2);
        temp7.setContent(G);
        map.put(R.id.answersevencb,temp7);
        TempEntity temp8=new TempEntity();
        temp8.setChecked(H2);
        temp8.setContent(H);
        map.put(R.id.answereightcb,temp8);
        TempEntity temp9=new TempEntity();
        temp9.setChecked(I2);
        temp9.setContent(I);
        map.put(R.id.answerninecb,temp9);
        return map;
    }

    /**
     * Empty; all loading starts from onCreate.
     */
    @Override
    public void doBusiness(Context mContext) {

    }
}
