/*
 * Wraps one area as an observable name and code pair for data binding; the nested click listener
 * posts the tapped AreaItem on the default EventBus, so any subscriber for that type receives it.
 */
package com.app.appmana.mvvm.module.login.viewmodel.item;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import org.greenrobot.eventbus.EventBus;

public class AreaItem {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");



    public AreaItem(String name, String code) {
        this.name.set(name);
        this.code.set(code);
    }



    public static class ItemClickListener implements BaseBindingAdapter.OnItemClickListener<AreaItem> {

        @Override
        public void onItemClick(View view, AreaItem bean) {
            EventBus.getDefault().post(bean);
        }

        /**
         * The Handler-taking overload is empty, so only the two-argument callback posts.
         */
        @Override
        public void onItemClick(View view, AreaItem bean, Handler handler) {

        }
    }

}
