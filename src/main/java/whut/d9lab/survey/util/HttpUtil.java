/*
 * Sends HTTP requests off the calling thread and reports results through HttpCallbackListener.
 * Each of the four direct send methods starts a new Thread and does a blocking GET or form POST
 * with either HttpURLConnection or the Apache HttpClient. It reads the body into a string and
 * calls onFinish, or calls onError when an exception is thrown. The callbacks run on that
 * background thread, so a listener that touches the UI has to switch to the main thread itself.
 * sendVolleyPost instead hands the request to VolleyPostRunnable, which queues it on the
 * application's Volley request queue.
 */
package whut.d9lab.survey.util;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpUtil {


    static Handler mHandler;
    //URLConnection
    public static void sendHttpURLGet(final String address, final HttpCallbackListener mListener) {
        // The whole GET runs on a new thread, so this method returns at once and the result
        // arrives only through mListener.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection mConnection = null;
                URL url;
                try {
                    url = new URL(address);
                    mConnection = (HttpURLConnection) url.openConnection();
                    mConnection.setRequestMethod("GET");
                    // With both timeouts at 8000 ms, a server that does not accept the connection,
                    // or stops sending, for 8 seconds makes the call throw, which lands in the
                    // catch and calls onError.
                    mConnection.setConnectTimeout(8000);
                    mConnection.setReadTimeout(8000);
                    // No body: with output on, the platform connection would send a POST.
                    mConnection.setDoOutput(false);
                    mConnection.setDoInput(true);
                    // getInputStream sends the request, and HttpURLConnection throws here for
                    // connection failures and for status codes of 400 and above, so those also end
                    // in onError.
                    InputStream in = mConnection.getInputStream();
                    //阅读响应信息
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder response = new StringBuilder();
                    String line;
                    // readLine strips line breaks, so a body of "a\nb" is delivered as "ab".
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    // With no listener the response is only logged.
                    if (mListener != null) {
                        Log.e("sendHttpClientGET", "response:" + response.toString());
                        mListener.onFinish(response.toString());
                    } else {
                        Log.e("sendHttpClientGET", "mListener:null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mListener.onError();
                }
                finally{
                    // mConnection stays null if URL parsing or openConnection throws, so
                    // disconnect runs only for a connection that was opened.
                    if(mConnection!=null){
                        mConnection.disconnect();
                    }

                }
            }
        }.start();

    }


    /**
     * Posts account and password as a form-encoded body over HttpURLConnection on a new thread,
     * with the same 8-second timeouts and callback handling as sendHttpURLGet.
     */
    public static void sendHttpURLPost(final String address, final String account, final String password, final HttpCallbackListener mListener){
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection mConnection = null;
                URL url ;
                try {
                    url = new URL(address);
                    mConnection = (HttpURLConnection) url.openConnection();
                    mConnection.setRequestMethod("POST");
                    mConnection.setConnectTimeout(8000);
                    mConnection.setReadTimeout(8000);
                    // Output must be enabled before getOutputStream can be used to write the body.
                    mConnection.setDoOutput(true);
                    mConnection.setDoInput(true);
                    // HashMap iteration order is not fixed, so the body may list password before
                    // account.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("account", account);
                    params.put("password", password);
                    //准备数据流
                    DataOutputStream out = new DataOutputStream(mConnection.getOutputStream());
                    //发送，表单编码：account=...&password=...
                    StringBuilder body = new StringBuilder();
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        // An ampersand goes before every pair except the first: account "a b" and
                        // password "x&y" give account=a+b&password=x%26y, in either order.
                        if (body.length() > 0) {
                            body.append('&');
                        }
                        // A null account or password makes encode throw, which ends in the catch.
                        body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                    }
                    // writeBytes keeps only the low byte of each char, which loses nothing here
                    // because URLEncoder output is plain ASCII.
                    out.writeBytes(body.toString());
                    //获取响应
                    InputStream in = mConnection.getInputStream();
                    //阅读响应信息
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    if (mListener != null) {
                        Log.e("sendHttpClientGET", "response:"+response);
                        mListener.onFinish(response.toString());
                    } else {
                        Log.e("sendHttpClientGET", "mListener:null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mListener.onError();
                    Log.e("sendHttpURLPost", "error:"+e.toString());
                }
                finally{
                    if(mConnection!=null){
                        mConnection.disconnect();
                    }

                }
            }
        }).start();


    }




    /**
     * Does the same GET as sendHttpURLGet but with Apache DefaultHttpClient, building a fresh
     * client for each call.
     */
    public static void sendHttpClientGET(final String address, final HttpCallbackListener mListener) {


        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();

                HttpGet httpGet = new HttpGet(address);

                try {
                    HttpResponse httpResponse = httpClient.execute(httpGet);
                    // Any status other than 200 is reported through onError.
                    if (httpResponse.getStatusLine().getStatusCode() == 200) {
                        // EntityUtils.toString reads the whole entity as UTF-8 and keeps line
                        // breaks, unlike the readLine loops above.
                        String response = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
                        if(mListener!=null){
                            Log.e("sendHttpClientGET","response:"+response);
                            mListener.onFinish(response);
                        }else{
                            Log.e("sendHttpClientGET","mListener:null");
                        }

                    } else {
                        mListener.onError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mListener.onError();
                }
            }
        }).start();
    }

    /*
     * address:请求连接
     * account/password:用户信息 *
     * */
    public static void sendHttpClientPOST(final String address,
                                          final String account, final String password, final HttpCallbackListener mListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(address);
                //将请求参数——用户信息，封装到List中，变成String
                ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
                list.add(new BasicNameValuePair("account", account));
                list.add(new BasicNameValuePair("password", password));
                try {
                    // Without a charset argument, UrlEncodedFormEntity encodes the pairs as
                    // ISO-8859-1, in list order: account first, then password.
                    HttpEntity requestEntity = new UrlEncodedFormEntity(list);
                    httpPost.setEntity(requestEntity);

                    HttpResponse response = httpClient.execute(httpPost);
                    // result stays null for any status other than 200, and onFinish is still
                    // called with that null.
                    String result=null;
                    if (response.getStatusLine().getStatusCode() == 200) {
                        HttpEntity entity = response.getEntity();
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(entity.getContent()));
                        // Only the first line of the body is read: a body of "ok\nmore" yields
                        // "ok".
                        result = reader.readLine();
                    }

                    if(mListener!=null){
                        Log.e("sendHttpClientGET","result:"+result);
                        mListener.onFinish(result);
                    }else{
                        Log.e("sendHttpClientGET","mListener:null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mListener.onError();
                    Log.e("sendHttpClientGET","error:"+e.toString());
                }

            }
        }).start();
    }


    /**
     * The new thread only builds the request and adds it to the Volley queue; the network call and
     * the callbacks then happen under Volley, not on this thread.
     */
    public static void sendVolleyPost(final Context context, final String address,final String account,
                                      final String password, final HttpCallbackListener mListener){
        new Thread(new VolleyPostRunnable(context,address,mListener,account,password)).start();

    }

}
