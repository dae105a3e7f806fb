/*
 * Collects a report about an item from bound checkbox and text fields and posts it to the server
 * when the commit button is clicked. click routes the button id to saveReport, which validates the
 * input, requires a logged-in user, builds a string map of reason, content, domainId and type, and
 * sends it through the shared transformer. The screen must fill reportList, reportText, domainId
 * and type before commit, and a response with code OK closes the screen.
 */
package com.app.appmana.mvvm.module.video.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoReportVM extends ManaBaseViewModel {
    public VideoReportVM(Application application) {
        super(application);
    }

    public ObservableField<String> viewTitle = new ObservableField<>("");

    //选中状态。
    public ObservableField<Boolean> isCbx1 = new ObservableField<>(false);
    public ObservableField<Boolean> isCbx2 = new ObservableField<>(false);
    public ObservableField<Boolean> isCbx3 = new ObservableField<>(false);
    public ObservableField<Boolean> isCbx4 = new ObservableField<>(false);

    //补充说明框的文本

    public ObservableField<String> reportText = new ObservableField<>("");

    /**
     * Id of the reported item; saveReport sends it as text and gives up silently when it is -1.
     */
    public ObservableField<Long> domainId = new ObservableField<>();

    /**
     * Kind of report target, sent as text beside domainId; -1 also stops the submit.
     */
    public ObservableField<Integer> type = new ObservableField<>();

    //告诉服务器状态。
    public List<String> reportList = new ArrayList<>();

    /**
     * Each guard returns early without a request, so no network call is made until text or a
     * reason exists, both ids are set and the user is logged in.
     */
    public void saveReport() {
        Map<String, String> options=new HashMap<>();
        // Either reasons or free text is enough; only when both are empty is the user prompted.
        if (reportList.size()==0&&TextUtils.isEmpty(reportText.get())) {
            ToastUtils.showToast("请输入举报内容");
            return;
        }

        // Unlike the empty-input case, an unset type or id drops the submit with no message.
        if (type.get()==-1||domainId.get()==-1){
            return;
        }
        // The login check comes after input validation, so an incomplete form never reaches it.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        // reportList is joined by DataUtils.getStringByList with a comma separator into the single
        // reason value.
        options.put("reason",DataUtils.getStringByList(reportList,","));
        options.put("content",reportText.get());
        options.put("domainId",String.valueOf(domainId.get()));
        options.put("type",String.valueOf(type.get()));

        getApiService().report(options)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean result, String code, String msg) {
                       // Only the code OK shows the message and closes the screen; any other code
                       // reaching onSuccess leaves the form open and silent.
                       if(code.equals("OK")){
                           ToastUtils.showToast(msg);
                           VideoReportVM.this.finish();
                       }
                    }

                    @Override
                    public void onFailure(BaseDataBean result, String code, String msg) {
                        // On failure the server message is shown and the form stays open for
                        // another try.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    @Override
    public void click(View view) {
        // Base click handling runs first, then only btn_commit triggers a submit.
        super.click(view);
        int id=view.getId();
        if (id== R.id.btn_commit) {
            saveReport();
        }
    }
}
