/*
 * Binds ActivityItem rows to item_f_my_collect_activity and fills each row's followIndustry flow
 * layout with tag views. initView casts the holder's binding, keeps it in the binding field and
 * sets a listener and the constructor's Handler on it. initData works on that field, so initView
 * must already have run for the row.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.databinding.ItemFMyCollectActivityBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ActivityItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;

import java.util.List;

public class MyCollectActivityAdapter extends BaseBindingAdapter {

    private ItemFMyCollectActivityBinding binding;
    private Handler handler;

    public MyCollectActivityAdapter(List<ActivityItem> list, Context context,
                                    Handler handler) {
        super(list, context);
        this.handler = handler;
    }

    @Override
    public int setLayout() {
        return R.layout.item_f_my_collect_activity;
    }

    @Override
    public int setViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        binding = (ItemFMyCollectActivityBinding) holder.getBinding();
        binding.setListener(new ActivityItem.ItemClickListener());
        binding.setHandler(handler);
    }

    @Override
    public void initData(int position) {
        ActivityItem bean = (ActivityItem) mDatas.get(position);
        if (bean.followItemList != null) {
            // A new TagAdapter is built on every bind from the item's follow list. Type 1 inflates
            // item_industry_text and type 2 inflates item_profession_text, each with
            // followIndustry as parent but not attached. Double quotes are stripped from the
            // title, so "abc" with quotes shows as abc.
            TagAdapter followAdapter = new TagAdapter<ActivityItem.FollowItem>(bean.followItemList) {
                @Override
                public View getView(FlowLayout parent, int position, ActivityItem.FollowItem item) {
                    TextView tv = null;
                    if (item.getType() == 1) {//行业
                        tv = (TextView) mInflater.inflate(R.layout.item_industry_text,
                                binding.followIndustry, false);
                    } else if (item.getType() == 2) {//职务
                        tv = (TextView) mInflater.inflate(R.layout.item_profession_text,
                                binding.followIndustry, false);
                    }
                    tv.setText(item.getTitle().replace("\"", ""));
                    return tv;
                }
            };
            binding.followIndustry.setAdapter(followAdapter);
        } else {
            // With no follow list, the flow layout's child views are removed, so a reused row
            // shows no tags from an item bound earlier.
            binding.followIndustry.removeAllViews();
        }
        // This runs after both branches, so every row gets the same max line setting of 1.
        binding.followIndustry.setMaxLine(1);

    }
}
