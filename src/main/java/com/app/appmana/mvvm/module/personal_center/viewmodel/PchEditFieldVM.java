/*
 * Edits a user's list of fields. The caller sets userInfoBean and calls initUserInfo, which splits
 * its field string into fieldSelectList and fetches the server's field list. That list, in Chinese
 * or English titles by app language, is merged with the user's selections, deduplicated, ended
 * with an add-entry label, and handler is sent message 200 to redraw. setFiledItem and addField
 * change the selection and the shown list, and editInfoBasic saves the joined selections and, on
 * "OK", returns them to the calling activity as the "field" extra before finishing.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.personal_center.domain.FieldListBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PchEditFieldVM extends ManaBaseViewModel {

    /**
     * Must be set before initUserInfo or editInfoBasic; the save reads userId from it.
     */
    public UserInfoBean userInfoBean ;
    public Handler handler = null;
    public ObservableField<String> viewTitle = new ObservableField<String>("");
    public ObservableField<String> field = new ObservableField<>(""); //显示的field
    /**
     * Null until initUserInfo or the first setFiledItem call.
     */
    public List<String> fieldSelectList ; //保存field
    /**
     * After a load its last entry is the add label, which addField relies on when inserting.
     */
    public List<String> fieldInitList = new ArrayList<>();
    /**
     * Keeps the joined string from the last save so the success callback returns exactly what was
     * sent.
     */
    String fields;

    public PchEditFieldVM(Application application) {
        super(application);
    }

    public void initUserInfo() {
        // With no bean nothing is loaded and no request is made.
        if(userInfoBean != null ){
            field.set(userInfoBean.field);
            fieldSelectList = DataUtils.arrayToList(field.get());
            getFields();
        }
    }

    //获取领域列表
    private void getFields() {

        //获取领域
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }

        getApiService().getFields()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<FieldListBean.ListBean>>(mContext, true, new DkListener<List<FieldListBean.ListBean>>() {
                    @Override
                    public void onSuccess(List<FieldListBean.ListBean> beans, String code, String msg) {

                        if (beans != null) {
                            // Cleared first so a reload does not repeat the server entries.
                            fieldInitList.clear();
                            for (FieldListBean.ListBean id : beans) {
                                if (LanguageUtils.isZh(mContext)) {
                                    fieldInitList.add(id.title);
                                } else {
                                    fieldInitList.add(id.titleEn);
                                }
                            }

                            //加上用户所选择的领域集合
                            if(fieldSelectList != null && fieldSelectList.size() > 0 ){
                                // The user's own selections are added so custom fields absent from
                                // the server list still show.
                                fieldInitList.addAll(fieldSelectList);
                            }

                            //去重
                            if (fieldInitList != null) {

                                // Example: server entries A and B plus selections B and C give A,
                                // B, B, C, which becomes A, B and C once each before the add label
                                // is appended.
                                List<String> mlist = DataUtils.removeDuplicatesList(fieldInitList);

                                fieldInitList.clear();
                                fieldInitList.addAll(mlist);

                                //在最后再加一个添加按钮
                                fieldInitList.add(ResourcesUtils.getString(R.string.pch_field_add));

                            }

                            // Sent only on a non-null reply; a failure just shows the message.
                            sendEmptyMessage(200, handler);
                        }
                    }

                    @Override
                    public void onFailure(List<FieldListBean.ListBean> beans, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    //保存用户领域
    public void editInfoBasic(Integer type) {
        Map<String, String> parameterMap = new HashMap<>();

        // With no selection list the "field" parameter is left out of the request.
        if (fieldSelectList != null) {
            // The selections are joined with the "," separator.
            fields = DataUtils.getStringByList(fieldSelectList,",");
            parameterMap.put("field",fields);
        }
        parameterMap.put("userId", String.valueOf(userInfoBean.userId));

        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().editInfoBasic(parameterMap)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        if (code.equals("OK")) {
                            Intent intent = new Intent();
                            intent.putExtra("field", fields);
                            // The context must be an Activity, since the result is set on it
                            // directly.
                            Activity activity = (Activity) mContext;
                            activity.setResult(BusinessUtils.REQUEST_field, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    //type=0：删除item,type=1：添加item
    public void setFiledItem(int type, int position) {

        if (fieldSelectList == null) {
            fieldSelectList = new ArrayList<>();
        }

        // position indexes fieldInitList and must be valid; type 0 removes that entry from the
        // selection, type 1 adds it once, any other type does nothing.
        if (type == 0) {
            if (fieldSelectList.contains(fieldInitList.get(position))) {
                fieldSelectList.remove(fieldInitList.get(position));
            }
        } else if (type == 1) {
            if (!fieldSelectList.contains(fieldInitList.get(position))) {
                fieldSelectList.add(fieldInitList.get(position));
            }
        }
    }

    public void addField(String str) {

        // Compared after trimming; an entry already shown triggers a toast and is not added.
        if (fieldInitList != null && fieldInitList.contains(str.trim())) {
            ToastUtils.showToast(mContext.getString(R.string.cunzai_tag));
            return;
        }

        // Before the list has loaded it is empty, so the call is ignored.
        if (fieldInitList != null && fieldInitList.size() > 0) {

            // Inserts just before the add label: with A, B and the label (size 3) the new entry C
            // goes to index 2, giving A, B, C, label. It is shown but not selected.
            fieldInitList.add(fieldInitList.size() - 1, str.trim());
            sendEmptyMessage(200, handler);
        }
    }
}
