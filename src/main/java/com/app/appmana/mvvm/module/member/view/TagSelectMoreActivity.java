/*
 * Shows a multi-select tag picker and returns the chosen tags to the calling screen. getTagList
 * fills channels from the server and from parent tags cached on the device, and that list backs
 * the top TagFlowLayout through tagAdapter. For type 12 it also appends an add-new entry as the
 * last item, which opens a dialog that creates a tag through createOtherTag. Clicking a top tag,
 * or the last item when it is not an add-new entry, appends it to final_last_selectList, which is
 * de-duplicated by id and shown as removable chips in the bottom layout, and records it in
 * map_parent_count, from which the top chips draw their counts. Save puts final_last_selectList
 * and chooseTags into the result Intent, with a result code chosen by type.
 */
package com.app.appmana.mvvm.module.member.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.CategoryJumpListBean;
import com.app.appmana.bean.CategoryJumpListInfo;
import com.app.appmana.bean.CreateCategoryBean;
import com.app.appmana.mvvm.module.member.bean.OtherTagBean;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.ui.widget.dialog.DialogOnClickListener;
import com.app.appmana.ui.widget.dialog.WithinEditTextDialog;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagView;
import com.app.appmana.utils.Constant;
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
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//频道多选
public class TagSelectMoreActivity extends BaseRxActivity {

    /**
     * Top layout that shows every entry of channels; it is driven by tagAdapter and the click
     * listeners set up in init.
     */
    @BindView(R.id.frag_upload_channel_tag)
    TagFlowLayout tagFlowLayout;
    /**
     * Bottom layout that shows the picked tags as chips with a delete button; it is driven by
     * tagChildBottomAdapter.
     */
    @BindView(R.id.flowlayout_tag)
    TagFlowLayout flowlayout_tag;
    @BindView(R.id.frag_upload_channel_notice)
    TextView notice;
    @BindView(R.id.title)
    TextView tilteTv;
    @BindView(R.id.frag_upload_channel_title)
    TextView title;
    /**
     * Shows the size of final_last_selectList; every path that adds or removes a pick rewrites it.
     */
    @BindView(R.id.tv_choose_count)
    TextView tv_choose_count;
    /**
     * Each adapter holds a reference to its list (channels and final_last_selectList), so those
     * lists are changed in place and followed by notifyDataChanged rather than replaced.
     */
    private TagAdapter tagAdapter, tagChildBottomAdapter;
    /**
     * Tags from the server, then cached parent tags, then for type 12 a trailing add-new entry
     * that createOtherTag keeps in the last place.
     */
    private ArrayList<OtherTagBean> channels;//父标签
    /**
     * Cleared and refilled with one copy of the last clicked tag, so it holds at most one entry;
     * isExistChild checks names against it.
     */
    private ArrayList<OtherTagBean> child_channels;
    private ArrayList<OtherTagBean> child_add_selectList;
    private int type;//哪个模块 (12,"用户行业") (13,"用户兴趣")
    private String dialogHint = "";//弹框提示
    /**
     * Limit on final_last_selectList; both click paths and both dialogs stop adding once the size
     * reaches it.
     */
    private int maxSelectNum = 0;//最多选中数量
    private int child_maxSelectNum = 0;
    private WithinEditTextDialog editTextDialog;
    private WithinEditTextDialog editChildTextDialog;
    private String deleteHintStr = "";//删除提示
    /**
     * Holds only the name of the tag clicked or created most recently; chooseTag uses it to decide
     * which top chip stays highlighted.
     */
    private ArrayList<String> selectParentList;//选择父标签集合
    /**
     * Keyed by tag title; on Chinese locales the top adapter appends the size of the matching list
     * to the chip text.
     */
    private Map<String, ArrayList<OtherTagBean>> map_parent_count;//选择父标签Map集合
    private ArrayList<String> parent_Ids, reset_childList;
    /**
     * The picks themselves: de-duplicated by id after each append, shown by the bottom adapter and
     * returned as cate_list.
     */
    private ArrayList<OtherTagBean> final_last_selectList;
    /**
     * Holds title on Chinese locales and titleEn otherwise, so it is compared against whichever
     * field chooseTag matches for the current language.
     */
    private String chooseCateName;
    /**
     * Serialized with fastjson and returned as the cate_data extra; the delete button removes
     * entries from it by id.
     */
    private ArrayList<OtherTagBean> chooseTags;//最终上传给后台集合
    private ArrayList<String> selectChooseList;
    private Map<String, ArrayList<OtherTagBean>> map_selectList;
    private ArrayList<CategoryJumpListInfo> add_childList;
    private ArrayList<OtherTagBean> save_yiji_List;
    private ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> list_save_cache;
    private Map<String, String> map_tag_ids;

