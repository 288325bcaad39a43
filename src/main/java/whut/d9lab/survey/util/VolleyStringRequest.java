/*
 * A StringRequest whose form body carries the account and password.
 */
package whut.d9lab.survey.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class VolleyStringRequest extends StringRequest{
    VolleyStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                        String account,String password){
        super(method, url, listener, errorListener);
        this.account = account;
        this.password = password;
    }
    private final String account;
    private final String password;

    /**
     * Volley calls getParams to build the POST body and form-encodes it. The account goes under
     * key str1 and the password under str2, so account "a" and password "b" post str1=a&str2=b,
     * with the pair order following the HashMap.
     */
    @Override
    protected Map<String,String> getParams() throws AuthFailureError {
        Map<String ,String > map =new HashMap<>();
        map.put("str1",account);
        map.put("str2",password);
        return map;
    }
}
