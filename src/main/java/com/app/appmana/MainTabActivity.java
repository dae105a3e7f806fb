package com.app.appmana;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.douyin.MainTabFragment;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.view.dialog.UserDealDialog;

/**
 * 主页面: hosts MainTabFragment, whose bottom buttons switch the home, discover, events and mine
 * pages. On a start before the user agreement is accepted it shows the agreement first.
 */
public class MainTabActivity extends BaseActivity {

    private OnExitAppListener exitAppListener;

    /**
     * Called instead of leaving the app on the next back press, once.
     */
    public interface OnExitAppListener {
        void onItemClick();
    }

    /**
     * Opens the main screen anew on a fresh task, e.g. after the language changed.
     */
    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, MainTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void setExitAppListener(OnExitAppListener exitAppListener) {
        this.exitAppListener = exitAppListener;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_main_tab;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        AcManager.getInstance().insertActivity(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.act_main_fragment, new MainTabFragment()).commitNow();
        }
        if (!SPUtils.getBoolean("APP_CHECK_DEAL", false)) {
            new UserDealDialog(getString(R.string.user_deal_title), new UserDealDialog.DialogClick() {
                @Override
                public void rightCLick() {
                    SPUtils.setBoolean("APP_CHECK_DEAL", true);
                    actionActivity(MainTabActivity.this);
                }

                @Override
                public void leftClick() {
                    finish();
                }
            }).show(getFragmentManager(), "userDeal");
        }
    }

    @Override
    public void onBackPressed() {
        if (exitAppListener != null) {
            OnExitAppListener listener = exitAppListener;
            exitAppListener = null;
            listener.onItemClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        AcManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
