package com.app.appmana.mvvm.module.personal_center.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.app.appmana.R;
import com.app.appmana.databinding.APersonalCenterIndexBinding;
import com.app.appmana.mvvm.base.ManaBaseFragment;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel;
import com.app.appmana.utils.ActivityResultUtils;

/**
 * The main screen's "mine" page: the logged-in user's summary and the menus of the personal
 * centre, or the login and register entries when no one is logged in. It reloads each time it
 * comes to the front.
 */
public class PersonalCenterIndexFragment extends ManaBaseFragment {

    private APersonalCenterIndexBinding pciBinding;
    private PciViewModel viewModel;

    @Override
    public int setLayout() {
        return R.layout.a_personal_center_index;
    }

    @Override
    public void initView() {
        pciBinding = (APersonalCenterIndexBinding) binding;
        PciViewModel.mContext = mContext;
        viewModel = new PciViewModel(getActivity().getApplication());
        viewModel.handler = handler;
        viewModel.changeLauncher = ActivityResultUtils.getInstance().setRegisterForResult(this, viewModel::onChangeResult);
        pciBinding.setViewModel(viewModel);
        pciBinding.refresh.setOnRefreshListener(() -> viewModel.refresh());
    }

    @Override
    public void onResume() {
        super.onResume();
        // mContext is static and shared by the view models, so it is pointed back at this page.
        PciViewModel.mContext = mContext;
        viewModel.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null && PciViewModel.mContext == getActivity()
                && (getActivity().isFinishing() || getActivity().isChangingConfigurations())) {
            PciViewModel.mContext = null;
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PciViewModel.MESSAGE_FINISH) {
                pciBinding.refresh.setRefreshing(false);
            } else if (msg.what == PciViewModel.MESSAGE_USERTYPE) {
                // userType 2 (company) shows the blue verified badge, 1 (person) shows none.
                if (viewModel.userType.get() == 2) {
                    pciBinding.ivUserType.setImageResource(R.mipmap.verified_icon_blue_15);
                    pciBinding.ivUserType.setVisibility(View.VISIBLE);
                } else {
                    pciBinding.ivUserType.setVisibility(View.GONE);
                }
            }
        }
    };
}
