/*
 * Shows one survey as a list of question rows, collects the user's answers and posts them back.
 * onCreate queues a POST for the questions. The reply handler turns each question into a row
 * chosen by its type and option count, and each row builder also puts that question's answer slot
 * into answers at the question's index. The radio, checkbox and text listeners that the builders
 * create write into those slots as the user answers. Tapping the submit action in the title bar
 * reads the slots in question order, stops while any choice question is unanswered, and posts the
 * answers as a JSON array of Answer objects.
 */
package whut.d9lab.survey.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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
import whut.d9lab.survey.adpter.ItemAdapter;
import whut.d9lab.survey.adpter.ListItem;
import whut.d9lab.survey.application.MyApplication;
import whut.d9lab.survey.application.URLs;
import whut.d9lab.survey.base.BaseActivity;
import whut.d9lab.survey.entity.Answer;
import whut.d9lab.survey.entity.MultiListenerEntity;
import whut.d9lab.survey.entity.SingleListenerEntity;
import whut.d9lab.survey.entity.SurveyDetailEntity;
import whut.d9lab.survey.util.L;
import whut.d9lab.survey.view.TitleBar;

/**
 * Row state lives in two parallel structures. list_GroupItem holds the rows the adapter shows: a
 * header, one row per question that got a row, and a footer. answers holds one slot per question,
 * indexed from 0. Row positions are therefore not answer indices, because the header takes
 * position 0 and questions without a row are skipped. Choice slots are boolean arrays with one
 * flag per option, essay slots are Strings, and a question with no row gets a zero-length boolean
 * array.
 */
public class SurveyDetailActivity extends BaseActivity {
	static public SurveyDetailActivity ma;
	/**
	 * Survey id read from the "qnId" extra, or 0 when the extra is missing. It is sent as qnId
	 * with both the detail request and the submit request.
	 */
	private int id;
	// get the listview
	private ListView listView;

	private ImageView mCollectView;
	ItemAdapter mAdapter_ListGroup;
	/**
	 * Backing list handed to the adapter. Rows are only appended, in the detail reply handler, and
	 * become visible after notifyDataSetChanged.
	 */
	ArrayList<ListItem> list_GroupItem;

	@Bind(R.id.updateBtn)
	Button updateBtn;

	@OnClick({ R.id.updateBtn })
	public void onclick(View view) {
		switch (view.getId()) {
		case R.id.updateBtn:
			break;
		}
	}

	/**
	 * Static map from question index to the radio button id last reported by that question's group
	 * listener. Because it is static, every instance of this page shares it, which is why onCreate
	 * clears it before any row is built.
	 */
	public static SparseIntArray checked = new SparseIntArray();

