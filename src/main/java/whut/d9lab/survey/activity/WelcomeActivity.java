/*
 * Starts the app full screen and either logs in automatically from saved credentials or opens the
 * login screen. The auto-login flag must equal 1 and a password must be saved. In that case, the
 * saved user name and the MD5 of the saved password go to login. login posts them as account and
 * password to URLs.URL_LOGIN through the request queue held by MyApplication. A reply that parses,
 * reports success true and carries a value object becomes a UserEntity stored in MyApplication,
 * and MainActivity opens. A false success flag, a JSON error or a network error opens
 * LoginActivity instead. Every branch that leaves this screen also calls finish, so Back never
 * returns to it.
 */
package whut.d9lab.survey.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
import whut.d9lab.survey.util.L;
import whut.d9lab.survey.util.Md5Util;

public class WelcomeActivity extends BaseActivity {

    /**
     * The response callback sets these fields to the parsed reply and its value object.
     */
    JSONObject request;
    JSONObject value;

    @Override
    public void setContentView() {
        ///隐藏状态栏与标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires requestWindowFeature to come before content is added, so this call must
        // stay ahead of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_welcome);
        SharedPreferences autoLoginSp = getSharedPreferences("autoLoginSp", Context.MODE_PRIVATE);
        // getInt returns 0 when the key is absent, so auto-login happens only when the flag was
        // explicitly saved as 1.
        int isLogin = autoLoginSp.getInt("autoLogin", 0);
        //没有保存密码时无法自动登录，进入登录界面
        if (isLogin == 1 && getSharedPreferences("passwordSp", Context.MODE_PRIVATE).contains("password")) {
            SharedPreferences userNameSp = getSharedPreferences("userNameSp", Context.MODE_PRIVATE);
            SharedPreferences passwordSp = getSharedPreferences("passwordSp", Context.MODE_PRIVATE);
            // If the user name was never saved, id is null and is passed to login unchanged.
            String id = userNameSp.getString("userName", null);
            String psw = passwordSp.getString("password", null);
            // The stored password is hashed here on every launch, so the saved value is the
            // unhashed one and the server receives only the digest.
            psw= Md5Util.md5(psw);
            Log.e("loginInfo",id);
            login(id, psw);


        } else {
            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
            startActivity(intent);
            // finish removes the splash screen from the back stack once the login screen starts.
            finish();
        }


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
    public void widgetClick(View v) {
    }

    @Override
    public void initParms(Bundle parms) {

    }


    public void login(final String id, final String psw) {
        String url = URLs.URL_LOGIN;
        // Volley delivers both listeners on the main thread, which is why they can start
        // activities directly.
        StringRequest request4LoginRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("loginInfo", response);
                        try {
                            request = new JSONObject(response);
                            // getBoolean throws a JSONException when success is missing or not a
                            // boolean, which sends control to the catch block.
                            boolean success = request.getBoolean("success");
                            if (!success) {
                                Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                                return;
                            }
                            // getJSONObject throws a JSONException when value is absent or not an
                            // object, which also ends in the catch block.
                            value = request.getJSONObject("value");
                            if (value != null) {
                                Log.e("userInfo", value.toString());
                                // fastjson maps the keys of the value object onto the matching
                                // properties of UserEntity.
                                UserEntity user = JSON.parseObject(value.toString(), UserEntity.class);
                                Log.e("userInfo", user.toString());
                                // The user is stored before MainActivity starts, so later screens
                                // such as PersonalDetailActivity can read it from MyApplication.
                                MyApplication.getInstance().setUserEntity(user);
                                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();

                            }

                        } catch (JSONException e) {
                            // A reply that cannot be parsed is treated like a failed login and
                            // falls back to the login screen.
                            e.printStackTrace();
                            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures and HTTP error statuses both land here and open the
                        // login screen.
                        L.i("loginInfo", error.toString());
                        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map4Login = new HashMap<>();
                map4Login.put("account", id);
                map4Login.put("password", psw);
                return map4Login;
            }
        };
        // Nothing is sent until the request is added to the queue held by MyApplication, with an
        // empty string as the second argument.
        MyApplication.getInstance().addToRequestQueue(request4LoginRequest, "");
    }
}
