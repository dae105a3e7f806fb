/*
 * Binds city AreaBean rows through BaseBindingAdapter, which is given the layout, the binding
 * variable and the per-row setup. Each row's binding gets an ItemClickListener, and the name is
 * set to the zh or en text according to LanguageUtils.isZh. A click posts a message with what 1001
 * to the Handler passed in, carrying the clicked item under the key "data", so the selection is
 * handled wherever that Handler runs.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemListCityBinding;
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.utils.LanguageUtils;

import java.util.List;

public class CityAdapter extends BaseBindingAdapter {

    /**
     * Holds the binding stored by the latest initView call, so initData writes to that row and
     * initView must run first for the same holder.
     */
    private ItemListCityBinding binding;
    private Handler handler;
    private View.OnClickListener listener;

    public CityAdapter(List<AreaBean> areaBeans, Context context, Handler handler) {
        super(areaBeans, context);
        this.handler = handler;
    }

    @Override
    public int setLayout() {
        return R.layout.item_list_city;
    }

    // binding variable id of the item
    @Override
    public int setViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        binding = (ItemListCityBinding) holder.getBinding();
        binding.setListener(new ItemClickListener());
    }

    @Override
    public void initData(int position) {
        List<AreaBean> mDatas = getmDatas();
        if (LanguageUtils.isZh(mContext)) {
            binding.name.setText(mDatas.get(position).getZh());
        } else {
            binding.name.setText(mDatas.get(position).getEn());
        }
    }

    public class ItemClickListener implements BaseBindingAdapter.OnItemClickListener<AreaBean> {

        @Override
        public void onItemClick(View view, AreaBean item, Handler handler) {
        }

        @Override
        public void onItemClick(View view, AreaBean item) {
            // Message.obtain takes a message from the system pool. The AreaBean goes into the
            // bundle as a Serializable, so the receiver reads it with getSerializable("data").
            Message message = Message.obtain();
            message.what = 1001;
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", item);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

}
