/*
 * Passes a successful Volley string response to HttpCallbackListener.onFinish unchanged; when the
 * listener is null, the response is only logged.
 */
package whut.d9lab.survey.util;

import android.util.Log;

import com.android.volley.Response;

class VolleyResponseListener implements Response.Listener<String> {
    private final HttpCallbackListener listener;


    VolleyResponseListener(HttpCallbackListener listener){
        this.listener = listener;
    }

    @Override
    public void onResponse(String s) {
        if(listener!=null){
            Log.e("sendHttpClientGET","result:"+s);
            listener.onFinish(s);
        }else{
            Log.e("sendHttpClientGET","mListener:null");
        }
    }



}
