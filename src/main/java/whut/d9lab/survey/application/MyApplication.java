/*
 * Stores the application instance in a static field and gives global access to the logged-in user
 * and to one shared Volley request queue, which is created on first use. getInstance returns null
 * until onCreate has run.
 */
package whut.d9lab.survey.application;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import whut.d9lab.survey.entity.UserEntity;

/**
 * 全局应用：保存登录用户，持有唯一的Volley请求队列
 */
public class MyApplication extends Application {
    public static final String TAG = "MyApplication";
    /** 用户头像 */
    public static Bitmap headImg;
    private static MyApplication instance;
    private RequestQueue requestQueue;
    private UserEntity userEntity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The method is synchronized, so two threads arriving at the first call together still
            // share one queue. The application context is used, so the queue does not hold on to
            // an activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // TextUtils.isEmpty treats null and "" alike, so every request leaves here tagged and can
        // be cancelled by tag with cancelAll.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(request);
    }

    public <T> void addToRequestQueue(Request<T> request) {
        addToRequestQueue(request, TAG);
    }
}
