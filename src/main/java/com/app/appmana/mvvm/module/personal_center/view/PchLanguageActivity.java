/*
 * Lists the app languages the user can pick and applies the chosen one. A PchEditLanguageVM holds
 * the list and the current selection, and a LanguageAdapter displays that list. The adapter and
 * the view model both receive this activity's handler. A selection reaches the view model as a
 * LanguageItem posted on EventBus. Save then applies the selected item's title through
 * updateLanguage and relaunches MainTabActivity.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.APchLanguageEditBinding;
import com.app.appmana.mvvm.module.personal_center.adapter.LanguageAdapter;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditLanguageVM;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.LanguageItem;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.language.LanguageNewUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PchLanguageActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    private APchLanguageEditBinding binding;
    private PchEditLanguageVM viewModel;
    private LanguageAdapter mAdapter;

    /**
     * Only messages whose what is 200 do anything: they redraw the whole list. Any other code is
     * ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_language_edit);
        viewModel = new PchEditLanguageVM(getApplication());
        binding.setViewModel(viewModel);
        PchEditLanguageVM.mContext = this;
        // The same handler goes to the view model here and to the adapter in initView, so both can
        // trigger the redraw above.
        viewModel.handler = handler;
        initView();
    }

    @Override
    public void initView() {
        super.initView();

        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.setting_language_title));

        mAdapter = new LanguageAdapter(viewModel.list, mContext, handler);
        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        binding.rView.setAdapter(mAdapter);

        // Paired with ebUnRegister in onDestroy, which keeps refreshLanguage subscribed for the
        // whole life of the screen.
        ebRegister();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
    }

    /**
     * Runs on the main thread for each posted LanguageItem and hands it to setLanguage; save later
     * reads viewModel.currentLanguageItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLanguage(LanguageItem domain) {
        viewModel.setLanguage(domain);
    }

    /**
     * With no item chosen, save only closes the screen. Otherwise it applies the item's title as
     * the language, starts MainTabActivity and still finishes this activity.
     */
    public void save(View view) {
        if (viewModel.currentLanguageItem != null) {
            updateLanguage(viewModel.currentLanguageItem.title.get());
            MainTabActivity.actionActivity(mContext);
        }
        finish();
    }

    /**
     * 修改语言
     *
     * @param index
     */
    private void toSetLanguage(int index) {
        Context context = mContext;
        Locale locale = null;
        switch (index) {
            case 0:
                locale = LanguageNewUtils.getSystemLocale();
                LanguageNewUtils.saveAppLocaleLanguage("systemLanguageTag");
                break;
            case 1:
                locale = Locale.US;
                LanguageNewUtils.saveAppLocaleLanguage(locale.toLanguageTag());
                break;
            case 2:
                locale = Locale.SIMPLIFIED_CHINESE;
                LanguageNewUtils.saveAppLocaleLanguage(locale.toLanguageTag());
                break;
            case 3:
                locale = new Locale("th");
                LanguageNewUtils.saveAppLocaleLanguage(locale.toLanguageTag());
                break;
            default:
                return;
        }

        if (LanguageNewUtils.isSimpleLanguage(context, locale)) {
            Toast.makeText(context, mContext.getString(R.string.current_language_text), Toast.LENGTH_SHORT).show();
        } else {
            LanguageNewUtils.updateLanguage(context, locale);
            MainTabActivity.actionActivity(context);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the view model's static context to this activity when it returns to the
        // foreground.
        PchEditLanguageVM.mContext = this;
    }

    @Override
    protected int setLayout() {
        return R.layout.a_pch_language_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
