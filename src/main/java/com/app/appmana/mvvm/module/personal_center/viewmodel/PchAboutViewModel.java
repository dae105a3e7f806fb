/*
 * Drives the about page: the constructor fills versionTitle from the installed version name, and
 * click routes taps by the view's tag string. Two tags open an in-app web view with a localized
 * title, two open an address through BusinessUtils.openUrl, and two post the webLink or weatchLink
 * text as a String event on the default EventBus. Tags are read through String.valueOf, so an
 * untagged view becomes "null" and matches no case.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.VersionUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心,关于我们页面
 */
public class PchAboutViewModel extends ManaBaseViewModel {

    public Handler handler = null;
    public ObservableField<String> viewTitle = new ObservableField<String>();
    public ObservableField<String> versionTitle = new ObservableField<String>("");
    public ObservableField<String> webLink = new ObservableField<String>("www.studio.example");
    public ObservableField<String> weatchLink = new ObservableField<String>("examplemedia");
    /**
     * Built once at construction from a string resource with an "@" prefix.
     */
    public ObservableField<String> weiboLink = new ObservableField<String>("@" + ResourcesUtils.getString(R.string.about_weibo_value));

    public PchAboutViewModel(Application application) {
        super(application);
        initView();
    }

    private void initView() {
        // The installed version name prefixed with "V".
        versionTitle.set("V" + VersionUtils.getLocalVersionName(mContext));
    }

    @Override
    public void click(View v) {
        // The base handler runs first, then the tag routing below.
        super.click(v);
        switch (String.valueOf(v.getTag())) {
            //隐私政策
            case "cs_user_policy":
                BusinessUtils.startWebViewActivity(mContext, "https://www.studio.example/treaty/3310",
                        mContext.getResources().getString(R.string.setting_about_user_policy));
                break;
            case "cs_user_work":
                BusinessUtils.startWebViewActivity(mContext, "https://www.studio.example/treaty/3355",
                        mContext.getResources().getString(R.string.setting_about_user_thrid_work));
                break;
            //用户服务协议
            case "cs_user_agreement":
                BusinessUtils.openUrl(mContext, "https://m.studio.example/treaty/1");
                break;

            case "cs_web":
                // Posts the link text as a plain String event; any subscriber for String events on
                // the default bus receives it.
                EventBus.getDefault().post(new String(webLink.get()));
                break;

            case "cs_weatch":
                EventBus.getDefault().post(new String(weatchLink.get()));
                break;

            case "cs_weibo":
                BusinessUtils.openUrl(mContext, "https://weibo.com/examplestudio?topnav=1&wvr=6&topsug=1");
                break;
        }
    }
}
