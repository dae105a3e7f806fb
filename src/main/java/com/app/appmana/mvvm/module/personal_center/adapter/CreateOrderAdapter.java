/*
 * Binds CreateListBean rows that show a thumbnail, a name, a video count with a localized suffix
 * and a private or public label. A separate tap area, rl_point_click, reports the row's position
 * to an OnItemChildPointListener. The caller passes the row layout through the
 * CommonRecyclerAdapter constructor, and that layout must contain every view id looked up here.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.CreateListBean;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CreateOrderAdapter extends CommonRecyclerAdapter<CreateListBean> {

    /**
     * Stays null until setOnChildPointListener is called; taps on the tap area are ignored while
     * it is null.
     */
    private OnItemChildPointListener mOnChildPointListener = null;
    public CreateOrderAdapter(Context context, List<CreateListBean> listData, int layoutId) {
        super(context, listData, layoutId);
    }

    public void setOnChildPointListener(OnItemChildPointListener listener) {
        this.mOnChildPointListener = listener;
    }


    @Override
    public void convert(CommonViewHolder holder, CreateListBean bean, int position) {

        ImageView fa_user_info_point = holder.getView(R.id.fa_user_info_point);
        RoundedImageView fa_user_info_home_one_item_iv = holder.getView(R.id.fa_user_info_home_one_item_iv);
        TextView fa_user_name = holder.getView(R.id.fa_user_name);
        TextView fa_user_video_count = holder.getView(R.id.fa_user_video_count);
        TextView tv_secret = holder.getView(R.id.tv_secret);
        RelativeLayout rl_point_click = holder.getView(R.id.rl_point_click);

        // The same preload image serves as placeholder, as fallback for a null URL and as the
        // error image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(bean.thumb)).apply(options).into(fa_user_info_home_one_item_iv);

        fa_user_name.setText(bean.name);
        // The count is joined directly to the suffix string, e.g. 12 followed by the resource
        // text.
        fa_user_video_count.setText(bean.videoCount+mContext.getString(R.string.ge_video_count_text));
        // Only the value 1 counts as private; any other value, 0 included, shows the public label.
        if (bean.isSecret==1){//隐私
            tv_secret.setText(mContext.getString(R.string.secret_text));
        }else {//公开
            tv_secret.setText(mContext.getString(R.string.open_text));
        }

        rl_point_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChildPointListener != null) {
                    // position is captured at bind time, so after an insert or removal without a
                    // rebind it can point at a different row.
                    mOnChildPointListener.onItemChildPointClick(v, position);
                }
            }
        });
    }


    public interface OnItemChildPointListener {
         void onItemChildPointClick(View view, int position);
    }

}
