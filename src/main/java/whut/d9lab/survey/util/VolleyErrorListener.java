/*
 * Adapts Volley's error callback to HttpCallbackListener: any VolleyError becomes a plain onError
 * call, without the error details.
 */
package whut.d9lab.survey.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VolleyErrorListener implements Response.ErrorListener{
    private final HttpCallbackListener listener ;
    VolleyErrorListener(HttpCallbackListener listener){
        this.listener = listener;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        listener.onError();

    }
}
