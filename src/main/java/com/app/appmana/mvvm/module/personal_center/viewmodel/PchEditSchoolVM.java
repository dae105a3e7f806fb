/*
 * Backs the school and area editing screens. The getAreaData argument of editInfoBasic picks the
 * mode. When it is empty, the school or the country/area is posted to the server; the school goes
 * back to the caller, and the area goes out through BusinessUtils.refreshUserInfo. Otherwise the
 * chosen country and area are only written to SPUtils and announced with an "areaCallBack"
 * EventBus event. getCity fills datas with the cities of one country and then signals handler with
 * message 2001.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.event.ActionEvent;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PchEditSchoolVM extends ManaBaseViewModel {

    public ObservableField<String> viewTitle = new ObservableField<>("");

    public ObservableField<String> school = new ObservableField<>(""); //学校
    /**
     * Has no initial value, so a school save made before initUserInfo or a user choice sends the
     * text "null".
     */
    public ObservableField<Integer> isGraduation = new ObservableField<>(); //是否毕业
    /**
     * Country and area ids are kept as strings and stay null until a choice is made.
     */
    public ObservableField<String> country = new ObservableField<>(); //国家id
    public ObservableField<String> countryTitle = new ObservableField<>();
    public ObservableField<String> area = new ObservableField<>(); //地区id
    public ObservableField<String> areaTitle = new ObservableField<>();

    public List<AreaBean> datas = new ArrayList<>();

    public UserInfoBean userInfoBean;

    public ObservableField<Integer> atv = new ObservableField<>(0);

    /**
     * editInfoBasic adds a field only when type equals this value (10019) or REQUEST_area (10021);
     * this value is also the result code for a school save.
     */
    private int REQUEST_school = 10019;
    private static int REQUEST_area = 10021;
    public PchEditSchoolVM(Application application) {
        super(application);
    }

    public void initUserInfo(){
        if (userInfoBean!=null){
            school.set(userInfoBean.school);
            isGraduation.set(userInfoBean.isGraduation);
        }
    }

    /**
     * type selects school or area. getAreaData matters only as empty or non-empty, which picks a
     * server save over a local save.
     */
    public void editInfoBasic(final Integer type,String getAreaData) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(getAreaData)){
            if (type == REQUEST_school) {
                map.put("school", school.get());
                map.put("isGraduation", String.valueOf(isGraduation.get()));
            } else if (type==REQUEST_area){
                map.put("country",country.get());
                map.put("area",area.get());
            }
            if (!BusinessUtils.checkLogin(mContext)) {
                return;
            }
            // The userId comes from the stored "USER_ID" preference, or 0 when it is absent, not
            // from userInfoBean.
            map.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0L)));
            getApiService()
                    .editInfoBasic(map)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean baseBean, String resultCode, String msg) {
                            // A success shows no toast; the server message appears only on
                            // failure.
                            if (resultCode.equals("OK")) {
                                Intent intent = new Intent();
                                if (type == REQUEST_school) {
                                    intent.putExtra("school", school.get());
                                    intent.putExtra("isGraduation", isGraduation.get());
                                    ((Activity) mContext).setResult(REQUEST_school, intent);
                                    finish();
                                } else if (type == REQUEST_area){
                                    // Reuses the request map and adds the display titles, so
                                    // refreshUserInfo receives both ids and titles under
                                    // "action.refreshArea". This branch does not finish the screen
                                    // itself.
                                    map.put("country",country.get());
                                    map.put("countryTitle",countryTitle.get());

                                    map.put("area",area.get());
                                    map.put("areaTitle",areaTitle.get());

                                    BusinessUtils.refreshUserInfo((Activity) mContext, "action.refreshArea", map);
                                }
                                // Runs after either branch on any "OK" result, including after the
                                // school screen has already called finish.
                                AcManager.getInstance().closeAreaActivity();
                            }
                        }

                        @Override
                        public void onFailure(BaseDataBean baseBean, String resultCode, String msg) {
                            ToastUtils.showToast(msg);
                        }
                    }));
        } else {
            SPUtils.setString("country_id", country.get());

            // countryTitle must be non-null here. When it equals the R.string.china_lu text, the
            // R.string.china text is stored instead; any other title is stored as it is.
            if (countryTitle.get().equals(mContext.getString(R.string.china_lu))){
                SPUtils.setString("country_title", mContext.getString(R.string.china));
            } else {
                SPUtils.setString("country_title", countryTitle.get());
            }

            SPUtils.setString("area_id", area.get());
            SPUtils.setString("area_title", areaTitle.get());
            // The values just stored are announced with the "areaCallBack" action on the default
            // EventBus before the area screens close.
            ActionEvent event = new ActionEvent();
            event.setAction("areaCallBack");
            EventBus.getDefault().post(event);
            AcManager.getInstance().closeAreaActivity();
        }

    }

    /**
     * Replaces the city list held in datas rather than appending to it.
     */
    public void setCity(List<AreaBean> content) {
        datas.clear();
        datas.addAll(content);
    }

    /**
     * On success with a non-null list, replaces datas and sends message 2001 to handler. A null
     * list leaves datas unchanged and sends nothing.
     */
    public void getCity(Integer countryId) {

        Map<String, String> map = new HashMap<>();
        map.put("countryId", String.valueOf(countryId));

        getApiService()
                .getCityListByCountryId(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<AreaBean>>(mContext, true, new DkListener<List<AreaBean>>() {
                    @Override
                    public void onSuccess(List<AreaBean> content, String resultCode, String msg) {
                        if (content != null) {
                            setCity(content);
                            sendEmptyMessage(2001, handler);
                        }
                    }

                    @Override
                    public void onFailure(List<AreaBean> datas, String resultCode, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));

    }


}
