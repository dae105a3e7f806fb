/*
 * Binds ArticleItem rows to the item_my_article layout on top of BaseBindingAdapter, supplying the
 * row layout id, the BR.viewModel variable id and a click listener for each row's binding.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Handler;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemMyArticleBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ArticleItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

import java.util.List;

public class MyArticleAdapter extends BaseBindingAdapter {

    private ItemMyArticleBinding binding;
    private Handler handler;

    public MyArticleAdapter(List<ArticleItem> list, Context context, Handler handler) {
        super(list, context);
        this.handler = handler;
    }

    @Override
    public int setLayout() {
        return R.layout.item_my_article;
    }

    @Override
    public int setViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The holder's binding is cast to ItemMyArticleBinding, the data binding class generated
        // for item_my_article, and a new ArticleItem.ItemClickListener instance is set on it for
        // each row.
        binding = (ItemMyArticleBinding) holder.getBinding();
        binding.setListener(new ArticleItem.ItemClickListener());
    }
}
