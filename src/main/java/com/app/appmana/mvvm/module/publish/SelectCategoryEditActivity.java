/*
 * Runs a two-level category picker. The top row lists first-level categories: a server list, plus
 * ones created earlier. The second row shows the chosen first-level item and then its second-level
 * entries, and a bottom row lists picked items with delete buttons. init reads the caller's
 * extras, starts getTagList and builds the three adapters; the fetch callback then restores
 * earlier picks. Taps, deletes and createCategory results update shared collections together:
 * final_last_selectList (bottom row, five-item limit), map_selectList and map_parent_count keyed
 * by first-level name, map_child_ids keyed by first-level id, and dataBeans. Saving returns these
 * to the caller.
 */
package com.app.appmana.mvvm.module.publish;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import java.io.Serializable;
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
 * Keeps all picker state in fields that the tap handlers, the dialog callbacks and the two network
 * callbacks read and change in turn; there is no presenter, because setPresenter returns null, so
 * requests are made directly through RetrofitHelper2.
 */
public class SelectCategoryEditActivity extends BaseRxActivity {

    @BindView(R.id.frag_upload_channel_title)
    TextView title;
    @BindView(R.id.frag_upload_channel_notice)
    TextView notice;
    @BindView(R.id.frag_upload_channel_save)
    TextView text_save;
    @BindView(R.id.frag_upload_channel_tag)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.frag_upload_child_tag)
    TagFlowLayout tagChildFlowLayout;

    @BindView(R.id.ll_choose_tag_text)
    LinearLayout ll_choose_tag_text;
    @BindView(R.id.flowlayout_tag)
    TagFlowLayout flowlayout_tag;
    /**
     * Drives the top row (tagFlowLayout) from channels; setSelectedList on it is how chooseTag,
     * chooseIdTag and chooseIdTags mark which first-level entry looks chosen.
     */
    private TagAdapter tagAdapter;
    /**
     * Drives the second row (tagChildFlowLayout) from child_channels; recordChildChoose and
     * recordChildLocation set its highlighted positions by matching names.
     */
    private TagAdapter tagChildAdapter;
    /**
     * Drives the bottom row (flowlayout_tag) from final_last_selectList; each item view carries a
     * delete control whose click undoes that pick in every shared collection.
     */
    private TagAdapter tagChildBottomAdapter;
    /**
     * First-level entries for the top row, in server order followed by parent_new_Tags; getTagList
     * appends an add entry at the end, and createCategory keeps that add entry last when it
     * inserts a new category.
     */
    private ArrayList<CategoryJumpListBean> channels;
    /**
     * Second-level row content for the first-level currently chosen: an item standing for the
     * first-level itself, then its tagEditFroms, then created entries from map_child_ids, and, in
     * most cases, an add entry at the end.
     */
    private ArrayList<CategoryJumpListInfo> child_channels;
    /**
     * Picked items shown in the bottom row; its size is compared with 5 before any new pick is
     * allowed, it is shown in tv_choose_count, and it is returned as "cate_list".
     */
    private ArrayList<CategoryJumpListInfo> final_last_selectList;
    /**
     * Holds the one name (or, in getTagList, the one group id) whose top-row entry should look
     * chosen; handlers clear it and add a single value before passing it to chooseTag or
     * chooseIdTags.
     */
    private ArrayList<String> selectParentList;
    /**
     * Keys are the first-level names held in chooseCateName; the top adapter's getView reads it
     * only when LanguageUtils.isZh is true, so the bracketed count appears only in Chinese mode.
     */
    private Map<String, ArrayList<CategoryJumpListInfo>> map_parent_count;//一级分类名对应已选的二级,用于显示数量
    /**
     * Groups returned to the caller: each bean has a groupId and a list of tag ids. The code runs
     * a dedup pass by groupId after most changes, so one bean per group is expected; save refuses
     * when this list is empty.
     */
    private  ArrayList<CategoryChooseDataBean> dataBeans;
    private  ArrayList<String> selectChooseList;
    /**
     * Keys are first-level names (chooseCateName); values are the items picked under that
     * first-level, used by recordChildChoose to restore highlights when the user returns to it.
     * The second-row tap handler and createCategory type 2 assume a list exists under the current
     * name.
     */
    private Map< String, ArrayList<CategoryJumpListInfo>> map_selectList;
    /**
     * Name of the first-level currently chosen, in the shown language; it is the key into
     * map_selectList and map_parent_count and is compared against item names to tell the
     * first-level's own item from its children.
     */
    private String chooseCateName;
    private String dialogHint = "";
    private WithinEditTextDialog editTextDialog ,editChildTextDialog;
    /**
     * Set to 5 in initView and only used to fill the notice text; the limit checks in the handlers
     * compare with a literal 5.
     */
    private int maxSelectNum = 0;
    private int type;
    private int child_maxSelectNum = 0;
    /**
     * Per-iteration name in getTagList's loop over channels, in the shown language; it keys
     * map_selectList and map_parent_count for restored groups.
     */
    private String editChooseCateName;
    String videoId;
    /**
     * Earlier picks passed in under "tagList"; null when the caller gives none, which getTagList
     * and init both check before reading it.
     */
    ArrayList<CategoryChooseDataBean> selectList;
    @BindView(R.id.tv_choose_count)
    TextView tv_choose_count;
    @BindView(R.id.tv_choose_tag_text)
    TextView tv_choose_tag_text;
    ArrayList<String> tagsList;
    private ArrayList<CategoryJumpListBean> save_yiji_List;
    /**
     * Scratch list used only in createCategory's first-level branch to hold the one new item that
     * becomes the whole second row.
     */
    private ArrayList<CategoryJumpListInfo>  save_add_two_List;

    /**
     * First-level categories created through createCategory, also passed in from the caller;
     * getTagList appends them to the fetched list and save returns them so later openings show
     * them again.
     */
    private ArrayList<CategoryJumpListBean> parent_new_Tags;
    /**
     * Created second-level items keyed by the first-level id they were made under; each item's
     * isAddNewTag flag records whether it is currently picked, and getTagList reads that flag to
     * restore picks.
     */
    private Map<String, ArrayList<CategoryJumpListInfo>> map_child_ids;

    /**
     * Id of the first-level last chosen, set by the top-row tap and by getTagList; it is the key
     * used to file and flag created second-level items in map_child_ids.
     */
    String input_tagId;//点击一级分类,获得一级id
    /**
     * No presenter is used; all requests go straight through RetrofitHelper2 from this class.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Builds empty collections, replaces some from the launching Intent, trims dataBeans to one
     * bean per groupId, sets the save colour, then starts the category fetch before building the
     * adapters. getTagList's response callback uses tagAdapter, tagChildAdapter and
     * tagChildBottomAdapter, so it must not run before initView and initBottomTag have set them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        channels = new ArrayList<>();
        child_channels = new ArrayList<>();
        final_last_selectList = new ArrayList<>();
        selectParentList = new ArrayList<>();
        map_parent_count = new HashMap<>();
        dataBeans = new ArrayList<>();
        selectChooseList = new ArrayList<>();
        map_selectList = new HashMap<>();
        save_yiji_List = new ArrayList<>();
        save_add_two_List = new ArrayList<>();
        selectList =  new ArrayList<>();
        tagsList = new ArrayList<>();

        parent_new_Tags = new ArrayList<>();
        map_child_ids = new HashMap<>();

        type = getIntent().getIntExtra("type", 0);
        videoId = getIntent().getStringExtra("videoId");
        // These extras replace the empty collections made above. selectList and tagsList are
        // therefore null when the caller leaves them out, while parent_new_Tags and map_child_ids
        // fall back to empty collections. getTagList checks parent_new_Tags and map_child_ids for null.
        parent_new_Tags = (ArrayList<CategoryJumpListBean>) getIntent().getSerializableExtra("parent_new_Tags");//一级新添加的tag
        map_child_ids = (HashMap<String, ArrayList<CategoryJumpListInfo>>) getIntent().getSerializableExtra("child_new_Tags");//一级新添加所对应的二级tag
        if (parent_new_Tags == null) {
            parent_new_Tags = new ArrayList<>();
        }
        if (map_child_ids == null) {
            map_child_ids = new HashMap<>();
        }
       // Replaces the empty selectList made above; a missing extra leaves it null, so only the
       // null-checked paths read it.
       selectList = getIntent().getParcelableArrayListExtra("tagList");
        tagsList = getIntent().getStringArrayListExtra("parent_Ids");
        dataBeans.clear();
        channels.clear();
        // The "chosen" header and its row are shown only when the caller passed at least one
        // earlier pick.
        if (selectList != null){
            dataBeans.addAll(selectList);
            if (dataBeans.size()>0){
                tv_choose_tag_text.setVisibility(View.VISIBLE);
                ll_choose_tag_text.setVisibility(View.VISIBLE);
            }
        }
        // Keeps the first bean of each groupId. The inner index runs downward, so a removal only
        // shifts entries already checked: for groupIds [a, b, a], i=0 and j=2 match, giving [a,
        // b].
        for (int i =0; i<dataBeans.size()-1; i++){
            for (int j =dataBeans.size()-1; j> i; j--){
                if (dataBeans.get(j).getGroupId().equals(dataBeans.get(i).getGroupId())){
                    dataBeans.remove(j);
                }
            }
        }
        // Blue_5 marks the save text as usable when any group exists, pk_blue_3 when none; this
        // same check is repeated after each change to dataBeans.
        if (dataBeans.size()>0){
            text_save.setTextColor(mContext.getResources().getColor(R.color.blue_5));
        }else {
            text_save.setTextColor(mContext.getResources().getColor(R.color.pk_blue_3));
        }
        getTagList();
        initView();
        initBottomTag();
    }
    /**
     * Sets the texts, creates both name-entry dialogs and the top and second-row adapters, and
     * wires the tap, deselect and last-item listeners that keep the shared collections in step.
     */
    private void initView() {
        title.setText(ResourcesUtils.getString(R.string.frag_upload_channel_category));
        maxSelectNum = 5;//一级选5
        // maxSelectNum fills the count in the notice string; the value shown is 5.
        notice.setText(String.format(ResourcesUtils.getString(R.string.frag_upload_channel_notice), maxSelectNum));
        dialogHint = ResourcesUtils.getString(R.string.act_select_channel_hint_profession);

        /*二级*/
        child_maxSelectNum = 5;//2级选5
        // The second row's layout is also capped at 5 selected positions, matching the five-item
        // checks on final_last_selectList.
        tagChildFlowLayout.setMaxSelectCount(5);
        flowlayout_tag.setMaxSelectCount(0);
        // Dialog for naming a new first-level category; its text result goes to createCategory
        // with type 1.
        editTextDialog = new WithinEditTextDialog(SelectCategoryEditActivity.this, R.style.CustomDialog, ResourcesUtils.getString(R.string.act_select_channel_dialog_title), ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint, ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        editTextDialog.setDialogOnClickListener(new DialogOnClickListener() {
            // Dismisses first, then rejects a name already present in channels; isExisted compares
            // with getName, the name shown in Chinese mode, whatever language is shown. A new name
            // goes to createCategory(about, 1).
            @Override
            public void onSure(String about) {
                if (editTextDialog.isShowing()) {
                    editTextDialog.dismiss();
                }
                if (isExisted(about)) { // 该兴趣已经存在
                    ToastUtils.showToast(getString(R.string.tag_have)); // 该标签已存在
                    return;
                }
                createCategory(about,1);
            }

            @Override
            public void onCancel() {
                if (editTextDialog.isShowing()) {
                    editTextDialog.dismiss();
                }

            }

            @Override
            public void onSure() {

            }
        });

        tagAdapter = new TagAdapter<CategoryJumpListBean>(channels) {
            // Entry whose trimmed name equals act_new_add_tag is the add entry and gets the plus
            // icon; trim removes the two leading spaces the code puts before that text. In Chinese
            // mode a non-empty list in map_parent_count appends its size: "Music" with two picks
            // shows as "Music(2)", while an empty or missing list shows the bare name.
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListBean s) {
                TextView tv = (TextView) LayoutInflater.from(SelectCategoryEditActivity.this).inflate(R.layout.tag_select_parent_text_view, tagFlowLayout, false);

                if (s.getName().trim().equals(getString(R.string.act_new_add_tag))) {
                    tv.setBackgroundResource(R.drawable.tag_select_tag);
                    Drawable drawable = getResources().getDrawable(R.mipmap.new_tags_add);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tv.setBackgroundResource(R.drawable.tag_select);
                    tv.setCompoundDrawables(null, null, null, null);
                }
                if (LanguageUtils.isZh(mContext)){
                    if (map_parent_count.size()>0){
                        ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_parent_count.get(s.getName());
                        if (categoryJumpListInfos != null){
                            if (categoryJumpListInfos.size() == 0){
                                tv.setText(s.getName());
                           } else {
                                tv.setText(s.getName()+"("+categoryJumpListInfos.size()+")");
                            }
                        }else {
                            tv.setText(s.getName());
                        }
                    }else {
                        tv.setText(s.getName());
                    }
                }else {
                    tv.setText(s.getEnName());
                }
                return tv;
            }

            // After the layout deselects an entry, the selection is rebuilt from selectParentList,
            // so the top row shows whatever name that list holds, which is the last first-level
            // tapped.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                chooseTag(channels, selectParentList);
            }
        };
        //绑定视图
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setLastestSelectable(false);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Taps on a first-level entry. The second row is rebuilt for it, and previous
            // highlights are restored from map_selectList. When fewer than five items are picked,
            // the first-level itself becomes a pick: it goes into final_last_selectList,
            // map_selectList, map_parent_count and, if the view ends up checked, dataBeans.
            // Returns false on the full path and true otherwise.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (LanguageUtils.isZh(mContext)){
                    chooseCateName = channels.get(position).getName();
                }else {
                    chooseCateName = channels.get(position).getEnName();
                }
                // input_tagId must be set before any second-level item is created or toggled,
                // since those paths file items in map_child_ids under it.
                input_tagId = channels.get(position).getId();
                selectParentList.clear();
                selectParentList.add(chooseCateName);
                // With five picks already made, the tap only switches the second row to this
                // category and restores its highlights; nothing is added to any pick list, and an
                // empty list is stored under the name if none exists yet.
                if (final_last_selectList.size()>=5){
                    chooseTag(channels, selectParentList);
                    // Item standing for the first-level itself, placed first in the second row;
                    // both Name and EnName take chooseCateName, so name matching in
                    // recordChildChoose works in either language.
                    CategoryJumpListInfo addNew_Two = new CategoryJumpListInfo();
                    addNew_Two.setName(chooseCateName);
                    addNew_Two.setEnName(chooseCateName);
                    addNew_Two.setId(channels.get(position).getId());
                    addNew_Two.setTagId(channels.get(position).getTagId());
                    addNew_Two.setParentTagId(channels.get(position).getTagId());
                    addNew_Two.setParentName(channels.get(position).getName());
                    ArrayList<CategoryJumpListInfo> tagEditFroms = channels.get(position).getTagEditFroms();
                    if (tagEditFroms!=null) {
                        // Writes the first-level id into the tagId of each child bean held in
                        // channels, so the change persists on those shared beans and later reads
                        // of a child's tagId give its parent's id.
                        for (int i =0; i<tagEditFroms.size(); i++){//一级的id为所有二级的tagId
                            tagEditFroms.get(i).tagId = channels.get(position).getId();
                        }
                        child_channels.clear();
                        child_channels.add(addNew_Two);
                        child_channels.addAll(tagEditFroms);
                        if (map_child_ids != null ){
                            ArrayList<CategoryJumpListInfo> infoArrayList = map_child_ids.get(channels.get(position).getId());
                            if (infoArrayList != null){
                                child_channels.addAll(infoArrayList);
                            }
                        }
                        // The add entry is appended only when the first-level has tagEditFroms;
                        // without them the row holds just the first-level item and no way to add a
                        // second-level.
                        CategoryJumpListInfo beanChild = new CategoryJumpListInfo();
                        beanChild.setName("  "+ ResourcesUtils.getString(R.string.act_new_add_tag));
                        beanChild.setEnName("  "+ResourcesUtils.getString(R.string.act_new_add_tag));
                        child_channels.add(beanChild);
                    }else {
                        child_channels.clear();
                        child_channels.add(addNew_Two);
                    }
                    // Restores this category's earlier highlights; a category never opened before
                    // gets an empty list so later handlers can append to it.
                    ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_selectList.get(chooseCateName);
                    if (categoryJumpListInfos !=null){
                        recordChildChoose(child_channels,categoryJumpListInfos);
                        tagChildAdapter.notifyDataChanged();
                    }else {
                        ArrayList<CategoryJumpListInfo> valueList = new ArrayList<>();
                        map_selectList.put(chooseCateName,valueList);
                        ArrayList<CategoryJumpListInfo> categoryJumpListInfos1 = map_selectList.get(chooseCateName);
                        recordChildChoose(child_channels,categoryJumpListInfos1);
                        tagChildAdapter.notifyDataChanged();
                    }
                    return false;
                }
                chooseTag(channels, selectParentList);
                if (!selectChooseList.contains(channels.get(position).getTagId())){
                    selectChooseList.add(channels.get(position).getTagId());
                }
                // Same first-level item as in the limit branch; on this path it is also recorded
                // as a pick.
                CategoryJumpListInfo addNew_Two = new CategoryJumpListInfo();
                addNew_Two.setName(chooseCateName);
                addNew_Two.setEnName(chooseCateName);
                addNew_Two.setId(channels.get(position).getId());
                addNew_Two.setTagId(channels.get(position).getTagId());
                addNew_Two.setParentTagId(channels.get(position).getTagId());
                addNew_Two.setParentName(channels.get(position).getName());
                ArrayList<CategoryJumpListInfo> tagEditFroms = channels.get(position).getTagEditFroms();
                if (tagEditFroms!=null) {
                    for (int i =0; i<tagEditFroms.size(); i++){//一级的id为所有二级的tagId
                        tagEditFroms.get(i).tagId = channels.get(position).getId();
                    }
                    child_channels.clear();
                    child_channels.add(addNew_Two);
                    child_channels.addAll(tagEditFroms);
                    if (map_child_ids != null ){
                        ArrayList<CategoryJumpListInfo> infoArrayList = map_child_ids.get(channels.get(position).getId());
                        if (infoArrayList != null){
                            child_channels.addAll(infoArrayList);
                        }
                    }
                    CategoryJumpListInfo beanChild = new CategoryJumpListInfo();
                    beanChild.setName("  "+ ResourcesUtils.getString(R.string.act_new_add_tag));
                    beanChild.setEnName("  "+ResourcesUtils.getString(R.string.act_new_add_tag));
                    child_channels.add(beanChild);
                } else {
                    child_channels.clear();
                    child_channels.add(addNew_Two);
                }
                // Records the first-level item as picked under its name: a new one-item list when
                // the map is empty, the key is missing or its list is empty, otherwise appended to
                // the existing list.
                if (map_selectList.size()==0){
                    ArrayList<CategoryJumpListInfo> valueList = new ArrayList<>();
                    valueList.add(addNew_Two);
                    map_selectList.put(chooseCateName,valueList);
                    ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_selectList.get(chooseCateName);
                    recordChildChoose(child_channels,categoryJumpListInfos);
                    tagChildAdapter.notifyDataChanged();
                }else {
                    ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_selectList.get(chooseCateName);
                    if (categoryJumpListInfos == null){
                        ArrayList<CategoryJumpListInfo> valueList = new ArrayList<>();
                        valueList.add(addNew_Two);
                        map_selectList.put(chooseCateName,valueList);
                        recordChildChoose(child_channels,valueList);
                        tagChildAdapter.notifyDataChanged();
                    } else {
                        if (categoryJumpListInfos.size() == 0){
                            ArrayList<CategoryJumpListInfo> valueList = new ArrayList<>();
                            valueList.add(addNew_Two);
                            map_selectList.put(chooseCateName,valueList);
                            recordChildChoose(child_channels,valueList);
                            tagChildAdapter.notifyDataChanged();
                        } else {
                            ArrayList<CategoryJumpListInfo> categoryJumpListInfos_old = map_selectList.get(chooseCateName);
                            categoryJumpListInfos_old.add(addNew_Two);
                            recordChildChoose(child_channels,categoryJumpListInfos_old);
                            tagChildAdapter.notifyDataChanged();
                        }
                    }
                }
                // Adds the pick to the bottom list and removes later entries with the same id, so
                // tapping the same first-level twice leaves a single entry.
                final_last_selectList.add(addNew_Two);
                for (int i=0; i<final_last_selectList.size()-1; i++){//按id去重
                    for (int j =final_last_selectList.size()-1; j>i; j--){
                        if (final_last_selectList.get(j).getId().equals(final_last_selectList.get(i).getId())){
                            final_last_selectList.remove(j);
                        }
                    }
                }
                tagChildBottomAdapter.notifyDataChanged();
                tv_choose_count.setText(""+final_last_selectList.size());
                //记录一级下已选的二级,用于显示数量
                if (map_parent_count.size()==0){
                    // Tracks the first-level item under its name in map_parent_count so the top
                    // row's bracketed count includes it; tagAdapter is refreshed after each branch
                    // so the count redraws.
                    ArrayList<CategoryJumpListInfo> beanArrayList = new ArrayList<>();
                    beanArrayList.add(addNew_Two);
                    map_parent_count.put(chooseCateName,beanArrayList);
                    tagAdapter.notifyDataChanged();
                } else {
                    ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_parent_count.get(chooseCateName);
                    if (categoryJumpListInfos == null){
                        ArrayList<CategoryJumpListInfo> beanArrayList = new ArrayList<>();
                        beanArrayList.add(addNew_Two);
                        map_parent_count.put(chooseCateName,beanArrayList);
                        tagAdapter.notifyDataChanged();
                    } else {
                        // The size is re-read each pass, so copies added here are visited too;
                        // they carry the tapped id and add nothing more. For [x] tapped p: x
                        // differs, giving [x, p]. For [x, y]: [x, y, p, p], then the dedup below
                        // gives [x, y, p]. An empty list gets nothing added.
                        for (int i = 0; i < categoryJumpListInfos.size(); i++) {
                            if (!categoryJumpListInfos.get(i).getId().equals(channels.get(position).getId())){
                                categoryJumpListInfos.add(addNew_Two);
                            }
                        }
                        for (int i = 0; i < categoryJumpListInfos.size()-1; i++) {
                            for (int j = categoryJumpListInfos.size()-1; j > i; j--) {
                                if (categoryJumpListInfos.get(j).getId().equals(categoryJumpListInfos.get(i).getId())) {
                                    categoryJumpListInfos.remove(j);
                                }
                            }
                        }
                        tagAdapter.notifyDataChanged();
                    }
                }

                // dataBeans changes only when the layout left the tapped view checked, so a tap
                // that unchecks the entry adds no group.
                if (((TagView) view).isChecked()){
                    tv_choose_tag_text.setVisibility(View.VISIBLE);
                    ll_choose_tag_text.setVisibility(View.VISIBLE);
                    if (dataBeans.size()>0){
                        // Each bean with this group gains the tag id; each other bean appends a
                        // new bean for this group. Appended beans are visited later in the same
                        // loop, and the dedup below keeps one. For groups [g1, g2] tapped p: [g1,
                        // g2, p, p] becomes [g1, g2, p].
                        for (int k =0; k<dataBeans.size(); k++){
                            if (dataBeans.get(k).getGroupId().equals(channels.get(position).getId())){//添加二级
                                CategoryChooseDataBean categoryChooseDataBean = dataBeans.get(k);
                                ArrayList<String> tagIds = categoryChooseDataBean.getTagIds();
                                if (!tagIds.contains(channels.get(position).getTagId())){
                                    tagIds.add(channels.get(position).getTagId());
                                }
                                categoryChooseDataBean.setTagIds(tagIds);
                                dataBeans.set(k,categoryChooseDataBean);
                            } else {
                                CategoryChooseDataBean categoryChooseDataBean = new CategoryChooseDataBean();
                                categoryChooseDataBean.setGroupId(channels.get(position).getId());
                                categoryChooseDataBean.setCategory(true);
                                categoryChooseDataBean.setName(channels.get(position).getName());
                                categoryChooseDataBean.setEnName(channels.get(position).getEnName());
                                // tagId equals id on entries built by createCategory, where both
                                // are set to the server id, so those groups are marked as created
                                // categories.
                                if ( channels.get(position).getTagId().equals(channels.get(position).getId())){
                                    categoryChooseDataBean.setCategoryAdd(true);
                                }
                                ArrayList<String> tagId_ids = new ArrayList<>();
                                if (!tagId_ids.contains(channels.get(position).getTagId())){
                                    tagId_ids.add(channels.get(position).getTagId());
                                }
                                categoryChooseDataBean.setTagIds(tagId_ids);
                                dataBeans.add(categoryChooseDataBean);
                            }
                        }
                    }else {
                        CategoryChooseDataBean categoryChooseDataBean = new CategoryChooseDataBean();
                        categoryChooseDataBean.setGroupId(channels.get(position).getId());
                        categoryChooseDataBean.setCategory(true);
                        categoryChooseDataBean.setName(channels.get(position).getName());
                        categoryChooseDataBean.setEnName(channels.get(position).getEnName());
                        if ( channels.get(position).getTagId().equals(channels.get(position).getId())){
                            categoryChooseDataBean.setCategoryAdd(true);
                        }
                        ArrayList<String> newTagIds = new ArrayList<>();
                        newTagIds.add(channels.get(position).getTagId());
                        categoryChooseDataBean.setTagIds(newTagIds);
                        dataBeans.add(categoryChooseDataBean);
                    }
                    // Keeps one bean per groupId after the appends above; the downward inner index
                    // keeps removals from skipping unchecked entries.
                    for (int i =0; i<dataBeans.size()-1; i++){
                        for (int j =dataBeans.size()-1; j> i; j--){
                            if (dataBeans.get(j).getGroupId().equals(dataBeans.get(i).getGroupId())){
                                dataBeans.remove(j);
                            }
                        }
                    }
                    tagChildBottomAdapter.notifyDataChanged();
                    tv_choose_count.setText(""+final_last_selectList.size());
                }
                if (dataBeans.size()>0){
                    text_save.setTextColor(mContext.getResources().getColor(R.color.blue_5));
                }else {
                    text_save.setTextColor(mContext.getResources().getColor(R.color.pk_blue_3));
                }
                return true;
            }
        });
        // The add entry is last in channels; tapping it opens the naming dialog unless five picks
        // exist.
        tagFlowLayout.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {//点击添加按钮
                if (final_last_selectList.size()>= 5){
                    ToastUtils.showToast(getString(R.string.max_count));
                    return;
                }
                editTextDialog.show();
            }
        });
        //第二层次角标
        editChildTextDialog = new WithinEditTextDialog(SelectCategoryEditActivity.this, R.style.CustomDialog, ResourcesUtils.getString(R.string.act_select_channel_dialog_title), ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint, ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        // Second-level naming dialog: a new name is rejected when it matches a name already in the
        // second row, or when five picks exist; otherwise it goes to createCategory with type 2.
        editChildTextDialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure(String about) {
                if (editChildTextDialog.isShowing()) {
                    editChildTextDialog.dismiss();
                }
                if (isExistChild(about)) { // 该兴趣已经存在
                    ToastUtils.showToast(getString(R.string.tag_have)); // 该标签已存在
                    return;
                }
                if (final_last_selectList.size()>= 5){
                    ToastUtils.showToast(getString(R.string.max_count));
                    return;
                }
                createCategory(about,2);
            }

            @Override
            public void onCancel() {
                if (editChildTextDialog.isShowing()) {
                    editChildTextDialog.dismiss();
                }
            }

            @Override
            public void onSure() {

            }
        });
        tagChildAdapter = new TagAdapter<CategoryJumpListInfo>(child_channels) {
            // Same add-entry test as the top row, on the trimmed Name even in English mode; every
            // other entry gets the plain tag background and the name for the current language.
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo s) {
                TextView tv = (TextView) LayoutInflater.from(SelectCategoryEditActivity.this).inflate(R.layout.tag_select_text_child_view, tagFlowLayout, false);
                if (s.getName().trim().equals(getString(R.string.act_new_add_tag))) {
                    tv.setBackgroundResource(R.drawable.tag_select_child_tag);
                    Drawable drawable = getResources().getDrawable(R.mipmap.tags_child_add);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tv.setCompoundDrawables(null, null, null, null);
                    tv.setBackgroundResource(R.drawable.tag_select_tag);
                }
                if (LanguageUtils.isZh(mContext)){
                    tv.setText(s.getName());
                }else {
                    tv.setText(s.getEnName());
                }
                return tv;
            }

            // Undoes a second-level pick when its entry is deselected: the id is stripped from
            // dataBeans groups, and the item is dropped from map_parent_count and map_selectList
            // under the current name. It is also removed from the bottom list by name, and its
            // isAddNewTag flag in map_child_ids is cleared. The bottom row, count and save colour
            // are refreshed at the end.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                // Dedups by groupId first so the id stripping below sees one bean per group.
                for (int j =0; j<dataBeans.size()-1; j++){
                    for (int k =dataBeans.size()-1; k> j; k--){
                        if (dataBeans.get(k).getGroupId().equals(dataBeans.get(j).getGroupId())){
                            dataBeans.remove(k);
                        }
                    }
                }

                // Name, id and tagId are read before any list changes, while position still points
                // at the deselected entry.
                String child_name = child_channels.get(position).getName();
                String child_id = child_channels.get(position).getId();
                String child_tagId = child_channels.get(position).getTagId();
                // Runs from the end so a removed bean does not shift unvisited ones. The bean
                // whose group is the deselected id loses both its id and tagId; other beans lose
                // only the id. A bean left with no tag ids is removed, so deselecting first-level
                // item p with bean p holding [p] removes bean p.
                for (int a =dataBeans.size()-1; a>=0; a--) {//清空二级级里面的二级,自身的child_id不能包含
                    if (dataBeans.get(a).getGroupId().equals(child_id)){
                        ArrayList<String> tagIds = dataBeans.get(a).getTagIds();
                        for (int c = tagIds.size()-1; c >= 0; c--) {
                            if (tagIds.get(c).equals(child_id) || tagIds.get(c).equals(child_tagId))  {
                                tagIds.remove(c);
                                if (tagIds.size() == 0) {
                                    dataBeans.remove(a);
                                }
                            }
                        }
                    } else {
                        ArrayList<String> tagIds = dataBeans.get(a).getTagIds();
                        for (int c = tagIds.size()-1; c >= 0; c--) {
                            if (tagIds.get(c).equals(child_id)) {
                                tagIds.remove(c);
                                if (tagIds.size() == 0) {
                                    dataBeans.remove(a);
                                }
                            }
                        }
                    }
                }
                // Drops the deselected item from the current first-level's count list and redraws
                // the top row so the bracketed number falls.
                ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_parent_count.get(chooseCateName);
                if (categoryJumpListInfos != null){
                    String id = child_channels.get(position).getId();
                    for (int j = 0; j < categoryJumpListInfos.size(); j++) {
                        if (categoryJumpListInfos.get(j).getId().equals(id)){
                            categoryJumpListInfos.remove(j);
                        }
                    }
                }
                tagAdapter.notifyDataChanged();
                // Bottom list entries are matched by name here, not by id, so a different item
                // with the same name would also be affected.
                for (int i =0; i<final_last_selectList.size(); i++){
                    if (final_last_selectList.get(i).getName().equals(child_name)){
                        final_last_selectList.remove(i);
                    }
                }
                //delete two
                ArrayList<CategoryJumpListInfo> categoryJumpListInfoArrayList = map_selectList.get(chooseCateName);
                // Removes the item from the picks remembered for the current first-level, so
                // returning to it does not highlight it again.
                if (categoryJumpListInfoArrayList != null){
                    if (categoryJumpListInfoArrayList.size()>0){
                        for (int i =0; i<categoryJumpListInfoArrayList.size(); i++){
                            if (categoryJumpListInfoArrayList.get(i).getId().equals(child_channels.get(position).getId())){
                                categoryJumpListInfoArrayList.remove(i);
                            }
                        }
                    }
                }

                // Clearing isAddNewTag on a created second-level item stops getTagList from
                // restoring it as a pick when the screen is opened again with these tags.
                ArrayList<CategoryJumpListInfo> categoryJumpListInfoArrayList_little = map_child_ids.get(input_tagId);
                if (categoryJumpListInfoArrayList_little != null){
                    if (categoryJumpListInfoArrayList_little.size()>0){
                        for (int i =0; i<categoryJumpListInfoArrayList_little.size(); i++){
                            if (categoryJumpListInfoArrayList_little.get(i).getId().equals(child_channels.get(position).getId())){
                                categoryJumpListInfoArrayList_little.get(i).isAddNewTag = false;
                            }
                        }
                    }
                }
                tagChildBottomAdapter.notifyDataChanged();
                tv_choose_count.setText(""+final_last_selectList.size());
                // INVISIBLE keeps the row's space in the layout while hiding it once nothing is
                // picked.
                if (final_last_selectList.size()==0){
                    ll_choose_tag_text.setVisibility(View.INVISIBLE);
                }
                if (dataBeans.size()>0){
                    text_save.setTextColor(mContext.getResources().getColor(R.color.blue_5));
                }else {
                    text_save.setTextColor(mContext.getResources().getColor(R.color.pk_blue_3));
                }
            }
        };
        //绑定视图
        tagChildFlowLayout.setAdapter(tagChildAdapter);
        tagChildFlowLayout.setLastestSelectable(false);
        tagChildFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Handles a tap on a second-level entry. At five picks it shows a toast, restores the
            // recorded highlights and returns false. When the view is checked, the item is added
            // to map_selectList, map_parent_count, the bottom list and dataBeans, and a created
            // item gets its isAddNewTag flag set.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (final_last_selectList.size()>=5){
                    ToastUtils.showToast(getString(R.string.max_count));
                    // Re-applies exactly the highlights recorded for the current first-level, so
                    // the entry just tapped is shown as it was before the tap.
                    recordChildLocation(child_channels,map_selectList.get(chooseCateName));
                    return false;
                }
                if (((TagView) view).isChecked()) {
                    ll_choose_tag_text.setVisibility(View.VISIBLE);

                    // Copy without parent fields; only the first-level's own item in
                    // child_channels carries parentName.
                    CategoryJumpListInfo addNew_Two = new CategoryJumpListInfo();
                    addNew_Two.setName(child_channels.get(position).getName());
                    addNew_Two.setEnName(child_channels.get(position).getEnName());
                    addNew_Two.setId(child_channels.get(position).getId());
                    addNew_Two.setTagId(child_channels.get(position).getTagId());
                    // Needs a list under chooseCateName; the top-row tap handler and getTagList
                    // put one there. The dedup keeps the first entry per id and skips entries with
                    // a null id.
                    ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_selectList.get(chooseCateName);
                    categoryJumpListInfos.add(addNew_Two);
                    for (int j=0; j<categoryJumpListInfos.size()-1; j++){
                        for (int k =categoryJumpListInfos.size()-1; k> j; k--){
                            if (categoryJumpListInfos.get(k).getId() != null){
                                if (categoryJumpListInfos.get(k).getId().equals(categoryJumpListInfos.get(j).getId())){
                                    categoryJumpListInfos.remove(k);
                                }
                            }
                        }
                    }
                    map_selectList.put(chooseCateName,categoryJumpListInfos);
                    //二级里面映射所选的一级
                    ArrayList<CategoryJumpListInfo> categoryJumpListInfoArrayList = map_parent_count.get(chooseCateName);
                    // Adds the item to the count list without a dedup step, and redraws the top
                    // row so the bracketed number grows.
                    if (categoryJumpListInfoArrayList!=null){
                        CategoryJumpListInfo mySelectInfo = new CategoryJumpListInfo();
                        String enName = child_channels.get(position).getEnName();
                        mySelectInfo.setName(child_channels.get(position).getName());
                        mySelectInfo.setEnName(enName);
                        mySelectInfo.setId(child_channels.get(position).getId());
                        categoryJumpListInfoArrayList.add(mySelectInfo);
                        tagAdapter.notifyDataChanged();
                    }

                    // Marks a created second-level item under the current first-level id as
                    // picked, which getTagList reads when the screen is reopened.
                    ArrayList<CategoryJumpListInfo> categoryJumpListInfoArrayList_little = map_child_ids.get(input_tagId);
                    if (categoryJumpListInfoArrayList_little != null){
                        if (categoryJumpListInfoArrayList_little.size()>0){
                            for (int i =0; i<categoryJumpListInfoArrayList_little.size(); i++){
                                if (categoryJumpListInfoArrayList_little.get(i).getId().equals(child_channels.get(position).getId())){
                                    categoryJumpListInfoArrayList_little.get(i).isAddNewTag = true;
                                }
                            }
                        }
                    }
                    // Appends the pick and keeps one entry per id; entries with a null id are
                    // skipped by the comparison.
                    final_last_selectList.add(addNew_Two);
                    for (int j=0; j<final_last_selectList.size()-1; j++){
                        for (int k =final_last_selectList.size()-1; k> j; k--){
                            if (final_last_selectList.get(k).getId() != null){
                                if (final_last_selectList.get(k).getId().equals(final_last_selectList.get(j).getId())){
                                    final_last_selectList.remove(k);
                                }
                            }
                        }
                    }
                    tagChildBottomAdapter.notifyDataChanged();
                    tv_choose_count.setText(""+final_last_selectList.size());
                    // groupId is the entry's tagId, which the top-row handler set to the parent id
                    // on child beans; groupId_Child is the entry's own id. A bean matching either
                    // gets tag ids added. A bean matching neither appends a new group, and new
                    // beans are visited later in the loop; the dedup at the end keeps one per
                    // groupId.
                    if (dataBeans.size()>0) {
                        String groupId = child_channels.get(position).getTagId();
                        String groupId_Child = child_channels.get(position).getId();
                        for (int j = 0; j < dataBeans.size(); j++) {
                         if (dataBeans.get(j).getGroupId().equals(groupId) || dataBeans.get(j).getGroupId().equals(groupId_Child)){
                             CategoryChooseDataBean categoryChooseDataBean = dataBeans.get(j);
                             ArrayList<String> tagIds = dataBeans.get(j).getTagIds();
                             // A non-empty parentName marks the first-level's own item; its parent
                             // tag id is added only when that parent is the first-level now
                             // chosen.
                             String parentName = child_channels.get(position).getParentName();
                             if (!TextUtils.isEmpty(parentName)){//选择增添的二级有了一级
                                 if (parentName.equals(chooseCateName)){
                                     tagIds.add(child_channels.get(position).getParentTagId());
                                 }
                             } else {//(2,选择的二级没有一级标签)
                                    // For child c with tagId p: bean p holding [p] gains c, and
                                    // the step below drops p, leaving [c]; a bean for group c
                                    // gains p instead.
                                    if (!tagIds.contains(child_channels.get(position).getId())){
                                    if (dataBeans.get(j).getGroupId().equals(groupId)){
                                        tagIds.add(child_channels.get(position).getId());
                                    } else  {
                                        if (!tagIds.contains(child_channels.get(position).getTagId())) {
                                            tagIds.add(child_channels.get(position).getTagId());
                                        }
                                    }
                                }
                             }
                             categoryChooseDataBean.setTagIds(tagIds);
                             // Drops a tag id equal to the group id, so a group never lists its
                             // own id.
                             for (int tagIndex =0; tagIndex<tagIds.size(); tagIndex++) {
                                 if (tagIds.get(tagIndex).equals(dataBeans.get(j).getGroupId())){
                                     tagIds.remove(tagIndex);
                                 }
                             }
                             dataBeans.set(j, categoryChooseDataBean);
                         }else {
                             // New group: the first-level's own item uses its id as group, while a
                             // child uses its tagId (the parent id), so children of one
                             // first-level land in the same group.
                             String parentName = child_channels.get(position).getParentName();
                             CategoryChooseDataBean categoryChooseDataBean = new CategoryChooseDataBean();
                             if (chooseCateName.equals(child_channels.get(position).getName())){
                                 categoryChooseDataBean.setGroupId(child_channels.get(position).getId());
                             }else {
                                 categoryChooseDataBean.setGroupId(child_channels.get(position).getTagId());
                             }
                            categoryChooseDataBean.setCategory(true);
                             ArrayList<String> tagIds = new ArrayList<>();
                            if (!TextUtils.isEmpty(parentName)){//选择增添的二级有了一级
                                if (parentName.equals(chooseCateName)){
                                    if (!tagIds.contains(child_channels.get(position).getParentTagId())){
                                        tagIds.add(child_channels.get(position).getParentTagId());
                                    }
                                }
                            } else {//(2,选择的二级没有一级标签), id属于名字
                                if (chooseCateName.equals(child_channels.get(position).getName())){
                                    tagIds.add(child_channels.get(position).getTagId());
                                }else {
                                    tagIds.add(child_channels.get(position).getId());
                                }
                            }
                            categoryChooseDataBean.setTagIds(tagIds);
                            dataBeans.add(categoryChooseDataBean);

                        }
                     }
                    } else {
                        // First group when dataBeans is empty, built with the same group and tag
                        // rules as the branch above; child c under p gives group p with tags [c].
                        CategoryChooseDataBean categoryChooseDataBean = new CategoryChooseDataBean();
                        if (chooseCateName.equals(child_channels.get(position).getName())){
                            categoryChooseDataBean.setGroupId(child_channels.get(position).getId());
                        }else {
                            categoryChooseDataBean.setGroupId(child_channels.get(position).getTagId());
                        }
                        categoryChooseDataBean.setCategory(true);
                        ArrayList<String> tagIds = new ArrayList<>();
                        String parentName = child_channels.get(position).getParentName();

                        if (!TextUtils.isEmpty(parentName)){//选择增添的二级有了一级
                            if (parentName.equals(chooseCateName)){
                                if (!tagIds.contains(child_channels.get(position).getParentTagId())){
                                    tagIds.add(child_channels.get(position).getParentTagId());
                                }
                            }
                        } else {//(2,选择的二级没有一级标签)
                            if (chooseCateName.equals(child_channels.get(position).getName())){
                                tagIds.add(child_channels.get(position).getTagId());
                            }else {
                                tagIds.add(child_channels.get(position).getId());
                            }
                        }
                        categoryChooseDataBean.setTagIds(tagIds);
                        dataBeans.add(categoryChooseDataBean);
                    }
                    // Keeps one bean per groupId after the appends made in the loop above.
                    for (int i =0; i<dataBeans.size()-1; i++){
                        for (int j =dataBeans.size()-1; j> i; j--){
                            if (dataBeans.get(j).getGroupId().equals(dataBeans.get(i).getGroupId())){
                                dataBeans.remove(j);
                            }
                        }
                    }
                }
                if (dataBeans.size()>0){
                    text_save.setTextColor(mContext.getResources().getColor(R.color.blue_5));
                }else {
                    text_save.setTextColor(mContext.getResources().getColor(R.color.pk_blue_3));
                }
                return true;
            }
        });
        tagChildFlowLayout.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            // Called for the second row's last entry. At five picks it only shows a toast. When
            // the entry is the add entry, matched on Name in Chinese mode and EnName otherwise,
            // the naming dialog opens. The code then drops groups whose id matches the entry, and
            // handles the case where the entry matches a first-level stored under "parent_cate".
            @Override
            public void onClickLast(int position) {
                if (final_last_selectList.size()>=5){
                    ToastUtils.showToast(getString(R.string.max_count));
                    return;
                }
                if (LanguageUtils.isZh(mContext)){
                    if (child_channels.get(position).getName().trim().equals(getString(R.string.act_new_add_tag))) {
                        //点击增添新的二级
                        editChildTextDialog.show();
                    }
                }else {
                    if (child_channels.get(position).getEnName().trim().equals(getString(R.string.act_new_add_tag))) {
                        //点击增添新的二级
                        editChildTextDialog.show();
                    }
                }

                // Removes beans grouped under the last entry's id; the forward loop with removal
                // may pass over the bean right after one it removes.
                String string = child_channels.get(position).getId();
                for (int i =0; i<dataBeans.size(); i++){
                    if (dataBeans.get(i).getGroupId().equals(string)){
                        dataBeans.remove(i);
                    }
                }
                // When a first-level from the "parent_cate" list has the same id as the last
                // second-row entry, that entry is removed. The top-row choice is cleared, and the
                // group and its bottom-list entry are dropped, before the count and bottom row are
                // refreshed.
                List<CategoryJumpListBean> parent_cate = Utils.getDataList(mContext, "parent_cate");
                if (parent_cate != null) {
                    for (int j = 0; j < parent_cate.size(); j++) {
                        if (child_channels.size()>0){
                            String id = child_channels.get(position).getId();
                            if (parent_cate.get(j).getId().equals(id)){
                                child_channels.remove(position);
                                tagChildAdapter.notifyDataChanged();

                                selectParentList.clear();
                                chooseTag(channels, selectParentList);

                                for (int k =0; k<dataBeans.size(); k++){
                                    if (dataBeans.get(k).getGroupId().equals(parent_cate.get(j).getId())){
                                        dataBeans.remove(k);
                                    }
                                }
                                for (int m = 0; m<final_last_selectList.size(); m++){
                                    if (final_last_selectList.get(m).getId().equals(parent_cate.get(j).getId())){
                                        final_last_selectList.remove(m);
                                    }
                                }
                                tv_choose_count.setText(""+final_last_selectList.size());
                                tagChildBottomAdapter.notifyDataChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the bottom row adapter over final_last_selectList; its item views carry the delete
     * control that removes a pick from every shared collection.
     */
    private void initBottomTag() {
        tagChildBottomAdapter = new TagAdapter<CategoryJumpListInfo>(final_last_selectList) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo s) {
                View view = LayoutInflater.from(SelectCategoryEditActivity.this).inflate(R.layout.flowlayout_text_cate,flowlayout_tag,false);
                TextView tv = view.findViewById(R.id.tv_cate_text);
                // Sets the label background alpha to 40, about 16% opacity.
                tv.getBackground().setAlpha(40);  //---setAlpha范围在0~255之间；
                View rel_delete = view.findViewById(R.id.tv_delete);
                // Removes this pick from everything it was recorded in: dataBeans tags, the count
                // and pick lists for every first-level, the isAddNewTag flags of created items,
                // and the bottom list by name. The second row's highlights are then recomputed
                // from the remaining bottom list.
                rel_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //从map_selectList取出对应的,从dataBeans中剔除对应的child_id
                        for (int j =0; j<dataBeans.size()-1; j++){
                            for (int k =dataBeans.size()-1; k> j; k--){
                                if (dataBeans.get(k).getGroupId().equals(dataBeans.get(j).getGroupId())){
                                    dataBeans.remove(k);
                                }
                            }
                        }
                        // Read before anything is removed; position is the item's index in
                        // final_last_selectList when this view was built.
                        String child_name = final_last_selectList.get(position).getName();
                        String child_id = final_last_selectList.get(position).getId();
                        String child_tagId = final_last_selectList.get(position).getTagId();
                        // Same stripping as the second row's deselect: the bean grouped under this
                        // id loses its id and tagId, others lose the id, and a bean left empty is
                        // removed.
                        for (int a =dataBeans.size()-1; a>=0; a--) {//清空二级级里面的二级,自身的child_id不能包含
                            if (dataBeans.get(a).getGroupId().equals(child_id)){
                                ArrayList<String> tagIds = dataBeans.get(a).getTagIds();
                                for (int c = tagIds.size()-1; c >= 0; c--) {
                                    if (tagIds.get(c).equals(child_id) || tagIds.get(c).equals(child_tagId))  {
                                        tagIds.remove(c);
                                        if (tagIds.size() == 0) {
                                            dataBeans.remove(a);
                                        }
                                    }
                                }
                            } else {
                                ArrayList<String> tagIds = dataBeans.get(a).getTagIds();
                                for (int c = tagIds.size()-1; c >= 0; c--) {
                                    if (tagIds.get(c).equals(child_id)) {
                                        tagIds.remove(c);
                                        if (tagIds.size() == 0) {
                                            dataBeans.remove(a);
                                        }
                                    }
                                }
                            }
                        }
                        // The lists under every first-level item are updated, whichever category
                        // the deleted tag came from.
                        for (ArrayList<CategoryJumpListInfo> categoryJumpListInfos : map_parent_count.values()){
                            // Lookups through position here and below must happen before the
                            // removal loop further down, which can shift final_last_selectList and
                            // leave position pointing at another item.
                            String id = final_last_selectList.get(position).getId();
                            for (int i = 0; i < categoryJumpListInfos.size(); i++) {
                                if (categoryJumpListInfos.get(i).getId().equals(id)){
                                    categoryJumpListInfos.remove(i);
                                }
                            }
                        }
                        tagAdapter.notifyDataChanged();
                        // Each first-level's pick list is deduped by id and then loses this item,
                        // so returning to any category no longer highlights it.
                        for (ArrayList<CategoryJumpListInfo> categoryJumpListInfoArrayList : map_selectList.values()){
                            if (categoryJumpListInfoArrayList.size()>0){
                                for (int i =0; i<categoryJumpListInfoArrayList.size()-1; i++){
                                    for (int j =categoryJumpListInfoArrayList.size()-1; j> i; j--){
                                        if (categoryJumpListInfoArrayList.get(j).getId().equals(categoryJumpListInfoArrayList.get(i).getId())){
                                            categoryJumpListInfoArrayList.remove(j);
                                        }
                                    }
                                }
                                for (int i =0; i<categoryJumpListInfoArrayList.size(); i++){
                                    if (categoryJumpListInfoArrayList.get(i).getId().equals(final_last_selectList.get(position).getId())){
                                        categoryJumpListInfoArrayList.remove(i);
                                    }
                                }
                            }
                        }

                        // Clears the picked flag on created second-level items with this id under
                        // every first-level id, so getTagList will not restore them.
                        for (ArrayList<CategoryJumpListInfo> categoryJumpListInfoArrayList_little : map_child_ids.values()){
                            if (categoryJumpListInfoArrayList_little.size()>0){
                                for (int i =0; i<categoryJumpListInfoArrayList_little.size(); i++){
                                    if (categoryJumpListInfoArrayList_little.get(i).getId().equals(final_last_selectList.get(position).getId())){
                                        categoryJumpListInfoArrayList_little.get(i).isAddNewTag = false;
                                    }
                                }
                            }
                        }

                        // Runs from the end and removes every bottom entry with this name, without
                        // skipping neighbours.
                        for (int i =final_last_selectList.size()-1; i>=0; i--){
                            if (final_last_selectList.get(i).getName().equals(child_name)){
                                final_last_selectList.remove(i);
                            }
                        }
                        // Passing the whole bottom list highlights any second-row entry whose name
                        // is still picked anywhere, not only under the current first-level.
                        recordChildChoose(child_channels,final_last_selectList);
                        tagChildBottomAdapter.notifyDataChanged();
                        tv_choose_count.setText(""+final_last_selectList.size());
                        if (final_last_selectList.size()==0){
                            ll_choose_tag_text.setVisibility(View.INVISIBLE);
                        }
                        if (dataBeans.size()>0){
                            text_save.setTextColor(mContext.getResources().getColor(R.color.blue_5));
                        }else {
                            text_save.setTextColor(mContext.getResources().getColor(R.color.pk_blue_3));
                        }
                    }
                });
                if (LanguageUtils.isZh(mContext)){
                    tv.setText(s.getName());
                }else {
                    tv.setText(s.getEnName());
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
        // Taps on bottom tags are consumed without changing picks; removal goes only through the
        // delete control.
        flowlayout_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    /**
     * 关闭页面,或把选择的标签数据返回给上一页
     */
    @OnClick({R.id.frag_upload_channel_close,R.id.frag_upload_channel_save})
    public void onClick(View view) {
        // Close finishes without a result. Save refuses when dataBeans is empty; otherwise it
        // dedups groups and returns the picks, created categories, created second-level map, a
        // JSON form of dataBeans and the beans themselves with RESULT_OK. The extra keys must
        // match what the caller reads.
        switch (view.getId()) {
            case R.id.frag_upload_channel_close: { // 之前不做任何记录
                finish();
                break;
            }
            case R.id.frag_upload_channel_save: { // 记录点选的标签数据

              // The toast reuses the screen title text as the prompt to pick a category.
              if (dataBeans.size() == 0){
                  ToastUtils.showToast(getString(R.string.frag_upload_channel_category));
                  return;
              }
                //按groupId去重
                for (int k =0; k<dataBeans.size()-1; k++){
                    // Last dedup by groupId, keeping the first bean of each group, so the JSON and
                    // the parcelable list never carry two beans for one group.
                    for (int j =dataBeans.size()-1; j> k; j--){
                        if (dataBeans.get(j).getGroupId().equals(dataBeans.get(k).getGroupId())){
                            dataBeans.remove(j);
                        }
                    }
                }

                // cate_data and data_bean carry the same deduped groups, one as JSON text built by
                // Utils.listToJson and one as parcelables.
                String cateDataJson = Utils.listToJson(dataBeans).toString();
                Intent intent = new Intent();
                intent.putExtra("cate_list",final_last_selectList);//二级
                intent.putExtra("parent_new_Tags",parent_new_Tags);//一级新添加
                intent.putExtra("map_child_new_tags",(Serializable) map_child_ids);//一级新添加所对应的二级tag
                intent.putExtra("cate_data", cateDataJson);
                intent.putParcelableArrayListExtra("data_bean",dataBeans);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }
    /**
     * Posts a new category name to the server, sent as "name" in Chinese mode and as "enName"
     * otherwise. On an "OK" reply the type parameter picks the branch: 1 adds a first-level
     * category and picks it, while any other value adds a second-level item under the current
     * first-level and picks it. Other codes and errors show a toast.
     */
    private void createCategory(String cateName ,int type) {

        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        if (LanguageUtils.isZh(mContext)){
            requestBodyMap.put("name",convertToRequestBody(cateName));
        }else {
            requestBodyMap.put("enName",convertToRequestBody(cateName));
        }

        // rxSchedulerHelper is given this activity and true; the success consumer reads and
        // changes the activity's collections and views.
        RetrofitHelper2.getInstance().getApiService().createNewCategory(requestBodyMap)
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new Consumer<BaseResponseBean<CreateCategoryBean>>() {
                    @Override
                    public void accept(BaseResponseBean<CreateCategoryBean> response) throws Exception {
                        if ("OK".equals(response.code)) {
                            CreateCategoryBean data = response.data;
                            // The type parameter shadows the field of the same name, so it is the
                            // caller's 1 or 2 that decides the branch.
                            if (type == 1){

                                tv_choose_tag_text.setVisibility(View.VISIBLE);
                                ll_choose_tag_text.setVisibility(View.VISIBLE);
                                if (LanguageUtils.isZh(mContext)){
                                    chooseCateName = data.name;
                                }else {
                                    chooseCateName = data.enName;
                                }
                                // The add entry sits last in channels, so it is removed, the new
                                // category appended, and a fresh add entry put back: [A, B, add]
                                // becomes [A, B, New, add]. The new category also goes into
                                // parent_new_Tags so it is returned on save.
                                if (cateName.length()>0  && channels.size()>0){
                                    channels.remove(channels.size()-1);
                                    CategoryJumpListBean beanAdd_inside = new CategoryJumpListBean();
                                    beanAdd_inside.tagId = data.id;
                                    beanAdd_inside.id = data.id;
                                    beanAdd_inside.name = chooseCateName;
                                    beanAdd_inside.enName = chooseCateName;
                                    channels.add(beanAdd_inside);
                                    parent_new_Tags.add(beanAdd_inside);
                                    CategoryJumpListBean beanChild = new CategoryJumpListBean();
                                    beanChild.setName("  "+ResourcesUtils.getString(R.string.act_new_add_tag));
                                    beanChild.setEnName("  "+ResourcesUtils.getString(R.string.act_new_add_tag));
                                    channels.add(beanChild);
                                    tagAdapter.notifyDataChanged();
                                }
                                // Second row becomes only the new category's own item,
                                // highlighted; no add entry is appended here, so no second-level
                                // can be added under it during this visit.
                                CategoryJumpListInfo addNew_Two = new CategoryJumpListInfo();
                                addNew_Two.setName(chooseCateName);
                                addNew_Two.setEnName(chooseCateName);
                                addNew_Two.setId(data.id);
                                addNew_Two.setTagId(data.id);

                                save_add_two_List.clear();
                                save_add_two_List.add(addNew_Two);
                                child_channels.clear();
                                child_channels.addAll(save_add_two_List);

                                recordChildChoose(child_channels,save_add_two_List);
                                tagChildAdapter.notifyDataChanged();
                                // Highlights the new category in the top row by its name in the
                                // current language.
                                selectParentList.clear();
                                selectParentList.add(chooseCateName);//new add

                                chooseTag(channels, selectParentList);

                                // Adds the new category to the bottom list, keeping one entry per
                                // id.
                                final_last_selectList.add(addNew_Two);
                                for (int i=0; i<final_last_selectList.size()-1; i++){//按id去重
                                    for (int j =final_last_selectList.size()-1; j>i; j--){
                                        if (final_last_selectList.get(j).getId().equals(final_last_selectList.get(i).getId())){
                                            final_last_selectList.remove(j);
                                        }
                                    }
                                }
                                tagChildBottomAdapter.notifyDataChanged();
                                // New group for the created category, with its own id as the only
                                // tag and marked as an added category.
                                CategoryChooseDataBean categoryChooseDataBean = new CategoryChooseDataBean();
                                categoryChooseDataBean.setGroupId(data.id);
                                categoryChooseDataBean.setName(data.name);
                                categoryChooseDataBean.setEnName(data.enName);
                                categoryChooseDataBean.setCategory(true);
                                categoryChooseDataBean.setCategoryAdd(true);
                                ArrayList<String> tagId_ids = new ArrayList<>();
                                if (!tagId_ids.contains(data.id)){
                                    tagId_ids.add(data.id);
                                }
                                categoryChooseDataBean.setTagIds(tagId_ids);
                                dataBeans.add(categoryChooseDataBean);

                                if (dataBeans.size()>0){
                                    text_save.setTextColor(mContext.getResources().getColor(R.color.blue_5));
                                }else {
                                    text_save.setTextColor(mContext.getResources().getColor(R.color.pk_blue_3));
                                }

                            }else {//添加新的二级
                                 // The second row's last entry is the add entry; it is replaced by
                                 // the new item, which is flagged isAddNewTag so it counts as
                                 // picked. The new item is also filed in map_child_ids under
                                 // input_tagId, creating the list when the key or map is empty.
                                 if  (cateName.length()>0 && child_channels.size()>0){//child_channels中包含一个角标

                                     child_channels.remove(child_channels.size()-1);
                                     CategoryJumpListInfo addNew_Two = new CategoryJumpListInfo();
                                     addNew_Two.setName(data.name);
                                     addNew_Two.setEnName(data.enName);
                                     addNew_Two.setId(data.id);
                                     addNew_Two.setTagId(data.id);
                                     addNew_Two.isAddNewTag = true;
                                     child_channels.add(addNew_Two);
                                     if (map_child_ids.size() > 0){
                                         ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_child_ids.get(input_tagId);
                                         if (categoryJumpListInfos != null){
                                             categoryJumpListInfos.add(addNew_Two);
                                             map_child_ids.put(input_tagId,categoryJumpListInfos);
                                         } else {
                                             ArrayList<CategoryJumpListInfo> categoryJumpListInfos_two = new ArrayList<>();
                                             categoryJumpListInfos_two.add(addNew_Two);
                                             map_child_ids.put(input_tagId,categoryJumpListInfos_two);
                                         }
                                     } else {
                                         ArrayList<CategoryJumpListInfo> categoryJumpListInfos = new ArrayList<>();
                                         categoryJumpListInfos.add(addNew_Two);
                                         map_child_ids.put(input_tagId, categoryJumpListInfos);
                                     }
                                     // Needs a list under chooseCateName in map_selectList; the
                                     // top-row tap handler and getTagList put one there.
                                     ArrayList<CategoryJumpListInfo> infos = map_selectList.get(chooseCateName);
                                     infos.add(addNew_Two);
                                     map_selectList.put(chooseCateName,infos);
                                     // map_parent_count for the current name gets the new item: a
                                     // new one-item list when none exists, otherwise the existing
                                     // list is refilled from map_selectList's deduped list so both
                                     // hold the same items.
                                     if (map_parent_count.size()==0){
                                         ArrayList<CategoryJumpListInfo> beanArrayList = new ArrayList<>();
                                         beanArrayList.add(addNew_Two);
                                         map_parent_count.put(chooseCateName,beanArrayList);
                                         tagAdapter.notifyDataChanged();
                                     } else {
                                         ArrayList<CategoryJumpListInfo> infoArrayList_one = map_parent_count.get(chooseCateName);
                                         if (infoArrayList_one == null){
                                             ArrayList<CategoryJumpListInfo> beanArrayList = new ArrayList<>();
                                             beanArrayList.add(addNew_Two);
                                             map_parent_count.put(chooseCateName,beanArrayList);
                                             tagAdapter.notifyDataChanged();
                                         } else {
                                             ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_selectList.get(chooseCateName);
                                             for (int i = 0; i < categoryJumpListInfos.size()-1; i++) {
                                                 for (int j = categoryJumpListInfos.size()-1; j > i; j--) {
                                                     if (categoryJumpListInfos.get(j).getId().equals(categoryJumpListInfos.get(i).getId())) {
                                                         categoryJumpListInfos.remove(j);
                                                     }
                                                 }
                                             }
                                             ArrayList<CategoryJumpListInfo> infoArrayList = map_parent_count.get(chooseCateName);
                                             infoArrayList.clear();
                                             infoArrayList.addAll(categoryJumpListInfos);
                                             tagAdapter.notifyDataChanged();
                                         }
                                     }
                                     // Puts the add entry back at the end so the row can grow
                                     // again.
                                     CategoryJumpListInfo beanChild = new CategoryJumpListInfo();
                                     beanChild.setName("  "+ResourcesUtils.getString(R.string.act_new_add_tag));
                                     beanChild.setEnName("  "+ResourcesUtils.getString(R.string.act_new_add_tag));
                                     child_channels.add(beanChild);
                                     tagChildAdapter.notifyDataChanged();

                                     // Adds the new item to the bottom list, keeping one entry per
                                     // id, then highlights second-row entries whose names appear
                                     // in the bottom list.
                                     final_last_selectList.add(addNew_Two);
                                     for (int i=0; i<final_last_selectList.size()-1; i++){//按id去重
                                         for (int j =final_last_selectList.size()-1; j>i; j--){
                                             if (final_last_selectList.get(j).getId().equals(final_last_selectList.get(i).getId())){
                                                 final_last_selectList.remove(j);
                                             }
                                         }
                                     }

                                     recordChildChoose(child_channels,final_last_selectList);
                                     // The created item also gets its own group, with its id as
                                     // the only tag.
                                     CategoryChooseDataBean categoryCategoryBean = new CategoryChooseDataBean();
                                     categoryCategoryBean.setGroupId(data.id);
                                     categoryCategoryBean.setName(data.name);
                                     categoryCategoryBean.setEnName(data.enName);
                                     categoryCategoryBean.setCategory(true);
                                     categoryCategoryBean.setCategoryAdd(true);
                                     ArrayList<String> tagId_ids = new ArrayList<>();
                                     if (!tagId_ids.contains(data.id)){
                                         tagId_ids.add(data.id);
                                     }
                                     categoryCategoryBean.setTagIds(tagId_ids);
                                     dataBeans.add(categoryCategoryBean);
                                     //取出与已选二级id相同的data组,把新id添加进去
                                     ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_selectList.get(chooseCateName);
                                     if (categoryJumpListInfos != null){
                                         for (int i =0; i<categoryJumpListInfos.size(); i++){
                                             String id = categoryJumpListInfos.get(i).getId();
                                             for (int j = 0; j<dataBeans.size(); j++){
                                                 if (dataBeans.get(j).getGroupId().equals(id)){
                                                     CategoryChooseDataBean categoryCategoryBeanArrayList = dataBeans.get(j);
                                                     ArrayList<String> tagIdsInsideBeans = dataBeans.get(j).getTagIds();
                                                     if (!tagIdsInsideBeans.contains(data.id)){
                                                         tagIdsInsideBeans.add(data.id);
                                                     }
                                                     dataBeans.set(j,categoryCategoryBeanArrayList);
                                                 }
                                             }
                                         }
                                     }
                                 }
                            }

                            if (dataBeans.size()>0){
                                text_save.setTextColor(mContext.getResources().getColor(R.color.blue_5));
                            }else {
                                text_save.setTextColor(mContext.getResources().getColor(R.color.pk_blue_3));
                            }
                            tagChildBottomAdapter.notifyDataChanged();
                            tv_choose_count.setText(""+final_last_selectList.size());

                        } else {
                            // Non-"OK" replies show the server message; nothing else changes.
                            ToastUtils.showToast(response.message);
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
     * 获取请求的标签列表
     */
    private void getTagList() {
        // Fetches all categories, fills channels with the reply plus parent_new_Tags and restores
        // the caller's earlier picks. For each first-level whose id matches a group in selectList,
        // it rebuilds the second row, the pick lists and the count map. When several groups match,
        // each overwrites the second row and chooseCateName, so the last match in channels order
        // stays shown. The add entry is appended to channels last.
        RetrofitHelper2.getInstance().getApiService().getAllCategory()
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new Consumer<BaseResponseBean<ArrayList<CategoryJumpListBean>>>() {
                    @Override
                    public void accept(BaseResponseBean<ArrayList<CategoryJumpListBean>> parentResponse) throws Exception {
                        if ("OK".equals(parentResponse.code)) {
                            ArrayList<CategoryJumpListBean> categoryBeans = parentResponse.data;
                            if (categoryBeans != null) {
                                // A null data list leaves channels as it was, though the loop and
                                // the add entry below still run.
                                channels.clear();
                                channels.addAll(categoryBeans);
                                if (parent_new_Tags != null){
                                    channels.addAll(parent_new_Tags);
                                }
                            }

                            // Drops later second-row entries that repeat an earlier name; on first
                            // load child_channels is empty and this does nothing.
                            for (int b =0; b<child_channels.size()-1; b++){
                                for (int c= child_channels.size()-1; c>b; c--){
                                    if (child_channels.get(c).getName().equals(child_channels.get(b).getName())){
                                        child_channels.remove(c);
                                    }
                                }
                            }
                            //channels是一级的列表
                            for (int i = 0; i < channels.size(); i++) {//对应一级
                                String parent_cate_id  = channels.get(i).getTagId();

                                String frind_cate_id  = channels.get(i).getId();
                                if (LanguageUtils.isZh(mContext)){
                                    editChooseCateName = channels.get(i).getName();
                                }else {
                                    editChooseCateName = channels.get(i).getEnName();
                                }

                                // Item standing for this first-level in its second row, with Name
                                // and EnName both set to the shown name.
                                CategoryJumpListInfo addNew_Two = new CategoryJumpListInfo();
                                addNew_Two.setName(editChooseCateName);
                                addNew_Two.setEnName(editChooseCateName);
                                addNew_Two.setId(frind_cate_id);
                                addNew_Two.setTagId(parent_cate_id);
                                //匹配并取出选择过的一级数据
                                if (selectList != null){
                                    // Only first-level entries whose id equals an earlier group's
                                    // groupId are restored; the top row is highlighted by id
                                    // through chooseIdTags.
                                    for (int k=0; k<selectList.size(); k++){
                                        if (selectList.get(k).getGroupId().equals(frind_cate_id) ){
                                            chooseCateName = editChooseCateName;
                                            input_tagId = frind_cate_id;
                                            selectParentList.clear();
                                            selectParentList.add(selectList.get(k).getGroupId());
                                            chooseIdTags(channels, selectParentList);//选中存在的一级
                                            // Builds the second row as the top-row tap does: the
                                            // first-level item, its children with tagId set to
                                            // this first-level's id, then its created items.
                                            ArrayList<CategoryJumpListInfo> stringArrayList = channels.get(i).getTagEditFroms();
                                            child_channels.clear();
                                            child_channels.add(addNew_Two);
                                            if (stringArrayList!=null) {
                                                for (int po =0; po<stringArrayList.size(); po++){
                                                    stringArrayList.get(po).tagId = frind_cate_id;
                                                }
                                                child_channels.addAll(stringArrayList);
                                            }
                                            // Collects the picks to restore: created items still
                                            // flagged isAddNewTag, the first-level item itself
                                            // when its tag id is among the group's tags, and each
                                            // second-row entry whose id the group lists.
                                            ArrayList<CategoryJumpListInfo> fina_selectList = new ArrayList<>();
                                            //新选择的二级,用于填充Map_count中
                                            if (map_child_ids != null){
                                                ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_child_ids.get(frind_cate_id);
                                                if (categoryJumpListInfos != null){
                                                    child_channels.addAll(categoryJumpListInfos);
                                                    for (int infoIndex =0; infoIndex<categoryJumpListInfos.size(); infoIndex++){
                                                        if (categoryJumpListInfos.get(infoIndex).isAddNewTag){
                                                            fina_selectList.add(categoryJumpListInfos.get(infoIndex));
                                                        }
                                                    }
                                                }
                                            }
                                            CategoryJumpListInfo beanChild = new CategoryJumpListInfo();
                                            beanChild.setName("  "+ResourcesUtils.getString(R.string.act_new_add_tag));
                                            beanChild.setEnName("  "+ResourcesUtils.getString(R.string.act_new_add_tag));
                                            // The add entry is added only when the group's first
                                            // tag id differs from its groupId. A group built by
                                            // createCategory holds [its own id] first, so a
                                            // created first-level is reopened without an add
                                            // entry.
                                            ArrayList<String> tagIds = selectList.get(k).getTagIds();
                                            if (tagIds != null && tagIds.size()>0){
                                                if (!selectList.get(k).getGroupId().equals(tagIds.get(0))){
                                                    child_channels.add(beanChild);
                                                }
                                            }
                                            //去除可能包含的重复类型
                                            for (int a =0; a<child_channels.size()-1; a++){
                                                // Removes later entries with a name already seen,
                                                // keeping the first; this also drops a duplicate add
                                                // entry.
                                                for (int b =child_channels.size()-1; b>a; b--){
                                                    if (child_channels.get(b).getName().equals(child_channels.get(a).getName())){
                                                        child_channels.remove(b);
                                                    }
                                                }
                                            }

                                            // String.contains on the groupId checks for a
                                            // substring, not equality; the first-level item is
                                            // restored only when the group lists its tag id.
                                            if (tagIds != null && tagIds.size()>0){
                                                if (tagIds.contains(parent_cate_id) && !selectList.get(k).getGroupId().contains(parent_cate_id)){
                                                    fina_selectList.add(addNew_Two);
                                                }
                                            }
                                            // Restored children get this first-level's tagId so
                                            // they group under it like freshly tapped ones.
                                            for (int j =0; j<child_channels.size(); j++){
                                                if (selectList.get(k).getTagIds().contains(child_channels.get(j).getId())){
                                                    CategoryJumpListInfo categoryJumpListInfo = new CategoryJumpListInfo();
                                                    categoryJumpListInfo.setName(child_channels.get(j).getName());
                                                    categoryJumpListInfo.setEnName(child_channels.get(j).getEnName());
                                                    categoryJumpListInfo.setId(child_channels.get(j).getId());
                                                    categoryJumpListInfo.setTagId(parent_cate_id);
                                                    fina_selectList.add(categoryJumpListInfo);
                                                }
                                            }
                                            // Adds the restored picks to the bottom list and keeps
                                            // one entry per id.
                                            final_last_selectList.addAll(fina_selectList);
                                            for (int f=0; f<final_last_selectList.size()-1; f++){//按id去重
                                                for (int n =final_last_selectList.size()-1; n>f; n--){
                                                    if (final_last_selectList.get(n).getId().equals(final_last_selectList.get(f).getId())){
                                                        final_last_selectList.remove(n);
                                                    }
                                                }
                                            }
                                            // Replaces any stored pick list for this name, then
                                            // highlights second-row entries matching any picked
                                            // name in the bottom list.
                                            map_selectList.put(editChooseCateName, fina_selectList);
                                            recordChildChoose(child_channels,final_last_selectList);
                                            // Seeds or refreshes this first-level's count list
                                            // from the restored picks so the top row shows the
                                            // bracketed number.
                                            if (map_parent_count.size()==0){
                                                ArrayList<CategoryJumpListInfo> beanArrayList = new ArrayList<>();
                                                beanArrayList.addAll(fina_selectList);
                                                map_parent_count.put(editChooseCateName,beanArrayList);
                                                tagAdapter.notifyDataChanged();
                                            } else {
                                                ArrayList<CategoryJumpListInfo> infoArrayList_one = map_parent_count.get(editChooseCateName);
                                                if (infoArrayList_one == null){
                                                    ArrayList<CategoryJumpListInfo> beanArrayList = new ArrayList<>();
                                                    beanArrayList.addAll(fina_selectList);
                                                    map_parent_count.put(editChooseCateName,beanArrayList);
                                                    tagAdapter.notifyDataChanged();
                                                } else {
                                                    // When a count list already exists, its contents are
                                                    // replaced with this name's entry from
                                                    // map_selectList.
                                                    ArrayList<CategoryJumpListInfo> categoryJumpListInfos = map_selectList.get(editChooseCateName);
                                                    for (int x = 0; x < categoryJumpListInfos.size()-1; x++) {
                                                        for (int y = categoryJumpListInfos.size()-1; y > x; y--) {
                                                            if (categoryJumpListInfos.get(y).getId().equals(infoArrayList_one.get(x).getId())) {
                                                                categoryJumpListInfos.remove(y);
                                                            }
                                                        }
                                                    }
                                                    ArrayList<CategoryJumpListInfo> infoArrayList = map_parent_count.get(editChooseCateName);
                                                    infoArrayList.clear();
                                                    infoArrayList.addAll(categoryJumpListInfos);
                                                    tagAdapter.notifyDataChanged();
                                                }
                                            }

                                        }
                                    }
                                }

                            }
                            // Refreshes all three rows once the loop ends; the add entry is
                            // appended last, which is the position createCategory and the top
                            // row's last-item listener rely on.
                            tv_choose_count.setText(""+final_last_selectList.size());
                            tagChildAdapter.notifyDataChanged();
                            tagChildBottomAdapter.notifyDataChanged();
                            CategoryJumpListBean beanAdd = new CategoryJumpListBean();
                            beanAdd.setName("  "+ResourcesUtils.getString(R.string.act_new_add_tag));
                            beanAdd.setEnName("  "+ResourcesUtils.getString(R.string.act_new_add_tag));
                            channels.add(beanAdd);
                            tagAdapter.notifyDataChanged();
                        } else {
                            // A non-"OK" reply shows the server message and leaves the rows
                            // without the add entry.
                            ToastUtils.showToast(parentResponse.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    // 获取一级的几个Item
    private ArrayList<CategoryJumpListBean> getSelectTopTags(Set<Integer> set) {
        // Maps indices to top-row entries in ascending order; an index outside channels would
        // throw.
        ArrayList<CategoryJumpListBean> outputList = new ArrayList<>();
        Set<Integer> setOne = sortSet(set);
        for (Integer item : setOne) {
            outputList.add(channels.get(item));
        }
        return outputList;
    }
    // 获取二级的几个Item
    private ArrayList<CategoryJumpListInfo> getSelectTwoTags(Set<Integer> set) {
        // Same as getSelectTopTags, but over child_channels.
        ArrayList<CategoryJumpListInfo> outputList = new ArrayList<>();
        Set<Integer> setOne = sortSet(set);
        for (Integer item : setOne) {
            outputList.add(child_channels.get(item));
        }
        return outputList;
    }
    // 按名称选中一级
    private void chooseTag(ArrayList<CategoryJumpListBean> channels_selfList, ArrayList<String> selectArray) {
        // Highlights every top-row entry whose Name (Chinese mode) or EnName equals one of the
        // given strings; null strings are skipped, and an empty list clears the top row's
        // selection.
        Set<Integer> setItem = new TreeSet<>();
        setItem.clear();
        for (int i = 0; i < channels_selfList.size(); i++) {
            for (String inputItem : selectArray) {
                if (inputItem != null) {
                    if (LanguageUtils.isZh(mContext)){
                        if (inputItem.equals(channels_selfList.get(i).getName())) { setItem.add(i); }
                    }else {
                        if (inputItem.equals(channels_selfList.get(i).getEnName())) { setItem.add(i); }
                    }
                }
            }
        }
        tagAdapter.setSelectedList(setItem);
    }
    // 按tagId选中一级
    private void chooseIdTag(ArrayList<CategoryJumpListBean> channels_selfList, ArrayList<String> selectArray) {
        // Like chooseTag, but matches each string against an entry's tagId.
        Set<Integer> setItem = new TreeSet<>();
        for (int i = 0; i < channels_selfList.size(); i++) {
            for (String tagId : selectArray) {
                if (tagId != null) {
                    if (tagId.equals(channels_selfList.get(i).getTagId())){
                        setItem.add(i);
                    }
                }
            }
        }
        tagAdapter.setSelectedList(setItem);
    }

    // 按id选中一级
    private void chooseIdTags(ArrayList<CategoryJumpListBean> channels_selfList, ArrayList<String> selectArray) {
        // Like chooseTag, but matches each string against an entry's id; getTagList uses it
        // because selectList gives group ids, not names.
        Set<Integer> setItem = new TreeSet<>();
        for (int i = 0; i < channels_selfList.size(); i++) {
            for (String id : selectArray) {
                if (id != null) {
                    if (id.equals(channels_selfList.get(i).getId())){
                        setItem.add(i);
                    }
                }
            }
        }
        tagAdapter.setSelectedList(setItem);
    }
    private void recordLocation(ArrayList<CategoryJumpListBean> channels_selfList, ArrayList<CategoryJumpListInfo> selectInfoList) {
        if (channels_selfList.size()>0 && selectInfoList.size()>0){
            Set<Integer> setItem = new TreeSet<>();
            for (int i = 0; i < channels_selfList.size(); i++) {
                for (CategoryJumpListInfo inputItemInfo : selectInfoList) {
                    if (inputItemInfo.getName().equals(channels_selfList.get(i).getName())) { setItem.add(i); }
                }
            }
        }
    }
    // 按名称选中二级
    private void recordChildChoose(ArrayList<CategoryJumpListInfo> channels_selfChild, ArrayList<CategoryJumpListInfo> selectInfoList) {
        // Highlights every second-row entry whose Name (Chinese mode) or EnName equals that of any
        // given item. Matching is by name, so passing the whole bottom list also highlights
        // entries picked under other first-levels when they share a name.
        Set<Integer> setItem = new TreeSet<>();
        for (int i = 0; i < channels_selfChild.size(); i++) {
            for ( CategoryJumpListInfo inputChildInfo : selectInfoList) {
                if (LanguageUtils.isZh(mContext)){
                    if (inputChildInfo.getName().equals(channels_selfChild.get(i).getName())) { setItem.add(i); }
                }else {
                    if (inputChildInfo.getEnName().equals(channels_selfChild.get(i).getEnName())) { setItem.add(i); }
                }
            }
        }
        tagChildAdapter.setSelectedList(setItem);
    }

    // 按名称选中二级
    private void recordChildLocation(ArrayList<CategoryJumpListInfo> channels_selfChild, ArrayList<CategoryJumpListInfo> selectInfoList) {
        // Same matching as recordChildChoose; the second row's tap handler calls it at the
        // five-pick limit to reset the highlights to those recorded for the current first-level.
        Set<Integer> setItem = new TreeSet<>();
        for (int i = 0; i < channels_selfChild.size(); i++) {
            for ( CategoryJumpListInfo inputChildInfo : selectInfoList) {
                if (LanguageUtils.isZh(mContext)){
                    if (inputChildInfo.getName().equals(channels_selfChild.get(i).getName())) { setItem.add(i); }
                }else {
                    if (inputChildInfo.getEnName().equals(channels_selfChild.get(i).getEnName())) { setItem.add(i); }
                }
            }
        }
        tagChildAdapter.setSelectedList(setItem);
    }
    /**
     * Copies the given indices into a TreeSet ordered ascending, so {3, 1} comes out as [1, 3];
     * null input gives an empty set.
     */
    private Set<Integer> sortSet(Set<Integer> inputSet) {
        Set<Integer> sortSet = new TreeSet<>(new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return a.compareTo(b);
            }
        });
        if (inputSet != null) {
            sortSet.addAll(inputSet);
        }
        return sortSet;
    }
    /**
     * Exact, case-sensitive match on getName, the name shown in Chinese mode. The add entry's name
     * starts with two spaces, so typing the add text itself does not count as a match.
     */
    private boolean isExisted(String name) { // 判断用户新建的兴趣标题是否已经被占用
        if (channels != null) { // 首先判断列表中是否已经有该标签
            for (CategoryJumpListBean item : channels) {
                if (item.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Same exact getName match as isExisted, checked against the entries now in the second row.
     */
    private boolean isExistChild(String name) { // 判断用户新建的兴趣标题是否已经被占用
        if (child_channels != null) { // 首先判断列表中是否已经有该标签
            for (CategoryJumpListInfo item : child_channels) {
                if (item.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Wraps a form value as a RequestBody with media type multipart/form-data, the part type
     * createCategory sends.
     */
    private RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), param);
    }
    /**
     * Layout inflated for this screen; the bound views above must exist in it.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_select_category_edit;
    }
}
