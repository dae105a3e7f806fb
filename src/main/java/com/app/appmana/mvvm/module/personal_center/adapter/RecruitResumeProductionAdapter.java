/*
 * Binds one portfolio video card from a RecruitProductVideoBean. Glide loads the thumbnail into a
 * RoundImageView, the title is passed through DataUtils.replaceFontHtml, and the duration text
 * comes from the item's QiniuData. Tag names from every tag group are joined with spaces into
 * tv_cate, using Chinese or English names depending on LanguageUtils.isZh.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.bean.videoTagGroupBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitProductVideoBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecruitResumeProductionAdapter extends CommonRecyclerAdapter<RecruitProductVideoBean> {
    public RecruitResumeProductionAdapter(Context context, List<RecruitProductVideoBean> listDatas, int itemview) {
        super(context, listDatas, itemview);
    }

    @Override
    public void convert(final CommonViewHolder holder, final RecruitProductVideoBean content, final int position) {
        RoundImageView img = holder.getView(R.id.fa_search_result_two_item_iv);
        TextView tv_time = holder.getView(R.id.fa_search_result_two_item_time);

        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_cate = holder.getView(R.id.tv_cate);

        // The same preloading image covers the three Glide cases: while loading, when the model is
        // null, and when the load fails.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.video_preloading_img).fallback(R.mipmap.video_preloading_img).error(R.mipmap.video_preloading_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(content.thumb)).apply(requestOptions).into(img);
        tv_title.setText(DataUtils.replaceFontHtml(content.title));


        QiniuData qiniuData = content.data;
        // An empty or null duration leaves tv_time as it is. Otherwise the string is parsed as an
        // int and multiplied by 1000 before formatting; for example, "90" is passed on as 90000.
        if (!TextUtils.isEmpty(qiniuData.duration)) {
            tv_time.setText(TimeUtils.stringForAudioTime(Integer.parseInt(qiniuData.duration) * 1000));
        }

        List<videoTagGroupBean> videoTagGroupDetailResponses = content.videoTagGroupDetailResponses;
        // tv_cate is written only when there is at least one tag group; with a null or empty list
        // it is not touched.
        if (videoTagGroupDetailResponses != null && videoTagGroupDetailResponses.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < videoTagGroupDetailResponses.size(); i++) {
                videoTagGroupBean videoTagGroupBean = videoTagGroupDetailResponses.get(i);
                List<videoTagGroupBean.videoTagGroupChildBean> videoTagDomainList = videoTagGroupBean.videoTagDomainList;
                // Groups whose videoTagDomainList is null or empty add nothing to the text.
                if (videoTagDomainList != null && videoTagDomainList.size() > 0) {
                    for (videoTagGroupBean.videoTagGroupChildBean videoTagGroupChildBean : videoTagDomainList) {
                        // The language check is repeated for each tag, and each name is followed
                        // by one space. For example, tags X and Y give "X Y " with a trailing
                        // space.
                        if (LanguageUtils.isZh(mContext)) {
                            stringBuffer.append(videoTagGroupChildBean.name + " ");
                        } else {
                            stringBuffer.append(videoTagGroupChildBean.enName + " ");
                        }

                    }

                }
            }

            // If every group had an empty tag list, this sets tv_cate to an empty string.
            tv_cate.setText(stringBuffer.toString());
        }
    }
}
