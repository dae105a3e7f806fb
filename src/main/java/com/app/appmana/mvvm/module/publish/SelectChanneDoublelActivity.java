/*
 * Lets the user pick category tags on two levels and hands the picks back to the calling screen as
 * the activity result. The top row comes from getTagList, plus top tags stored on the device under
 * parent_cate, and ends with an add-new item. Tapping a top tag fills the middle row with the tag
 * itself, its tagEditFroms children, child tags stored under save_child_tag and another add-new
 * item. Each pick updates several shared structures that have to stay in step:
 * final_last_selectList, which drives the bottom chips and the count; map_selectList and
 * map_parent_count, both keyed by chooseCateName; and dataBeans, which groups tag ids by group id.
 * createCategory adds new tags on the server, stores them locally and selects them at once, while
 * deleting a bottom chip removes it from each structure again.
 */
package com.app.appmana.mvvm.module.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.CategoryChooseDataBean;
import com.app.appmana.bean.CategoryJumpListBean;
import com.app.appmana.bean.CategoryJumpListInfo;
import com.app.appmana.bean.CreateCategoryBean;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.ui.widget.dialog.DialogOnClickListener;
import com.app.appmana.ui.widget.dialog.WithinEditTextDialog;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagView;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Wires three TagFlowLayout rows to three adapters in init, initView and initBottomTag. These must
 * run in that order because the top-row click handler calls tagChildAdapter and
 * tagChildBottomAdapter, which exist only after the later two methods have run.
 */
public class SelectChanneDoublelActivity extends BaseRxActivity {

