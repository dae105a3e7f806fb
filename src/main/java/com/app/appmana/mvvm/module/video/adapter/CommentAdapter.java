/*
 * Multi-type list adapter for comments, where level 0 is a top comment and level 1 is a reply.
 * Both levels use the same layout, and convert branches on the row's view type.
 */
package com.app.appmana.mvvm.module.video.adapter;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CommentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public CommentAdapter(List<MultiItemEntity> data) {
        super(data);
        // BaseMultiItemQuickAdapter picks the layout from each entity's item type, so every entity
        // in the list must report 0 or 1.
        addItemType(TYPE_LEVEL_0, R.layout.act_video_comment_item);
        addItemType(TYPE_LEVEL_1, R.layout.act_video_comment_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast relies on level-0 entities being CommentListBean; any other class
                // throws a ClassCastException here.
                CommentBean.CommentListBean p = (CommentBean.CommentListBean) item;
                helper.setText(R.id.act_video_comment_item_content, p.content);

                break;
            case TYPE_LEVEL_1:
                // Level-1 rows must hold ChildrenBean, or the cast throws.
                final CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean=(CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) item;

                break;
        }
    }
}
