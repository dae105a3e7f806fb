/*
 * Fills a list-style view with category cells, one home_cate_item row per HomeCateListBean, each
 * showing an icon loaded through Glide and a title chosen by the current language. getView
 * inflates a row only when no recycled view is offered, and it stores a ViewHolder in that view's
 * tag so later calls reuse the same ImageView and TextView lookups. The bean list is kept by
 * reference from the constructor, so the row count follows whatever the list holds when the view
 * asks.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.bean.HomeCateListBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeCateAdapter extends BaseAdapter {
    private Context mContext;
    List<HomeCateListBean> cateListBeans;

    public HomeCateAdapter(Context mContext, List<HomeCateListBean> cateListBeans) {
        this.mContext = mContext;
        this.cateListBeans = cateListBeans;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the hosting view requests none and getView's list
        // reads are not reached.
        return cateListBeans==null?0:cateListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 每个Item类型的布局
        ViewHolder holder = null;
        // No view to recycle: inflate with attachToRoot false so the parent adds the row itself,
        // then cache both child views in the tag.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_cate_item,parent,false);
            holder.tvCateImg = convertView.findViewById(R.id.tvCateImg);
            holder.tvCateText = convertView.findViewById(R.id.tvCateText);
            convertView.setTag(holder);
        }else {
            // Views this adapter created were tagged in the branch above, so the cast succeeds for
            // them.
            holder = (ViewHolder) convertView.getTag();
        }
        String icon = cateListBeans.get(position).icon;
        String title = cateListBeans.get(position).title;
        String titleEn = cateListBeans.get(position).titleEn;
        // The placeholder shows while loading, the fallback when the model is null, and the error
        // image when loading fails; all three use the default profile image.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(icon))
                .apply(myOptions)
                .into(holder.tvCateImg);
        // When isZh is true the Chinese title is shown; otherwise titleEn is shown, and a null
        // titleEn leaves the text empty.
        if(LanguageUtils.isZh(mContext)){
            holder.tvCateText.setText(title);
        }else{
            holder.tvCateText.setText(titleEn);
        }

        return convertView;
    }




    class ViewHolder{
        ImageView tvCateImg;
        TextView tvCateText;

    }
}
