/*
 * Lets the user pick tags of one of four kinds (intent "type" 1, 2, 3 or 5) from a server list
 * shown in a tag flow layout, add custom tags through a text dialog, and return the picks to the
 * caller. init reads the extras and sets the title, notice, limit and dialog hint for the type. It
 * then wires the adapter and click listeners and calls getTagList, whose reply fills channels,
 * appends a trailing "add new tag" entry and restores earlier picks with recordLocation. channels
 * and selectList are shared by every callback, and selected positions from the layout are turned
 * back into tags through getSelectAllTags, so each position must index channels. Saving returns
 * the sorted selection under "TAGS" with RESULT_OK.
 */
package com.app.appmana.mvvm.module.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.mvvm.module.publish.bean.CategoryBean;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.ui.widget.dialog.DialogOnClickListener;
import com.app.appmana.ui.widget.dialog.WithinEditTextDialog;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.tool.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 选择标签
 *
 */
public class SelectChannelActivity extends BaseRxActivity {

    @BindView(R.id.frag_upload_channel_title)
    TextView title;
    @BindView(R.id.frag_upload_channel_notice)
    TextView notice;
    @BindView(R.id.frag_upload_channel_tag)
    TagFlowLayout tagFlowLayout;

    private WithinEditTextDialog editTextDialog;//添加内容dialog
    /**
     * Starts as the caller's earlier picks; it is replaced as a whole by getSelectAllTags on
     * clicks and on save, and only grows in place when a custom tag is added.
     */
    private ArrayList<CategoryBean> selectList; //选中的标签
    private TagAdapter tagAdapter;
    /**
     * Only 1, 2, 3 and 5 are handled; any other value leaves the title unset, maxSelectNum at 0
     * and the dialog hint empty.
     */
    private int type;//标签的类型
    private int videoId = 0;
    /**
     * Holds the server tags plus kept picks the server no longer returns, ended by the add-new-tag
     * placeholder once loaded; positions in the layout index this list.
     */
    private ArrayList<CategoryBean> channels;//请求回来的，所有的标签
    private String dialogHint = "";//dialog的edt提示内容
    /**
     * Stays 0 for types other than 1 and 2, and 0 skips every limit check in the click listeners.
     */
    private int maxSelectNum = 0;//最大选择数量

