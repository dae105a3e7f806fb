/*
 * Maps each ChannelBean2 to a row whose heading comes from TITLES by group type and whose body is
 * a TagFlowLayout of the group's CategoryJumpListInfo entries, each labelled in Chinese or English
 * per LanguageUtils. A tap does nothing in this class beyond building an event: the listener turns
 * the tapped entry into a ChannelItemBean and posts it on the default EventBus, leaving
 * subscribers to act on it. The tag adapter and the listener are replaced on every bind, so a
 * recycled row never keeps the previous group's tags or clicks.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.bean.CategoryJumpListInfo;
import com.app.appmana.bean.ChannelBean2;
import com.app.appmana.bean.ChannelItemBean;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;
import com.app.appmana.utils.LanguageUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One row per channel group (type 1 category, 2 industry, 3 scene, 4 hot tag) with its channels as
 * tags. A tapped channel is posted as a ChannelItemBean, which selects its tab on the home screen
 * and closes the channel screen.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {
    /**
     * Indexed by group type minus one: type 1 reads index 0 and type 4 reads index 3, so bean.type
     * has to stay within 1 to 4.
     */
    private static final int[] TITLES = {R.string.fa_discover_pro_fenlei_text, R.string.fa_discover_hangye_fenlei_text,
            R.string.disc_channel_scene, R.string.hot_tag_text};
    private Context mContext;
    private List<ChannelBean2> mList;

    public ChannelAdapter(Context context, List<ChannelBean2> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.act_channel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChannelBean2 bean = mList.get(position);
        holder.title.setText(TITLES[bean.type - 1]);
        holder.tags.setAdapter(new TagAdapter<CategoryJumpListInfo>(bean.list) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo info) {
                // Each tag is a fresh TextView inflated from tag_select_text_view; the language is
                // checked per tag, so all tags in a row follow the current setting.
                TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_select_text_view, parent, false);
                tag.setText(LanguageUtils.isZh(mContext) ? info.name : info.enName);
                return tag;
            }
        });
        holder.tags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                // tagPosition indexes bean.list, the same list handed to the TagAdapter, so a
                // tag's position and its entry always line up.
                CategoryJumpListInfo info = bean.list.get(tagPosition);
                ChannelItemBean item = new ChannelItemBean();
                // The id arrives as a string and has to hold a decimal integer; for example "12"
                // gives categoryId 12.
                item.categoryId = Integer.parseInt(info.id);
                // Both language names travel with the event, so the receiver can choose one
                // without another lookup.
                item.title = info.name;
                item.titleEn = info.enName;
                // Only type 1 groups are flagged 1; groups of type 2, 3 and 4 all post 0.
                item.type = bean.type == 1 ? 1 : 0;
                EventBus.getDefault().post(item);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TagFlowLayout tags;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_channel_title);
            tags = view.findViewById(R.id.tfl_channel);
        }
    }
}
