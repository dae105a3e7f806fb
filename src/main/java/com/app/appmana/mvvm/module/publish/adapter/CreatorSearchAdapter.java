/*
 * Fills the creator search list: each SearchAllResultTypeOneBean becomes a row showing the
 * nickname and a head image.
 */
package com.app.appmana.mvvm.module.publish.adapter;

import android.widget.ImageView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeOneBean;
import com.app.appmana.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the creator search: a user's head image and nickname.
 */
public class CreatorSearchAdapter extends BaseQuickAdapter<SearchAllResultTypeOneBean, BaseViewHolder> {

    /**
     * The row layout and the list come from the caller.
     */
    public CreatorSearchAdapter(int layoutResId, List<SearchAllResultTypeOneBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAllResultTypeOneBean item) {
        helper.setText(R.id.act_search_creator_item_name, item.nickname);
        // The avatar is loaded through GlideUtils.setImageHeader into the row's image view.
        GlideUtils.setImageHeader(mContext, item.avatar, (ImageView) helper.getView(R.id.act_search_creator_item_img));
    }
}