    @Override
    protected int setLayout() {
        return R.layout.frag_upload_channel;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        selectList = new ArrayList<>();
        channels = new ArrayList<>();
        // Defaults to 0, which matches no case below.
        type = getIntent().getIntExtra("type", 0);
        if (getIntent().hasExtra("videoId")) {
            videoId = getIntent().getIntExtra("videoId", 0);
        }
        // When the caller passed a tag list, its CategoryBean entries become the starting
        // selection, which recordLocation later matches to server tags by title.
        if (getIntent().getStringArrayListExtra("tagList") != null) {
            selectList = (ArrayList<CategoryBean>) getIntent().getSerializableExtra("tagList");
        }
        switch (type) {
            case 1:
                title.setText(ResourcesUtils.getString(R.string.frag_upload_channel_ind_title));
                // Types 1 and 2 cap selection at 3 and 5; the same number fills the notice text's
                // format placeholder and is passed to the layout.
                maxSelectNum = 3;
                notice.setText(String.format(ResourcesUtils.getString(R.string.frag_upload_channel_notice), maxSelectNum));
                tagFlowLayout.setMaxSelectCount(maxSelectNum);
                dialogHint = ResourcesUtils.getString(R.string.act_select_channel_hint_industry);
                break;
            case 2:
                title.setText(ResourcesUtils.getString(R.string.frag_upload_channel_pro_title));
                maxSelectNum = 5;
                notice.setText(String.format(ResourcesUtils.getString(R.string.frag_upload_channel_notice), maxSelectNum));
                tagFlowLayout.setMaxSelectCount(maxSelectNum);
                dialogHint = ResourcesUtils.getString(R.string.act_select_channel_hint_profession);
                break;
            case 3:
                title.setText(ResourcesUtils.getString(R.string.frag_upload_channel_other_title));
                notice.setText("");
                // Types 3 and 5 pass -1 to the layout and keep maxSelectNum at 0, so the listeners
                // below skip their limit checks.
                tagFlowLayout.setMaxSelectCount(-1);
                dialogHint = ResourcesUtils.getString(R.string.act_select_channel_hint_other);
                break;
            case 5:
                title.setText(ResourcesUtils.getString(R.string.frag_upload_channel_equipment_title));
                notice.setText("");
                tagFlowLayout.setMaxSelectCount(-1);
                dialogHint = ResourcesUtils.getString(R.string.act_select_channel_hint_equipment);
                break;
        }
        editTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message),
                dialogHint,
                ResourcesUtils.getString(R.string.dialog_cancel),
                ResourcesUtils.getString(R.string.dialog_sure));
        editTextDialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onCancel() {
                if (editTextDialog.isShowing()) {
                    editTextDialog.dismiss();
                }
            }

            // The dialog closes first. A title already in channels, the placeholder included, only
            // raises a toast, and empty input or a list that never loaded changes nothing.
            @Override
            public void onSure(String content) {
                if (editTextDialog.isShowing()) {
                    editTextDialog.dismiss();
                }
                if (isExisted(content)) {
                    ToastUtils.showToast(getString(R.string.tag_have));
                    return;
                }
                if (content.length() > 0 && channels.size() > 0) {
                    // 点击 添加之后 直接 刷新 标签
                    channels.remove(channels.size() - 1);
                    CategoryBean tag = new CategoryBean();
                    tag.setTitle(content);
                    tag.setTitleEn(content);
                    channels.add(tag);

                    CategoryBean addTag = new CategoryBean();
                    addTag.setTitle(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                    addTag.setTitleEn(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                    channels.add(addTag);
                    // 默认选择
                    selectList.add(tag);
                    // 刷新适配器添加标签
                    tagAdapter.notifyDataChanged();
                    // 设置选择
                    recordLocation(channels, selectList);
                }
            }

            @Override
            public void onSure() {

            }
        });
        // Each tag shows its title when LanguageUtils.isZh is true and titleEn otherwise; custom
        // tags set both to the typed text.
        tagAdapter = new TagAdapter<CategoryBean>(channels) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryBean categoryBean) {
                TextView textTag = (TextView) LayoutInflater.from(SelectChannelActivity.this)
                        .inflate(R.layout.tag_select_text_view, tagFlowLayout, false);
                if (LanguageUtils.isZh(mContext)) {
                    textTag.setText(categoryBean.getTitle());
                } else {
                    textTag.setText(categoryBean.getTitleEn());
                }
                return textTag;
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                Set<Integer> set = tagFlowLayout.getSelectedList();
                // Removes the deselected position from the set taken from the layout before
                // rebuilding selectList, so the tag being deselected is left out.
                set.remove(position);
                selectList = getSelectAllTags(set);
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);

        // The last entry of channels is the add-new-tag placeholder, which onClickLast answers by
        // opening the text dialog.
        tagFlowLayout.setLastestSelectable(false);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only types 1 and 2 have a limit: with 3 allowed and 3 already in selectList, 3 +
                // 1 > 3, so a toast shows and false is returned for the tap.
                if (type == 2 || type == 1) {
                    if (maxSelectNum != 0) {
                        if (selectList.size() + 1 > maxSelectNum) {
                            ToastUtils.showToast(getString(R.string.max_count));
                            return false;
                        } else {
                            Set<Integer> set = tagFlowLayout.getSelectedList();
                            selectList = getSelectAllTags(set);
                        }
                    }
                }
                return true;
            }
        });

        tagFlowLayout.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                // 弹出对话框，点击确定
                if (type == 2 || type == 1) {
                    // For limited types the dialog opens only while the layout holds fewer picks
                    // than the limit; at the limit, e.g. 5 of 5, no dialog appears and the check
                    // below shows the max-count toast instead.
                    if (maxSelectNum != 0) {
                        int selectCount = tagFlowLayout.getSelectedList().size();
                        if (selectCount < maxSelectNum) {
                            Set<Integer> set = tagFlowLayout.getSelectedList();
                            selectList = getSelectAllTags(set);
                            editTextDialog.show();
                        }
                    }
                    if (maxSelectNum != 0) {
                        if (selectList.size() + 1 > maxSelectNum) {
                            ToastUtils.showToast(getString(R.string.max_count));
                        } else {
                            Set<Integer> set = tagFlowLayout.getSelectedList();
                            selectList = getSelectAllTags(set);
                        }
                    }


                } else {
                    // Types without a limit always refresh selectList and open the dialog.
                    Set<Integer> set = tagFlowLayout.getSelectedList();
                    selectList = getSelectAllTags(set);
                    editTextDialog.show();
                }
            }
        });
        getTagList();
    }

    @OnClick({R.id.frag_upload_channel_close, R.id.frag_upload_channel_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_upload_channel_close:
                finish();
                break;
            // Save rebuilds selectList from the layout, so the result follows what is highlighted;
            // with nothing chosen the intent carries no "TAGS" extra, but the result is still
            // RESULT_OK.
            case R.id.frag_upload_channel_save:
                Set<Integer> set = tagFlowLayout.getSelectedList();
                selectList = getSelectAllTags(set);
                Intent intent = new Intent();
                if (selectList.size() > 0) {
                    intent.putExtra("TAGS", selectList);
                }
                SelectChannelActivity.this.setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 获取所有标签
     */
    private void getTagList() {
        // videoId is 0 unless the caller passed one.
        Map<String, Integer> params = new HashMap();
        params.put("type", type);
        params.put("videoId", videoId);
        RetrofitHelper2.getInstance().getApiService().getAllCategory(params)
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new Consumer<BaseResponseBean<ArrayList<CategoryBean>>>() {
                    @Override
                    public void accept(BaseResponseBean<ArrayList<CategoryBean>> categoryBeanBaseResponseBean) throws Exception {
                        // Only code "OK" fills the list; any other reply shows its message and
                        // leaves channels empty, which also keeps onSure from adding tags.
                        if ("OK".equals(categoryBeanBaseResponseBean.code)) {
                            ArrayList<CategoryBean> list = categoryBeanBaseResponseBean.data;
                            if (list != null) {
                                channels.addAll(list);
                            }

                            List<String> channelStrs = new ArrayList<>();
                            for (CategoryBean channel : channels) {
                                channelStrs.add(channel.getTitle());
                            }
                            //请求回来的数据有删掉的，展示选中的
                            for (CategoryBean select : selectList) {
                                // Earlier picks whose titles the server no longer lists are
                                // appended, so they still appear and recordLocation can mark them.
                                if (!channelStrs.contains(select.getTitle())) {
                                    channels.add(select);
                                }
                            }

                            // The placeholder goes in after both server and kept tags, so it takes
                            // the layout's last position.
                            CategoryBean addTag = new CategoryBean();
                            addTag.setTitle(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                            addTag.setTitleEn(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                            channels.add(addTag);
                            tagAdapter.notifyDataChanged();
                            // 设置选择
                            recordLocation(channels, selectList);
                        } else {
                            ToastUtils.showToast(categoryBeanBaseResponseBean.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取选择的所有标签
     */
    private ArrayList<CategoryBean> getSelectAllTags(Set<Integer> set) {
        // Maps layout positions to tags in ascending order; e.g. {4, 1} gives [channels[1],
        // channels[4]]. Every position must be below channels.size().
        ArrayList<CategoryBean> all = new ArrayList<>();
        Set<Integer> hashset = sortSet(set);
        Iterator<Integer> it = hashset.iterator();
        while (it.hasNext()) {
            Integer i = it.next();
            all.add(channels.get(i));
        }
        return all;
    }


    /**
     * 记录选择状态
     *
     * @param mDatas    标签全部数据
     * @param selectLis 选中的标签
     */
    private void recordLocation(ArrayList<CategoryBean> mDatas, ArrayList<CategoryBean> selectLis) {
        // When either list is empty no selected set is passed to the adapter.
        if (mDatas.size() > 0 && selectLis.size() > 0) {
            //默认选中项
            Set<Integer> selectedSet = new TreeSet<>();
            for (int i = 0; i < mDatas.size(); i++) {
                for (CategoryBean share : selectLis) {
                    // Matching is by title, not by object, so every position with an equal title
                    // is marked; e.g. picks [B] against [A, B, +] give {1}.
                    if (share.getTitle().equals(mDatas.get(i).getTitle())) {
                        selectedSet.add(i);
                    }
                }
            }
            tagAdapter.setSelectedList(selectedSet);
        }
    }

    /**
     * 自动排序
     * 使用匿名内部类实现比较器。
     **/
    private Set<Integer> sortSet(Set<Integer> list) {
        //new 一个TreeSet,并实现比较器
        Set<Integer> set = new TreeSet<Integer>(new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);// 升序
            }
        });
        // A null input yields an empty set; otherwise the TreeSet orders values ascending through
        // Integer.compareTo.
        if (list != null) {
            //把list里面的值全部加入到set集合中
            set.addAll(list);
        }
        return set;
    }

    private boolean isExisted(String content) {
        if (channels != null) {
            for (CategoryBean c : channels) {
                // Compares title only, exactly and case-sensitively; titleEn is not checked.
                if (c.getTitle().equals(content)) {
                    return true;
                }
            }
        }
        return false;
    }

}
