/*
 * Supplies a list-style view with category cells built from home_cate_five_item, one per
 * HomeCateListBean, each pairing a Glide-loaded icon with a language-dependent title. Row views
 * are recycled: a fresh row is inflated only when convertView is null, and its ViewHolder rides in
 * the view tag so reused rows skip the findViewById calls. The constructor keeps the caller's list
 * itself, so later changes to that list show up after the view refreshes.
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

public class HomeCateFiveAdapter extends BaseAdapter {
    private Context mContext;
    List<HomeCateListBean> cateListBeans;
    public HomeCateFiveAdapter(Context mContext, List<HomeCateListBean> cateListBeans) {
        this.mContext = mContext;
        this.cateListBeans = cateListBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, which keeps getView from being called and its unguarded get
        // calls from running.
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
        HomeCateFiveAdapter.ViewHolder holder = null;
        // Only a missing convertView costs an inflate; the parent is passed for layout params
        // while attachToRoot false leaves adding the row to the view.
        if(convertView == null){
            holder = new HomeCateFiveAdapter.ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_cate_five_item,parent,false);
            holder.tvCateImg = convertView.findViewById(R.id.tvCateImg);
            holder.tvCateText = convertView.findViewById(R.id.tvCateText);
            convertView.setTag(holder);
        }else {
            // A recycled row carries the holder set on it at creation, so the two child views come
            // back without another lookup.
            holder = (HomeCateFiveAdapter.ViewHolder) convertView.getTag();
        }
        String icon = cateListBeans.get(position).icon;
        String title = cateListBeans.get(position).title;
        String titleEn = cateListBeans.get(position).titleEn;

        // Built anew for each row; the default profile image stands in during loading, for a null
        // model and after a failed load.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(icon))
                .apply(myOptions)
                .into(holder.tvCateImg);
        // isZh decides between title and titleEn; a null value in the chosen field shows as empty
        // text.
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
