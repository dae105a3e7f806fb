/*
 * Drives the language picker. The constructor builds two LanguageItems and checks one from the
 * saved "save_language" value; setLanguage toggles the tapped item, unchecks the others when it
 * becomes checked, records it as currentLanguageItem and sends message 200 to handler.
 * editInfoBasic posts the stored user id to the profile endpoint and, on "OK", calls AcManager's
 * closeAreaActivity. Nothing in this class writes the preference.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.LanguageItem;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PchEditLanguageVM extends ManaBaseViewModel {

    public Handler handler = null;
    public ObservableField<String> viewTitle = new ObservableField<String>("");
    public List<LanguageItem> list = new ArrayList<>();
    /**
     * The last item passed to setLanguage, even when that tap left it unchecked.
     */
    public LanguageItem currentLanguageItem = null;

    public PchEditLanguageVM(Application application) {
        super(application);
        initData();
    }

    private void initData() {

        // A stored 0 or 2 checks the first item, 1 checks the second, and any other value checks
        // neither.
        int language = SPUtils.getInt("save_language", 0);
        LanguageItem item1 = new LanguageItem(0, ResourcesUtils.getString(R.string.setting_language_ch), (language == 2 || language == 0) ? true : false);
        list.add(item1);
        LanguageItem item2 = new LanguageItem(1, ResourcesUtils.getString(R.string.setting_language_en), (language == 1) ? true : false);
        list.add(item2);
    }

    public void editInfoBasic(Integer type) {

        Map<String, String> parameterMap = new HashMap<>();

        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        // Only the user id is sent; the stored id is used, or "0" if none is stored.
        parameterMap.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0)));

        getApiService().editInfoBasic(parameterMap)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // Any other success code only shows the message.
                        if (code.equals("OK")) {
                            Intent intent = new Intent();
                            AcManager.getInstance().closeAreaActivity();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }


    public void setLanguage(LanguageItem item) {
        if (item != null) {
            // indexOf returns -1 for an item not in the list, so then every listed item is cleared
            // when it turns checked.
            int index = list.indexOf(item);
            // Example: with the first item checked, tapping the second checks it and unchecks the
            // first; tapping the second again unchecks it and leaves none checked.
            item.checked.set(!item.checked.get());
            if (item.checked.get()) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (index != i) {
                        list.get(i).checked.set(false);
                    }
                }
            }
            currentLanguageItem = item;
            sendEmptyMessage(200, handler);
        }
    }
}
