/*
 * Backs the settings screen: on construction it fills bindable fields from saved preferences, the
 * cache size, the installed version and the login state, and afterwards it reacts to two switches.
 * Toggling video playback only rewrites its preference. Toggling dynamic visibility sends the new
 * value through editInfoBasic, and the value is saved locally only once the server answers OK.
 * Both flags use 1 for on and 0 for off, in the observables and in the stored preferences.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.CheckVersionBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataCleanUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.VersionUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * FileName: PchSettingViewModel
 * Profile: 设置
 */
public class PchSettingViewModel extends ManaBaseViewModel {

    public Handler handler = null;
    private Message messageHa = Message.obtain();

    public ObservableField<String> viewTitle = new ObservableField<>();
    public CheckedChangeListener checkedChangeListener;
    /**
     * Request kinds for editInfoBasic: 1 sends and saves the dynamic flag, 2 the video-play flag.
     */
    private int TYPE_DYNAMIC = 1, TYPE_VIDEO_PLAY = 2;

    public ObservableField<String> lanTitle = new ObservableField<>("");
    public ObservableField<Integer> isShowDynamic = new ObservableField<>(0);//是否显示动态 1是0否
    public ObservableField<Integer> isVideoPlay = new ObservableField<>(0);//视频播放 1是0否
    public ObservableField<String> cacheTitle = new ObservableField<>("");
    public ObservableField<String> versionTitle = new ObservableField<>("");
    public ObservableField<String> checkVersionTitle = new ObservableField<>("");
    public ObservableField<Boolean> isNew = new ObservableField<>(false);//是否有新版本 true是 false否
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);


    public PchSettingViewModel(Application application) {
        super(application);
        initView();
    }

    private void initView() {
        checkedChangeListener = new CheckedChangeListener();

        // Both flags read 0 (off) when nothing has been saved yet.
        int videoType = SPUtils.getInt("SETTING_IS_VIDEO_PLAY", 0);
        int isDynamic = SPUtils.getInt("SETTING_IS_DYNAMIC", 0);

        isShowDynamic.set(isDynamic);
        isVideoPlay.set(videoType);

        // The language saved in settings; while the system's is followed the row keeps its hint.
        int language = LanguageUtils.getInstance().getLanguageType();
        // Type 1 shows the English label; any other non-zero type shows the Chinese label.
        if (language != 0) {
            lanTitle.set(ResourcesUtils.getString(language == 1 ? R.string.setting_language_en : R.string.setting_language_ch));
        }

        getCatch();
        versionTitle.set(ResourcesUtils.getString(R.string.setting_version_title) + " " + VersionUtils.getLocalVersionName(mContext));
        //检查版本
        int versionCode = VersionUtils.getLocalVersionCode(mContext);
        int appVersion = SPUtils.getInt("APP_VERSION", 0);
        // Equal codes mean up to date. A stored code above the installed one, e.g. 120 against
        // 110, shows the online label followed by 120 and raises isNew. A lower stored code,
        // including the default 0, matches neither branch, so checkVersionTitle stays empty and
        // isNew stays false.
        if (versionCode == appVersion) {
            checkVersionTitle.set(ResourcesUtils.getString(R.string.check_version_hint));
            isNew.set(false);
        } else if (appVersion > versionCode) {
            checkVersionTitle.set(ResourcesUtils.getString(R.string.check_version_online) + appVersion);
            isNew.set(true);
        }

        //是否登录过
        isLogin.set(BusinessUtils.isLogin(mContext));

    }

    /**
     * 检查版本
     *
     * @param versionCode
     */
    private void getHttpVersion(int versionCode) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        // The version code is sent as text, e.g. 110 becomes "110", next to the literal type "2".
        map.put("currentVersion", versionCode + "");
        getApiService().checkVersion(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<CheckVersionBean>() {
                    @Override
                    public void onSuccess(CheckVersionBean data, String code, String msg) {
                    }

                    @Override
                    public void onFailure(CheckVersionBean data, String code, String msg) {
                    }
                }));
    }

    //获取缓存
    public void getCatch() {
        // A failure while measuring is printed and swallowed, and a null size is ignored, so
        // cacheTitle keeps its previous value (empty at first).
        try {
            String cacheSize = DataCleanUtils.getTotalCacheSize(mContext);
            if (null != cacheSize) {
                cacheTitle.set(cacheSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One listener serves both switches and tells them apart by each view's tag as a string; an
     * untagged view turns into "null" and matches no case.
     */
    public class CheckedChangeListener implements SwitchView.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(SwitchView switchView, boolean isChecked) {
            switch (String.valueOf(switchView.getTag())) {
                case "cs_videoplay"://视频播放

                    // Video playback is local only: the preference is written at once and no
                    // request is sent.
                    if (isChecked) {
                        isVideoPlay.set(1);
                    } else {
                        isVideoPlay.set(0);
                    }
                    //保存到本地
                    SPUtils.setInt("SETTING_IS_VIDEO_PLAY", isVideoPlay.get());
                    break;
                case "cs_dynamic"://是否显示动态

                    // The observable changes at once, but SETTING_IS_DYNAMIC is rewritten only
                    // after the server returns OK. After a failed or skipped request, the next
                    // construction reloads the last confirmed value.
                    if (isChecked) {
                        isShowDynamic.set(1);
                    } else {
                        isShowDynamic.set(0);
                    }
                    //上传服务器
                    editInfoBasic(TYPE_DYNAMIC);
                    break;

            }
        }

    }

    /**
     * Puts one field from the observable chosen by type into the map; any other type leaves the
     * map empty. The request goes out only if checkLogin passes. type is unboxed for the
     * comparisons, so a null type throws.
     */
    public void editInfoBasic(Integer type) {
        Map<String, String> map = new HashMap<>();
        if (type == TYPE_DYNAMIC) {
            map.put("isShowDynamic", String.valueOf(isShowDynamic.get()));
        } else if (type == TYPE_VIDEO_PLAY) {
            map.put("isVideoPlay", String.valueOf(isVideoPlay.get()));
        }

        if (!BusinessUtils.checkLogin(mContext))
            return;

        getApiService().editInfoBasic(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(getApplication(), true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // The server message is toasted whatever the code; only OK stores the sent
                        // value, e.g. isShowDynamic 1 under SETTING_IS_DYNAMIC.
                        if (code.equals("OK")) {
                            if (type == TYPE_DYNAMIC) {
                                SPUtils.setInt("SETTING_IS_DYNAMIC", isShowDynamic.get());
                            } else if (type == TYPE_VIDEO_PLAY) {
                                SPUtils.setInt("SETTING_IS_VIDEO_PLAY", isVideoPlay.get());
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

}