    @Override
    protected int setLayout() {
        // Layout resource that the base activity inflates for this screen.
        return R.layout.mc_select_tag;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; network calls go straight through RetrofitHelper2.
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
        chooseTags = new ArrayList<>();
        selectChooseList = new ArrayList<>();
        map_selectList = new HashMap<>();
        add_childList = new ArrayList<>();
        save_yiji_List = new ArrayList<>();
        list_save_cache = new ArrayList<>();
        map_tag_ids = new HashMap<>();
        parent_Ids = new ArrayList<>();
        // Type defaults to 0 when absent; it picks the title and hint texts, whether the add-new
        // entry exists, and the result code on save.
        type = getIntent().getIntExtra("type", 0);
        // parent_Ids is replaced by the parent_Ids extra only when a tagList extra is present;
        // otherwise it keeps the empty list created above.
        if (getIntent().getStringArrayListExtra("tagList") != null) {
            parent_Ids = getIntent().getStringArrayListExtra("parent_Ids");
        }
        // Type 12 and type 13 each set their own screen title and hint; the hint is also shown as
        // a toast when the user saves with nothing picked.
        if (type == 12) {
            tilteTv.setText(ResourcesUtils.getString(R.string.mc_memberinfo_industry));
            deleteHintStr = ResourcesUtils.getString(R.string.othertags_hy_hint);

        } else if (type == 13) {
            tilteTv.setText(ResourcesUtils.getString(R.string.mc_memberinfo_interest_title));
            deleteHintStr = ResourcesUtils.getString(R.string.othertags_xq_hint);
        }

        title.setText(deleteHintStr);

        // Default limit is 5; a selectCount extra overrides it unless it is 0 or absent. For
        // example, selectCount 3 makes the notice show 3 and caps picks at 3.
        maxSelectNum = 5;
        int selectNum = getIntent().getIntExtra("selectCount", 0);
        if (selectNum != 0) {
            maxSelectNum = selectNum;
        }
        notice.setText(String.format(ResourcesUtils.getString(R.string.frag_upload_channel_notice), maxSelectNum));
        dialogHint = ResourcesUtils.getString(R.string.act_select_channel_hint_profession);
        //设置最大可选数
        flowlayout_tag.setMaxSelectCount(0);
        // Dialog opened from the last top entry when type is 12; the text entered becomes a new
        // tag.
        editTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog, ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint, ResourcesUtils.getString(R.string.dialog_cancel),
                ResourcesUtils.getString(R.string.dialog_sure));
        editTextDialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure() {

            }

            @Override
            public void onSure(String message) {
                // Dismisses first, then rejects a name already present in channels; otherwise it
                // calls createOtherTag in mode 1, which inserts the tag into the top list and
                // selects it.
                if (editTextDialog.isShowing()) editTextDialog.dismiss();
                //保存逻辑
                if (isExisted(message)) {
                    //项目再次检验当前是否已经存在
                    ToastUtils.showToast(getString(R.string.tag_have));
                } else {
                    //新增传给后台并且在标签内自动选中
                    createOtherTag(message, 1);
                }
            }