    @BindView(R.id.frag_upload_channel_notice)
    TextView notice;
    @BindView(R.id.frag_upload_channel_title)
    TextView title;
    @BindView(R.id.flowlayout_tag)
    TagFlowLayout flowlayout_tag;
    @BindView(R.id.tv_choose_count)
    TextView tv_choose_count;
    @BindView(R.id.ll_choose_tag_text)
    LinearLayout ll_choose_tag_text;
    @BindView(R.id.tv_choose_tag_text)
    TextView tv_choose_tag_text;
    /**
     * The top row lists channels, the middle row below lists child_channels, and flowlayout_tag at
     * the bottom lists final_last_selectList.
     */
    @BindView(R.id.frag_upload_channel_tag)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.frag_upload_child_tag)
    TagFlowLayout tagChildFlowLayout;
    private WithinEditTextDialog editTextDialog;
    private WithinEditTextDialog editChildTextDialog;
    private TagAdapter<CategoryJumpListBean> tagAdapter;
    private TagAdapter<CategoryJumpListInfo> tagChildAdapter;
    private TagAdapter<CategoryJumpListInfo> tagChildBottomAdapter;
    private int type;
    String videoId;
    /**
     * Top tags taken from the server and the device store. Once getTagList has run, the last entry
     * is the add-new item, and createCategory keeps it last when it inserts a new tag.
     */
    private ArrayList<CategoryJumpListBean> channels;
    /**
     * Middle-row items for the current top tag. It is rebuilt on each top-tag tap: the tag's own
     * entry first, then its children, then locally stored children, then the add-new item.
     */
    private ArrayList<CategoryJumpListInfo> child_channels;
    private ArrayList<CategoryJumpListInfo> add_childList;
    private ArrayList<CategoryJumpListInfo> child_add_selectList;
    /**
     * The checks in this screen refuse new picks once this list holds 5 entries. The bottom chips
     * and tv_choose_count both read from it.
     */
    private ArrayList<CategoryJumpListInfo> final_last_selectList; //最终已选标签
    private ArrayList<String> reset_childList;
    private ArrayList<String> selectChooseList; //选中的总标签ID
    private ArrayList<String> selectParentList;  //选中的某一个顶级标签的名称(单选)
    /**
     * Holds, for each top-tag key, the middle-row items that are recorded as picked.
     * recordChildChoose uses it to restore check marks whenever the middle row is rebuilt.
     */
    private Map<String, ArrayList<CategoryJumpListInfo>> map_selectList;
    /**
     * The size of each list is the number shown in brackets after a top tag in Chinese. The tag's
     * own entry counts as one.
     */
    private Map<String, ArrayList<CategoryJumpListInfo>> map_parent_count;  // 记录顶级选中的数量
    private ArrayList<CategoryJumpListBean> save_yiji_List;  //一级添加标签  将添加的保存起来用
    /**
     * Grows with each top tag created during this session. After createCategory type 1, the middle
     * row shows this whole list.
     */
    private ArrayList<CategoryJumpListInfo> save_add_two_List; //二级添加标签  将添加的保存起来用
    /**
     * Rebuilt in full on each child creation before it is written back under save_child_tag.
     */
    private ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> list_save_cache;
    /**
     * One bean per group id, each holding a list of tag ids. It is returned as JSON under
     * cate_data and as parcelables under data_bean.
     */
    private ArrayList<CategoryChooseDataBean> dataBeans;
    private Map<String, String> map_tag_ids;
    private ArrayList<String> parent_Ids;
    /**
     * The key for map_selectList and map_parent_count. It holds the tapped top tag's name in
     * Chinese and its enName otherwise, so keys written under one language do not match lookups
     * made under the other.
     */
    private String chooseCateName;
    private String dialogHint = "";
    /**
     * Only used to fill in the notice text. The click handlers check against the literal 5
     * instead.
     */
    private int maxSelectNum = 0;
    private int child_maxSelectNum = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_select_channe_doublel;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used here; network calls go straight through RetrofitHelper2.
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        channels = new ArrayList<>();
        child_channels = new ArrayList<>();
        child_add_selectList = new ArrayList<>();
        reset_childList = new ArrayList<>();
        final_last_selectList = new ArrayList<>();
        selectParentList = new ArrayList<>();
        map_parent_count = new HashMap<>();
        dataBeans = new ArrayList<>();
        selectChooseList = new ArrayList<>();
        map_selectList = new HashMap<>();
        add_childList = new ArrayList<>();
        save_yiji_List = new ArrayList<>();
        save_add_two_List = new ArrayList<>();
        list_save_cache = new ArrayList<>();
        map_tag_ids = new HashMap<>();
        parent_Ids = new ArrayList<>();
        type = getIntent().getIntExtra("type", 0);
        videoId = getIntent().getStringExtra("videoId");

        // parent_Ids is replaced only when a tagList extra is present, and in that case it is read
        // from the parent_Ids extra, which may itself be null.
        if (getIntent().getStringArrayListExtra("tagList") != null) {
            parent_Ids = getIntent().getStringArrayListExtra("parent_Ids");
        }

        title.setText(ResourcesUtils.getString(R.string.frag_upload_channel_category));
        // 5 is formatted into the notice string, so the text the user sees matches the cap applied
        // by the click handlers.
        maxSelectNum = 5;
        notice.setText(String.format(ResourcesUtils.getString(R.string.frag_upload_channel_notice), maxSelectNum));
        dialogHint = ResourcesUtils.getString(R.string.act_select_channel_hint_profession);

        child_maxSelectNum = 5;
        // The middle layout gets a limit of 5, the same as the overall cap. The bottom layout is
        // passed 0.
        tagChildFlowLayout.setMaxSelectCount(child_maxSelectNum);
        flowlayout_tag.setMaxSelectCount(0);
        editTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message),
                dialogHint, ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        // Handles the dialog for a new top tag. The dialog is dismissed first so that it closes
        // even when the name is rejected.
        editTextDialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure(String message) {
                if (editTextDialog.isShowing()) {
                    editTextDialog.dismiss();
                }

                // isExisted compares the text only against getName, whatever the language. An
                // English name is therefore checked against Chinese names.
                if (isExisted(message)) {
                    ToastUtils.showToast(getString(R.string.tag_have));
                    return;
                }

                // Type 1 tells createCategory that the new tag is a top tag.
                createCategory(message, 1);
            }

            @Override
            public void onSure() {

            }

            @Override
            public void onCancel() {
                if (editTextDialog.isShowing()) {
                    editTextDialog.dismiss();
                }
            }
        });

        // Renders channels. It reads map_parent_count each time tagAdapter.notifyDataChanged is
        // called, so the counts refresh on each pick or delete.
        tagAdapter = new TagAdapter<CategoryJumpListBean>(channels) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListBean channel) {
                TextView view = (TextView) LayoutInflater.from(SelectChanneDoublelActivity.this).inflate(R.layout.tag_select_parent_text_view, tagFlowLayout, false);
                // The add-new item is recognised by its label text and is drawn with a different
                // background.
                if (channel.getName().equals(getString(R.string.act_select_channel_add_new_tag))) {
                    view.setBackgroundResource(R.drawable.tag_select_tag);
                } else {
                    view.setBackgroundResource(R.drawable.tag_select);
                }
                // The count is shown only in Chinese. For example, a top tag that was tapped and
                // then had two children picked has a list of size 3 and shows as name(3). An empty
                // or absent list shows the plain name.
                if (LanguageUtils.isZh(mContext)) {
                    if (map_parent_count.size() > 0) {
                        ArrayList<CategoryJumpListInfo> list = map_parent_count.get(channel.getName());
                        if (list != null) {
                            if (list.size() == 0) {
                                view.setText(channel.getName());
                            } else {
                                view.setText(channel.getName() + "(" + list.size() + ")");
                            }
                        } else {
                            view.setText(channel.getName());

                        }


                    } else {
                        view.setText(channel.getName());
                    }
                } else {
                    view.setText(channel.getEnName());
                }

                return view;
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                chooseTag(channels, selectParentList);
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // The last item in the row is the add-new item; taps on it are handled by the
        // OnLastClickListener set further down.
        tagFlowLayout.setLastestSelectable(false);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (LanguageUtils.isZh(mContext)) {  //对应语言点击传递对应名称
                    chooseCateName = channels.get(position).getName();
                } else {
                    chooseCateName = channels.get(position).getEnName();
                }

                // selectParentList holds one name at a time, which makes the top row behave as
                // single-choice.
                selectParentList.clear();
                selectParentList.add(chooseCateName);
                // When the cap has been reached, the user can still browse a top tag's children.
                // The row is rebuilt and the stored picks are re-checked, but nothing is added to
                // the chosen lists.
                if (final_last_selectList.size() >= 5) {
                    chooseTag(channels, selectParentList);
                    CategoryJumpListInfo info = new CategoryJumpListInfo();
                    info.setName(chooseCateName);
                    info.setEnName(chooseCateName);
                    info.setId(channels.get(position).getId());

                    info.setTagId(channels.get(position).getTagId());
                    // The tag's own entry carries its tagId as parentTagId and its name as
                    // parentName. The middle-row click handler checks these to tell this entry
                    // apart from real children.
                    info.setParentTagId(channels.get(position).getTagId());
                    info.setParentName(channels.get(position).getName());
                    // Each child's tagId is overwritten with the top tag's id. A middle-row tap
                    // later uses the child's tagId as the dataBeans group id, so every child falls
                    // into its top tag's group.
                    ArrayList<CategoryJumpListInfo> datalist = channels.get(position).tagEditFroms;
                    if (datalist != null) {
                        for (int i = 0; i < datalist.size(); i++) {
                            datalist.get(i).tagId = channels.get(position).getId();
                        }
                        child_channels.clear();
                        child_channels.add(info);
                        child_channels.addAll(datalist);

                        //获取二级标签一级有父标签本地保存的二级标签数据
                        ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> maps = Utils.getTwoDataList(mContext, "save_child_tag");

                        // Children created earlier are stored as a list of maps keyed by top-tag
                        // name. Each map holding chooseCateName adds its children after the server
                        // children.
                        if (maps != null) {
                            for (int i = 0; i < maps.size(); i++) {
                                Map<String, ArrayList<CategoryJumpListInfo>> child_tag_info = maps.get(i);
                                ArrayList<CategoryJumpListInfo> child_list = child_tag_info.get(chooseCateName);
                                if (child_list != null) {
                                    child_channels.addAll(child_list);
                                }
                            }
                        }

                        // The add-new item is only appended when the top tag has a tagEditFroms
                        // list. Without one, the middle row holds just the tag's own entry.
                        CategoryJumpListInfo lh_two = new CategoryJumpListInfo();
                        lh_two.setName(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                        lh_two.setEnName(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                        child_channels.add(lh_two);
                    } else {
                        child_channels.clear();
                        child_channels.add(info);
                    }
                    // Creates an empty pick list when needed so that recordChildChoose always has
                    // a list to match against.
                    ArrayList<CategoryJumpListInfo> otherInfo = map_selectList.get(chooseCateName);
                    if (otherInfo != null) {
                        recordChildChoose(child_channels, otherInfo);
                        tagChildAdapter.notifyDataChanged();
                    } else {
                        ArrayList<CategoryJumpListInfo> arrayList = new ArrayList<>();
                        map_selectList.put(chooseCateName, arrayList);
                        otherInfo = map_selectList.get(chooseCateName);
                        recordChildChoose(child_channels, otherInfo);
                        tagChildAdapter.notifyDataChanged();
                    }

                    // Returning false refuses the check on the top tag, because the cap has been
                    // reached.
                    return false;
                }
                // Marks the tapped tag as the single selected top tag before the lists change.
                chooseTag(channels, selectParentList);

                // Only adds the tapped tag's tagId, and only if it is not already present.
                if (!selectChooseList.contains(channels.get(position).getTagId())) {
                    selectChooseList.add(channels.get(position).getTagId());
                }

                // This entry stands for the top tag itself. It goes to the front of the middle row
                // and into the chosen lists.
                CategoryJumpListInfo info = new CategoryJumpListInfo();
                info.setName(chooseCateName);
                info.setEnName(chooseCateName);
                info.setId(channels.get(position).getId());
                info.setTagId(channels.get(position).getTagId());
                info.setParentTagId(channels.get(position).getTagId());
                info.setParentName(channels.get(position).getName());
                ArrayList<CategoryJumpListInfo> datalist = channels.get(position).tagEditFroms;
                if (datalist != null) {
                    for (int i = 0; i < datalist.size(); i++) {
                        datalist.get(i).tagId = channels.get(position).getId();
                    }
                    child_channels.clear();
                    child_channels.add(info);
                    child_channels.addAll(datalist);

                    //获取二级标签一级有父标签本地保存的二级标签数据
                    ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> maps = Utils.getTwoDataList(mContext, "save_child_tag");

                    if (maps != null) {
                        for (int i = 0; i < maps.size(); i++) {
                            Map<String, ArrayList<CategoryJumpListInfo>> child_tag_info = maps.get(i);
                            ArrayList<CategoryJumpListInfo> child_list = child_tag_info.get(chooseCateName);
                            if (child_list != null) {
                                child_channels.addAll(child_list);
                            }
                        }
                    }

                    CategoryJumpListInfo lh_two = new CategoryJumpListInfo();
                    lh_two.setName(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                    lh_two.setEnName(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                    child_channels.add(lh_two);
                } else {
                    child_channels.clear();
                    child_channels.add(info);
                }


                // When the tag has no picks recorded, or only an empty list, a new list that
                // starts with the tag's own entry replaces it. Because the middle row also starts
                // with that entry, recordChildChoose then checks it. An existing non-empty list is
                // kept as it is.
                if (map_selectList.size() == 0) {

                    ArrayList<CategoryJumpListInfo> arrayList = new ArrayList<>();
                    arrayList.add(info);
                    map_selectList.put(chooseCateName, arrayList);
                    ArrayList<CategoryJumpListInfo> otherInfo = map_selectList.get(chooseCateName);
                    recordChildChoose(child_channels, otherInfo);
                    tagChildAdapter.notifyDataChanged();
                } else {
                    ArrayList<CategoryJumpListInfo> otherInfo = map_selectList.get(chooseCateName);
                    if (otherInfo == null) {
                        ArrayList<CategoryJumpListInfo> arrayList = new ArrayList<>();
                        arrayList.add(info);
                        map_selectList.put(chooseCateName, arrayList);
                        otherInfo = map_selectList.get(chooseCateName);
                        recordChildChoose(child_channels, otherInfo);
                        tagChildAdapter.notifyDataChanged();

                    } else {
                        if (otherInfo.size() == 0) {
                            ArrayList<CategoryJumpListInfo> arrayList = new ArrayList<>();
                            arrayList.add(info);
                            map_selectList.put(chooseCateName, arrayList);
                            otherInfo = map_selectList.get(chooseCateName);
                            recordChildChoose(child_channels, otherInfo);
                            tagChildAdapter.notifyDataChanged();
                        } else {
                            otherInfo = map_selectList.get(chooseCateName);
                            recordChildChoose(child_channels, otherInfo);
                            tagChildAdapter.notifyDataChanged();

                        }

                    }


                }
                // Both branches add the entry. A repeat tap on the same tag is undone by the id
                // de-duplication that follows.
                ArrayList<CategoryJumpListInfo> listInfo = map_selectList.get(chooseCateName);
                if (listInfo != null) {
                    final_last_selectList.add(info);

                } else {
                    final_last_selectList.add(info);
                }
                // The loop keeps the first entry for each id and walks j backwards so that
                // removals do not shift the slots still to be checked. For example, ids [A, B, A]
                // lose the entry at index 2 and become [A, B].
                for (int i = 0; i < final_last_selectList.size() - 1; i++) {
                    for (int j = final_last_selectList.size() - 1; j > i; j--) {
                        if (final_last_selectList.get(j).getId().equals(final_last_selectList.get(i).getId())) {
                            final_last_selectList.remove(j);
                        }
                    }
                }
                // The bottom chips and the count both read final_last_selectList, so they are
                // refreshed after it changes.
                tagChildBottomAdapter.notifyDataChanged();
                tv_choose_count.setText(final_last_selectList.size() + "");
                // The tag's counting list is created once, holding the tag's own entry. Later
                // middle-row picks add to it, and a chip delete removes from it.
                if (map_parent_count.size() == 0) {
                    ArrayList<CategoryJumpListInfo> arrayList = new ArrayList<>();
                    arrayList.add(info);
                    map_parent_count.put(chooseCateName, arrayList);
                    tagAdapter.notifyDataChanged();
                } else {
                    ArrayList<CategoryJumpListInfo> listInfo2 = map_parent_count.get(chooseCateName);
                    if (listInfo2 == null) {
                        ArrayList<CategoryJumpListInfo> arrayList = new ArrayList<>();
                        arrayList.add(info);
                        map_parent_count.put(chooseCateName, arrayList);
                        tagAdapter.notifyDataChanged();
                    } else {
                        tagAdapter.notifyDataChanged();
                    }

                }


                // dataBeans is only touched when the tap has left the view checked.
                TagView tagView = (TagView) view;
                if (tagView.isChecked()) {
                    tv_choose_tag_text.setVisibility(View.VISIBLE);
                    ll_choose_tag_text.setVisibility(View.VISIBLE);
                    // Every bean whose group differs appends a new bean for this top tag while the
                    // loop is running. Those new beans match on later passes, and the
                    // de-duplication below trims them. For example, with groups [G1, G2] and
                    // tapped tag P, the list grows to [G1, G2, P, P], and the de-duplication makes
                    // it [G1, G2, P].
                    if (dataBeans.size() > 0) {
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if (dataBeans.get(i).getGroupId().equals(channels.get(position).getId())) {
                                CategoryChooseDataBean categoryChooseDataBean = dataBeans.get(i);
                                ArrayList<String> ids = categoryChooseDataBean.getTagIds();
                                if (!ids.contains(channels.get(position).getTagId())) {
                                    ids.add(channels.get(position).getTagId());
                                }
                                categoryChooseDataBean.setTagIds(ids);
                                dataBeans.set(i, categoryChooseDataBean);
                            } else {
                                CategoryChooseDataBean choo_bean = new CategoryChooseDataBean();
                                choo_bean.setGroupId(channels.get(position).getId());
                                choo_bean.setCategory(true);
                                // The tag is flagged as user-added when its tagId equals its id.
                                // That is how createCategory builds the top tags it adds.
                                if (channels.get(position).getTagId().equals(channels.get(position).getId())) {
                                    choo_bean.setCategoryAdd(true);
                                }
                                ArrayList<String> datachoo = new ArrayList<>();
                                if (!datachoo.contains(channels.get(position).getTagId())) {
                                    datachoo.add(channels.get(position).getTagId());
                                }
                                choo_bean.setTagIds(datachoo);
                                dataBeans.add(choo_bean);
                            }
                        }
                    } else {
                        CategoryChooseDataBean choo_bean = new CategoryChooseDataBean();
                        choo_bean.setGroupId(channels.get(position).getId());
                        choo_bean.setCategory(true);
                        if (channels.get(position).getTagId().equals(channels.get(position).getId())) {
                            choo_bean.setCategoryAdd(true);
                        }
                        ArrayList<String> datachoo = new ArrayList<>();
                        datachoo.add(channels.get(position).getTagId());
                        choo_bean.setTagIds(datachoo);
                        dataBeans.add(choo_bean);
                    }
                    //去除重复groupID
                    if (dataBeans.size() > 0) {
                        // Keeps the first bean for each group id. Because later copies are
                        // dropped, tag ids added to a later copy are not kept.
                        for (int i = 0; i < dataBeans.size() - 1; i++) {
                            for (int j = dataBeans.size() - 1; j > i; j--) {
                                if (dataBeans.get(j).getGroupId().equals(dataBeans.get(i).getGroupId())) {
                                    dataBeans.remove(j);
                                }
                            }
                        }
                    }

                }

                // Returning true accepts the checked state that the tap produced.
                return true;
            }
        });
        // Refuses to open the add dialog once 5 tags are chosen, so a new top tag cannot go past
        // the cap.
        tagFlowLayout.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                if (final_last_selectList.size() >= 5) {
                    ToastUtils.showToast(getString(R.string.max_count));
                    return;
                }
                editTextDialog.show();
            }
        });
        getTagList();
        initView();
        initBottomTag();
    }

    /**
     * Builds the middle row: its add-child dialog, its adapter over child_channels, and its tap
     * handlers. These read chooseCateName, which is set by the last top-tag tap or by
     * createCategory.
     */
    private void initView() {
        editChildTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message),
                dialogHint, ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        editChildTextDialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure(String message) {
                if (editChildTextDialog.isShowing()) {
                    editChildTextDialog.dismiss();
                }

                // isExistChild compares against child_channels by getName, including the add-new
                // item's label. Entering that label text is therefore reported as an existing tag.
                if (isExistChild(message)) {
                    ToastUtils.showToast(getString(R.string.tag_have));
                    return;
                }
                // Checks the cap again here, because the user can submit the dialog after picks
                // were made elsewhere.
                if (final_last_selectList.size() >= 5) {
                    ToastUtils.showToast(getString(R.string.max_count));
                    return;
                }
                // Type 2 makes createCategory add the tag as a child of chooseCateName.
                createCategory(message, 2);
            }

            @Override
            public void onSure() {

            }

            @Override
            public void onCancel() {
                if (editChildTextDialog.isShowing()) {
                    editChildTextDialog.dismiss();
                }
            }
        });

        // Each item shows its name in Chinese and its enName otherwise, matching how
        // recordChildChoose compares items.
        tagChildAdapter = new TagAdapter<CategoryJumpListInfo>(child_channels) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo lh_two) {
                TextView child_textView = (TextView) LayoutInflater.from(SelectChanneDoublelActivity.this).inflate(R.layout.tag_select_text_child_view, tagFlowLayout, false);
                if (LanguageUtils.isZh(mContext)) {
                    child_textView.setText(lh_two.getName());
                } else {
                    child_textView.setText(lh_two.getEnName());
                }

                return child_textView;
            }


            @Override
            public void unSelected(int position, View view) {
                // After the base deselect, the check marks are set again from map_selectList. Only
                // a chip delete removes an entry from that map, so an item that is still recorded
                // stays checked.
                super.unSelected(position, view);
                ArrayList<CategoryJumpListInfo> otherInfo = map_selectList.get(chooseCateName);
                recordChildChoose(child_channels, otherInfo);
            }
        };
        tagChildFlowLayout.setAdapter(tagChildAdapter);
        tagChildFlowLayout.setLastestSelectable(false);

        // Records a checked child in map_selectList, map_parent_count, final_last_selectList and
        // dataBeans. A tap that leaves the view unchecked changes none of them.
        tagChildFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // recordChildLocation puts the check marks back to the recorded picks, which
                // undoes the mark that the refused tap made.
                if (final_last_selectList.size() >= 5) {
                    ToastUtils.showToast(getString(R.string.max_count));
                    recordChildLocation(child_channels, map_selectList.get(chooseCateName));
                    return false;
                }

                // Only the parent tap creates the map_selectList entry for chooseCateName, so an
                // empty list is started when no parent was tapped first.
                ArrayList<CategoryJumpListInfo> two_BeanList = map_selectList.get(chooseCateName);
                if (two_BeanList == null) {
                    two_BeanList = new ArrayList<>();
                }
                TagView tagView1 = (TagView) view;
                // Only name, enName, id and tagId are copied to the stored entry, so it has no
                // parentName or parentTagId.
                if (tagView1.isChecked()) {
                    ll_choose_tag_text.setVisibility(View.VISIBLE);
                    CategoryJumpListInfo info = new CategoryJumpListInfo();
                    info.setName(child_channels.get(position).getName());   //中文 翻译
                    info.setEnName(child_channels.get(position).getEnName());   //英文 翻译
                    info.setId(child_channels.get(position).getId());
                    info.setTagId(child_channels.get(position).getTagId());
                    two_BeanList.add(info);
                    // Removes later entries with the same id as an earlier one. Entries with a
                    // null id are never removed here.
                    for (int i = 0; i < two_BeanList.size() - 1; i++) {
                        for (int j = two_BeanList.size() - 1; j > i; j--) {
                            if (two_BeanList.get(j).getId() != null) {
                                if (two_BeanList.get(j).getId().equals(two_BeanList.get(i).getId())) {
                                    two_BeanList.remove(j);
                                }
                            }
                        }
                    }
                    map_selectList.put(chooseCateName, two_BeanList);
                    // Adding to the top tag's counting list raises the number shown after its
                    // name. Nothing is counted if the top tag was never tapped, because the list
                    // is then absent.
                    ArrayList<CategoryJumpListInfo> listInfo = map_parent_count.get(chooseCateName);
                    if (listInfo != null) {
                        String enName = child_channels.get(position).getEnName();
                        CategoryJumpListInfo info2 = new CategoryJumpListInfo();
                        info2.setName(child_channels.get(position).getName());   //中文 翻译
                        info2.setEnName(enName);   //英文 翻译
                        info2.setId(child_channels.get(position).getId());
                        listInfo.add(info2);
                        tagAdapter.notifyDataChanged();
                    }
                    // Same first-wins de-duplication by id as for the picks list, which skips
                    // entries with null ids.
                    final_last_selectList.add(info);
                    for (int i = 0; i < final_last_selectList.size() - 1; i++) {
                        for (int j = final_last_selectList.size() - 1; j > i; j--) {
                            if (final_last_selectList.get(j).getId() != null) {
                                if (final_last_selectList.get(j).getId().equals(final_last_selectList.get(i).getId())) {
                                    final_last_selectList.remove(j);
                                }
                            }
                        }
                    }
                    tagChildBottomAdapter.notifyDataChanged();
                    tv_choose_count.setText(final_last_selectList.size() + "");
                    // The group id is the child's tagId. For children of a tapped top tag, that is
                    // the top tag's id, set when the row was built. The bean scan follows the same
                    // grow-then-trim pattern as the top-row tap.
                    if (dataBeans.size() > 0) {
                        String groupId = child_channels.get(position).getTagId();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if (dataBeans.get(i).groupId.equals(groupId)) {
                                CategoryChooseDataBean childTagList = dataBeans.get(i);
                                ArrayList<String> ids = childTagList.getTagIds();
                                String parentName = child_channels.get(position).getParentName();
                                // Only the top tag's own entry has a parentName. When it matches
                                // chooseCateName, its parentTagId is stored. A real child stores
                                // its own id instead.
                                if (!TextUtils.isEmpty(parentName)) {
                                    if (parentName.equals(chooseCateName)) {
                                        // This add has no contains check, so tapping the top tag's
                                        // own entry again can add its id a second time.
                                        ids.add(child_channels.get(position).getParentTagId());
                                    }
                                } else {
                                    if (!ids.contains(child_channels.get(position).getId())) {
                                        ids.add(child_channels.get(position).getId());
                                    }
                                }
                                childTagList.setTagIds(ids);
                                dataBeans.set(i, childTagList);
                            } else {
                                CategoryChooseDataBean choo_bean = new CategoryChooseDataBean();
                                choo_bean.setGroupId(child_channels.get(position).getTagId());
                                choo_bean.setCategory(true);
                                ArrayList<String> datachoo = new ArrayList<>();
                                String parentName = child_channels.get(position).getParentName();
                                if (!TextUtils.isEmpty(parentName)) {
                                    if (parentName.equals(chooseCateName)) {
                                        if (!datachoo.contains(child_channels.get(position).getParentTagId())) {
                                            datachoo.add(child_channels.get(position).getParentTagId());
                                        }
                                    }
                                } else {
                                    datachoo.add(child_channels.get(position).getId());
                                }

                                choo_bean.setTagIds(datachoo);
                                dataBeans.add(choo_bean);
                            }
                        }
                    } else {
                        CategoryChooseDataBean choo_bean = new CategoryChooseDataBean();
                        choo_bean.setGroupId(child_channels.get(position).getTagId());
                        choo_bean.setCategory(true);
                        ArrayList<String> datachoo = new ArrayList<>();
                        String parentName = child_channels.get(position).getParentName();
                        if (!TextUtils.isEmpty(parentName)) {
                            if (parentName.equals(chooseCateName)) {
                                if (!datachoo.contains(child_channels.get(position).getParentTagId())) {
                                    datachoo.add(child_channels.get(position).getParentTagId());
                                }
                            }
                        } else {
                            datachoo.add(child_channels.get(position).getId());
                        }

                        choo_bean.setTagIds(datachoo);
                        dataBeans.add(choo_bean);
                    }
                    //去除重复groupID
                    if (dataBeans.size() > 0) {
                        // The same first-wins de-duplication by group id as in the top-row
                        // handler.
                        for (int i = 0; i < dataBeans.size() - 1; i++) {
                            for (int j = dataBeans.size() - 1; j > i; j--) {
                                if (dataBeans.get(j).getGroupId().equals(dataBeans.get(i).getGroupId())) {
                                    dataBeans.remove(j);
                                }
                            }
                        }
                    }
                }

                // Returning true keeps the tap's checked or unchecked state. A deselect only
                // changes the view.
                return true;
            }
        });
        // Handles taps on the middle row's last item. Depending on what that item is, the tap
        // either opens the add-child dialog or unpicks a locally stored top tag.
        tagChildFlowLayout.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                if (final_last_selectList.size() >= 5) {
                    ToastUtils.showToast(getString(R.string.max_count));
                    return;
                }
                // The add-new label is compared in the display language, after trimming, so the
                // dialog opens only for that item.
                if (LanguageUtils.isZh(mContext)) {
                    if (child_channels.get(position).getName().trim().equals(getString(R.string.act_select_channel_add_new_tag)
                    )) {
                        editChildTextDialog.show();
                    }

                } else {
                    if (child_channels.get(position).getEnName().trim().equals(getString(R.string.act_select_channel_add_new_tag)
                    )) {
                        editChildTextDialog.show();
                    }
                }

                // Removes any dataBeans group keyed by the last item's id.
                String groupId = child_channels.get(position).getId();
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).getGroupId().equals(groupId)) {
                        dataBeans.remove(i);
                    }
                }

                // The last item can be a top tag stored under parent_cate. That happens when such
                // a tag has no tagEditFroms, so child_channels holds only its own entry, or right
                // after createCategory type 1. In that case, the tap removes it from the middle
                // row and from the chosen list.
                List<CategoryJumpListBean> beanList = Utils.getDataList(mContext, "parent_cate");
                if (beanList != null) {
                    for (int i = 0; i < beanList.size(); i++) {
                        if (child_channels.size() > 0) {
                            String tag_id = child_channels.get(position).getId();  //新增标签的Id
                            if (beanList.get(i).getId().equals(tag_id)) {
                                child_channels.remove(position);
                                tagChildAdapter.notifyDataChanged();
                                // Clearing selectParentList and calling chooseTag with it unchecks
                                // every top tag.
                                selectParentList.clear();
                                chooseTag(channels, selectParentList);
                                for (int j = 0; j < final_last_selectList.size(); j++) {
                                    if (final_last_selectList.get(j).getId().equals(beanList.get(i).getId())) {
                                        final_last_selectList.remove(j);
                                    }
                                }

                                tv_choose_count.setText(final_last_selectList.size() + "");
                                tagChildBottomAdapter.notifyDataChanged();
                                // Stops after the first stored top tag that matches, because the
                                // item at that position has just been removed.
                                break;
                            }

                        }
                    }
                }

            }
        });
    }


    /**
     * Builds the bottom row over final_last_selectList. Each chip has a delete button that unpicks
     * it from every shared structure.
     */
    private void initBottomTag() {

        tagChildBottomAdapter = new TagAdapter<CategoryJumpListInfo>(final_last_selectList) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo lh_two) {

                View view = LayoutInflater.from(SelectChanneDoublelActivity.this).inflate(R.layout.flowlayout_text_cate, flowlayout_tag, false);
                TextView child_textView = view.findViewById(R.id.tv_cate_text);
                // Alpha ranges from 0 to 255, so 30 leaves the chip background faint.
                child_textView.getBackground().setAlpha(30);
                TextView iv_delete = view.findViewById(R.id.tv_delete);
                // position is captured when the view is built. notifyDataChanged rebuilds every
                // chip after each change, so the captured index stays in line with
                // final_last_selectList.
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = final_last_selectList.get(position).getId();
                        String tagId = final_last_selectList.get(position).getTagId();
                        // In the group keyed by the chip's tagId, either the chip's id or its
                        // parentTagId is removed. In every other group, the chip's tagId is
                        // removed. A group left empty is dropped.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if (dataBeans.get(i).groupId.equals(tagId)) {
                                CategoryChooseDataBean categoryChooseDataBean = dataBeans.get(i);
                                ArrayList<String> ids = categoryChooseDataBean.getTagIds();
                                if (ids.size() > 0) {

                                    for (int j = 0; j < ids.size(); j++) {
                                        if (ids.get(j).equals(id)) {
                                            ids.remove(j);
                                            // After a group is dropped, i is stepped back so that
                                            // the group which slid into slot i is checked next.
                                            if (ids.size() == 0) {
                                                dataBeans.remove(i);
                                                i--;
                                            }
                                            categoryChooseDataBean.setTagIds(ids);

                                            // The group is only written back while it still has
                                            // ids. A group emptied above has already been removed.
                                            if (ids.size() > 0 && dataBeans.size() > 0) {
                                                dataBeans.set(i, categoryChooseDataBean);
                                            }

                                        } else {
                                            // A top tag's own entry is filed in dataBeans under
                                            // its parentTagId, so that value is matched here as
                                            // well.
                                            String parentTagId = final_last_selectList.get(position).getParentTagId();
                                            if (!TextUtils.isEmpty(parentTagId)) {
                                                if (ids.get(j).equals(parentTagId)) {
                                                    ids.remove(j);
                                                    if (ids.size() == 0) {
                                                        dataBeans.remove(i);
                                                        i--;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                ArrayList<String> ids = dataBeans.get(i).getTagIds();
                                for (int j = 0; j < ids.size(); j++) {
                                    if (ids.get(j).equals(tagId)) {
                                        ids.remove(j);
                                        if (ids.size() == 0) {
                                            dataBeans.remove(i);
                                            i--;
                                        }
                                    }
                                }
                            }
                        }
                        // The lists of every parent are updated, whichever parent the deleted
                        // chip came from.
                        for (ArrayList<CategoryJumpListInfo> two_BeanList : map_parent_count.values()) {
                            for (int i = 0; i < two_BeanList.size(); i++) {
                                String id2 = final_last_selectList.get(position).getId();
                                if (two_BeanList.get(i).getId().equals(id2)) {
                                    two_BeanList.remove(i);
                                }
                            }
                        }
                        tagAdapter.notifyDataChanged();

                        // Removes the chip from every top tag's recorded picks, so the entry
                        // cannot come back when that tag's middle row is rebuilt.
                        for (ArrayList<CategoryJumpListInfo> two_list : map_selectList.values()) {
                            for (int i = 0; i < two_list.size(); i++) {
                                if (two_list.get(i).getId().equals(final_last_selectList.get(position).getId())) {
                                    two_list.remove(i);

                                }
                            }
                        }
                        // Re-checks the current middle row from what remains recorded. An empty
                        // list is used when nothing is recorded for chooseCateName.
                        ArrayList<CategoryJumpListInfo> two_list = map_selectList.get(chooseCateName);
                        if (two_list == null) {
                            two_list = new ArrayList<>();
                        }
                        recordChildChoose(child_channels, two_list);


                        // These removals run after every lookup of
                        // final_last_selectList.get(position) above, because that slot changes
                        // once entries are removed. Every chip with the same name goes, and the
                        // loop runs backwards so that removals do not skip entries.
                        String name = final_last_selectList.get(position).getName();
                        for (int i = final_last_selectList.size() - 1; i >= 0; i--) {
                            if (final_last_selectList.get(i).getName().equals(name)) {
                                final_last_selectList.remove(i);
                            }
                        }
                        tagChildBottomAdapter.notifyDataChanged();
                        tv_choose_count.setText(final_last_selectList.size() + "");

                        // The chosen-tags area is hidden once no picks remain. INVISIBLE keeps its
                        // space in the layout.
                        if (final_last_selectList.size() == 0) {
                            ll_choose_tag_text.setVisibility(View.INVISIBLE);
                        }


                    }
                });

                if (LanguageUtils.isZh(mContext)) {
                    child_textView.setText(lh_two.getName());

                } else {
                    child_textView.setText(lh_two.getEnName());
                }
                return view;
            }


            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };

        flowlayout_tag.setAdapter(tagChildBottomAdapter);
        flowlayout_tag.setLastestSelectable(false);
        // Returning true keeps the chips from changing state. A chip's only action is its delete
        // button.
        flowlayout_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return true;
            }
        });
    }


    /**
     * Close finishes without setting a result. Save returns the picks with RESULT_OK.
     */
    @OnClick({R.id.frag_upload_channel_close, R.id.frag_upload_channel_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_upload_channel_close:
                finish();
                break;
            case R.id.frag_upload_channel_save:

                // Saving needs at least one pick. Otherwise the category prompt string is shown as
                // a toast.
                if (final_last_selectList.size() == 0) {
                    ToastUtils.showToast(getString(R.string.frag_upload_channel_category));
                } else {
                    // dataBeans is sent twice, as a JSON string under cate_data and as a
                    // parcelable list under data_bean. putParcelableArrayListExtra requires
                    // CategoryChooseDataBean to be Parcelable.
                    String finalCateAdd = Utils.listToJson(dataBeans).toString();
                    Intent intent = new Intent();
                    intent.putExtra("cate_list", final_last_selectList);
                    intent.putExtra("cate_data", finalCateAdd);
                    intent.putParcelableArrayListExtra("data_bean", dataBeans);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            default:
                break;
        }
    }


    /**
     * Posts a new tag name and, on an OK response, adds the created tag to the lists and selects
     * it. Type 1 adds it as a top tag; any other type adds it as a child of chooseCateName. The
     * enName parameter is the raw text the user typed, in either language.
     */
    private void createCategory(String enName, int type) {
        HashMap<String, RequestBody> map = new HashMap<>();
        // The field name sent follows the display language: name in Chinese, enName otherwise.
        if (LanguageUtils.isZh(mContext)) {
            map.put("name", convertToRequestBody(enName));
        } else {
            map.put("enName", convertToRequestBody(enName));
        }
        RetrofitHelper2.getInstance().getApiService().createNewCategory(map)
                .compose(RxUtil.<BaseResponseBean<CreateCategoryBean>>rxSchedulerHelper(this, true))
                .subscribe(new Consumer<BaseResponseBean<CreateCategoryBean>>() {
                    @Override
                    public void accept(BaseResponseBean<CreateCategoryBean> bean) throws Exception {
                        // Any other code shows the server message and changes nothing.
                        if ("OK".equals(bean.code)) {
                            CreateCategoryBean data  =  bean.data;

                            CategoryJumpListInfo info = null;
                            // A new top tag becomes chooseCateName, so the lists that follow are
                            // keyed to it.
                            if(type == 1) {
                                // 表示添加的是一级标签
                                if (LanguageUtils.isZh(mContext)) {  //对应语言点击传递对应名称
                                    chooseCateName = data.name ;
                                } else {
                                    chooseCateName = data.enName;
                                }

                                // The add-new item is taken off the end, the new tag is appended,
                                // and the add-new item is put back, which keeps it last.
                                if (enName.length() > 0 && channels.size() > 0) {
                                    channels.remove(channels.size() - 1);
                                    CategoryJumpListBean lh = new CategoryJumpListBean();
                                    // tagId and id are both the new id. The top-row tap and
                                    // initView's last-item tap use this equality to recognise a
                                    // user-added tag.
                                    lh.tagId = data.id ;
                                    lh.id = data.id;
                                    lh.name = chooseCateName;
                                    lh.enName = chooseCateName;
                                    channels.add(lh);

                                    // The new tag goes first, followed by the tags already stored,
                                    // and the whole list then replaces what is stored under
                                    // parent_cate.
                                    save_yiji_List.clear();
                                    save_yiji_List.add(lh);
                                    //获取自定义存储本地一级标签数据
                                    List<CategoryJumpListBean> saveDataList = Utils.getDataList(mContext, "parent_cate");
                                    if (saveDataList != null) {
                                        save_yiji_List.addAll(saveDataList);
                                    }

                                    Utils.setDataListClear(mContext, "parent_cate", null);
                                    Utils.setDataList(mContext, "parent_cate", save_yiji_List);

                                    CategoryJumpListBean lh3 = new CategoryJumpListBean();
                                    lh3.setName(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                                    lh3.setEnName(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                                    channels.add(lh3);
                                    tagAdapter.notifyDataChanged();
                                }

                                // The middle row is replaced by all top tags created this session,
                                // and no add-new item is appended to it.
                                CategoryJumpListInfo lh_two = new CategoryJumpListInfo();
                                lh_two.setName(chooseCateName);
                                lh_two.setEnName(chooseCateName);
                                lh_two.setId(data.id);
                                save_add_two_List.add(lh_two);
                                child_channels.clear();
                                child_channels.addAll(save_add_two_List);
                                info = lh_two;

                                tagChildAdapter.notifyDataChanged();
                                selectParentList.clear();
                                selectParentList.add(chooseCateName);
                                // Checks the new tag in the top row and adds it to the chosen
                                // list. No entry is made for it in map_selectList or
                                // map_parent_count.
                                chooseTag(channels, selectParentList);
                                final_last_selectList.add(info);
                                // Same first-wins de-duplication by id as the tap handlers.
                                for (int i = 0; i < final_last_selectList.size() - 1; i++) {
                                    for (int j = final_last_selectList.size() - 1; j > i; j--) {
                                        if (final_last_selectList.get(j).getId().equals(final_last_selectList.get(i).getId())) {
                                            final_last_selectList.remove(j);
                                        }
                                    }
                                }
                                tagChildBottomAdapter.notifyDataChanged();

                                // The new top tag gets its own group, flagged as user-added,
                                // holding only its id.
                                CategoryChooseDataBean choo_bean = new CategoryChooseDataBean();
                                choo_bean.setGroupId(data.id);
                                choo_bean.setCategory(true);
                                choo_bean.setCategoryAdd(true);
                                ArrayList<String> datachoo = new ArrayList<>();
                                if (!datachoo.contains(data.id)) {
                                    datachoo.add(data.id);
                                }
                                choo_bean.setTagIds(datachoo);
                                dataBeans.add(choo_bean);
                            } else {
                                // 表示添加的是二级标签
                                if (enName.length() > 0) {
                                    // A new child is shown, stored locally and chosen at once, as
                                    // a new top tag is.
                                    if (child_channels.size() > 0) {
                                        // The add-new item at the end is swapped for the new
                                        // child, and then added back after it.
                                        child_channels.remove(child_channels.size() - 1);

                                        info = new CategoryJumpListInfo();
                                        info.setName(data.name);   //中文 翻译
                                        info.setEnName(data.enName);   //英文 翻译
                                        info.setId(data.id);
                                        info.setTagId(data.id);
                                        child_channels.add(info);
                                        // A single map holding only the new child under
                                        // chooseCateName goes first in the cache, followed by each
                                        // stored map. The cache then replaces the stored
                                        // save_child_tag data.
                                        list_save_cache.clear();
                                        Map<String, ArrayList<CategoryJumpListInfo>> child_tag_info = new HashMap<>();

                                        ArrayList<CategoryJumpListInfo> child_list = new ArrayList<>();
                                        child_list.add(info);
                                        child_tag_info.put(chooseCateName, child_list);
                                        list_save_cache.add(child_tag_info);

                                        //获取自定义存储本地二级标签数据
                                        ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> saveDataList = Utils.getTwoDataList(mContext, "save_child_tag");
                                        if (saveDataList != null) {
                                            for (int i = 0; i < saveDataList.size(); i++) {
                                                Map<String, ArrayList<CategoryJumpListInfo>> tag_info = saveDataList.get(i);
                                                ArrayList<CategoryJumpListInfo> tag_childList = tag_info.get(chooseCateName);
                                                if (tag_childList != null) {
                                                    tag_info.put(chooseCateName, tag_childList);
                                                }
                                                list_save_cache.add(tag_info);
                                            }
                                        }
                                        Utils.setTwoDataListClear(mContext, "save_child_tag", null);
                                        Utils.setTwoDataList(mContext, "save_child_tag", list_save_cache);

                                        // Restores the add-new item at the end of the middle row.
                                        CategoryJumpListInfo lh_two = new CategoryJumpListInfo();
                                        lh_two.setName(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                                        lh_two.setEnName(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                                        child_channels.add(lh_two);

                                        tagChildAdapter.notifyDataChanged();

                                        // It joins this parent's picks and the chosen list as a tap
                                        // would, so the group added below is one the user sees.
                                        ArrayList<CategoryJumpListInfo> two_BeanList = map_selectList.get(chooseCateName);
                                        // The list for chooseCateName is the one the earlier
                                        // top-tag tap created. Adding to it makes
                                        // recordChildChoose check the new child straight away.
                                        two_BeanList.add(info);
                                        recordChildChoose(child_channels, two_BeanList);
                                        ArrayList<CategoryJumpListInfo> listInfo = map_parent_count.get(chooseCateName);
                                        if (listInfo != null) {
                                            listInfo.add(info);
                                            tagAdapter.notifyDataChanged();
                                        }
                                        ll_choose_tag_text.setVisibility(View.VISIBLE);
                                        // Unlike the tap handlers, this add is not followed by
                                        // de-duplication.
                                        final_last_selectList.add(info);
                                        tagChildBottomAdapter.notifyDataChanged();

                                        // The new child gets its own group keyed by its id, not by
                                        // the top tag's id.
                                        CategoryChooseDataBean choo_bean = new CategoryChooseDataBean();
                                        choo_bean.setGroupId(data.id);
                                        choo_bean.setCategory(true);
                                        ArrayList<String> datachoo = new ArrayList<>();
                                        if (!datachoo.contains(data.id)) {
                                            datachoo.add(data.id);
                                        }
                                        choo_bean.setTagIds(datachoo);
                                        dataBeans.add(choo_bean);

                                    }
                                }
                            }

                            // The count is updated for both tag types.
                            tv_choose_count.setText(final_last_selectList.size() + "");


                    }else {
                            ToastUtils.showToast(bean.message);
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
     * Loads all top tags. On an OK response it shows server tags, then tags stored under
     * parent_cate, then the add-new item.
     */
    private void getTagList() {
        RetrofitHelper2.getInstance().getApiService().getAllCategory()
                .compose(RxUtil.<BaseResponseBean<ArrayList<CategoryJumpListBean>>>rxSchedulerHelper(this, true))
                .subscribe(new Consumer<BaseResponseBean<ArrayList<CategoryJumpListBean>>>() {
                    @Override
                    public void accept(BaseResponseBean<ArrayList<CategoryJumpListBean>> bean) throws Exception {
                        if ("OK".equals(bean.code)) {
                            ArrayList<CategoryJumpListBean> data = bean.data;
                            // channels is cleared only when data is present. With null data, the
                            // stored tags and the add-new item are appended to whatever channels
                            // already holds.
                            if (data != null) {
                                channels.clear();
                                channels.addAll(data);
                            }
                            List<CategoryJumpListBean> beanList = Utils.getDataList(mContext, "parent_cate");
                            if (beanList != null) {
                                channels.addAll(beanList);
                            }
                            tagChildBottomAdapter.notifyDataChanged();
                            CategoryJumpListBean lh = new CategoryJumpListBean();
                            lh.setName(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                            lh.setEnName(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                            channels.add(lh);
                            tagAdapter.notifyDataChanged();
                        }else {
                            ToastUtils.showToast(bean.message);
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
     * Turns a set of indexes into the matching top tags in ascending index order.
     */
    private ArrayList<CategoryJumpListBean> getSelectTopTags(Set<Integer> set) {
        ArrayList<CategoryJumpListBean> selectList = new ArrayList<>();
        Set<Integer> sortedIndexes = sortSet(set);
        for (Integer s : sortedIndexes) {
            selectList.add(channels.get(s));
        }
        return selectList;
    }

    /**
     * The same as getSelectTopTags, but for child_channels.
     */
    private ArrayList<CategoryJumpListInfo> getSelectTwoTags(Set<Integer> set) {
        ArrayList<CategoryJumpListInfo> selectList = new ArrayList<>();
        Set<Integer> sortedIndexes = sortSet(set);
        for (Integer s : sortedIndexes) {
            selectList.add(child_channels.get(s));
        }
        return selectList;
    }

    /**
     * Marks as selected every top tag whose label in the current language equals a non-null string
     * in selectList. Null entries are skipped. An empty list clears the top-row selection.
     */
    private void chooseTag(ArrayList<CategoryJumpListBean> channels2, ArrayList<String> selectList) {
        //TreeSet去重，自动按照升序排序。
        Set<Integer> set = new TreeSet<Integer>();

        set.clear();
        for (int i = 0; i < channels2.size(); i++) {
            for (String p : selectList) {
                if (p != null) {
                    if (LanguageUtils.isZh(mContext)) {
                        if (p.equals(channels2.get(i).getName())) {
                            set.add(i);
                        }
                    } else {
                        if (p.equals(channels2.get(i).getEnName())) {
                            set.add(i);
                        }
                    }

                }

            }
        }

        // The whole selected set is replaced, not added to.
        tagAdapter.setSelectedList(set);
    }

    /**
     * Works like chooseTag, but matches on tagId and ignores the display language.
     */
    private void chooseIdTag(ArrayList<CategoryJumpListBean> channels2, ArrayList<String> selectList) {
        //TreeSet去重，自动按照升序排序。
        Set<Integer> set = new TreeSet<Integer>();
        for (int i = 0; i < channels2.size(); i++) {
            for (String p : selectList) {
                if (p != null) {
                    if (p.equals(channels2.get(i).getTagId())) {
                        set.add(i);
                    }
                }

            }
        }

        tagAdapter.setSelectedList(set);
    }

    private void recordLocation(ArrayList<CategoryJumpListBean> channels2, ArrayList<CategoryJumpListInfo> selectList) {
        if (channels2.size() > 0) {
            if (selectList.size() > 0) {
                Set<Integer> set = new TreeSet<Integer>();
                for (int i = 0; i < channels2.size(); i++) {
                    for (CategoryJumpListInfo p : selectList) {
                        if (p.getName().equals(channels2.get(i).getName())) {
                            set.add(i);
                        }
                    }
                }
            }

        }

    }

    /**
     * Builds the middle-row selection from the recorded picks, matching by name in Chinese and by
     * enName otherwise. The result replaces the middle row's whole selection. If the same label
     * appears twice in the row, both copies are checked.
     */
    private void recordChildChoose(ArrayList<CategoryJumpListInfo> two_channels, ArrayList<CategoryJumpListInfo> two_selectList) {

        //TreeSet去重，自动按照升序排序。
        Set<Integer> set = new TreeSet<Integer>();
        for (int i = 0; i < two_channels.size(); i++) {
            for (CategoryJumpListInfo p : two_selectList) {
                if (LanguageUtils.isZh(mContext)) {
                    if (p.getName().equals(two_channels.get(i).getName())) {
                        set.add(i);
                    }
                } else {
                    if (p.getEnName().equals(two_channels.get(i).getEnName())) {
                        set.add(i);
                    }
                }
            }
        }
        tagChildAdapter.setSelectedList(set);
    }

    /**
     * Same matching as recordChildChoose. It is used to undo a check that was refused because the
     * cap had been reached.
     */
    private void recordChildLocation(ArrayList<CategoryJumpListInfo> two_channels, ArrayList<CategoryJumpListInfo> two_selectList) {

        //TreeSet去重，自动按照升序排序。
        Set<Integer> set = new TreeSet<Integer>();
        for (int i = 0; i < two_channels.size(); i++) {
            for (CategoryJumpListInfo p : two_selectList) {
                if (LanguageUtils.isZh(mContext)) {
                    if (p.getName().equals(two_channels.get(i).getName())) {
                        set.add(i);
                    }
                } else {
                    if (p.getEnName().equals(two_channels.get(i).getEnName())) {
                        set.add(i);
                    }
                }
            }
        }
        tagChildAdapter.setSelectedList(set);
    }

    /**
     * Copies the set into a TreeSet that orders values ascending. A null set gives back an empty
     * set.
     */
    private Set<Integer> sortSet(Set<Integer> set) {
        Set<Integer> sort = new TreeSet<Integer>(new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });
        if (set != null) {
            sort.addAll(set);
        }
        return sort;
    }

    /**
     * True if any top tag's getName equals the text exactly. Case and whitespace count, and enName
     * is not checked.
     */
    private boolean isExisted(String name) {
        if (channels != null) {
            for (CategoryJumpListBean lh_bean : channels) {
                if (lh_bean.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True if any middle-row item's getName equals the text exactly, the add-new item included.
     */
    private boolean isExistChild(String name) {
        if (child_channels != null) {
            for (CategoryJumpListInfo lh_bean : child_channels) {
                if (lh_bean.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps a text value as a request body with the multipart/form-data media type. createCategory
     * puts these bodies into a map keyed by field name.
     */
    private RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), param);
    }

}
