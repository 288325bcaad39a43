/*
 * Offers a register screen whose button posts a test login request. setContentView inflates the
 * layout and builds a Handler whose callback logs the String carried by messages with what equal
 * to 1. A click on the bound button reaches changeFragment. It sends account "testuser" with that
 * string's MD5 digest as password to URLs.URL_LOGIN through HttpUtil.sendVolleyPost. The request's
 * success or failure is only logged.
 */
package whut.d9lab.survey.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import whut.d9lab.survey.R;
import whut.d9lab.survey.application.URLs;
import whut.d9lab.survey.base.BaseActivity;
import whut.d9lab.survey.util.HttpCallbackListener;
import whut.d9lab.survey.util.HttpUtil;
import whut.d9lab.survey.util.Md5Util;

public class RegisterActivity extends BaseActivity {
    HttpCallbackListener mListener;
    Handler handler;

    @Bind(R.id.regiterBt)
    Button clickBt;
    @Bind(R.id.cancelRegisterTv)
    TextView showTv;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_register);
        // The Handler is bound to the Looper of the thread running setContentView. Returning false
        // from the callback lets the Handler's own handleMessage run afterwards as well.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // A message with what equal to 1 must carry a String in obj, or this cast
                        // throws a ClassCastException.
                        String str = (String) msg.obj;
                        Log.e("sendHttpURLGet", "str:" + str);
                        break;
                }
                return false;
            }
        });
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

    @OnClick(R.id.regiterBt)
    public void changeFragment(View v) {
        switch (v.getId()) {
            // The switch handles only the register button's id, and any other view falls to
            // default.
            case R.id.regiterBt:
                String address = URLs.URL_LOGIN;
                Log.e("RegisterActivity", "clicked");

                // The password is sent as an MD5 digest, the same way WelcomeActivity hashes the
                // stored password before logging in.
                HttpUtil.sendVolleyPost(this, address,"testuser", Md5Util.md5("testuser"), new HttpCallbackListener() {
                    @Override
                    public void onFinish(String response) {
                        Log.e("RegisterActivity", "response:" + response);
                    }

                    @Override
                    public void onError() {
                        Log.e("RegisterActivity", "error");
                    }
                });


                break;
            default:
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {

    }

}
