/*
 * Shows the same social icons as SocialAdapter using BaseQuickAdapter. convert sets each item's
 * imageId resource when it is non-null and registers the image for child clicks, which
 * BaseQuickAdapter reports through its item-child click listener.
 */
package com.app.appmana.mvvm.module.user.adapter;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.SocialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SocialAdapter2 extends BaseQuickAdapter<SocialBean, BaseViewHolder> {
    public SocialAdapter2(int layoutResId, List<SocialBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, SocialBean item) {
        if(item.imageId!=null) {
            helper.setImageResource(R.id.frag_user_info_introduction_item_img,item.imageId);
        }

        // Registering on every convert call keeps recycled rows reporting child clicks for their
        // current position.
        helper.addOnClickListener(R.id.frag_user_info_introduction_item_img);
    }
}