            @Override
            public void onCancel() {
                if (editTextDialog.isShowing()) editTextDialog.dismiss();
            }
        });
        // Top adapter over channels. The add-new entry is recognised by its title and gets its own
        // background. On Chinese locales, a tag whose map_parent_count list is non-empty shows its
        // count: "Design" with two entries reads "Design(2)". Other locales show title.
        tagAdapter = new TagAdapter<OtherTagBean>(channels) {

            @Override
            public View getView(FlowLayout parent, int position, OtherTagBean t) {
                TextView tv = (TextView) LayoutInflater.from(TagSelectMoreActivity.this).inflate(R.layout.tag_select_parent_text_view,  tagFlowLayout, false);
                //新加标签使用单独背景
                if (t.title != null && t.title.equals(getString(R.string.act_select_channel_add_new_tag))) {
                    tv.setBackgroundResource(R.drawable.tag_select_tag);
                } else {
                    tv.setBackgroundResource(R.drawable.tag_select);
                }
                if (LanguageUtils.isZh(mContext)) {
                    if (map_parent_count.size() > 0) {
                        ArrayList<OtherTagBean> allList = map_parent_count.get(t.title);
                        if (allList != null) {
                            if (allList.size() == 0) {
                                tv.setText(t.title);
                            } else {
                                tv.setText(t.title + "(" + allList.size() + ")");
                            }
                        } else {
                            tv.setText(t.title);
                        }
                    } else {
                        tv.setText(t.title);
                    }
                } else {
                    tv.setText(t.title);
                }

                return tv;
            }

            @Override
            public void unSelected(int position, View view) {
                // After the base unselect, highlighting is rebuilt from selectParentList so the
                // chip of the current name stays marked.
                super.unSelected(position, view);

                chooseTag(channels, selectParentList);

            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // The last entry is not toggled as a selection; its clicks go to the OnLastClickListener
        // below.
        tagFlowLayout.setLastestSelectable(false);//设置最后一条是否可选中
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //如果是中文，记录当前点击中文
                if (LanguageUtils.isZh(mContext)) {
                    // The name is taken from the field that matches the locale so that chooseTag,
                    // which compares the same field, finds this chip.
                    chooseCateName = channels.get(position).title;
                } else {
                    chooseCateName = channels.get(position).titleEn;
                }
                selectParentList.clear();
                selectParentList.add(chooseCateName);
                //如果已经选满就不能再继续选中了
                if (final_last_selectList.size() >= maxSelectNum) {
                    //去除刚刚点击的那个,重新回显，因为他自己本身点击之后会选中该条
                    chooseTag(channels, selectParentList);
                    OtherTagBean tag = channels.get(position);
                    OtherTagBean other_tag = new OtherTagBean();
                    other_tag.title = chooseCateName;
                    other_tag.titleEn = chooseCateName;
                    other_tag.id = tag.id;
                    child_channels.clear();
                    child_channels.add(other_tag);
                    return false;
                } else {
                    //重新刷新一下页面,去除不是选择集合的item
                    chooseTag(channels, selectParentList);
                    //记录选择的标签
                    if (!selectChooseList.contains(channels.get(position).getId())) {
                        selectChooseList.add(String.valueOf(channels.get(position).getId()));
                    }
                    OtherTagBean other_tag = new OtherTagBean();
                    other_tag.setTitle(chooseCateName);
                    other_tag.setTitleEn(chooseCateName);
                    other_tag.setId(channels.get(position).getId());
                    child_channels.clear();
                    child_channels.add(other_tag);
                    //刷新我已经选择的子标签
                    ArrayList<OtherTagBean> remain_childList = map_selectList.get(chooseCateName);
                    // The map is only looked up; the new tag is appended to final_last_selectList
                    // whether or not a list exists for this name.
                    if (remain_childList != null) {
                        //存在,追加到该集合
                        final_last_selectList.add(other_tag);
                    } else {
                        //不存在集合新建
                        final_last_selectList.add(other_tag);
                    }
                    //相同标签去重处理
                    for (int i = 0; i < final_last_selectList.size() - 1; i++) {
                        for (int j = final_last_selectList.size() - 1; j > i; j--) {
                            if ((final_last_selectList.get(j).getId()).equals(final_last_selectList.get(i).getId())) {
                                final_last_selectList.remove(j);
                            }
                        }
                    }
                    //底部集合刷新
                    tagChildBottomAdapter.notifyDataChanged();
                    //刷新选择的cate个数
                    tv_choose_count.setText("" + final_last_selectList.size());
                    //刷新上面的
                    //存储点击的父标签的子标签到map
                    if (map_parent_count.size() == 0) {
                        ArrayList<OtherTagBean> other_childList = new ArrayList<>();
                        other_childList.add(other_tag);
                        map_parent_count.put(chooseCateName, other_childList);
                        tagAdapter.notifyDataChanged();
                    } else {
                        ArrayList<OtherTagBean> other_childList = map_parent_count.get(chooseCateName);
                        if (other_childList != null) {
                            tagAdapter.notifyDataChanged();
                        } else {
                            other_childList = new ArrayList<>();
                            other_childList.add(other_tag);
                            map_parent_count.put(chooseCateName, other_childList);
                            tagAdapter.notifyDataChanged();
                        }
                    }

                    TagView tagView = (TagView) view;
                    if (tagView.isChecked()) { //点击标签选
                        if (chooseTags.size() > 0) {
                            for (int i = 0, n = chooseTags.size(); i < n; i++) {
                                OtherTagBean tagBean = new OtherTagBean();
                                if (channels.get(position).getId() == channels.get(position).getId()) {
                                    tagBean.setCategoryAdd(true);
                                }
                                chooseTags.add(tagBean);
                            }
                        }
                    } else {  //取消
                        OtherTagBean tagBean = new OtherTagBean();
                        if (channels.get(position).getId() == channels.get(position).getId()) {
                            tagBean.setCategoryAdd(true);
                        }
                        chooseTags.add(tagBean);

                    }
                }
                return true;
            }
        });
        //设置最后一条监听器
        tagFlowLayout.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                if (final_last_selectList.size() >= maxSelectNum) {
                    ToastUtils.showToast(getString(R.string.max_count));
                } else {
                    if (type == 12) {
                        editTextDialog.show();
                    } else {
                        refreshTag(position);
                    }
                }
            }
        });
        getTagList();
        //接收子标签编辑弹框

        initView();
        //初始化第二个标签流布局
        initBottomTag();
    }

    /**
     * Same selection steps as the normal path of onTagClick, but the copy keeps the tag's own
     * title and titleEn, and the map is keyed by getTitle whatever the locale.
     */
    private void refreshTag(int position) {
        //重新刷新一下页面,去除不是选择集合的item
        chooseTag(channels, selectParentList);
        //记录选择的标签
        if (!selectChooseList.contains(channels.get(position).getId())) {
            selectChooseList.add(String.valueOf(channels.get(position).getId()));
        }

        OtherTagBean tag = channels.get(position);
        OtherTagBean other_tag = new OtherTagBean();
        other_tag.setTitle(tag.getTitle());
        other_tag.setTitleEn(tag.getTitleEn());
        other_tag.setId(channels.get(position).getId());
        child_channels.clear();
        child_channels.add(other_tag);

        //刷新我已经选择的子标签
        ArrayList<OtherTagBean> remain_childList = map_selectList.get(tag.getTitle());
        if (remain_childList != null) {
            //存在,追加到该集合
            final_last_selectList.add(other_tag);
        } else {
            //不存在集合新建
            final_last_selectList.add(other_tag);
        }
        //相同标签去重处理
        for (int i = 0; i < final_last_selectList.size() - 1; i++) {
            for (int j = final_last_selectList.size() - 1; j > i; j--) {
                if ((final_last_selectList.get(j).getId()).equals(final_last_selectList.get(i).getId())) {
                    final_last_selectList.remove(j);
                }
            }
        }
        //底部集合刷新
        tagChildBottomAdapter.notifyDataChanged();
        //刷新选择的cate个数
        tv_choose_count.setText("" + final_last_selectList.size());
        //刷新上面的
        //存储点击的父标签的子标签到map
        if (map_parent_count.size() == 0) {

            ArrayList<OtherTagBean> other_childList = new ArrayList<>();
            other_childList.add(other_tag);
            map_parent_count.put(tag.getTitle(), other_childList);
            tagAdapter.notifyDataChanged();

        } else {

            ArrayList<OtherTagBean> other_childList = map_parent_count.get(tag.getTitle());
            if (other_childList != null) {

                tagAdapter.notifyDataChanged();
            } else {
                other_childList = new ArrayList<>();
                other_childList.add(other_tag);
                map_parent_count.put(tag.getTitle(), other_childList);
                tagAdapter.notifyDataChanged();

            }
        }
    }

    /**
     * Sets up the second dialog. Its confirm checks the name against child_channels, then the
     * limit, then calls createOtherTag in mode 2; in that mode a successful response only
     * refreshes the count text.
     */
    private void initView() {

        editChildTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog, ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint, ResourcesUtils.getString(R.string.dialog_cancel),
                ResourcesUtils.getString(R.string.dialog_sure));
        editChildTextDialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure() {
            }

            @Override
            public void onSure(String message) {

                if (editChildTextDialog.isShowing()) editChildTextDialog.dismiss();
                //保存逻辑
                if (isExistChild(message)) {
                    //项目再次检验当前是否已经存在
                    ToastUtils.showToast(getString(R.string.tag_have));
                } else {
                    //如果已经选满就不能再继续添加标签了
                    if (final_last_selectList.size() >= maxSelectNum) {
                        ToastUtils.showToast(getString(R.string.max_count));
                    } else {
                        createOtherTag(message, 2);

                    }
                }
            }

            @Override
            public void onCancel() {
                if (editChildTextDialog.isShowing()) editChildTextDialog.dismiss();
            }
        });
    }

    /**
     * Bottom adapter over final_last_selectList. Each chip's delete button removes the tag from
     * chooseTags, from its count list and from the picks, then redraws both layouts.
     */
    private void initBottomTag() {

        tagChildBottomAdapter = new TagAdapter<OtherTagBean>(final_last_selectList) {

            @Override
            public View getView(FlowLayout parent, int position, OtherTagBean t) {
                View new_parent = LayoutInflater.from(TagSelectMoreActivity.this).inflate(R.layout.flowlayout_text_cate, flowlayout_tag, false);
                TextView tv = new_parent.findViewById(R.id.tv_cate_text);
                // Alpha 30 out of 255, so the chip background is drawn mostly transparent.
                tv.getBackground().setAlpha(30);
                TextView tv_delete = new_parent.findViewById(R.id.tv_delete);
                tv_delete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The id is read through the position captured when this chip was built;
                        // Objects.equals also matches two null ids.
                        Long id = final_last_selectList.get(position).getId();
                        for (int i = 0; i < chooseTags.size(); i++) {
                            if (Objects.equals(chooseTags.get(i).getId(), id)) {
                                chooseTags.remove(i);
                            }
                        }
                        // Counts are adjusted under the parent name of the removed tag.
                        ArrayList<OtherTagBean> child = map_parent_count.get(final_last_selectList.get(position).getTitle());
                        // Removing the id from the count list makes the top chip show a lower
                        // count, and plain text once the list is empty.
                        if (child != null) {
                            for (int j = 0; j < child.size(); j++) {
                                Long remove_id = final_last_selectList.get(position).getId();
                                if (Objects.equals(child.get(j).getId(), remove_id)) {
                                    child.remove(j);
                                }
                            }
                            tagAdapter.notifyDataChanged();
                        }
                        //移除标签
                        String title = final_last_selectList.get(position).getTitle();
                        for (int i = 0; i < final_last_selectList.size(); i++) {
                            if (final_last_selectList.get(i).getTitle().equals(title)) {
                                final_last_selectList.remove(i);
                            }
                        }
                        //底部集合刷新
                        tagChildBottomAdapter.notifyDataChanged();
                        tv_choose_count.setText("" + final_last_selectList.size());
                    }
                });
                // Chip text uses titleEn on non-Chinese locales; tags created here hold the same
                // string in both fields.
                if (LanguageUtils.isZh(mContext)) {
                    tv.setText(t.title);
                } else {
                    tv.setText(t.titleEn);
                }
                return new_parent;
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

            }
        };
        flowlayout_tag.setAdapter(tagChildBottomAdapter);
        flowlayout_tag.setLastestSelectable(false);//设置最后一条是否可选中
        // Clicking a bottom chip does nothing beyond returning true; removal only happens through
        // its delete button.
        flowlayout_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;

            }
        });

    }

    @OnClick({R.id.frag_upload_channel_close, R.id.frag_upload_channel_save})
    public void onClick(View view) {
        // Close finishes without setting a result. Save with no picks shows the hint and stays
        // open. Otherwise it returns the picks and chooseTags as JSON under code 101 for type 12
        // or 102 for type 13; any other type finishes without setting a result.
        switch (view.getId()) {
            case R.id.frag_upload_channel_close:
                finish();
                break;
            case R.id.frag_upload_channel_save:
                if (final_last_selectList.size() == 0) {
                    ToastUtils.showToast(deleteHintStr);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("cate_list", final_last_selectList);
                    intent.putExtra("cate_data", JSONObject.toJSONString(chooseTags));
                    if (type == 12) {
                        setResult(Constant.CODE_RESULT_101, intent);
                    } else if (type == 13) {
                        setResult(Constant.CODE_RESULT_102, intent);
                    }
                    finish();
                }
                break;
            default:
                break;
        }
    }

    //新增或修改标签分类
    private void createOtherTag(String name, final int type) {
        HashMap<String, RequestBody> map = new HashMap<>();
        if (LanguageUtils.isZh(mContext)) {
            map.put("name", convertToRequestBody(name));
        } else {
            map.put("enName", convertToRequestBody(name));//新增或修改标签分类名称(英文)
        }
        map.put("type", convertToRequestBody(String.valueOf(this.type)));
        RetrofitHelper2.getInstance()
                .getApiService()
                .createOtherTag(map)
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new Consumer<BaseResponseBean<CreateCategoryBean>>() {
                    @Override
                    public void accept(BaseResponseBean<CreateCategoryBean> bean) throws Exception {
                        // Only the code "OK" counts as success; any other code shows the server
                        // message.
                        if ("OK".equals(bean.code)) {
                            CreateCategoryBean createCategoryBean = bean.data;
                            // Mode 1 takes the display name from the response, name or enName by
                            // locale, instead of from the typed text.
                            if (type == 1) {
                                if (LanguageUtils.isZh(mContext)) {
                                    chooseCateName = createCategoryBean.name;
                                } else {
                                    chooseCateName = createCategoryBean.enName;
                                }
                                if (name.length() > 0) {
                                    //新增不是删除添加
                                    if (channels.size() > 0) {
                                        //删除最后一个添加新标签
                                        channels.remove(channels.size() - 1);
                                        OtherTagBean otherTagBean = new OtherTagBean();
                                        otherTagBean.id = Long.parseLong(createCategoryBean.id);
                                        otherTagBean.title = chooseCateName;
                                        otherTagBean.titleEn = chooseCateName;
                                        channels.add(otherTagBean);
                                        //单独起来存
                                        save_yiji_List.clear();
                                        save_yiji_List.add(otherTagBean);
                                        //存储的新增父标签list,直接从缓存中取出来
                                        List<OtherTagBean> list = Utils.getOtherTagList(mContext, "parentOtherTags");
                                        if (list != null) {
                                            save_yiji_List.addAll(list);
                                        }
                                        //删除原本list中数据
                                        Utils.setDataListClear(mContext, "parentOtherTags", null);
                                        //存储更新后list数据到本地
                                        Utils.setOtherTagList(mContext, "parentOtherTags", save_yiji_List);
                                        //新增标签不删除并且放到最后一个
                                        OtherTagBean add_tag = new OtherTagBean();
                                        add_tag.setTitle(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                                        add_tag.setTitleEn(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                                        channels.add(add_tag);
                                        tagAdapter.notifyDataChanged();
                                    }
                                }
                                // The created tag is highlighted in the top layout, appended to
                                // the picks and de-duplicated by id, just like a clicked tag.
                                OtherTagBean tag = new OtherTagBean();
                                tag.setTitle(chooseCateName);
                                tag.setTitleEn(chooseCateName);
                                tag.setId(Long.parseLong(createCategoryBean.id));
                                selectParentList.clear();
                                selectParentList.add(chooseCateName);
                                chooseTag(channels, selectParentList);
                                //自动选中添加的标签
                                final_last_selectList.add(tag);
                                //相同标签去重处理
                                for (int i = 0; i < final_last_selectList.size() - 1; i++) {
                                    for (int j = final_last_selectList.size() - 1; j > i; j--) {
                                        if ((final_last_selectList.get(j).getId()).equals(final_last_selectList.get(i).getId())) {
                                            final_last_selectList.remove(j);
                                        }
                                    }
                                }
                                tagChildBottomAdapter.notifyDataChanged();
                                // Only the id and the categoryAdd flag are set on this bean before
                                // it is added to chooseTags, which is returned as cate_data.
                                OtherTagBean add_other_tag = new OtherTagBean();
                                add_other_tag.id = Long.parseLong(createCategoryBean.id);
                                tag.setTitle(chooseCateName);
                                tag.setTitleEn(chooseCateName);
                                add_other_tag.setCategoryAdd(true);
                                ArrayList<String> idList = new ArrayList<>();
                                if (!idList.contains(createCategoryBean.id)) {
                                    idList.add(createCategoryBean.id);
                                }

                                chooseTags.add(add_other_tag);
                            }
                            // The count text is refreshed in both modes; in mode 2 nothing else
                            // changes on success.
                            tv_choose_count.setText("" + final_last_selectList.size());
                        } else {
                            ToastUtils.showToast(bean.message);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or processing errors surface only as a toast with the
                        // throwable's message.
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    //获取所有标签接口
    private void getTagList() {
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        RetrofitHelper2.getInstance()
                .getApiService()
                .getAllTags(map)
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new Consumer<BaseResponseBean<ArrayList<OtherTagBean>>>() {
                    @Override
                    public void accept(BaseResponseBean<ArrayList<OtherTagBean>> bean) throws Exception {
                        if ("OK".equals(bean.code)) {
                            ArrayList<OtherTagBean> list = bean.data;
                            if (list != null) {
                                channels.clear();
                                channels.addAll(list);
                            }
                            //本地有数据显示本地数据
                            List<OtherTagBean> add_lists = Utils.getOtherTagList(mContext, "parentOtherTags");
                            if (add_lists != null) {
                                // Entries with a null title are dropped so that the title
                                // comparisons in getView, chooseTag and isExisted never meet them.
                                List<OtherTagBean> filter = add_lists.stream().filter(tagBean -> tagBean.title != null).collect(Collectors.toList());
                                channels.addAll(filter);
                            }

                            tagChildBottomAdapter.notifyDataChanged();
                            if (type == 12) {
                                //新增标签不删除并且放到最后一个
                                OtherTagBean add_tag = new OtherTagBean();
                                add_tag.setTitle(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                                add_tag.setTitleEn(ResourcesUtils.getString(R.string.act_select_channel_add_new_tag));
                                channels.add(add_tag);
                            }


                            tagAdapter.notifyDataChanged();

                        } else {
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

    //刷新父标签点击后的样式
    private void chooseTag(ArrayList<OtherTagBean> all_cateList, ArrayList<String> temp_selectList) {
        Set<Integer> set = new TreeSet<>();
        set.clear();
        for (int i = 0; i < all_cateList.size(); i++) {
            for (String select : temp_selectList) {
                if (select != null) {
                    if (LanguageUtils.isZh(mContext)) {
                        if (select.equals(all_cateList.get(i).getTitle())) {
                            set.add(i);
                        }
                    } else {
                        if (select.equals(all_cateList.get(i).getTitleEn())) {
                            set.add(i);
                        }
                    }
                }
            }
        }
        tagAdapter.setSelectedList(set);

    }

    //刷新子标签点击后的样式
    private void chooseIdTag(ArrayList<CategoryJumpListBean> cateList, ArrayList<String> temp_selectList) {
        Set<Integer> set = new TreeSet<>();
        for (int i = 0; i < cateList.size(); i++) {
            for (String select : temp_selectList) {
                if (select != null) {
                    if (select.equals(cateList.get(i).getTagId())) {
                        set.add(i);
                    }
                }
            }
        }
        tagAdapter.setSelectedList(set);
    }

    //刷新子标签点击过标记后回显
    private void recordLocation(ArrayList<CategoryJumpListBean> bottomList, ArrayList<CategoryJumpListInfo> child_cateList) {
        if (bottomList.size() > 0 && child_cateList.size() > 0) {
            Set<Integer> set = new TreeSet<>();
            for (int i = 0; i < bottomList.size(); i++) {
                for (CategoryJumpListInfo select : child_cateList) {
                    if (select.getName().equals(bottomList.get(i).getName())) {
                        set.add(i);
                    }
                }
            }

        }
    }

    /**
     * 对set进行排序
     * 按照从小到大的顺序排序
     */
    private Set<Integer> sortSet(Set<Integer> oldSet) {
        // Copies the indexes into a TreeSet with natural ascending order; duplicates collapse and
        // a null input gives an empty set.
        Set<Integer> newSet = new TreeSet<>(new Comparator<Integer>() {
            @Override
            public int compare(Integer obj, Integer obj1) {
                return obj.compareTo(obj1);
            }
        });
        if (oldSet != null) {
            newSet.addAll(oldSet);
        }
        return newSet;
    }

    /**
     * Exact, case-sensitive match against every title in channels, including the add-new entry, so
     * typing that entry's text is reported as existing.
     */
    private boolean isExisted(String message) {
        if (channels != null) {
            for (OtherTagBean bean : channels) {
                if (bean.getTitle().equals(message)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only compares against child_channels, which holds at most the last clicked tag, so names
     * elsewhere in channels pass this check.
     */
    private boolean isExistChild(String message) {
        if (child_channels != null) {
            for (OtherTagBean bean : child_channels) {
                if (bean.getTitle().equals(message)) {
                    return true;
                }
            }
        }
        return false;
    }

    private RequestBody convertToRequestBody(String param) {
        // Wraps a plain string as a request body typed multipart/form-data so it can be sent as
        // one part of the map in createOtherTag.
        return RequestBody.create(MediaType.parse("multipart/form-data"), param);
    }
}
