/*
 * Binds PchMyCollectViewModel.ArticleItem rows to item_f_my_collect_article over
 * BaseBindingAdapter, giving the layout id, the BR.viewModel variable id, and per-row listener and
 * Handler setup.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Handler;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemFMyCollectArticleBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class MyCollectArticleAdapter extends BaseBindingAdapter {

    private ItemFMyCollectArticleBinding binding;
    private Handler handler;

    public MyCollectArticleAdapter(List<PchMyCollectViewModel.ArticleItem> list, Context context,
                                   Handler handler) {
        super(list, context);
        this.handler = handler;
    }

    @Override
    public int setLayout() {
        return R.layout.item_f_my_collect_article;
    }

    @Override
    public int setViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Each row binding gets its own new ItemClickListener, while the one Handler passed to the
        // constructor is set on every row's binding.
        binding = (ItemFMyCollectArticleBinding) holder.getBinding();
        binding.setListener(new PchMyCollectViewModel.ArticleItem.ItemClickListener());
        binding.setHandler(handler);
    }
}
