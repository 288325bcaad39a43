/*
 * Builds a Volley POST for one address and one pair of credentials and adds it to the
 * application's RequestQueue. The result reaches an HttpCallbackListener through
 * VolleyResponseListener on success and VolleyErrorListener on failure.
 */
package whut.d9lab.survey.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import whut.d9lab.survey.application.MyApplication;

class VolleyPostRunnable implements Runnable {

    private final Context context;

    private final String address;
    private final HttpCallbackListener listener;
    private final String account;
    private final String password;

    VolleyPostRunnable(Context context, String address, HttpCallbackListener listener,String account,String password) {
        this.context = context;
        this.address = address;
        this.listener = listener;
        this.account = account;
        this.password = password;

    }

    @Override
    public void run() {

        // Uses the application's single request queue, so its worker threads are shared.
        RequestQueue mQueue = MyApplication.getInstance().getRequestQueue();
        // VolleyStringRequest supplies the credentials as form parameters, and both wrappers share
        // the one listener.
        StringRequest stringRequest = new VolleyStringRequest(Request.Method.POST, address, new VolleyResponseListener(listener),
                new VolleyErrorListener(listener),account,password);
        mQueue.add(stringRequest);

    }


}
