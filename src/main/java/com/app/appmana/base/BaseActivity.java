package com.app.appmana.base;

import com.app.appmana.R;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.tool.SPUtils;

/**
 * Base of most of the app's screens (see AbstractBaseActivity), with the initView and
 * refreshTitle hooks and the language switch.
 */
public abstract class BaseActivity extends AbstractBaseActivity {

    /**
     * Hook for screens that build their views in a method of their own; the base calls it not.
     */
    public void initView() {
    }

    /**
     * Hook for screens that adapt the screen density; the base keeps the system's.
     */
    public void initDensity() {
    }

    /**
     * Called when the screen comes back to the front, e.g. after the language was changed.
     */
    public void refreshTitle() {
    }

    /**
     * Switches the app to the language of the settings list item with this title (English or
     * Chinese) and shows this screen in it; the caller restarts the main screen.
     */
    public void updateLanguage(String title) {
        int type = getString(R.string.setting_language_en).equals(title) ? 1 : 2;
        SPUtils.setInt(LanguageUtils.SAVE_LANGUAGE, type);
        applyLanguage();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshTitle();
    }
}
