/*
 * Signs a user in and keeps the login choices in private SharedPreferences files. goLogin always
 * saves the entered id. It saves the typed password only while remember-password or auto-login is
 * checked. login then POSTs the id and an MD5 hash of the password through the shared Volley
 * queue. On success the reply's value object becomes the app's UserEntity, the JPush alias is set
 * to the user id and MainActivity replaces this screen. onCreate and initView both log in at once
 * when auto-login was left on and a password is saved.
 */
package whut.d9lab.survey.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import whut.d9lab.survey.R;
import whut.d9lab.survey.application.MyApplication;
import whut.d9lab.survey.application.URLs;
import whut.d9lab.survey.base.BaseActivity;
import whut.d9lab.survey.entity.UserEntity;
import whut.d9lab.survey.util.ActivityCollector;
import whut.d9lab.survey.util.L;
import whut.d9lab.survey.util.Md5Util;
import whut.d9lab.survey.util.T;

public class LoginActivity extends BaseActivity {
    /**
     * Holds the last parsed login reply; it is written only inside the response listener.
     */
    JSONObject request;
    /**
     * The "value" object of the last successful reply, from which the UserEntity is built.
     */
    JSONObject value;
    @Bind(R.id.rememberPwCb)
    CheckBox rememberPwCb;
    @Bind(R.id.loginBtn)
    Button loginBtn;
    @Bind(R.id.pswEt)
    EditText pswEt;
    @Bind(R.id.autoLoginCb)
    CheckBox autoLoginCb;
    //退出程序间隔时间
    private long exitTime = 0;
    @Bind(R.id.idEt)
    EditText idEt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //如果自动登录被勾选，则直接跳过app登录界面。
        SharedPreferences autoLoginSp = getSharedPreferences(
                "autoLoginSp", Context.MODE_PRIVATE);
        // Auto-login needs both the flag set to 1 and a stored password. The flag alone is not
        // enough, because goLogin removes the password when neither box was checked.
        if (autoLoginSp.getInt("autoLogin",0)==1 && hasSavedPassword()){
            SharedPreferences userNameSp = getSharedPreferences(
                    "userNameSp", Context.MODE_PRIVATE);
            SharedPreferences passwordSp = getSharedPreferences(
                    "passwordSp", Context.MODE_PRIVATE);
            String id = userNameSp.getString("userName",null);
            // The stored password is the raw text the user typed, so it is hashed here the same
            // way goLogin hashes fresh input.
            String psw = passwordSp.getString("password",null);
            psw = Md5Util.md5(psw);
            login(id,psw);
        }

    }

    //只有勾选记住密码或自动登录时登录才会保存密码
    private boolean hasSavedPassword() {
        return getSharedPreferences("passwordSp", Context.MODE_PRIVATE).contains("password");
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    @OnClick({R.id.loginBtn})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.loginBtn:

                goLogin();
                break;
        }
    }

    private void goLogin() {
        String id = idEt.getText().toString().trim();
        String psw = pswEt.getText().toString().trim();

        SharedPreferences userNameSp = getSharedPreferences(
                "userNameSp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userNameSp.edit();
        // The id is saved on every attempt, even one that is empty or fails, so the field is
        // filled in next time.
        editor.putString("userName", id);
        editor.commit();
        SharedPreferences passwordSp = getSharedPreferences(
                "passwordSp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = passwordSp.edit();
        // The password is kept only while either box is checked. Otherwise any saved copy is
        // removed, which also disables auto-login through hasSavedPassword.
        if (rememberPwCb.isChecked() || autoLoginCb.isChecked()) {
            editor1.putString("password", psw);
        } else {
            editor1.remove("password");
        }
        editor1.commit();

        // Hashing comes after saving, so the stored copy stays the raw text that initView puts
        // back into pswEt.
        psw = Md5Util.md5(psw);

        L.i("loginInfo", "id=" + id);
        login(id, psw);
    }

    /**
     * Sends the request and returns at once; the result arrives later in the listeners on the main
     * thread. id and psw are final so that getParams can read them, and psw must already be
     * hashed.
     */
    public void login(final String id, final String psw){
        String url = URLs.URL_LOGIN;
        StringRequest request4LoginRequest = new StringRequest(Request.Method.POST,
                url,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("loginInfo", response);
                        try {
                            request = new JSONObject(response);
                            boolean success = request.getBoolean("success");
                            // A reply with success false and a reply that cannot be parsed both
                            // end in the same "login failed" toast.
                            if (success) {
                                // getJSONObject throws JSONException when "value" is missing or is
                                // not an object, so that case also reaches the catch below.
                                value = request.getJSONObject("value");

                                if (null != value) {
                                    Log.e("userInfo", value.toString());
                                    // fastjson maps the value object onto UserEntity, which is
                                    // stored in MyApplication where ChangePswActivity later reads
                                    // the user id.
                                    final UserEntity user = JSON.parseObject(value.toString(), UserEntity.class);
                                    Log.e("userInfo", user.toString());
                                    MyApplication.getInstance().setUserEntity(user);
                                    Log.i("alias", "set alias---->" + MyApplication.getInstance().getUserEntity().getId());
                                    // The alias is the user id as a string, which ties JPush
                                    // pushes to this user.
                                    JPushInterface.setAlias(LoginActivity.this,MyApplication.getInstance().getUserEntity().getId()+"", null );
                                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    // Finishing removes the login screen, so it is not left behind
                                    // MainActivity.
                                    finish();

                                }
                            } else {
                                T.showLong(LoginActivity.this, "登录失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            T.showLong(LoginActivity.this, "登录失败");
                        }
                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                L.i("loginInfo", error.toString());
                // Network and HTTP errors get the same toast as a rejected login.
                T.showLong(LoginActivity.this, "登录失败");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map4Login = new HashMap<String, String>();
                map4Login.put("account", id);
                map4Login.put("password", psw);
                return map4Login;
            }
        };
        MyApplication.getInstance()
                .addToRequestQueue(request4LoginRequest, "");
    }






    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView() {

        // These listeners are attached before the saved state is restored below. As a result, the
        // setChecked calls further down also write through them whenever they change a box's
        // state.
        rememberPwCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {


                //判断是否勾选保存密码选项框
                SharedPreferences rememberPswSp = getSharedPreferences(
                        "rememberPswSp", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = rememberPswSp.edit();
                if (isChecked) {
                    editor.putInt("rememberPsw", 1);
                    // 存入数据
                    Log.e("rememberPsw", "rememberPsw------------>" + rememberPswSp.getInt("rememberPsw", 0));
                } else {
                    // Unchecking remember-password also unchecks auto-login and clears its flag,
                    // so auto-login cannot stay on without remember-password.
                    editor.putInt("rememberPsw", 0);
                    autoLoginCb.setChecked(false);
                    SharedPreferences autoLoginSp  = getSharedPreferences("autoLoginSp", Context.MODE_PRIVATE);
                    SharedPreferences.Editor autoLoginEditor = autoLoginSp.edit();
                    autoLoginEditor.putInt("autoLogin", 0);
                    autoLoginEditor.commit();
                }
                editor.commit();
            }
        });


        autoLoginCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // 自动登录checkbox被勾选时存储状态
                SharedPreferences autoLoginSp = getSharedPreferences(
                        "autoLoginSp", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = autoLoginSp.edit();
                // Checking auto-login does not check remember-password, but goLogin still saves
                // the password because either box is enough.
                if (isChecked) {
                    editor.putInt("autoLogin",1);
                    // 存入数据
                    Log.e("autoLogin","autoLogin------------>"+autoLoginSp.getInt("autoLogin",0));
                } else {
                    editor.putInt("autoLogin",0);
                }
                editor.commit();
            }

        });


        //判断上次是否勾选“remember password”，未勾选则取消自动登录
        SharedPreferences rememberPswSp = getSharedPreferences(
                "rememberPswSp", Context.MODE_PRIVATE);
        // If remember-password was off last time, the autoLogin flag is cleared too, so auto-login
        // survives a restart only when remember-password was also on.
        if (rememberPswSp.getInt("rememberPsw",0)==1){
            rememberPwCb.setChecked(true);
        }else {
            rememberPwCb.setChecked(false);
            SharedPreferences autoLoginSp  = getSharedPreferences("autoLoginSp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = autoLoginSp.edit();
            editor.putInt("autoLogin", 0);
            editor.commit();
        }
        SharedPreferences autoLoginSp = getSharedPreferences(
                "autoLoginSp", Context.MODE_PRIVATE);
        //判断上次是否记住自动登录
        if (autoLoginSp.getInt("autoLogin",0)==1 && hasSavedPassword()){
            autoLoginCb.setChecked(true);
            SharedPreferences userNameSp = getSharedPreferences(
                    "userNameSp", Context.MODE_PRIVATE);
            SharedPreferences passwordSp = getSharedPreferences(
                    "passwordSp", Context.MODE_PRIVATE);
            String id = userNameSp.getString("userName",null);
            String psw = passwordSp.getString("password",null);
            psw = Md5Util.md5(psw);
            login(id,psw);
        }else {
            autoLoginCb.setChecked(false);
        }

        //显示上次输入用户id
        SharedPreferences userNameSp = getSharedPreferences(
                "userNameSp", Context.MODE_PRIVATE);
        if (userNameSp.getString("userName",null)!=null){
            idEt.setText(userNameSp.getString("userName",null));
        }else {
            Log.e("userName", "-----------null");
        }
        
        //显示上次输入密码
        SharedPreferences passwordSp = getSharedPreferences(
                "passwordSp", Context.MODE_PRIVATE);
        // The password field is filled only when remember-password was on, even if a password was
        // saved because only auto-login was checked.
        if (rememberPswSp.getInt("rememberPsw",0)==1){
            Log.e("password", "-----------restored");
            pswEt.setText(passwordSp.getString("password",null));
        }else {
            Log.e("password", "-----------something wrong");
        }
        idEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Because && binds tighter than ||, this reads as Send, or Done, or an Enter
                // key-down event when event is not null.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    // Moves focus to the password field instead of submitting, so Enter on the id
                    // field never starts a login.
                    pswEt.setFocusable(true);
                    pswEt.setFocusableInTouchMode(true);
                    pswEt.requestFocus();

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        pswEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    // Enter, Send or Done on the password field submits just like the login
                    // button.
                    goLogin();
                }
                return false;
            }
        });



    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
    }
    //双击返回键退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key-down is handled here; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second press within 2000 ms exits. For example, with exitTime 0, a press at 10000
            // ms shows the hint and sets exitTime to 10000. A press at 11500 ms then gives 1500,
            // which is not more than 2000, so the app exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityCollector.finishAll();
                System.exit(0);
            }
            // Returning true consumes the back press, so the default back handling never closes
            // the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
