/*
 * Holds one selectable language row (id, label and checked flag) for data binding. A tap on
 * li_item through the Handler overload posts the item itself on the default EventBus, while the
 * two-argument overload does nothing.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel.item;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.mvvm.mybase.ItemViewModel;

import org.greenrobot.eventbus.EventBus;

public class LanguageItem extends ItemViewModel {

    private static int MESSAGE_CODE_MORE = 20001;
    public ObservableField<Integer> id = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Has no default, so it holds whatever Boolean the constructor receives, including null.
     */
    public ObservableField<Boolean> checked = new ObservableField<>();

    public LanguageItem(Integer id, String title, Boolean checked) {
        this.id.set(id);
        this.title.set(title);
        this.checked.set(checked);
    }

    public static class ItemClickListener implements BaseBindingAdapter.OnItemClickListener<LanguageItem> {
        @Override
        public void onItemClick(View view, LanguageItem item) {

        }

        @Override
        public void onItemClick(View view, LanguageItem item, Handler handler) {
          switch (view.getId()) {
                case R.id.li_item:
                    // The item itself is the event, so a subscriber must accept the LanguageItem
                    // type to receive it.
                    EventBus.getDefault().post(item);
                    break;
          }
        }
    }
}
