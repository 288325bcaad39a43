/*
 * Keeps a static, shared list of activities so the app can close them together: addActivity and
 * removeActivity append and drop entries, and finishAll asks each listed activity that is not
 * already finishing to finish, then calls System.exit(0) to end the process.
 */
package whut.d9lab.survey.util;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序Activity统一管理类：用于Activity管理和应用程序退出
 */

public class ActivityCollector {

    public static List<Activity> mActivity = new ArrayList<Activity>();

    public static void addActivity(Activity activity){
        mActivity.add(activity);
        Log.e("addActivity",""+activity.toString());
    }

    public static void removeActivity(Activity activity){
        mActivity.remove(activity);
        Log.e("removeActivity",""+activity.toString());
    }

    public static void finishAll(){
        for(Activity activitys:mActivity){
            if(!activitys.isFinishing()){
                Log.e("FinishAll","activitys:"+activitys.toString());
                activitys.finish() ;
                Log.e("FinishAll","activitys:"+activitys.toString());
            }
        }
        System.exit(0);
    }
}
