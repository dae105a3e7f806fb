/*
 * RecyclerView form of the category list: each HomeCateListBean is bound into a home_cate_item row
 * showing its icon and a language-dependent title. onCreateViewHolder inflates the row and the
 * ViewHolder's ButterKnife binding fills its fields; onBindViewHolder then loads the icon through
 * Glide, sets the text and attaches a click handler to the icon. Icon taps are forwarded to the
 * listener given to setOnItemCateClickListener, which is read only when a tap happens, so it can
 * be set or replaced after rows are bound.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.bean.HomeCateListBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeCateRecyAdapter extends RecyclerView.Adapter<HomeCateRecyAdapter.ViewHolder>{
    /**
     * Stays null until a listener is set; icon taps are ignored while it is null.
     */
    private OnItemCateClickListener mOnItemClickListener = null;
    private Context mContext;
    List<HomeCateListBean> cateListBeans;

    public HomeCateRecyAdapter(Context mContext, List<HomeCateListBean> cateListBeans) {
        this.mContext = mContext;
        this.cateListBeans = cateListBeans;

    }
    //define interface
    public interface OnItemCateClickListener {
        /**
         * Receives the tapped icon view and the position the row was bound with.
         */
        void onItemCateClick(View view, int position);
    }

    public void setOnItemCateClickListener(OnItemCateClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public HomeCateRecyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false: RecyclerView adds the row itself, and the parent is passed only so
        // layout params are created for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_cate_item, parent, false);
        return new HomeCateRecyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCateRecyAdapter.ViewHolder holder, int position) {

        String icon = cateListBeans.get(position).icon;
        String title = cateListBeans.get(position).title;
        String titleEn = cateListBeans.get(position).titleEn;
        // Rebuilt on every bind; the default profile image covers loading, a null model and a
        // failed load.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(icon))
                .apply(myOptions)
                .into(holder.tvCateImg);
        if(LanguageUtils.isZh(mContext)){
            holder.tvCateText.setText(title);
        }else{
            holder.tvCateText.setText(titleEn);
        }
        // Each bind replaces the icon's previous listener, so a recycled row reports the position
        // from its latest bind.
        holder.tvCateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener !=null){
                    mOnItemClickListener.onItemCateClick(v, position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list means zero items, so onBindViewHolder reads the list only when it exists.
        return cateListBeans==null?0:cateListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCateImg)
        ImageView tvCateImg;
        @BindView(R.id.tvCateText)
        TextView tvCateText;


        public ViewHolder(View view) {
            super(view);
            // Creates the generated binding for this holder, which assigns tvCateImg and
            // tvCateText from the given view.
            ButterKnife.bind(this, view);

        }
    }
}
