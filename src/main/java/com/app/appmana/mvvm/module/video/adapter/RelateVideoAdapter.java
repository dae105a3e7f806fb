/*
 * Fills each row of a related-video list from a RelateVideosBean with its thumbnail, title,
 * formatted duration and view count. The list shows MyLoadMoreView as its load-more footer. Any
 * exception thrown while filling a row is caught and printed, so one bad item does not stop the
 * list from drawing.
 */
package com.app.appmana.mvvm.module.video.adapter;

import android.widget.ImageView;

import com.app.appmana.R;
import com.app.appmana.base.MyLoadMoreView;
import com.app.appmana.bean.RelateVideosBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RelateVideoAdapter extends BaseQuickAdapter<RelateVideosBean, BaseViewHolder> {

    public RelateVideoAdapter(int layoutResId, List<RelateVideosBean> data) {
        super(layoutResId, data);

        // Set in the constructor so the footer is in place before the first page is shown.
        setLoadMoreView(new MyLoadMoreView());

    }

    @Override
    protected void convert(BaseViewHolder holder, RelateVideosBean item) {
        try {
            // A thumb containing "http" anywhere is used as it is. Any other thumb is prefixed
            // with the image host.
            // A missing thumb shows the gray placeholder.
            if (item.thumb != null) {
                GlideUtils.setImageWithUrl(mContext, item.thumb.contains("http") ? item.thumb : GlideUtils.IMAGE_HOST + item.thumb, (ImageView) holder.getView(R.id.iv_screenshot), R.color.gray);
            } else {
                holder.setImageResource(R.id.iv_screenshot, R.color.gray);
            }
            holder.setText(R.id.tv_name, item.title);
            // The cast applies to duration before the multiply, so the product is computed as a
            // long. For example, 90 becomes 90000.
            holder.setText(R.id.tv_time, CommonUtils.formatTime((long) item.duration * 1000));
            holder.setText(R.id.tv_num, item.viewCount + "");
        } catch (Exception ex) {
            // A row that throws part way keeps only the fields set before the error.
            ex.printStackTrace();
        }
    }
}
