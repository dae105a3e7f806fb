/*
 * Binds PchMyTopicViewModel.ArticleItem rows to item_f_my_topic_article over BaseBindingAdapter,
 * giving the layout id, the BR.viewModel variable id and a click listener for each row.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Handler;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemFMyTopicArticleBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class MyTopicQuestionAdapter extends BaseBindingAdapter {

    private ItemFMyTopicArticleBinding binding;
    private Handler handler;

    public MyTopicQuestionAdapter(List<PchMyTopicViewModel.ArticleItem> list, Context context,
                                  Handler handler) {
        super(list, context);
        this.handler = handler;
    }

    @Override
    public int setLayout() {
        return R.layout.item_f_my_topic_article;
    }

    @Override
    public int setViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The holder's binding is cast to ItemFMyTopicArticleBinding, the class generated for
        // item_f_my_topic_article, and each row gets its own new
        // PchMyTopicViewModel.ArticleItem.ItemClickListener.
        binding = (ItemFMyTopicArticleBinding) holder.getBinding();
        binding.setListener(new PchMyTopicViewModel.ArticleItem.ItemClickListener());
    }
}
