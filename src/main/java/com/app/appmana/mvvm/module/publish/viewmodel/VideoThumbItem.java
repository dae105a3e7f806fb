/*
 * One selectable frame thumbnail in a list; its index, image url and checked state are observables
 * the row layout binds to. Taps on the row are broadcast on the default EventBus as the item
 * itself, so a subscriber can make that item the selected one.
 */
package com.app.appmana.mvvm.module.publish.viewmodel;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.domain.ReturnItemDomain;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.mvvm.mybase.ItemViewModel;

import org.greenrobot.eventbus.EventBus;

public class VideoThumbItem extends ItemViewModel {

    public ObservableField<Integer> index = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>("");
    public ObservableField<Boolean> checked = new ObservableField<>();

    public VideoThumbItem(Integer index,String url,Boolean checked){
        this.index.set(index);
        this.url.set(url);
        this.checked.set(checked);
    }


    public static class ItemClickListener implements BaseBindingAdapter.OnItemClickListener<VideoThumbItem>{

        @Override
        public void onItemClick(View view, VideoThumbItem item, Handler handler) {
                        
        }

        @Override
        public void onItemClick(View view, VideoThumbItem viewModel) {
            new ReturnItemDomain();
            if(view.getId()==R.id.li_item){
                // Only taps on li_item are posted. The posted object is the same instance held in
                // the list, which matters because setListSelctOne compares by identity.
                EventBus.getDefault().post(viewModel);
            }
        }
    }
}
