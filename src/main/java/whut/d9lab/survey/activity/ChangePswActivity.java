/*
 * Lets the signed-in user change their password. A tap on the change button reads three text
 * fields and checks them in turn. Empty input, Chinese characters or a mismatched confirmation
 * each stop the change with a toast. Otherwise the user id and MD5 hashes of the old and new
 * passwords are POSTed through the app's shared Volley queue. A successful reply turns auto-login
 * off and opens LoginActivity so the user signs in again with the new password.
 */
package whut.d9lab.survey.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import whut.d9lab.survey.R;
import whut.d9lab.survey.application.MyApplication;
import whut.d9lab.survey.application.URLs;
import whut.d9lab.survey.base.BaseActivity;
import whut.d9lab.survey.util.L;
import whut.d9lab.survey.util.Md5Util;
import whut.d9lab.survey.view.TitleBar;

public class ChangePswActivity  extends BaseActivity{
    TitleBar titleBar;
    @Bind(R.id.newPwEt)
    EditText newPwEt;
    @Bind(R.id.new2PwEt)
    EditText new2PwEt;
    boolean isImmersive = true;
    @Bind(R.id.changePwBt)
    Button changePwBt;
    @Bind(R.id.oldPwEt)
    EditText oldPwEt;
    /**
     * The switch has one case because this method is bound only to changePwBt; a click from any
     * other view does nothing.
     */
    @OnClick({R.id.changePwBt})
    public void changeFragment(View v){
        // These are final so that the anonymous request's getParams can still read them later,
        // when Volley builds the request body.
        final String oldPw, newPw, new2Pw;
        switch (v.getId()){
            case R.id.changePwBt:
                // Trimming means a field holding only spaces counts as empty in the check below.
                oldPw = oldPwEt.getText().toString().trim();
                newPw = newPwEt.getText().toString().trim();
                new2Pw = new2PwEt.getText().toString().trim();
                // This range is the CJK Unified Ideographs block, so a single Chinese character
                // anywhere in the input is enough to match.
                String regEx = "[\\u4e00-\\u9fa5]";
                Pattern p = Pattern.compile(regEx);
                // Only oldPw and newPw are scanned. new2Pw needs no scan, because the request is
                // sent only when it equals newPw.
                Matcher m = p.matcher(oldPw+newPw);

                // The checks run in a fixed order and stop at the first failure: empty, then
                // Chinese characters, then mismatch. For example, old "abc", new "x1" and confirm
                // "x2" pass the first two checks and stop at the mismatch toast, and no request is
                // sent.
                if (oldPw.isEmpty() || newPw.isEmpty() || new2Pw.isEmpty()){
                    Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
                }else {
                    if (m.find()){
                        Toast.makeText(this, "密码不能包含汉字！", Toast.LENGTH_SHORT).show();
                    }else {
                        if (!newPw.equals(new2Pw)){
                            Toast.makeText(this, "两次输入密码不一致！", Toast.LENGTH_SHORT).show();
                        }else {
                            // The request is asynchronous and both listeners run later on the main
                            // thread, so they use ChangePswActivity.this as their context.
                            StringRequest request4Changepsw = new StringRequest(Request.Method.POST,
                                    URLs.URL_CHANGEPSW,

                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            Log.e("changePswActivity", response);
                                            try {
                                                JSONObject request = new JSONObject(response);
                                                // getBoolean throws JSONException when "success" is
                                                // missing or is not a boolean, which lands in the
                                                // catch below with no toast.
                                                boolean success = request.getBoolean("success");
                                                if (success) {
                                                    Toast.makeText(ChangePswActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                                    SharedPreferences autoLoginSp  = getSharedPreferences("autoLoginSp", Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = autoLoginSp.edit();
                                                    // Setting autoLogin to 0 stops LoginActivity from
                                                    // logging in automatically with the password it
                                                    // saved earlier, which is now the old one.
                                                    editor.putInt("autoLogin", 0);
                                                    editor.commit();
                                                    Intent i = new Intent(ChangePswActivity.this, LoginActivity.class);
                                                    startActivity(i);
                                                } else {
                                                    // Any reply with success false is reported as a
                                                    // wrong old password.
                                                    Toast.makeText(ChangePswActivity.this, "原密码有误！", Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }


                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Log.e("changePswActivity", error.toString());
                                    // Network failures and HTTP error statuses land here, and the
                                    // fields keep their text so the user can try again.
                                    Toast.makeText(ChangePswActivity.this, "修改失败请重试！", Toast.LENGTH_SHORT).show();
                                }
                            }){
                                @Override
                                protected Map<String, String> getParams() throws AuthFailureError {
                                    // The id is read from the UserEntity that LoginActivity stored
                                    // in MyApplication, so this screen relies on a completed
                                    // login.
                                    Map<String, String> map4ChangePsw = new HashMap<String, String>();
                                    map4ChangePsw.put("id", MyApplication.getInstance().getUserEntity().getId()+"");
                                    // Both passwords are hashed with Md5Util, the same way
                                    // LoginActivity hashes the password it sends.
                                    map4ChangePsw.put("oldPassword", Md5Util.md5(oldPw));
                                    map4ChangePsw.put("newPassword",Md5Util.md5(newPw));
                                    L.i("id=" + map4ChangePsw.get("id"));
                                    return map4ChangePsw;
                                }
                            };
                            MyApplication.getInstance()
                                    .addToRequestQueue(request4Changepsw, "changePsw");


                        }
                    }
                }

                break;

        }
    }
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


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_changepsw);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate and relies on the layout already being set by then;
        // otherwise findViewById returns null and the calls below throw.
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setImmersive(isImmersive);
        titleBar.setBackgroundColor(Color.parseColor("#0188fb"));
        titleBar.setLeftImageResource(R.drawable.back_green);
        titleBar.setLeftText("返回");
        titleBar.setLeftTextColor(Color.WHITE);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("修改密码");
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setSubTitleColor(Color.WHITE);
        titleBar.setDividerColor(Color.GRAY);
        titleBar.setActionTextColor(Color.WHITE);
    }
}
