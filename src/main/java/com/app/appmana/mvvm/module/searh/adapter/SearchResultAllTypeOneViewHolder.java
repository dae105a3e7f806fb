/*
 * Shows one user entry from the combined search results: the avatar image and nickname of the
 * first element in the section's page list. The list is mapped onto SearchAllResultTypeOneBean by
 * serializing it to JSON and parsing it back with fastjson.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeOneBean;
import com.app.appmana.mvvm.module.searh.bean.TotalSearchBean;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class SearchResultAllTypeOneViewHolder extends MultiSearchAllResultViewHolder {

    @BindView(R.id.frag_search_result_all_one_img)
    ImageView img;

    @BindView(R.id.frag_search_result_all_one_name)
    TextView tv;

    public SearchResultAllTypeOneViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TotalSearchBean totalSearchBean, Context mContext) {
        List<SearchAllResultTypeOneBean> arrays = JSONObject.parseArray(JSON.toJSONString(totalSearchBean.searchDomain.pageList.list), SearchAllResultTypeOneBean.class);
        // Only the first element is shown, and later ones are ignored. With an empty list neither
        // view is touched.
        if (arrays.size() > 0) {
            // GlideUtils.getImageUrl builds the load target from the stored avatar value. No
            // placeholder is applied here.
            Glide.with(mContext).load(GlideUtils.getImageUrl(arrays.get(0).avatar))
                    .into(img);
            tv.setText(arrays.get(0).nickname);
        }
    }

}
