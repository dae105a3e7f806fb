/*
 * Shows a dialog where the user picks tags from a fixed list in a flow layout. The number of picks
 * is capped at five or three, based on the type passed to newInstance. newInstance stores that
 * type in the arguments bundle, and initData copies it into the type field. initView reads the
 * field to choose the title, the notice text and the cap, then sets up an adapter and a click
 * listener. The last entry of channels works as an add-new-tag item: tapping it shows a toast.
 */
package com.app.appmana.mvvm.module.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseDialogFragment;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.Set;

public class IndustryFragment extends BaseDialogFragment {
    @BindView(R.id.frag_upload_channel_title)
    TextView title;
    @BindView(R.id.frag_upload_channel_notice)
    TextView notice;
    @BindView(R.id.frag_upload_channel_tag)
    TagFlowLayout tagFlowLayout;

    /**
     * Display strings for the tags. The click listener finds the add-tag entry by its position, so
     * that entry must stay last.
     */
    private String[] channels = {"123", "1234", "1244443", "12333we3", "12eeeee3", "123232323", "+新标签"};

    /**
     * Type 0 picks the five-tag variant, and any other value picks the three-tag variant.
     */
    public static IndustryFragment newInstance(int type) {
        IndustryFragment fragment = new IndustryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static, so every instance of this fragment shares one value instead of each dialog holding
     * its own.
     */
    private static int type;

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Falls back to 0, the five-tag variant, when the key is missing from the arguments.
        type = bundle.getInt("type", 0);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_upload_channel;
    }

    @Override
    protected void initView() {
        if (type == 0) {
            title.setText(ResourcesUtils.getString(R.string.frag_upload_channel_pro_title));
            // The notice string is a format with one placeholder. It is filled with the same
            // number passed to setMaxSelectCount, so the text matches the cap.
            notice.setText(String.format(ResourcesUtils.getString(R.string.frag_upload_channel_notice), 5));
            tagFlowLayout.setMaxSelectCount(5);
        } else {
            title.setText(ResourcesUtils.getString(R.string.frag_upload_channel_ind_title));
            notice.setText(String.format(ResourcesUtils.getString(R.string.frag_upload_channel_notice), 3));
            tagFlowLayout.setMaxSelectCount(3);
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(channels) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, so the view takes the flow layout's layout
                // params but goes back to the adapter unattached.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tag_select_text_view,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // With seven channels the last index is 6, and 6 + 1 equals the length 7, so only
                // the final entry matches.
                if (position + 1 == channels.length) {

                    ToastUtils.showToast("xinbiaoqian");
                }
                return true;
            }
        });
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
    }

    private void getInsTagList() {

    }

    private void getProTagList() {

    }
}
