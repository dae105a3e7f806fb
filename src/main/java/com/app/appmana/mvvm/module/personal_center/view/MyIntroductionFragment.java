/*
 * Shows a user's introduction: it hands the UserInfoBean from the fragment arguments to
 * PchIntroductionViewModel, which fills the bound layout.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.app.appmana.R;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.APchIntroductionBinding;
import com.app.appmana.mvvm.base.ManaBaseFragment;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel;

/**
 * “我”中的fragment
 */
public class MyIntroductionFragment extends ManaBaseFragment {
    private PchIntroductionViewModel thisViewModel;
    private APchIntroductionBinding thisBinding;

    /**
     * Handles no message codes; it is only handed to the view model.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {

                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        thisBinding = (APchIntroductionBinding) binding;
        thisViewModel = new PchIntroductionViewModel(getActivity().getApplication());
        thisBinding.setViewModel(thisViewModel);
        PchIntroductionViewModel.mContext = mContext;
        thisViewModel.handler = handler;
        // Requires a non-null arguments bundle holding a UserInfoBean under "data", and
        // initUserInfo must run only after userInfoBean is set.
        UserInfoBean userInfoBean = (UserInfoBean) getArguments().get("data");
        thisViewModel.userInfoBean = userInfoBean;
        thisViewModel.initUserInfo();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static context is cleared only when it is this activity and that activity is
        // finishing or changing configuration; otherwise it is kept.
        if (getActivity() != null && PchIntroductionViewModel.mContext == getActivity()
                && (getActivity().isFinishing() || getActivity().isChangingConfigurations())) {
            PchIntroductionViewModel.mContext = null;
        }
    }


    @Override
    public int setLayout() {
        return R.layout.a_pch_introduction;
    }


}
