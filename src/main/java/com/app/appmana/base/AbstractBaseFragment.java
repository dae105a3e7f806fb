package com.app.appmana.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.appmana.net.ApiService;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.CustomProgressDialog;
import com.app.appmana.utils.tool.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import butterknife.ButterKnife;

/**
 * What BaseFragment and BaseLazyFragment share. The fragment gives its layout in setLayout(); the
 * view is inflated, its ButterKnife fields are bound, and then init() sets it up.
 */
abstract class AbstractBaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    /**
     * Loading dialog that fragments show themselves while a request of theirs runs.
     */
    protected CustomProgressDialog cloudProgressDialog;
    /**
     * The fragment's root view, inflated from setLayout().
     */
    protected View inflate;

    protected abstract int setLayout();

    protected abstract void init(Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
        cloudProgressDialog = new CustomProgressDialog(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    public ApiService getApiService() {
        return RetrofitHelper.getInstance().getApiService();
    }

    public void ebRegister() {
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // A page without @Subscribe methods has nothing to receive.
            }
        }
    }

    public void ebUnRegister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The logged-in user's id, 0 when logged out.
     */
    public Long getUser_id() {
        return SPUtils.getLong("USER_ID", 0L);
    }

    /**
     * The logged-in user's token, empty when logged out.
     */
    public String getToken() {
        return SPUtils.getString("TOKEN_KEY_PLACEHOLDER", "");
    }

    /**
     * Copies text to the clipboard; false when there is nothing to copy.
     */
    public boolean copyClip(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
