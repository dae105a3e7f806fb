package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Application;
import android.os.Message;

import androidx.databinding.ObservableArrayList;

import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.LoginCodeBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.login.viewmodel.item.AreaItem;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the area-code list one page of 20 at a time into list. The page requested is taken from
 * mPage.
 */
public class LoginAreaViewModel extends ManaBaseViewModel {
    public final List<AreaItem> list = new ObservableArrayList<>();
    private AreaItem item;//区域
    private int postion = 0;
    private Message messageA = null;
    //分页
    public int mPage = 1, mPageIndex;
    public boolean mHasNextPage;

    public LoginAreaViewModel(Application application) {
        super(application);
    }


    public AreaItem getItem() {
        return item;
    }

    public void setItem(AreaItem item) {
        this.item = item;
    }


    //获取区域列表
    public void getArea() {
        // Results are appended and never cleared here, and mPage is not advanced (a failure only
        // steps it back), so paging and refresh must adjust both around this call.
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "20");
        map.put("orderBy", "");
        getApiService().areaCodeList(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<LoginCodeBean>() {
                    @Override
                    public void onSuccess(LoginCodeBean object, String retCode, String retDesc) {
                        if (object.list != null) {
                            for (LoginCodeBean.ListBean data : object.list) {
                                // Codes get a "+" prefix, so 86 becomes "+86", matching the format
                                // of ForgotPwdViewModel.areaCode.
                                AreaItem item = new AreaItem(data.title, "+" + String.valueOf(data.areaCode));
                                list.add(item);
                            }
                            // A last page lowers mHasNextPage, so load more stops there.
                            mHasNextPage = object.hasNextPage;
                            // The what = 200 message goes out only when the response carries a
                            // list, and only after all its items are added.
                            messageA = Message.obtain();
                            messageA.what = 200;
                            handler.sendMessage(messageA);
                        }
                    }

                    @Override
                    public void onFailure(LoginCodeBean object, String retCode, String retDesc) {
                        // A failed load more gives its page back, so the next one asks for it again.
                        if (mPage > 1) mPage--;
                        ToastUtils.showToast(retDesc);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mPage > 1) mPage--;
                        super.onError(e);
                    }
                }));
    }
}
