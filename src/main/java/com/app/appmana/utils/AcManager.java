/*
 * Keeps a process-wide registry of live activities keyed by class name, so other code can look up
 * or finish screens without holding references itself. Activities are added with insertActivity
 * and dropped with removeActivity. Each close method walks a fixed list of class names. For each
 * name that is registered, it removes the entry from the registry and then finishes the activity,
 * so later close calls skip it. A second static map stores per-phone account data. All state is
 * static, so every caller shares the same maps, whether or not it goes through getInstance.
 */
package com.app.appmana.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.app.appmana.mvvm.module.login.view.ForgetPasswordActivity;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.login.view.LoginCodeActivity;
import com.app.appmana.mvvm.module.login.view.LoginGjPhoneActivity;
import com.app.appmana.mvvm.module.login.view.LoginPhoneActivity;
import com.app.appmana.mvvm.module.login.view.RegisterActivity;
import com.app.appmana.mvvm.module.login.view.SetHeadNickNameActivity;
import com.app.appmana.mvvm.module.login.view.SetNewPwdActivity;
import com.app.appmana.mvvm.module.login.view.SetNickNameActivity;
import com.app.appmana.mvvm.module.login.view.SetPhoneActivity;
import com.app.appmana.mvvm.module.login.view.SetPwdActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchAreaActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchCityActivity;
import com.app.appmana.mvvm.module.publish.MoreInfoActivity;
import com.app.appmana.mvvm.module.publish.UploadActivity;
import com.app.appmana.mvvm.module.publish.view.EditUploadActivity;
import com.app.appmana.mvvm.module.publish.view.PublishCompleteActivity;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AcManager {

    private static AcManager activityManager = null;
    /**
     * Keyed by Activity class name, so at most one activity per class is tracked. Registering a
     * second instance of the same class replaces the first in the map.
     */
    public static HashMap<String, Activity> hashMap = new HashMap<>();
    /**
     * Maps a phone string to a string map supplied by replaceAccount. A later call with the same
     * phone overwrites the earlier entry.
     */
    public static HashMap<String, Map<String, String>> loginMap = new HashMap<>();

    public static ArrayList<Activity> activities = new ArrayList<>();

    private AcManager() {

    }

    /**
     * Double-checked creation: the outer null test skips locking once the object exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static AcManager getInstance() {
        if (activityManager == null) {
            synchronized (AcManager.class) {
                if (activityManager == null) {
                    activityManager = new AcManager();
                }
            }
        }
        return activityManager;
    }

    public void insertActivity(Activity activity) {
        try {
            // Null activities and empty class names are ignored rather than stored.
            if (activity != null && !TextUtils.isEmpty(activity.getClass().getName())) {
                hashMap.put(activity.getClass().getName(), activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeActivity(Activity activity) {
        try {
            if (activity != null) {
                String key = activity.getClass().getName();
                // Removal is by class name, not identity, so passing any instance of a registered
                // class drops whichever instance is stored for it.
                if (!TextUtils.isEmpty(key) && hashMap.containsKey(key)) {
                    hashMap.remove(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Activity getActivity(String key) {
        try {
            // Returns null for an empty key or an unregistered class name, so callers check
            // isContain first, as the close methods do.
            if (!TextUtils.isEmpty(key) && hashMap.containsKey(key)) {
                return hashMap.get(key);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isContain(String key) {
        try {
            if (!TextUtils.isEmpty(key) && hashMap.containsKey(key)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Calls finish on every non-null activity in the registry. Entries are not removed by this
     * method, so hashMap still holds them after the loop.
     */
    public void exitApp() {
        try {
            Iterator iter = hashMap.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (!TextUtils.isEmpty(key)) {
                    Activity activity = hashMap.get(key);
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 直接登录完成
     */
    public void closeLoginPhone() {
        // The class names closed once a login completes. List order is the order in which finish
        // is called.
        List<String> list = new ArrayList<>();
        list.add(LoginActivity.class.getName());
        list.add(LoginPhoneActivity.class.getName());
        list.add(LoginCodeActivity.class.getName());
        list.add(SetPwdActivity.class.getName());
        list.add(SetNewPwdActivity.class.getName());
        list.add(RegisterActivity.class.getName());
        list.add(SetNickNameActivity.class.getName());
        list.add(SetHeadNickNameActivity.class.getName());
        // Each registered name is removed before finish. So when closeLoginAll runs closeForgot
        // after this method, isContain is false for LoginActivity and it is not finished twice.
        for (String key : list) {
            if (isContain(key)) {
                Activity activity = getActivity(key);
                removeActivity(activity);
                activity.finish();
            }
        }
    }


    /**
     * 忘记密码
     */
    public void closeForgot() {
        // Screens of the password-reset flow. LoginActivity, LoginCodeActivity and
        // SetNewPwdActivity also appear in closeLoginPhone, and whichever method runs second skips
        // them.
        List<String> list = new ArrayList<>();
        list.add(LoginActivity.class.getName());
        list.add(ForgetPasswordActivity.class.getName());
        list.add(LoginCodeActivity.class.getName());
        list.add(SetNewPwdActivity.class.getName());
        for (String key : list) {
            if (isContain(key)) {
                Activity activity = getActivity(key);
                removeActivity(activity);
                activity.finish();
            }
        }
    }

    /**
     * 第三方登录
     */
    public void closeThirdLogin() {
        // Screens closed after a third-party login, finished in this list order.
        List<String> list = new ArrayList<>();
        list.add(SetNickNameActivity.class.getName());
        list.add(SetPhoneActivity.class.getName());
        list.add(LoginCodeActivity.class.getName());
        list.add(LoginActivity.class.getName());
        for (String key : list) {
            if (isContain(key)) {
                Activity activity = getActivity(key);
                removeActivity(activity);
                activity.finish();
            }
        }
    }

    /**
     * 上传视频
     */
    public void closeUploadVideo() {
        // Upload screens, finished in this order from PublishCompleteActivity to UploadActivity.
        List<String> list = new ArrayList<>();
        list.add(PublishCompleteActivity.class.getName());
        list.add(MoreInfoActivity.class.getName());
        list.add(EditUploadActivity.class.getName());
        list.add(UploadActivity.class.getName());
        for (String key : list) {
            if (isContain(key)) {
                Activity activity = getActivity(key);
                removeActivity(activity);
                activity.finish();
            }
        }
    }


    /**
     * Closes LoginGjPhoneActivity together with the shared login and registration screens. Classes
     * that are not currently registered are skipped.
     */
    public void closeLoginGjPhone() {
        List<String> list = new ArrayList<>();
        list.add(LoginActivity.class.getName());
        list.add(LoginCodeActivity.class.getName());
        list.add(RegisterActivity.class.getName());
        list.add(SetNickNameActivity.class.getName());
        list.add(LoginGjPhoneActivity.class.getName());
        for (String key : list) {
            if (isContain(key)) {
                Activity activity = getActivity(key);
                removeActivity(activity);
                activity.finish();
            }
        }
    }

    /**
     * 所有登录界面
     */
    public void closeLoginAll() {
        // Runs the four login close lists in sequence. A name shared between lists is finished
        // only by the first list that contains it, because each removal makes isContain false for
        // the rest.
        closeLoginPhone();
        closeForgot();
        closeLoginGjPhone();
        closeThirdLogin();
    }

    /**
     * 关闭视频详情
     */
    public void closeVideoDetail() {
        // Finishes SearchActivity before VideoDetailActivity when both are registered.
        List<String> list = new ArrayList<>();
        list.add(SearchActivity.class.getName());
        list.add(VideoDetailActivity.class.getName());
        for (String key : list) {
            if (isContain(key)) {
                Activity activity = getActivity(key);
                removeActivity(activity);
                activity.finish();
            }
        }
    }

    /**
     * 关闭城市
     */
    public void closeAreaActivity() {
        List<String> list = new ArrayList<>();
        list.add(PchAreaActivity.class.getName());
        list.add(PchCityActivity.class.getName());
        for (String key : list) {
            if (isContain(key)) {
                Activity activity = getActivity(key);
                removeActivity(activity);
                activity.finish();
            }
        }
    }



    /**
     * Overwrites any map already stored for this phone.
     */
    public void replaceAccount(String phone, Map<String, String> map) {
        loginMap.put(phone, map);
    }





    /**
     * Returns null when no map was stored for the phone.
     */
    public Map<String, String> getAccount(String phone) {
        return loginMap.get(phone);
    }

}
