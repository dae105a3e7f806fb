package com.app.appmana.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.appmana.net.ApiService;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.CustomProgressDialog;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.language.LanguageNewUtils;
import com.app.appmana.utils.tool.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.io.Serializable;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * What BaseActivity and BaseRxActivity share. A screen gives its layout in setLayout() (0 for
 * none) and sets itself up in init(); the layout is set and its ButterKnife fields bound before
 * init runs, and bound again whenever the content view is replaced (as
 * DataBindingUtil.setContentView does). Every screen is registered with AcManager while it lives.
 */
abstract class AbstractBaseActivity extends AppCompatActivity {

    /**
     * Intent extra that carries the Serializable bean read by getBeanParams().
     */
    public static final String BEAN_PARAMS = "beanParams";

    protected Context mContext;
    /**
     * Loading dialog that screens show themselves while a request of theirs runs.
     */
    protected CustomProgressDialog cloudProgressDialog;

    protected abstract int setLayout();

    protected abstract void init(Bundle savedInstanceState);

    /**
     * The screen's presenter; no screen has one, all return null.
     */
    public abstract BasePresenter setPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        cloudProgressDialog = new CustomProgressDialog(this);
        AcManager.getInstance().insertActivity(this);
        applyLanguage();
        initStatusBar();
        if (setLayout() != 0) {
            setContentView(setLayout());
        }
        init(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        AcManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Shows the screen in the language chosen in settings (LanguageUtils), unless the system's is
     * followed.
     */
    protected void applyLanguage() {
        int type = LanguageUtils.getInstance().getLanguageType();
        if (type != 0) {
            LanguageNewUtils.updateLanguage(this, type == 1 ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE);
        }
    }

    /**
     * Full-screen screens draw under a transparent status bar; the others get getStatusBarColor().
     */
    protected boolean isUseFullScreenMode() {
        return false;
    }

    protected int getStatusBarColor() {
        return android.R.color.white;
    }

    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    private void initStatusBar() {
        if (isUseFullScreenMode()) {
            setStatusBarTransparent();
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
        setFontColor(isUseBlackFontWithStatusBar());
    }

    protected void setStatusBarTransparent() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons and text when black is true, light ones otherwise.
     */
    protected void setFontColor(boolean black) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (black) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Target of android:onClick="backFinish" on the layouts' back buttons.
     */
    public void backFinish(View v) {
        finish();
    }

    public void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * The bean the starting screen put under BEAN_PARAMS, or null.
     */
    public Serializable getBeanParams() {
        return getIntent().getSerializableExtra(BEAN_PARAMS);
    }

    public ApiService getApiService() {
        return RetrofitHelper.getInstance().getApiService();
    }

    public void ebRegister() {
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // A screen without @Subscribe methods has nothing to receive.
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
     * Hides the soft keyboard if it is showing for this screen.
     */
    public void hideInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Copies text to the clipboard; false when there is nothing to copy.
     */
    public boolean copyClip(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
