/*
 * Binds PchMyTopicViewModel.TopicItem rows to item_f_my_topic_1 over BaseBindingAdapter, giving
 * the layout id, the BR.viewModel variable id and a click listener for each row.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Handler;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemFMyTopic1Binding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class MyTopicJoinAdapter extends BaseBindingAdapter {

    private ItemFMyTopic1Binding binding;
    private Handler handler;

    public MyTopicJoinAdapter(List<PchMyTopicViewModel.TopicItem> list, Context context, Handler handler) {
        super(list, context);
        this.handler = handler;
    }

    @Override
    public int setLayout() {
        return R.layout.item_f_my_topic_1;
    }

    @Override
    public int setViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The holder's binding is cast to ItemFMyTopic1Binding, the class generated for
        // item_f_my_topic_1, and each row receives its own new TopicItem.ItemClickListener.
        binding = (ItemFMyTopic1Binding) holder.getBinding();
        binding.setListener(new PchMyTopicViewModel.TopicItem.ItemClickListener());
    }
}