	/**
	 * Builds the title bar with its back and submit actions, registers the sixteen row layouts
	 * with the adapter and queues the question request. All of this finishes before the reply
	 * arrives; rows and answer slots are created only later, in the reply handler.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Clears selections remembered by an earlier instance, so question indices from another
		// survey do not carry over into this one.
		checked.clear();
		id = getIntent().getIntExtra("qnId", 0);
		try {
			// getStringExtra returns null instead of throwing when the extra is absent, so title
			// may end up null here rather than keeping its initial empty string.
			title = getIntent().getStringExtra("title");
		} catch (Exception e) {
			e.printStackTrace();
		}

		TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
		// isImmersive is an instance field initialised to true. Field initialisers run when the
		// activity object is constructed, so it already holds true when onCreate reads it here.
		titleBar.setImmersive(isImmersive);
		titleBar.setLeftImageResource(R.drawable.back_green);
		titleBar.setLeftText("返回");
		titleBar.setLeftTextColor(Color.WHITE);
		// Back leaves the page without submitting. Any answers given so far exist only in this
		// instance and go away with it.
		titleBar.setLeftClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		try {
			titleBar.setTitle(title);
		} catch (Exception e) {
			// Reached only if setTitle throws; a null title that setTitle accepts does not bring
			// up this default.
			titleBar.setTitle("填写新问卷");
			e.printStackTrace();
		}
		titleBar.setBackgroundColor(Color.parseColor("#0188fb"));
		titleBar.setTitleColor(Color.WHITE);
		titleBar.setSubTitleColor(Color.WHITE);
		titleBar.setDividerColor(Color.GRAY);
		titleBar.setActionTextColor(Color.WHITE);

		// performAction of this action is the whole submit path. It converts every answer slot
		// into an Answer, stops with a toast at the first unanswered choice question, and then
		// posts the list. It can be tapped again after a failed send, because it rebuilds answers2
		// from the slots each time.
		mCollectView = (ImageView) titleBar
				.addAction(new TitleBar.ImageAction(R.drawable.commit) {

					@Override
					public void performAction(View view) {

						// One buffer is reused for every multiple-choice question in the loop
						// below, and it is emptied at the start of each such question.
						StringBuffer answerString = new StringBuffer("");
						// Nothing to submit until the questions have come.
						if (surveyDetailEntities == null) {
							return;
						}
						// Emptied first, so that a second tap after a rejected or failed attempt
						// does not append a second set of entries behind the first.
						answers2.clear();

						// k is both the question index and the index into answers, which holds
						// exactly one slot per question once the reply has been processed. If the
						// reply parsed to an empty list, the loop runs zero times and an empty
						// JSON array is still posted.
						for (int k = 0; k < surveyDetailEntities.size(); k++) {

							// Question types are compared by exact string equality, called on the
							// value from the entity, so a null type throws here. The three type
							// checks are separate ifs, but because the strings differ, at most one
							// of them matches.
							if (surveyDetailEntities.get(k).getQuesType()
									.equals("单项选择题")) {

								int answerNum = 0;

								/**
								 * 存放着每个问题的选项
								 */
								boolean[] answer = (boolean[]) answers.get(k);
								// The length equals the number of options counted when the row was
								// built: 2 to 9 for a single-choice row, or 0 when the question
								// got no row. A zero length matches none of the branches below.
								int length = answer.length;
								// Each length branch scans the flags in order and keeps the
								// 1-based position of the last true flag. Example: four options
								// with the third chosen gives [false, false, true, false], so
								// answerNum becomes 3. The radio listeners leave at most one flag
								// true, so the last true flag and the only true flag are the same.
								if (length == 2) {
									if (answer[0]) {
										answerNum = 1;
									}
									if (answer[1]) {
										answerNum = 2;
									}
									// No flag set means the question was never answered. The toast
									// is shown and the return abandons the whole submit, so
									// nothing is posted; the partly filled answers2 is cleared on
									// the next tap.
									if (!answer[0] && !answer[1]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								// Same scan for three options. The branches differ only in how
								// many flags they read, and every branch refuses to continue when
								// none is set.
								if (length == 3) {
									if (answer[0]) {
										answerNum = 1;
									}
									if (answer[1]) {
										answerNum = 2;
									}
									if (answer[2]) {
										answerNum = 3;
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if (length == 4) {
									if (answer[0]) {
										answerNum = 1;
									}
									if (answer[1]) {
										answerNum = 2;
									}
									if (answer[2]) {
										answerNum = 3;
									}
									if (answer[3]) {
										answerNum = 4;
									}
									if (!answer[0] && !answer[1]
											&& !answer[2] && !answer[3]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if (length == 5) {
									if (answer[0]) {
										answerNum = 1;
									}
									if (answer[1]) {
										answerNum = 2;
									}
									if (answer[2]) {
										answerNum = 3;
									}
									if (answer[3]) {
										answerNum = 4;
									}
									if (answer[4]) {
										answerNum = 5;
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3] && !answer[4]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if (length == 6) {
									if (answer[0]) {
										answerNum = 1;
									}
									if (answer[1]) {
										answerNum = 2;
									}
									if (answer[2]) {
										answerNum = 3;
									}
									if (answer[3]) {
										answerNum = 4;
									}
									if (answer[4]) {
										answerNum = 5;
									}
									if (answer[5]) {
										answerNum = 6;
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3]
											&& !answer[4] && !answer[5]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if (length == 7) {
									if (answer[0]) {
										answerNum = 1;
									}
									if (answer[1]) {
										answerNum = 2;
									}
									if (answer[2]) {
										answerNum = 3;
									}
									if (answer[3]) {
										answerNum = 4;
									}
									if (answer[4]) {
										answerNum = 5;
									}
									if (answer[5]) {
										answerNum = 6;
									}
									if (answer[6]) {
										answerNum = 7;
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3]
											&& !answer[4]
											&& !answer[5]
											&& !answer[6]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if (length == 8) {
									if (answer[0]) {
										answerNum = 1;
									}
									if (answer[1]) {
										answerNum = 2;
									}
									if (answer[2]) {
										answerNum = 3;
									}
									if (answer[3]) {
										answerNum = 4;
									}
									if (answer[4]) {
										answerNum = 5;
									}
									if (answer[5]) {
										answerNum = 6;
									}
									if (answer[6]) {
										answerNum = 7;
									}
									if (answer[7]) {
										answerNum = 8;
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3]
											&& !answer[4]
											&& !answer[5]
											&& !answer[6]
											&& !answer[7]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if (length == 9) {
									if (answer[0]) {
										answerNum = 1;
									}
									if (answer[1]) {
										answerNum = 2;
									}
									if (answer[2]) {
										answerNum = 3;
									}
									if (answer[3]) {
										answerNum = 4;
									}
									if (answer[4]) {
										answerNum = 5;
									}
									if (answer[5]) {
										answerNum = 6;
									}
									if (answer[6]) {
										answerNum = 7;
									}
									if (answer[7]) {
										answerNum = 8;
									}
									if (answer[8]) {
										answerNum = 9;
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3]
											&& !answer[4]
											&& !answer[5]
											&& !answer[6]
											&& !answer[7]
											&& !answer[8]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}

								// 将这个问题的答案放入数组
								switch (answerNum) {
								// answerNum 1 to 9 becomes the letter a to i, and the Answer id is
								// the 1-based question position k + 1. Example: the third question
								// (k = 2) answered with its second option is stored as id 3 with
								// answer "b".
								case 1:
									Answer answerentity1 = new Answer();
									answerentity1.setId(k + 1);
									answerentity1.setAnswer("a");
									answers2.add(answerentity1);
									break;
								case 2:
									Answer answerentity2 = new Answer();
									answerentity2.setId(k + 1);
									answerentity2.setAnswer("b");
									answers2.add(answerentity2);
									break;
								case 3:
									Answer answerentity3 = new Answer();
									answerentity3.setId(k + 1);
									answerentity3.setAnswer("c");
									answers2.add(answerentity3);
									break;
								case 4:
									Answer answerentity4 = new Answer();
									answerentity4.setId(k + 1);
									answerentity4.setAnswer("d");
									answers2.add(answerentity4);
									break;
								case 5:
									Answer answerentity5 = new Answer();
									answerentity5.setId(k + 1);
									answerentity5.setAnswer("e");
									answers2.add(answerentity5);
									break;
								case 6:
									Answer answerentity6 = new Answer();
									answerentity6.setId(k + 1);
									answerentity6.setAnswer("f");
									answers2.add(answerentity6);
									break;
								case 7:
									Answer answerentity7 = new Answer();
									answerentity7.setId(k + 1);
									answerentity7.setAnswer("g");
									answers2.add(answerentity7);
									break;
								case 8:
									Answer answerentity8 = new Answer();
									answerentity8.setId(k + 1);
									answerentity8.setAnswer("h");
									answers2.add(answerentity8);
									break;
								case 9:
									Answer answerentity9 = new Answer();
									answerentity9.setId(k + 1);
									answerentity9.setAnswer("i");
									answers2.add(answerentity9);
									break;

								// answerNum stays 0 only when the slot length matched no branch,
								// which happens for a question that got no row. No Answer is added
								// here; the empty-answer step after the type checks supplies one.
								default:
									break;
								}

							}

							// Multiple-choice slots are read like single-choice ones, but every
							// set flag contributes its letter, in option order, to one combined
							// answer string.
							if (surveyDetailEntities.get(k).getQuesType()
									.equals("多项选择题")) {
								ArrayList<String> answerMulti = new ArrayList<String>();
								// Without this reset, letters from the previous multiple-choice
								// question would be put in front of this one's answer.
								answerString.setLength(0);
								/**
								 * 存放选项是否被按下
								 */
								boolean[] answer = (boolean[]) answers.get(k);
								// Lengths 4 to 9 have branches, matching the multiple-choice
								// layouts. A multiple-choice question with fewer options was given
								// a zero-length slot and skips all the branches.
								int length = answer.length;
								// With four flags, the check after the appends stops the submit
								// when none is ticked. A multiple-choice answer is therefore empty
								// only when its slot had no flags at all.
								if (length == 4) {
									if (answer[0]) {
										answerString.append("a");
									}
									if (answer[1]) {
										answerString.append("b");
									}
									if (answer[2]) {
										answerString.append("c");
									}
									if (answer[3]) {
										answerString.append("d");
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								// Example: five options with the first and fourth ticked give
								// [true, false, false, true, false], which appends "a" and then
								// "d", for the answer "ad".
								if (length == 5) {
									if (answer[0]) {
										answerString.append("a");
									}
									if (answer[1]) {
										answerString.append("b");
									}
									if (answer[2]) {
										answerString.append("c");
									}
									if (answer[3]) {
										answerString.append("d");
									}
									if (answer[4]) {
										answerString.append("e");
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3] && !answer[4]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if (length == 6) {
									if (answer[0]) {
										answerString.append("a");
									}
									if (answer[1]) {
										answerString.append("b");
									}
									if (answer[2]) {
										answerString.append("c");
									}
									if (answer[3]) {
										answerString.append("d");
									}
									if (answer[4]) {
										answerString.append("e");
									}
									if (answer[5]) {
										answerString.append("f");
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3]
											&& !answer[4] && !answer[5]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if (length == 7) {
									if (answer[0]) {
										answerString.append("a");
									}
									if (answer[1]) {
										answerString.append("b");
									}
									if (answer[2]) {
										answerString.append("c");
									}
									if (answer[3]) {
										answerString.append("d");
									}
									if (answer[4]) {
										answerString.append("e");
									}
									if (answer[5]) {
										answerString.append("f");
									}
									if (answer[6]) {
										answerString.append("g");
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3]
											&& !answer[4]
											&& !answer[5]
											&& !answer[6]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if (length == 8) {
									if (answer[0]) {
										answerString.append("a");
									}
									if (answer[1]) {
										answerString.append("b");
									}
									if (answer[2]) {
										answerString.append("c");
									}
									if (answer[3]) {
										answerString.append("d");
									}
									if (answer[4]) {
										answerString.append("e");
									}
									if (answer[5]) {
										answerString.append("f");
									}
									if (answer[6]) {
										answerString.append("g");
									}
									if (answer[7]) {
										answerString.append("h");
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3]
											&& !answer[4]
											&& !answer[5]
											&& !answer[6]
											&& !answer[7]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}
								if (length == 9) {
									if (answer[0]) {
										answerString.append("a");
									}
									if (answer[1]) {
										answerString.append("b");
									}
									if (answer[2]) {
										answerString.append("c");
									}
									if (answer[3]) {
										answerString.append("d");
									}
									if (answer[4]) {
										answerString.append("e");
									}
									if (answer[5]) {
										answerString.append("f");
									}
									if (answer[6]) {
										answerString.append("g");
									}
									if (answer[7]) {
										answerString.append("h");
									}
									if (answer[8]) {
										answerString.append("i");
									}
									if (!answer[0] && !answer[1]
											&& !answer[2]
											&& !answer[3]
											&& !answer[4]
											&& !answer[5]
											&& !answer[6]
											&& !answer[8]
											&& !answer[7]) {
										L.i("填写", "没填完" + k + "1");
										Toast.makeText(SurveyDetailActivity.this, "请完全部回答完毕后再提交！",
												Toast.LENGTH_SHORT).show();
										return;
									}
								}

								// Added for every multiple-choice question that gets this far,
								// even one whose zero-length slot matched no branch. Its answer is
								// then the empty buffer contents, so the empty-answer step below
								// is not needed for it.
								Answer answerentity8 = new Answer();
								answerentity8.setId(k + 1);
								answerentity8.setAnswer(answerString
										.toString());
								answers2.add(answerentity8);

							}

							// Essay answers are not checked for completeness. The slot starts as
							// an empty string and holds the text field's content after each
							// change, and whatever it holds is sent.
							if (surveyDetailEntities.get(k).getQuesType()
									.equals("问答题")) {
								// 将这个问题的答案放入数组
								String answer = (String) answers.get(k);
								Answer answerentity9 = new Answer();
								answerentity9.setId(k + 1);
								answerentity9.setAnswer(answer);
								answers2.add(answerentity9);
							}

							// A question that has no row (too few options or an unknown type) is
							// sent as an empty answer, so the saved list keeps one entry per
							// question in question order.
							if (answers2.size() == k) {
								Answer empty = new Answer();
								empty.setId(k + 1);
								empty.setAnswer("");
								answers2.add(empty);
							}

						}

						// Kept in a field because getParams of the request below runs when Volley
						// sends the request, after this method has returned; it reads finalString
						// at that point.
						finalString = JSON.toJSONString(answers2);
						L.i("answerString", finalString);

						// Posts the answers as a form request. Volley calls the listener and error
						// listener below on the main thread, so they can show toasts and finish
						// the activity directly.
						StringRequest request4commit = new StringRequest(
								Request.Method.POST, URLs.URL_COMMIT,
								new Response.Listener<String>() {

									@Override
									public void onResponse(String response) {
										L.i("surveyCommit", response);

										JSONObject jsonObject;
										try {
											// The reply must be a JSON object with a boolean
											// "success". A missing key or non-JSON text throws
											// JSONException and is reported as a failed submit.
											jsonObject = new JSONObject(response);
											boolean success = jsonObject
													.getBoolean("success");
											if (success) {
												Toast.makeText(
														SurveyDetailActivity.this,
														"提交成功！",
														Toast.LENGTH_SHORT)
														.show();
											} else {
												Toast.makeText(
														SurveyDetailActivity.this,
														"提交失败请重试！",
														Toast.LENGTH_SHORT)
														.show();
											}
										} catch (JSONException e) {
											e.printStackTrace();
											Toast.makeText(
													SurveyDetailActivity.this,
													"提交失败请重试！",
													Toast.LENGTH_SHORT).show();
										}
										// Runs after any reply, whether accepted, rejected or
										// unparseable, so the page closes after showing its toast
										// and the answers are not kept for another try.
										finish();
									}
								}, new Response.ErrorListener() {

									@Override
									public void onErrorResponse(
											VolleyError error) {
										// A network or HTTP error leaves the page open with every
										// slot intact, so tapping submit again resends the same
										// answers.
										L.i("surveyCommit", error.toString());
										Toast.makeText(SurveyDetailActivity.this,
												"提交失败请检查网络！",
												Toast.LENGTH_SHORT).show();
									}
								}) {

							@Override
							protected Map<String, String> getParams()
									throws AuthFailureError {
								// Three form fields: the user's id, the survey id and the JSON
								// answer list. The user id is read from the application's user
								// entity at send time, and each number is turned into a String by
								// concatenating it with an empty string.
								Map<String, String> map4Commit = new HashMap<String, String>();
								map4Commit.put("userId", MyApplication
										.getInstance().getUserEntity().getId()
										+ "");
								map4Commit.put("qnId", id + "");
								map4Commit.put("answer", finalString);
								L.i("surveyCommit", map4Commit.toString());
								return map4Commit;
							};

						};
						// Queues the request on the application's shared queue under the tag
						// "commit"; the reply arrives asynchronously.
						MyApplication.getInstance().addToRequestQueue(
								request4commit, "commit");

					}
				});

		// Static handle to the latest instance; it is overwritten each time this page is created
		// and cleared when that instance is destroyed.
		ma = this;

		// The list view shows one row per ListItem in list_GroupItem. The adapter is created on
		// that same list, so later appends are shown once notifyDataSetChanged is called.
		listView = (ListView) findViewById(R.id.listview);
		list_GroupItem = new ArrayList<ListItem>();

		mAdapter_ListGroup = new ItemAdapter(SurveyDetailActivity.this,
				list_GroupItem);

		// Layouts are registered in the order single2 to single9, multi4 to multi9, essay,
		// before_after. This is the same order as the type constants, from SINGLE_TWO = 0 to
		// BEFORE_AFTER = 15, so keep both lists in step when adding a layout.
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
		listView.setAdapter(mAdapter_ListGroup);

		// Requests the questions of the survey with this id. Answer slots are created only in its
		// reply handler, so until that handler succeeds surveyDetailEntities stays null and the
		// submit action does nothing.
		StringRequest request4detail = new StringRequest(Request.Method.POST,
				URLs.URL_QUESTIONDETAIL, new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						L.i("surveyDetail", response);

						JSONObject jsonObject;
						try {
							jsonObject = new JSONObject(response);
							// getInt throws JSONException when "code" is missing, which lands in
							// the catch below with a toast.
							int code = jsonObject.getInt("code");
							// Rows are built only when both "code" is 0 and "success" is true. Any
							// other reply leaves the list empty with only a log line; a
							// JSONException also shows a toast.
							if (code == 0) {
								if (jsonObject.getBoolean("success")) {
									// Questions are read from the array at page.list. One request
									// is made, with current 1 and size 200 as sent by getParams,
									// and no further pages are requested.
									JSONObject page = jsonObject
											.getJSONObject("page");
									JSONArray questionList = page
											.getJSONArray("list");
									L.i("surveyDetail1", questionList.toString());

									// fastjson maps each list element onto a SurveyDetailEntity.
									// The submit action walks this same list, so its order defines
									// both the answer indices and the Answer ids.
									surveyDetailEntities = com.alibaba.fastjson.JSONArray
											.parseArray(questionList.toString(),
													SurveyDetailEntity.class);
									// A survey without questions has no header or footer to show.
									if (surveyDetailEntities.isEmpty()) {
										return;
									}

									/**
									 * 遍历循环list
									 */
									list_GroupItem.add(new ListItem(
											BEFORE_AFTER,
											getHashMapBeforeAndAfter(
													surveyDetailEntities.get(0)
															.getHeader(), true)));

									// Each builder called below adds the question's answer slot at
									// index i, and a question without a row gets an empty slot at
									// the end of the loop. Because i grows by one from 0, that insert
									// lands at the end, which keeps answers aligned with question
									// indices.
									for (int i = 0; i < surveyDetailEntities
											.size(); i++) {

										// Logs the question count on every pass of the loop.
										L.i("entities",
												surveyDetailEntities.size()
														+ "");
										/**
										 * 如果是单项选择题
										 */
										if (surveyDetailEntities.get(i)
												.getQuesType()
												.equals("单项选择题")) {

											L.i("surveyDetail", "单选");
											// Counts options whose trimmed text is non-empty; this
											// picks the layout. Every getItem value read here must
											// be non-null, or trim throws.
											int size = 0;
											if (!surveyDetailEntities.get(i)
													.getItemA().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemB().trim()
													.equals("")) {
												size++;
											}

											if (!surveyDetailEntities.get(i)
													.getItemC().trim()
													.equals("")) {
												size++;
											}

											if (!surveyDetailEntities.get(i)
													.getItemD().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemE().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemF().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemG().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemH().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemI().trim()
													.equals("")) {
												size++;
											}

											// Sizes 2 to 9 each call the matching builder with the
											// description and the first size option texts, from A
											// onward. The count does not check which letters are
											// filled, so options must be filled from A without
											// gaps for the shown texts to match the counted ones.
											// A count of 0 or 1 adds no row.
											if (size == 2) {
												list_GroupItem
														.add(new ListItem(
																SINGLE_TWO,
																getHashMapSingle2(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		i)));
											}

											if (size == 3) {
												list_GroupItem
														.add(new ListItem(
																SINGLE_THREE,
																getHashMapSingle3(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		i)));
											}
											if (size == 4) {
												list_GroupItem
														.add(new ListItem(
																SINGLE_FOUR,
																getHashMapSingle4(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		i)));
											}
											if (size == 5) {
												list_GroupItem
														.add(new ListItem(
																SINGLE_FIVE,
																getHashMapSingle5(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		surveyDetailEntities
																				.get(i)
																				.getItemE(),
																		i)));
											}
											if (size == 6) {
												list_GroupItem
														.add(new ListItem(
																SINGLE_SIX,
																getHashMapSingle6(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		surveyDetailEntities
																				.get(i)
																				.getItemE(),
																		surveyDetailEntities
																				.get(i)
																				.getItemF(),
																		i)));
											}
											if (size == 7) {
												list_GroupItem
														.add(new ListItem(
																SINGLE_SEVEN,
																getHashMapSingle7(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		surveyDetailEntities
																				.get(i)
																				.getItemE(),
																		surveyDetailEntities
																				.get(i)
																				.getItemF(),
																		surveyDetailEntities
																				.get(i)
																				.getItemG(),
																		i)));
											}
											if (size == 8) {
												list_GroupItem
														.add(new ListItem(
																SINGLE_EIGHT,
																getHashMapSingle8(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		surveyDetailEntities
																				.get(i)
																				.getItemE(),
																		surveyDetailEntities
																				.get(i)
																				.getItemF(),
																		surveyDetailEntities
																				.get(i)
																				.getItemG(),
																		surveyDetailEntities
																				.get(i)
																				.getItemH(),
																		i)));
											}
											if (size == 9) {
												list_GroupItem
														.add(new ListItem(
																SINGLE_NINE,
																getHashMapSingle9(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		surveyDetailEntities
																				.get(i)
																				.getItemE(),
																		surveyDetailEntities
																				.get(i)
																				.getItemF(),
																		surveyDetailEntities
																				.get(i)
																				.getItemG(),
																		surveyDetailEntities
																				.get(i)
																				.getItemH(),
																		surveyDetailEntities
																				.get(i)
																				.getItemI(),
																		i)));
											}
											size = 0;
										}
										/**
										 * 如果是多项选择题
										 */
										if (surveyDetailEntities.get(i)
												.getQuesType()
												.equals("多项选择题")) {

											// Multiple-choice rows use the same option count, but
											// only counts 4 to 9 have a layout. With fewer options
											// no row is added, and the question gets the empty
											// slot at the end of the loop.
											L.i("surveyDetail", "多选");
											// The same nine getItem reads as for single choice,
											// and each one must be non-null for trim to succeed.
											int size = 0;
											if (!surveyDetailEntities.get(i)
													.getItemA().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemB().trim()
													.equals("")) {
												size++;
											}

											if (!surveyDetailEntities.get(i)
													.getItemC().trim()
													.equals("")) {
												size++;
											}

											if (!surveyDetailEntities.get(i)
													.getItemD().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemE().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemF().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemG().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemH().trim()
													.equals("")) {
												size++;
											}
											if (!surveyDetailEntities.get(i)
													.getItemI().trim()
													.equals("")) {
												size++;
											}
											// Four options, A to D, passed with i so that the
											// builder adds the slot at index i.
											if (size == 4) {
												list_GroupItem
														.add(new ListItem(
																MULTI_FOUR,
																getHashMapMulti4(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		i)));
											}
											if (size == 5) {
												list_GroupItem
														.add(new ListItem(
																MULTI_FIVE,
																getHashMapMulti5(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		surveyDetailEntities
																				.get(i)
																				.getItemE(),
																		i)));
											}
											if (size == 6) {
												list_GroupItem
														.add(new ListItem(
																MULTI_SIX,
																getHashMapMulti6(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		surveyDetailEntities
																				.get(i)
																				.getItemE(),
																		surveyDetailEntities
																				.get(i)
																				.getItemF(),
																		i)));
											}
											if (size == 7) {
												list_GroupItem
														.add(new ListItem(
																MULTI_SEVEN,
																getHashMapMulti7(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		surveyDetailEntities
																				.get(i)
																				.getItemE(),
																		surveyDetailEntities
																				.get(i)
																				.getItemF(),
																		surveyDetailEntities
																				.get(i)
																				.getItemG(),
																		i)));
											}
											if (size == 8) {
												list_GroupItem
														.add(new ListItem(
																MULTI_EIGHT,
																getHashMapMulti8(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		surveyDetailEntities
																				.get(i)
																				.getItemE(),
																		surveyDetailEntities
																				.get(i)
																				.getItemF(),
																		surveyDetailEntities
																				.get(i)
																				.getItemG(),
																		surveyDetailEntities
																				.get(i)
																				.getItemH(),
																		i)));
											}
											if (size == 9) {
												list_GroupItem
														.add(new ListItem(
																MULTI_NINE,
																getHashMapMulti9(
																		surveyDetailEntities
																				.get(i)
																				.getDescription(),
																		surveyDetailEntities
																				.get(i)
																				.getItemA(),
																		surveyDetailEntities
																				.get(i)
																				.getItemB(),
																		surveyDetailEntities
																				.get(i)
																				.getItemC(),
																		surveyDetailEntities
																				.get(i)
																				.getItemD(),
																		surveyDetailEntities
																				.get(i)
																				.getItemE(),
																		surveyDetailEntities
																				.get(i)
																				.getItemF(),
																		surveyDetailEntities
																				.get(i)
																				.getItemG(),
																		surveyDetailEntities
																				.get(i)
																				.getItemH(),
																		surveyDetailEntities
																				.get(i)
																				.getItemI(),
																		i)));
											}
										}

										/**
										 * 如果是问答题
										 */
										if (surveyDetailEntities.get(i)
												.getQuesType()
												.equals("问答题")) {
											// Essay rows need no option count; the builder adds an
											// empty-string slot at index i.
											list_GroupItem
													.add(new ListItem(
															ESSAY_QUESTION,
															getHashEssay(
																	surveyDetailEntities
																			.get(i)
																			.getDescription(),
																	i)));

										}
										// A question that got no row (too few options or an
										// unknown type) still takes its answer slot.
										if (answers.size() == i) {
											// A zero-length boolean array keeps the boolean[]
											// casts on the submit side working for choice
											// questions that got no row, and it matches none of
											// their length branches. For an unknown type no cast
											// is made at all.
											answers.add(i, new boolean[0]);
										}

									}
									// The footer text comes from the first question, as the header
									// text did. It is added after all question rows, so it is the
									// last row.
									list_GroupItem
											.add(new ListItem(
													BEFORE_AFTER,
													getHashMapBeforeAndAfter(
															surveyDetailEntities
																	.get(0)
																	.getFooter(),
															false)));
									// Tells the list view that rows were appended; without this
									// call the new rows would not be shown.
									mAdapter_ListGroup.notifyDataSetChanged();
								}
							}
						} catch (JSONException e) {
							// JSONException can only come from the org.json reads made before the
							// first row is added, so the list stays empty when this runs.
							e.printStackTrace();
							Toast.makeText(SurveyDetailActivity.this, "获取失败！",
									Toast.LENGTH_SHORT).show();
						}

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// On a network error no rows are built and surveyDetailEntities stays
						// null, so the submit action returns without posting.
						L.i("surveyDetail", error.toString());
						Toast.makeText(SurveyDetailActivity.this, "请求失败！",
								Toast.LENGTH_SHORT).show();
					}
				}) {

			@Override
			protected Map<String, String> getParams()
					throws AuthFailureError {
				// Form fields for the detail request: page number 1, size 200 and the survey id.
				Map<String, String> map4Detail = new HashMap<String, String>();
				map4Detail.put("current", 1 + "");
				map4Detail.put("size", 200 + "");
				map4Detail.put("qnId", id + "");
				return map4Detail;
			};

		};
		// Queued under the tag "surveyDetail"; onCreate returns before the reply is handled.
		MyApplication.getInstance().addToRequestQueue(request4detail,
				"surveyDetail");
		// Runs before the reply can arrive, while list_GroupItem is still empty; the reply handler
		// notifies again after filling it.
		mAdapter_ListGroup.notifyDataSetChanged();

	}

	@Override
	public void setContentView() {
		// The title bar and list view that onCreate looks up by id are in this layout.
		setContentView(R.layout.activity_surveydetail);
	}

	@Override
	protected void onDestroy() {
		// A later instance may already have replaced ma. Clearing it only when it still refers to
		// this instance keeps that newer instance reachable.
		if (ma == this) {
			ma = null;
		}
		super.onDestroy();
	}

	ItemAdapter adapter;
	/**
	 * Passed to TitleBar.setImmersive in onCreate.
	 */
	boolean isImmersive = true;
	/** 用来显示列表的数据结构，一个容器有多个元素，组成一个list */
	private List<Map<String, Object>> list;

	// =====================加载的是一个多布局的列表====================
	public final int SINGLE_TWO = 0;
	/**
	 * Row type values run from 0 to 15 in the order the layouts are added in onCreate: the
	 * single-choice types for 2 to 9 options, then multiple choice for 4 to 9, then essay, then
	 * the header and footer type.
	 */
	public final int SINGLE_THREE = 1;
	public final int SINGLE_FOUR = 2;
	public final int SINGLE_FIVE = 3;
	public final int SINGLE_SIX = 4;
	public final int SINGLE_SEVEN = 5;
	public final int SINGLE_EIGHT = 6;
	public final int SINGLE_NINE = 7;

	/**
	 * No multiple-choice type exists for fewer than four options.
	 */
	public final int MULTI_FOUR = 8;
	public final int MULTI_FIVE = 9;
	public final int MULTI_SIX = 10;
	public final int MULTI_SEVEN = 11;
	public final int MULTI_EIGHT = 12;
	public final int MULTI_NINE = 13;

	public final int ESSAY_QUESTION = 14;
	/**
	 * Used for both the header and the footer; the boolean stored in the row map tells them apart.
	 */
	public final int BEFORE_AFTER = 15;

	/**
	 * 设置单选按钮的匹配函数
	 */
	class Single2Listenner implements RadioGroup.OnCheckedChangeListener {
		/**
		 * Index of the question in answers, and the key this listener writes into checked.
		 */
		int questionNum;

		public Single2Listenner(int questionNum) {
			this.questionNum = questionNum;
		}

		/**
		 * Fires when the group's selection changes. It clears the question's flags and sets the
		 * one matching the group's checked button, so at most one flag is true at a time. If the
		 * group is cleared, no case matches and the flags keep the earlier choice.
		 */
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Stored before the flags are updated and keyed by question index, so the selected
			// button id for each question can be looked up from the static map apart from answers.
			checked.put(questionNum, checkedId);
			boolean[] answer;
			answer = (boolean[]) answers.get(questionNum);
			// The cases use the S2 button ids, mapping the first button to flag 0 and the second
			// to flag 1.
			switch (group.getCheckedRadioButtonId()) {
			case R.id.answeroneBtnS2:
				// Every flag is reset before the new one is set, so an earlier choice does not
				// stay true beside the new one. Otherwise the submit scan, which keeps the last
				// true flag, could report the wrong option.
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[0] = true;
				break;
			case R.id.answertwoBtnS2:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[1] = true;
				break;
			}
			// The array was changed in place, so this stores the same object back; the slot had
			// already seen the change.
			answers.set(questionNum, answer);
		}
	}

	/**
	 * Same as Single2Listenner but for a three-option group, using the S3 button ids for flags 0
	 * to 2.
	 */
	class Single3Listenner implements RadioGroup.OnCheckedChangeListener {
		int questionNum;

		public Single3Listenner(int questionNum) {
			this.questionNum = questionNum;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			checked.put(questionNum, checkedId);
			boolean[] answer;
			answer = (boolean[]) answers.get(questionNum);
			switch (group.getCheckedRadioButtonId()) {
			case R.id.answeroneBtnS3:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[0] = true;
				break;
			case R.id.answertwoBtnS3:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[1] = true;
				break;
			case R.id.answerthreeBtnS3:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[2] = true;
				break;
			}
			answers.set(questionNum, answer);
		}
	}

	/**
	 * 设置单选按钮的匹配函数
	 */
	class Single4Listenner implements RadioGroup.OnCheckedChangeListener {
		/**
		 * Question index for the four-option group, whose S4 buttons set flags 0 to 3 in order.
		 */
		int questionNum;

		public Single4Listenner(int questionNum) {
			this.questionNum = questionNum;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			checked.put(questionNum, checkedId);
			boolean[] answer;
			answer = (boolean[]) answers.get(questionNum);
			switch (group.getCheckedRadioButtonId()) {
			case R.id.answeroneBtnS4:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[0] = true;
				break;
			case R.id.answertwoBtnS4:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[1] = true;
				break;
			case R.id.answerthreeBtnS4:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[2] = true;
				break;
			case R.id.answerfourBtnS4:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[3] = true;
				break;
			}
			answers.set(questionNum, answer);
		}
	}

	/**
	 * Five-option version, in which the S5 buttons set flags 0 to 4.
	 */
	class Single5Listenner implements RadioGroup.OnCheckedChangeListener {
		int questionNum;

		public Single5Listenner(int questionNum) {
			this.questionNum = questionNum;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			checked.put(questionNum, checkedId);
			boolean[] answer;
			answer = (boolean[]) answers.get(questionNum);
			switch (group.getCheckedRadioButtonId()) {
			case R.id.answeroneBtnS5:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[0] = true;
				break;
			case R.id.answertwoBtnS5:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[1] = true;
				break;
			case R.id.answerthreeBtnS5:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[2] = true;
				break;
			case R.id.answerfourBtnS5:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[3] = true;
				break;
			case R.id.answerfiveBtnS5:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[4] = true;
				break;
			}
			answers.set(questionNum, answer);
		}
	}

	/**
	 * Six-option version, in which the S6 buttons set flags 0 to 5.
	 */
	class Single6Listenner implements RadioGroup.OnCheckedChangeListener {
		int questionNum;

		public Single6Listenner(int questionNum) {
			this.questionNum = questionNum;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			checked.put(questionNum, checkedId);
			boolean[] answer;
			answer = (boolean[]) answers.get(questionNum);
			switch (group.getCheckedRadioButtonId()) {
			case R.id.answeroneBtnS6:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[0] = true;
				break;
			case R.id.answertwoBtnS6:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[1] = true;
				break;
			case R.id.answerthreeBtnS6:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[2] = true;
				break;
			case R.id.answerfourBtnS6:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[3] = true;
				break;
			case R.id.answerfiveBtnS6:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[4] = true;
				break;
			case R.id.answersixBtnS6:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[5] = true;
				break;
			}
			answers.set(questionNum, answer);
		}
	}

	/**
	 * Seven-option version, in which the S7 buttons set flags 0 to 6.
	 */
	class Single7Listenner implements RadioGroup.OnCheckedChangeListener {
		int questionNum;

		public Single7Listenner(int questionNum) {
			this.questionNum = questionNum;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			checked.put(questionNum, checkedId);
			boolean[] answer;
			answer = (boolean[]) answers.get(questionNum);
			switch (group.getCheckedRadioButtonId()) {
			case R.id.answeroneBtnS7:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[0] = true;
				break;
			case R.id.answertwoBtnS7:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[1] = true;
				break;
			case R.id.answerthreeBtnS7:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[2] = true;
				break;
			case R.id.answerfourBtnS7:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[3] = true;
				break;
			case R.id.answerfiveBtnS7:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[4] = true;
				break;
			case R.id.answersixBtnS7:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[5] = true;
				break;
			case R.id.answersevenBtnS7:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[6] = true;
				break;
			}
			answers.set(questionNum, answer);
		}
	}

	/**
	 * Eight-option version, in which the S8 buttons set flags 0 to 7.
	 */
	class Single8Listenner implements RadioGroup.OnCheckedChangeListener {
		int questionNum;

		public Single8Listenner(int questionNum) {
			this.questionNum = questionNum;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			checked.put(questionNum, checkedId);
			boolean[] answer;
			answer = (boolean[]) answers.get(questionNum);
			switch (group.getCheckedRadioButtonId()) {
			case R.id.answeroneBtnS8:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[0] = true;
				break;
			case R.id.answertwoBtnS8:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[1] = true;
				break;
			case R.id.answerthreeBtnS8:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[2] = true;
				break;
			case R.id.answerfourBtnS8:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[3] = true;
				break;
			case R.id.answerfiveBtnS8:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[4] = true;
				break;
			case R.id.answersixBtnS8:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[5] = true;
				break;
			case R.id.answersevenBtnS8:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[6] = true;
				break;
			case R.id.answereightBtnS8:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[7] = true;
				break;
			}
			answers.set(questionNum, answer);
		}
	}

	/**
	 * Nine-option version, in which the S9 buttons set flags 0 to 8; this is the largest
	 * single-choice group.
	 */
	class Single9Listenner implements RadioGroup.OnCheckedChangeListener {
		int questionNum;

		public Single9Listenner(int questionNum) {
			this.questionNum = questionNum;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			checked.put(questionNum, checkedId);
			boolean[] answer;
			answer = (boolean[]) answers.get(questionNum);
			switch (group.getCheckedRadioButtonId()) {
			case R.id.answeroneBtnS9:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[0] = true;
				break;
			case R.id.answertwoBtnS9:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[1] = true;
				break;
			case R.id.answerthreeBtnS9:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[2] = true;
				break;
			case R.id.answerfourBtnS9:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[3] = true;
				break;
			case R.id.answerfiveBtnS9:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[4] = true;
				break;
			case R.id.answersixBtnS9:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[5] = true;
				break;
			case R.id.answersevenBtnS9:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[6] = true;
				break;
			case R.id.answereightBtnS9:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[7] = true;
				break;
			case R.id.answernineBtnS9:
				for (int i = 0; i < answer.length; i++) {
					answer[i] = false;
				}
				answer[8] = true;
				break;
			}
			answers.set(questionNum, answer);
		}
	};

	/**
	 * 
	 * @param s
	 *            题目
	 * @param s1
	 *            选项A
	 * @param s2
	 *            选项B
	 * @param questionNum
	 *            第几道题
	 * @return
	 */
	private HashMap<Integer, Object> getHashMapSingle2(String s, String s1,
			String s2, int questionNum) {
		// Builds the row data for a two-option single-choice question. Each key is a view id with
		// the S2 suffix, and each value is what belongs to that view: the question text, the
		// option texts and, under the radio group id, a SingleListenerEntity carrying the question
		// index and its listener. It also adds the question's slot to answers.
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontvS2, s);
		map1.put(R.id.answeroneBtnS2, s1);
		map1.put(R.id.answertwoBtnS2, s2);
		// Two flags, one per option, all false, so submitting before a choice is made hits the
		// unanswered check.
		boolean[] answer = new boolean[2];
		for (int i = 0; i < answer.length; i++) {
			answer[i] = false;
		}
		// Inserts at questionNum. The reply loop calls the builders with i equal to
		// answers.size(), so this appends and keeps slot i for question i. Called with a larger
		// index, ArrayList.add would throw IndexOutOfBoundsException.
		answers.add(questionNum, answer);
		// 存放这个问题的单项选择题单选框的属性
		SingleListenerEntity entity2 = new SingleListenerEntity();
		entity2.setNum(questionNum);
		// The listener keeps questionNum, not the array, and fetches the slot from answers on
		// every change.
		entity2.setListener(new Single2Listenner(questionNum));
		map1.put(R.id.answerradioGroupS2, entity2);

		return map1;
	}

	/**
	 * Three-option version, with S3 view ids, a boolean[3] slot and a Single3Listenner.
	 */
	private HashMap<Integer, Object> getHashMapSingle3(String s, String s1,
			String s2, String s3, int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontvS3, s);
		map1.put(R.id.answeroneBtnS3, s1);
		map1.put(R.id.answertwoBtnS3, s2);
		map1.put(R.id.answerthreeBtnS3, s3);
		boolean[] answer = new boolean[3];
		for (int i = 0; i < answer.length; i++) {
			answer[i] = false;
		}
		answers.add(questionNum, answer);
		// 存放这个问题的单项选择题的属性
		SingleListenerEntity entity3 = new SingleListenerEntity();
		entity3.setNum(questionNum);
		entity3.setListener(new Single3Listenner(questionNum));
		map1.put(R.id.answerradioGroupS3, entity3);

		return map1;
	}

	/**
	 * Four-option version, with S4 view ids, a boolean[4] slot and a Single4Listenner.
	 */
	private HashMap<Integer, Object> getHashMapSingle4(String s, String s1,
			String s2, String s3, String s4, int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontvS4, s);
		map1.put(R.id.answeroneBtnS4, s1);
		map1.put(R.id.answertwoBtnS4, s2);
		map1.put(R.id.answerthreeBtnS4, s3);
		map1.put(R.id.answerfourBtnS4, s4);
		boolean[] answer = new boolean[4];
		for (int i = 0; i < answer.length; i++) {
			answer[i] = false;
		}
		answers.add(questionNum, answer);
		// 存放这个问题的单项选择题单选框的属性
		SingleListenerEntity entity4 = new SingleListenerEntity();
		entity4.setNum(questionNum);
		entity4.setListener(new Single4Listenner(questionNum));
		map1.put(R.id.answerradioGroupS4, entity4);

		return map1;
	}

	/**
	 * Five-option version, with S5 view ids, a boolean[5] slot and a Single5Listenner.
	 */
	private HashMap<Integer, Object> getHashMapSingle5(String s, String s1,
			String s2, String s3, String s4, String s5, int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontvS5, s);
		map1.put(R.id.answeroneBtnS5, s1);
		map1.put(R.id.answertwoBtnS5, s2);
		map1.put(R.id.answerthreeBtnS5, s3);
		map1.put(R.id.answerfourBtnS5, s4);
		map1.put(R.id.answerfiveBtnS5, s5);
		boolean[] answer = new boolean[5];
		for (int i = 0; i < answer.length; i++) {
			answer[i] = false;
		}
		answers.add(questionNum, answer);
		// 存放这个问题的对应的selected单选框的状态
		SingleListenerEntity entity5 = new SingleListenerEntity();
		entity5.setNum(questionNum);
		entity5.setListener(new Single5Listenner(questionNum));
		map1.put(R.id.answerradioGroupS5, entity5);

		return map1;
	}

	/**
	 * Six-option version, with S6 view ids, a boolean[6] slot and a Single6Listenner.
	 */
	private HashMap<Integer, Object> getHashMapSingle6(String s, String s1,
			String s2, String s3, String s4, String s5, String s6,
			int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontvS6, s);
		map1.put(R.id.answeroneBtnS6, s1);
		map1.put(R.id.answertwoBtnS6, s2);
		map1.put(R.id.answerthreeBtnS6, s3);
		map1.put(R.id.answerfourBtnS6, s4);
		map1.put(R.id.answerfiveBtnS6, s5);
		map1.put(R.id.answersixBtnS6, s6);
		boolean[] answer = new boolean[6];
		for (int i = 0; i < answer.length; i++) {
			answer[i] = false;
		}
		answers.add(questionNum, answer);
		// 存放这个问题的对应的selected单选框的状态
		SingleListenerEntity entity6 = new SingleListenerEntity();
		entity6.setNum(questionNum);
		entity6.setListener(new Single6Listenner(questionNum));
		map1.put(R.id.answerradioGroupS6, entity6);

		return map1;
	}

	/**
	 * Seven-option version, with S7 view ids, a boolean[7] slot and a Single7Listenner.
	 */
	private HashMap<Integer, Object> getHashMapSingle7(String s, String s1,
			String s2, String s3, String s4, String s5, String s6, String s7,
			int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontvS7, s);
		map1.put(R.id.answeroneBtnS7, s1);
		map1.put(R.id.answertwoBtnS7, s2);
		map1.put(R.id.answerthreeBtnS7, s3);
		map1.put(R.id.answerfourBtnS7, s4);
		map1.put(R.id.answerfiveBtnS7, s5);
		map1.put(R.id.answersixBtnS7, s6);
		map1.put(R.id.answersevenBtnS7, s7);
		boolean[] answer = new boolean[7];
		for (int i = 0; i < answer.length; i++) {
			answer[i] = false;
		}
		answers.add(questionNum, answer);
		// 存放这个问题的对应的selected单选框的状态
		SingleListenerEntity entity7 = new SingleListenerEntity();
		entity7.setNum(questionNum);
		entity7.setListener(new Single7Listenner(questionNum));
		map1.put(R.id.answerradioGroupS7, entity7);

		return map1;
	}

	/**
	 * Eight-option version, with S8 view ids, a boolean[8] slot and a Single8Listenner.
	 */
	private HashMap<Integer, Object> getHashMapSingle8(String s, String s1,
			String s2, String s3, String s4, String s5, String s6, String s7,
			String s8, int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontvS8, s);
		map1.put(R.id.answeroneBtnS8, s1);
		map1.put(R.id.answertwoBtnS8, s2);
		map1.put(R.id.answerthreeBtnS8, s3);
		map1.put(R.id.answerfourBtnS8, s4);
		map1.put(R.id.answerfiveBtnS8, s5);
		map1.put(R.id.answersixBtnS8, s6);
		map1.put(R.id.answersevenBtnS8, s7);
		map1.put(R.id.answereightBtnS8, s8);
		boolean[] answer = new boolean[8];
		for (int i = 0; i < answer.length; i++) {
			answer[i] = false;
		}
		answers.add(questionNum, answer);
		// 存放这个问题的对应的selected单选框的状态
		SingleListenerEntity entity8 = new SingleListenerEntity();
		entity8.setNum(questionNum);
		entity8.setListener(new Single8Listenner(questionNum));
		map1.put(R.id.answerradioGroupS8, entity8);

		return map1;
	}

	/**
	 * Nine-option version, with S9 view ids, a boolean[9] slot and a Single9Listenner.
	 */
	private HashMap<Integer, Object> getHashMapSingle9(String s, String s1,
			String s2, String s3, String s4, String s5, String s6, String s7,
			String s8, String s9, int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontvS9, s);
		map1.put(R.id.answeroneBtnS9, s1);
		map1.put(R.id.answertwoBtnS9, s2);
		map1.put(R.id.answerthreeBtnS9, s3);
		map1.put(R.id.answerfourBtnS9, s4);
		map1.put(R.id.answerfiveBtnS9, s5);
		map1.put(R.id.answersixBtnS9, s6);
		map1.put(R.id.answersevenBtnS9, s7);
		map1.put(R.id.answereightBtnS9, s8);
		map1.put(R.id.answernineBtnS9, s9);
		boolean[] answer = new boolean[9];
		for (int i = 0; i < answer.length; i++) {
			answer[i] = false;
		}
		answers.add(questionNum, answer);
		// 存放这个问题的对应的selected单选框的状态
		SingleListenerEntity entity9 = new SingleListenerEntity();
		entity9.setNum(questionNum);
		entity9.setListener(new Single9Listenner(questionNum));
		map1.put(R.id.answerradioGroupS9, entity9);
		return map1;
	}

	/**
	 * Builds the row data for a four-option multiple-choice question, adds a boolean[4] slot at
	 * questionNum, and gives each checkbox its own listener that writes one flag. Unlike the
	 * single-choice builders, each checkbox key ends up holding a MultiListenerEntity with the
	 * option text rather than the plain text.
	 */
	private HashMap<Integer, Object> getHashMapMulti4(String s, String s1,
			String s2, String s3, String s4, int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontv, s);
		// HashMap.put overwrites, so this text is replaced under the same key by entity1 further
		// down; the option text reaches the row through entity1's setS instead. The same holds for
		// the other checkbox keys.
		map1.put(R.id.answeronecb, s1);
		map1.put(R.id.answertwocb, s2);
		map1.put(R.id.answerthreecb, s3);
		map1.put(R.id.answerfourcb, s4);
		boolean[] answer = new boolean[4];
		// Java initialises boolean arrays to false, so every box starts unticked in the slot.
		answers.add(questionNum, answer);
		// 存放这个问题的对应的selected选择框的状态
		MultiListenerEntity entity1 = new MultiListenerEntity();
		entity1.setS(s1);
		entity1.setListener(new CompoundButton.OnCheckedChangeListener() {
			// This field is set when the listener object is created, just after the slot was
			// added, so it holds that same array. Writes through it are what the submit action
			// later reads from answers.
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Ticking or unticking the first box sets flag 0 to the new state. Unlike single
				// choice, the other flags are left alone.
				answer[0] = isChecked;
			}
		});
		map1.put(R.id.answeronecb, entity1);
		MultiListenerEntity entity2 = new MultiListenerEntity();
		entity2.setS(s2);
		entity2.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[1] = isChecked;
			}
		});
		map1.put(R.id.answertwocb, entity2);
		MultiListenerEntity entity3 = new MultiListenerEntity();
		entity3.setS(s3);
		entity3.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[2] = isChecked;
			}
		});
		map1.put(R.id.answerthreecb, entity3);
		MultiListenerEntity entity4 = new MultiListenerEntity();
		entity4.setS(s4);
		entity4.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[3] = isChecked;
			}
		});
		map1.put(R.id.answerfourcb, entity4);

		return map1;
	}

	/**
	 * Five-option version of getHashMapMulti4. The multiple-choice layouts share one set of view
	 * ids, from answeronecb upward, so only the row type tells them apart.
	 */
	private HashMap<Integer, Object> getHashMapMulti5(String s, String s1,
			String s2, String s3, String s4, String s5, int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontv, s);
		map1.put(R.id.answeronecb, s1);
		map1.put(R.id.answertwocb, s2);
		map1.put(R.id.answerthreecb, s3);
		map1.put(R.id.answerfourcb, s4);
		map1.put(R.id.answerfivecb, s5);
		boolean[] answer = new boolean[5];
		answers.add(questionNum, answer);
		// 存放对应问题的选择框状态

		MultiListenerEntity entity1 = new MultiListenerEntity();
		entity1.setS(s1);
		entity1.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[0] = isChecked;
			}
		});
		map1.put(R.id.answeronecb, entity1);
		MultiListenerEntity entity2 = new MultiListenerEntity();
		entity2.setS(s2);
		entity2.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[1] = isChecked;
			}
		});
		map1.put(R.id.answertwocb, entity2);
		MultiListenerEntity entity3 = new MultiListenerEntity();
		entity3.setS(s3);
		entity3.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[2] = isChecked;
			}
		});
		map1.put(R.id.answerthreecb, entity3);
		MultiListenerEntity entity4 = new MultiListenerEntity();
		entity4.setS(s4);
		entity4.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[3] = isChecked;
			}
		});
		map1.put(R.id.answerfourcb, entity4);
		MultiListenerEntity entity5 = new MultiListenerEntity();
		entity5.setS(s5);
		entity5.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[4] = isChecked;
			}
		});
		map1.put(R.id.answerfivecb, entity5);
		return map1;
	}

	/**
	 * Six-option version, adding answersixcb and a boolean[6] slot whose flags 0 to 5 follow the
	 * boxes.
	 */
	private HashMap<Integer, Object> getHashMapMulti6(String s, String s1,
			String s2, String s3, String s4, String s5, String s6,
			int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontv, s);
		map1.put(R.id.answeronecb, s1);
		map1.put(R.id.answertwocb, s2);
		map1.put(R.id.answerthreecb, s3);
		map1.put(R.id.answerfourcb, s4);
		map1.put(R.id.answerfivecb, s5);
		map1.put(R.id.answersixcb, s6);
		boolean[] answer = new boolean[6];
		answers.add(questionNum, answer);
		// 存放对应问题的选择框状态
		MultiListenerEntity entity1 = new MultiListenerEntity();
		entity1.setS(s1);
		entity1.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[0] = isChecked;
			}
		});
		map1.put(R.id.answeronecb, entity1);
		MultiListenerEntity entity2 = new MultiListenerEntity();
		entity2.setS(s2);
		entity2.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[1] = isChecked;
			}
		});
		map1.put(R.id.answertwocb, entity2);
		MultiListenerEntity entity3 = new MultiListenerEntity();
		entity3.setS(s3);
		entity3.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[2] = isChecked;
			}
		});
		map1.put(R.id.answerthreecb, entity3);
		MultiListenerEntity entity4 = new MultiListenerEntity();
		entity4.setS(s4);
		entity4.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[3] = isChecked;
			}
		});
		map1.put(R.id.answerfourcb, entity4);
		MultiListenerEntity entity5 = new MultiListenerEntity();
		entity5.setS(s5);
		entity5.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[4] = isChecked;
			}
		});
		map1.put(R.id.answerfivecb, entity5);
		MultiListenerEntity entity6 = new MultiListenerEntity();
		entity6.setS(s6);
		entity6.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[5] = isChecked;
			}
		});
		map1.put(R.id.answersixcb, entity6);
		return map1;
	}

	/**
	 * Seven-option version, adding answersevencb and a boolean[7] slot.
	 */
	private HashMap<Integer, Object> getHashMapMulti7(String s, String s1,
			String s2, String s3, String s4, String s5, String s6, String s7,
			int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontv, s);
		map1.put(R.id.answeronecb, s1);
		map1.put(R.id.answertwocb, s2);
		map1.put(R.id.answerthreecb, s3);
		map1.put(R.id.answerfourcb, s4);
		map1.put(R.id.answerfivecb, s5);
		map1.put(R.id.answersixcb, s6);
		map1.put(R.id.answersevencb, s7);
		boolean[] answer = new boolean[7];
		answers.add(questionNum, answer);
		// 存放对应问题的选择框状态
		MultiListenerEntity entity1 = new MultiListenerEntity();
		entity1.setS(s1);
		entity1.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[0] = isChecked;
			}
		});
		map1.put(R.id.answeronecb, entity1);

		MultiListenerEntity entity2 = new MultiListenerEntity();
		entity2.setS(s2);
		entity2.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[1] = isChecked;
			}
		});
		map1.put(R.id.answertwocb, entity2);

		MultiListenerEntity entity3 = new MultiListenerEntity();
		entity3.setS(s3);
		entity3.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[2] = isChecked;
			}
		});
		map1.put(R.id.answerthreecb, entity3);
		MultiListenerEntity entity4 = new MultiListenerEntity();
		entity4.setS(s4);
		entity4.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[3] = isChecked;
			}
		});
		map1.put(R.id.answerfourcb, entity4);
		MultiListenerEntity entity5 = new MultiListenerEntity();
		entity5.setS(s5);
		entity5.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[4] = isChecked;
			}
		});
		map1.put(R.id.answerfivecb, entity5);
		MultiListenerEntity entity6 = new MultiListenerEntity();
		entity6.setS(s6);
		entity6.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[5] = isChecked;
			}
		});
		map1.put(R.id.answersixcb, entity6);
		MultiListenerEntity entity7 = new MultiListenerEntity();
		entity7.setS(s7);
		entity7.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[6] = isChecked;
			}
		});
		map1.put(R.id.answersevencb, entity7);
		return map1;
	}

	/**
	 * Eight-option version, adding answereightcb and a boolean[8] slot.
	 */
	private HashMap<Integer, Object> getHashMapMulti8(String s, String s1,
			String s2, String s3, String s4, String s5, String s6, String s7,
			String s8, int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontv, s);
		map1.put(R.id.answeronecb, s1);
		map1.put(R.id.answertwocb, s2);
		map1.put(R.id.answerthreecb, s3);
		map1.put(R.id.answerfourcb, s4);
		map1.put(R.id.answerfivecb, s5);
		map1.put(R.id.answersixcb, s6);
		map1.put(R.id.answersevencb, s7);
		map1.put(R.id.answereightcb, s8);
		boolean[] answer = new boolean[8];
		answers.add(questionNum, answer);
		// 存放对应问题的选择框状态
		MultiListenerEntity entity1 = new MultiListenerEntity();
		entity1.setS(s1);
		entity1.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[0] = isChecked;
			}
		});
		map1.put(R.id.answeronecb, entity1);
		MultiListenerEntity entity2 = new MultiListenerEntity();
		entity2.setS(s2);
		entity2.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[1] = isChecked;
			}
		});
		map1.put(R.id.answertwocb, entity2);

		MultiListenerEntity entity3 = new MultiListenerEntity();
		entity3.setS(s3);
		entity3.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[2] = isChecked;
			}
		});
		map1.put(R.id.answerthreecb, entity3);

		MultiListenerEntity entity4 = new MultiListenerEntity();
		entity4.setS(s4);
		entity4.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[3] = isChecked;
			}
		});
		map1.put(R.id.answerfourcb, entity4);
		MultiListenerEntity entity5 = new MultiListenerEntity();
		entity5.setS(s5);
		entity5.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[4] = isChecked;
			}
		});
		map1.put(R.id.answerfivecb, entity5);
		MultiListenerEntity entity6 = new MultiListenerEntity();
		entity6.setS(s6);
		entity6.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[5] = isChecked;
			}
		});
		map1.put(R.id.answersixcb, entity6);
		MultiListenerEntity entity7 = new MultiListenerEntity();
		entity7.setS(s7);
		entity7.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[6] = isChecked;
			}
		});
		map1.put(R.id.answersevencb, entity7);
		MultiListenerEntity entity8 = new MultiListenerEntity();
		entity8.setS(s8);
		entity8.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[7] = isChecked;
			}
		});
		map1.put(R.id.answereightcb, entity8);

		return map1;
	}

	/**
	 * Nine-option version, the largest multiple-choice row, with a boolean[9] slot whose flags 0
	 * to 8 map to letters a to i on submit.
	 */
	private HashMap<Integer, Object> getHashMapMulti9(String s, String s1,
			String s2, String s3, String s4, String s5, String s6, String s7,
			String s8, String s9, int questionNum) {
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questiontv, s);
		map1.put(R.id.answeronecb, s1);
		map1.put(R.id.answertwocb, s2);
		map1.put(R.id.answerthreecb, s3);
		map1.put(R.id.answerfourcb, s4);
		map1.put(R.id.answerfivecb, s5);
		map1.put(R.id.answersixcb, s6);
		map1.put(R.id.answersevencb, s7);
		map1.put(R.id.answereightcb, s8);
		map1.put(R.id.answerninecb, s9);
		boolean[] answer = new boolean[9];
		answers.add(questionNum, answer);
		// 存放对应问题的选择框状态
		MultiListenerEntity entity1 = new MultiListenerEntity();
		entity1.setS(s1);
		entity1.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[0] = isChecked;
			}
		});
		map1.put(R.id.answeronecb, entity1);
		MultiListenerEntity entity2 = new MultiListenerEntity();
		entity2.setS(s2);
		entity2.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[1] = isChecked;
			}
		});
		map1.put(R.id.answertwocb, entity2);

		MultiListenerEntity entity3 = new MultiListenerEntity();
		entity3.setS(s3);
		entity3.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[2] = isChecked;
			}
		});
		map1.put(R.id.answerthreecb, entity3);

		MultiListenerEntity entity4 = new MultiListenerEntity();
		entity4.setS(s4);
		entity4.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[3] = isChecked;
			}
		});
		map1.put(R.id.answerfourcb, entity4);
		MultiListenerEntity entity5 = new MultiListenerEntity();
		entity5.setS(s5);
		entity5.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[4] = isChecked;
			}
		});
		map1.put(R.id.answerfivecb, entity5);
		MultiListenerEntity entity6 = new MultiListenerEntity();
		entity6.setS(s6);
		entity6.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[5] = isChecked;
			}
		});
		map1.put(R.id.answersixcb, entity6);
		MultiListenerEntity entity7 = new MultiListenerEntity();
		entity7.setS(s7);
		entity7.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[6] = isChecked;
			}
		});
		map1.put(R.id.answersevencb, entity7);
		MultiListenerEntity entity8 = new MultiListenerEntity();
		entity8.setS(s8);
		entity8.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[7] = isChecked;
			}
		});
		map1.put(R.id.answereightcb, entity8);
		MultiListenerEntity entity9 = new MultiListenerEntity();
		entity9.setS(s9);
		entity9.setListener(new CompoundButton.OnCheckedChangeListener() {
			boolean[] answer = (boolean[]) answers.get(questionNum);

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				answer[8] = isChecked;
			}
		});
		map1.put(R.id.answerninecb, entity9);
		return map1;
	}

	/**
	 * 设置问答题
	 */
	private HashMap<Integer, Object> getHashEssay(String s, int questionNum) {

		// Builds the row data for an essay question: the question text under its text view id and,
		// under the edit text id, a TextWatcher that copies the text into the slot.
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.questionTvEssay, s);
		// 存放这个问题的答案
		String answer = new String();
		// The slot is a String, which the submit action casts back. It starts empty, so an
		// untouched essay is sent as an empty answer.
		answers.add(questionNum, answer);

		// The TextWatcher itself is the stored value. Only onTextChanged does any work, and it
		// runs on every edit, including deletions that leave the field empty.
		map1.put(R.id.answerEtEssay, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// 将这个问题的答案放入数组
				String answer = (String) answers.get(questionNum);
				// The whole current text replaces the slot on every change, so the slot always
				// mirrors the field.
				answer = s.toString();
				answers.set(questionNum, answer);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		return map1;
	}

	/**
	 * 设置问卷前后的标识
	 */
	private HashMap<Integer, Object> getHashMapBeforeAndAfter(String s,
			boolean b) {
		// Row data for the header or footer: the text and a flag, which is true when called for
		// the header and false for the footer, keyed by the layout's view ids.
		HashMap<Integer, Object> map1 = new HashMap<Integer, Object>();
		map1.put(R.id.textBeforeOrAfterQuestionTv, s);
		map1.put(R.id.after_before, b);
		return map1;
	}

	/**
	 * 将要存放所有问题的答案，不单单是每一项选择框的boolean值
	 */
	public ArrayList<Object> answers = new ArrayList<Object>();
	/**
	 * 转化成JSON之后的String
	 */
	String finalString;

	/**
	 * 最后提交的答案
	 */
	List<Answer> answers2 = new ArrayList<Answer>();

	/**
	 * the surveyDetailEntity who store the date
	 */
	protected List<SurveyDetailEntity> surveyDetailEntities;
	TextView mtextView;
	/**
	 * Replaced in onCreate by the "title" extra and then shown in the title bar.
	 */
	private String title = "";
	private boolean mIsSelected;

	/**
	 * These BaseActivity hooks have empty bodies; this page does all of its setup in onCreate.
	 */
	@Override
	public void widgetClick(View v) {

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
	public void doBusiness(Context mContext) {

	}

}
