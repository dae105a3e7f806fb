/*
 * Lets the user attach tags from seven server-defined groups to a video, then publishes it or, in
 * edit mode, updates it. init builds one adapter, one add-tag dialog and one cap per group, then
 * getTagList fills each group's list, adds back and marks tags passed in through the intent, and
 * refreshes the adapter. Taps keep a per-group list of CategoryChooseDataBean (group id plus
 * chosen tag ids) in step with the layout's selection, and createCategory inserts server-created
 * tags. The index 1 to 7 picks the group in recordLocation, getSelectAllTags and createCategory,
 * and publishVideo turns every bean list into the request JSON.
 */
package com.app.appmana.mvvm;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.CategoryChooseDataBean;
import com.app.appmana.bean.CategoryJumpListBean;
import com.app.appmana.bean.CategoryJumpListInfo;
import com.app.appmana.bean.CreateCategoryBean;
import com.app.appmana.bean.UploadInputBean;
import com.app.appmana.bean.UploadInputDataBean;
import com.app.appmana.mvvm.module.publish.view.PublishCompleteActivity;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 标签归类
 */

public class ChooseTagsActivity extends BaseRxActivity {
    /**
     * Selection caps per group, set by the init methods: 3 for the hang and sense groups, 100 for
     * the other five. Every onTagClick wraps both its cap check and its bean update in a test that
     * the cap is not 0. So while a cap is still 0, before its init method has run, taps in that
     * group would change nothing in the bean lists.
     */
    private int maxHangSelectNum = 0;
    private int maxSenseSelectNum = 0;
    private int maxHotSelectNum = 0;
    private int maxSoftwareSelectNum = 0;
    private int maxHardwareSelectNum = 0;
    private int maxMaterialsSelectNum = 0;
    private int maxOtherSelectNum = 0;
    @BindView(R.id.frag_hangye_tag)
    TagFlowLayout frag_hangye_tag;
    @BindView(R.id.frag_sensen_tag)
    TagFlowLayout frag_sensen_tag;
    @BindView(R.id.frag_hot_tag)
    TagFlowLayout frag_hot_tag;//热门标签
    @BindView(R.id.frag_tag_software)
    TagFlowLayout frag_tag_software;//软件
    @BindView(R.id.frag_tag_hardware)
    TagFlowLayout frag_tag_hardware;//硬件
    @BindView(R.id.frag_tag_materials)
    TagFlowLayout frag_tag_materials;//素材
    @BindView(R.id.frag_tag_other_tool)
    TagFlowLayout frag_tag_other_tool;//其它
    /**
     * btn_submit and tv_jump are both wired to publishVideo in init, so either one sends the
     * current selection in the same request.
     */
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_jump)
    TextView tv_jump;
    /**
     * iv_cancel finishes the screen without sending anything; rl_tag_back gets a mostly
     * transparent background in init.
     */
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.rl_tag_back)
    RelativeLayout rl_tag_back;
    //标签
    private ArrayList<CategoryJumpListInfo> hang_list;
    /**
     * Display lists, one per group, starting with hang_list just above. Each is created once in
     * init and handed by reference to its TagAdapter, so later code only clears, adds and removes
     * in place; assigning a new list object would leave the adapter drawing the old one. After
     * loading, the last entry of each list is the add-tag item, whose name is the add-tag string
     * with two leading spaces and whose id this class never sets.
     */
    private ArrayList<CategoryJumpListInfo> sensen_list;//熟识标签
    private ArrayList<CategoryJumpListInfo> hot_tag_list;//热门标签
    private ArrayList<CategoryJumpListInfo> software_list;//软件
    private ArrayList<CategoryJumpListInfo> hardware_list;//硬件
    private ArrayList<CategoryJumpListInfo> materials_list;//素材
    private ArrayList<CategoryJumpListInfo> other_list;//其它
    //选择标签
    private ArrayList<CategoryJumpListInfo> selectHangList;
    /**
     * Selected tags per group, starting with selectHangList just above. Tap handlers and
     * onClickLast replace them with a fresh list built from the layout's selected positions, while
     * getTagList and createCategory append to them. recordLocation turns them back into positions
     * by matching names, and the createCategory cap checks for the hang and sense groups read
     * their sizes.
     */
    private ArrayList<CategoryJumpListInfo> selectSenseList;
    private ArrayList<CategoryJumpListInfo> selectHotList;
    private ArrayList<CategoryJumpListInfo> selectSoftwareList;
    private ArrayList<CategoryJumpListInfo> selectHardwareList;
    private ArrayList<CategoryJumpListInfo> selectMaterialsList;
    private ArrayList<CategoryJumpListInfo> selectOtherList;
    //adapter
    private TagAdapter tagHangAdapter;
    /**
     * Adapters per group, starting with tagHangAdapter just above. They are created in the init
     * methods and used by getTagList and createCategory to refresh the view, and by recordLocation
     * to set marked positions, so they must exist before any response arrives.
     */
    private TagAdapter tagSenseAdapter;
    private TagAdapter tagHotAdapter;
    private TagAdapter tagSoftwareAdapter;
    private TagAdapter tagHardwareAdapter;
    private TagAdapter tagMaterialsAdapter;
    private TagAdapter tagOtherAdapter;
    //自定义dialog
    private WithinEditTextDialog editHangTextDialog;
    /**
     * Add-tag dialogs per group, starting with editHangTextDialog just above. Each confirms into
     * its own DialogOnClickListener field, which checks the typed text against that group's list
     * and then calls createCategory with the group's index.
     */
    private WithinEditTextDialog editSenseTextDialog;
    private WithinEditTextDialog editHotTextDialog;
    private WithinEditTextDialog editSoftwareTextDialog;
    private WithinEditTextDialog editHardwareTextDialog;
    private WithinEditTextDialog editMaterialsTextDialog;
    private WithinEditTextDialog editOtherTextDialog;
    /**
     * Scratch hint text. Each init method overwrites it just before building its dialog, so every
     * dialog receives its own group's hint, and the field ends up holding the hint from initOther,
     * the last of the seven calls in init.
     */
    private String dialogHint = "";
    /**
     * Video details from the "inputBean" extra. publishVideo takes most request fields from it, so
     * when the extra is missing that method throws inside its try block, prints the stack trace
     * and sends nothing.
     */
    UploadInputBean inputBean;
    /**
     * Outgoing beans for the hang group: each holds a group id, isCategory false and the chosen
     * tag ids. The data_*_Beans lists below play the same role for the other six groups, and
     * publishVideo sends them in this declaration order, right after data_bes.
     */
    private ArrayList<CategoryChooseDataBean> dataBeans;
    private Map<String, ArrayList<String>> map_child_ids;
    /**
     * Sense group beans. The tap handler's collapse pass keeps the first bean per group id, and
     * unSelected removes a bean as soon as its last id goes, so a group with nothing chosen
     * contributes no entry to the request.
     */
    private ArrayList<CategoryChooseDataBean> data_sense_Beans;
    private ArrayList<CategoryChooseDataBean> data_Hot_Beans;//热门标签
    private ArrayList<CategoryChooseDataBean> data_Software_Beans;//软件
    private ArrayList<CategoryChooseDataBean> data_Hardware_Beans;//硬件
    private ArrayList<CategoryChooseDataBean> data_Materials_Beans;//素材
    private ArrayList<CategoryChooseDataBean> data_Other_Beans;//其它
    ArrayList<CategoryJumpListInfo> category_data;
    /**
     * Every group from the last successful tag-list reply, replaced wholesale each time; groups
     * whose id matches no branch in getTagList are kept here too.
     */
    ArrayList<CategoryJumpListBean> dataAllList;
    /**
     * Maps a group's server name to its id, filled in getTagList. The tap, deselect and
     * createCategory code look ids up with string resources such as R.string.hang_ye as keys, so a
     * lookup finds an id only when the server's group name equals that resource's text in the
     * current language; otherwise it yields null and no bean matches.
     */
    Map<String, String> map_datas;
    /**
     * Scratch values set per group while getTagList loops; after the loop they hold the last
     * group's id and name.
     */
    String cate_name_id;
    String cate_name_title;
    /**
     * The "edit" extra. publishVideo only tests it with TextUtils.isEmpty, so any non-empty value,
     * even "0", adds videoId to the body and calls update instead of publish2.
     */
    String isEdit;
    String videoId;
    /**
     * Previously chosen tags from the "otherTagList" extra. getTagId on each holds the id of the
     * group it belongs to, which getTagList compares with each group's id to add the tag back to
     * the right list, select it and merge it into that group's beans.
     */
    ArrayList<CategoryJumpListInfo> otherTagList;
    /**
     * Business-form rows from the "more_data" extra, read by publishVideo only when inputBean has
     * a non-empty video business form.
     */
    ArrayList<UploadInputDataBean> more_data;
    /**
     * Tag groups from the "date_beans" extra. publishVideo sends them first in videoTagGroup, and
     * no tap on this screen changes them.
     */
    private ArrayList<CategoryChooseDataBean> data_bes;
    /**
     * Rebuilt by createCategory for indexes 2 to 7 and then written back under the key
     * "save_three_tag"; index 1 leaves it alone.
     */
    private ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>>list_save_cache;
    @Override
    protected int setLayout() {
        return R.layout.activity_choose_tags;
    }

    /**
     * No presenter for this screen; every request here goes straight through RetrofitHelper2's API
     * service.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Sets the screen up in a fixed order: closing and background, then every list, then the
     * intent extras, then each group's adapter, dialog and listeners, and only then the tag-list
     * request, followed by the two publish controls. The request's success path clears and refills
     * these same list objects and calls notifyDataChanged and setSelectedList on the adapters,
     * which is why the lists and adapters have to exist before getTagList is called.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        iv_cancel.setOnClickListener(v -> {
            finish();
        });
        // Alpha 50 on the 0 to 255 scale leaves the background about one fifth opaque.
        rl_tag_back.getBackground().setAlpha(50);
        ActivityCollector.addActivity(this);
        // Created here, not at declaration. Each list must exist before the init call that wraps
        // it in an adapter, because the adapter keeps that object and the later code mutates it
        // rather than replacing it.
        dataAllList=new ArrayList<>();
        hang_list = new ArrayList<>();
        sensen_list = new ArrayList<>();
        hot_tag_list = new ArrayList<>();
        software_list = new ArrayList<>();
        hardware_list = new ArrayList<>();
        materials_list = new ArrayList<>();
        other_list = new ArrayList<>();
        selectHangList = new ArrayList<>();
        selectSenseList = new ArrayList<>();
        selectHotList = new ArrayList<>();
        selectSoftwareList = new ArrayList<>();
        selectHardwareList = new ArrayList<>();
        selectMaterialsList = new ArrayList<>();
        selectOtherList = new ArrayList<>();
        data_Other_Beans = new ArrayList<>();
        map_datas = new HashMap<>();
        dataBeans = new ArrayList<>();
        map_child_ids = new HashMap<>();
        data_sense_Beans = new ArrayList<>();
        data_Hot_Beans = new ArrayList<>();
        data_Software_Beans = new ArrayList<>();
        data_Hardware_Beans = new ArrayList<>();
        data_Materials_Beans = new ArrayList<>();
        list_save_cache=new ArrayList<>();
        // Extras are read once here. getStringExtra and getParcelableArrayListExtra return null
        // for an absent key, and the later code tests otherTagList, more_data and data_bes for
        // null and isEdit with TextUtils.isEmpty before use.
        inputBean = (UploadInputBean) getIntent().getSerializableExtra("inputBean");
        category_data = (ArrayList<CategoryJumpListInfo>) getIntent().getSerializableExtra("cate_list");
        otherTagList = (ArrayList<CategoryJumpListInfo>) getIntent().getSerializableExtra("otherTagList");
        more_data = getIntent().getParcelableArrayListExtra("more_data");
        data_bes = getIntent().getParcelableArrayListExtra("date_beans");
        isEdit = getIntent().getStringExtra("edit");
        videoId = getIntent().getStringExtra("videoId");
        // Each call builds one group's dialog and adapter and installs its tap, deselect and
        // last-item handlers; the hang and sense groups get a cap of 3, the rest 100.
        initHangYe();
        initSensen();
        initHotTag();
        initTool();
        initHardware();
        initmaterial();
        initOther();
        // Called after all seven adapters exist, since its reply calls notifyDataChanged and,
        // through recordLocation, setSelectedList on them.
        getTagList();
        // Both controls send the same request; nothing here checks that any tag has been chosen
        // first.
        tv_jump.setOnClickListener(v -> publishVideo());
        btn_submit.setOnClickListener(v -> publishVideo());
    }
    /*获取标签列表*/
    private void getTagList(){
        // Fetches all tag groups and, for each of seven known group ids, rebuilds that group's
        // display list: server tags, then tags from otherTagList belonging to the group,
        // duplicates by id removed, then the add-tag item. Those passed-in tags are also copied
        // into the selection list and merged into the group's bean list, and recordLocation marks
        // them. Groups with any other id are only kept in dataAllList. A non-"OK" code or an error
        // shows a toast and leaves every list as it was.
        RetrofitHelper2.getInstance().getApiService()
                .getJumpCategory()
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new Consumer<BaseResponseBean<ArrayList<CategoryJumpListBean>>>() {
                    @Override
                    public void accept(BaseResponseBean<ArrayList<CategoryJumpListBean>> listBaseResponseBean) throws Exception {
                        // Only the exact string "OK" counts as success; an "OK" reply whose data
                        // is null changes nothing.
                        if ("OK".equals(listBaseResponseBean.code)) {
                            ArrayList<CategoryJumpListBean> dataList=listBaseResponseBean.data;
                            if (dataList!=null){
                                // Kept for the whole reply, including groups that none of the id
                                // tests below match.
                                dataAllList.clear();
                                dataAllList.addAll(dataList);
                                // Each branch below repeats the same steps for its own display
                                // list, selection list, bean list, adapter and index; they differ
                                // only in which fields they touch, so a change to one normally has
                                // to be made in all seven.
                                for (int i=0;i<dataList.size();i++){
                                    // Overwritten on each pass; the branches read them only within
                                    // the same pass, and a null id makes the equals tests below
                                    // throw.
                                    cate_name_id=dataList.get(i).id;
                                    cate_name_title=dataList.get(i).name;
                                    ArrayList<CategoryJumpListInfo>itemTagList=dataList.get(i).tagEditFroms;
                                    // The group whose id is "11" feeds hang_list and uses index 1.
                                    // Its name-to-id pair is stored first so that the map_datas
                                    // lookups in the following steps find it.
                                    if (cate_name_id.equals("11")){//行业
                                        // Stored before the tag list is checked, so the id can be
                                        // looked up by name even when this group's tag list is
                                        // null.
                                        map_datas.put(cate_name_title,dataList.get(i).getId());
                                        if (itemTagList!=null){
                                            // Cleared and refilled in place so the adapter, which
                                            // holds this list object, sees the new contents.
                                            hang_list.clear();
                                            hang_list.addAll(itemTagList);
                                            // Adds this group's passed-in tags so they appear even
                                            // when the server list lacks them; any that duplicate
                                            // a server tag by id are dropped by the next pass.
                                            if (otherTagList!=null){
                                                for (int j=0;j<otherTagList.size();j++){
                                                    if (map_datas.get(cate_name_title).equals(otherTagList.get(j).getTagId())){
                                                        hang_list.add(otherTagList.get(j));
                                                    }
                                                }
                                            }
                                            // Removes later entries whose id equals an earlier
                                            // one, keeping first occurrences in order. For ids
                                            // [a,b,a,c,b]: j=0 removes index 2, giving [a,b,c,b];
                                            // j=1 removes index 3, giving [a,b,c]; then the loop
                                            // ends because j must stay below size-1. Counting k
                                            // downward means a removal only shifts entries already
                                            // checked. Every entry compared must have a non-null
                                            // id.
                                            for (int j=0;j<hang_list.size() - 1;j++){
                                                for (int k=hang_list.size() - 1;k>j;k--){
                                                    if (hang_list.get(k).getId().equals(hang_list.get(j).getId())){
                                                        hang_list.remove(k);
                                                    }
                                                }
                                            }
                                            // Appended only after the duplicate pass, which reads
                                            // ids, while this item has no id set. getView spots it
                                            // by trimming the two leading spaces and comparing
                                            // with the add-tag string.
                                            CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                            cl.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            cl.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            hang_list.add(cl);
                                            // Second pass over otherTagList: each tag of this
                                            // group is copied into selectHangList and its id
                                            // merged into dataBeans, so publishing without any
                                            // further tap still sends it.
                                            if (otherTagList!=null){
                                                String groupId=map_datas.get(cate_name_title);
                                                for (int j=0;j<otherTagList.size();j++){
                                                    String tagId=otherTagList.get(j).getTagId();
                                                    String itemId=otherTagList.get(j).getId();
                                                    if (groupId.equals(tagId)){
                                                        // A fresh copy that carries the group id as its
                                                        // tagId and both display names, so recordLocation
                                                        // can match it by name.
                                                        CategoryJumpListInfo info=new CategoryJumpListInfo();
                                                        info.setTagId(groupId);
                                                        info.setId(itemId);
                                                        info.setName(otherTagList.get(j).getName());
                                                        info.setEnName(otherTagList.get(j).getEnName());
                                                        selectHangList.add(info);
                                                        //重构数据
                                                        if (dataBeans.size()>0){
                                                            for (int k=0;k<dataBeans.size();k++){
                                                                if (dataBeans.get(k).groupId.equals(groupId)){
                                                                    CategoryChooseDataBean dataBean=dataBeans.get(k);
                                                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                                                    // contains keeps an id from appearing twice in one
                                                                    // bean when otherTagList lists it twice or the bean
                                                                    // already holds it.
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    dataBeans.set(k,dataBean);
                                                                }else{
                                                                    CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                                    dataBean.setGroupId(groupId);
                                                                    dataBean.setCategory(false);
                                                                    ArrayList<String> dataList_content = new ArrayList<>();
                                                                    //去重
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    dataBeans.add(dataBean);
                                                                }
                                                            }
                                                        }else{
                                                            // First id when the bean list is empty: one bean
                                                            // with isCategory false and a one-element id list.
                                                            CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                            dataBean.setGroupId(groupId);
                                                            dataBean.setCategory(false);
                                                            ArrayList<String> dataList_content = new ArrayList<>();
                                                            dataList_content.add(itemId);
                                                            dataBean.setTagIds(dataList_content);
                                                            dataBeans.add(dataBean);
                                                        }
                                                    }
                                                }
                                                // Marks every display position whose name matches a
                                                // selected name. It is reached only when
                                                // otherTagList is non-null, so without that extra
                                                // the group starts with nothing marked.
                                                recordLocation(hang_list, selectHangList,1);
                                            }
                                            // Redraws from the list as changed in place; it runs
                                            // whether or not otherTagList was given, so server
                                            // tags show even with nothing restored.
                                            tagHangAdapter.notifyDataChanged();
                                        }
                                    }else if (cate_name_id.equals("14")){//熟悉标签
                                        map_datas.put(cate_name_title,dataList.get(i).getId());
                                        if (itemTagList!=null){
                                            sensen_list.clear();
                                            sensen_list.addAll(itemTagList);
                                            if (otherTagList!=null){
                                                for (int j=0;j<otherTagList.size();j++){
                                                    if (map_datas.get(cate_name_title).equals(otherTagList.get(j).getTagId())){
                                                        sensen_list.add(otherTagList.get(j));
                                                    }
                                                }
                                            }
                                            // Same first-occurrence pass by id. Server tags were
                                            // added before the passed-in ones, so when both share
                                            // an id the server's entry is the one kept.
                                            for (int j=0;j<sensen_list.size() - 1;j++){
                                                for (int k=sensen_list.size() - 1;k>j;k--){
                                                    if (sensen_list.get(k).getId().equals(sensen_list.get(j).getId())){
                                                        sensen_list.remove(k);
                                                    }
                                                }
                                            }
                                            CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                            cl.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            cl.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            sensen_list.add(cl);
                                            if (otherTagList!=null){
                                                String groupId=map_datas.get(cate_name_title);
                                                for (int j=0;j<otherTagList.size();j++){
                                                    String tagId=otherTagList.get(j).getTagId();
                                                    String itemId=otherTagList.get(j).getId();
                                                    if (groupId.equals(tagId)){
                                                        CategoryJumpListInfo info=new CategoryJumpListInfo();
                                                        info.setTagId(groupId);
                                                        info.setId(itemId);
                                                        info.setName(otherTagList.get(j).getName());
                                                        info.setEnName(otherTagList.get(j).getEnName());
                                                        // The selection copy keeps both names, which is what
                                                        // recordLocation compares against the display list.
                                                        selectSenseList.add(info);
                                                        //重构数据
                                                        if (data_sense_Beans.size()>0){
                                                            for (int k=0;k<data_sense_Beans.size();k++){
                                                                if (data_sense_Beans.get(k).groupId.equals(groupId)){
                                                                    CategoryChooseDataBean dataBean=data_sense_Beans.get(k);
                                                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_sense_Beans.set(k,dataBean);
                                                                }else{
                                                                    CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                                    dataBean.setGroupId(groupId);
                                                                    dataBean.setCategory(false);
                                                                    ArrayList<String> dataList_content = new ArrayList<>();
                                                                    //去重
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_sense_Beans.add(dataBean);
                                                                }
                                                            }
                                                        }else{
                                                            CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                            dataBean.setGroupId(groupId);
                                                            dataBean.setCategory(false);
                                                            ArrayList<String> dataList_content = new ArrayList<>();
                                                            dataList_content.add(itemId);
                                                            dataBean.setTagIds(dataList_content);
                                                            data_sense_Beans.add(dataBean);
                                                        }
                                                    }
                                                }
                                                // Positions are matched by name, so if a passed-in
                                                // tag shares its name with a different server tag,
                                                // both positions are marked.
                                                recordLocation(sensen_list, selectSenseList,2);
                                            }
                                            tagSenseAdapter.notifyDataChanged();
                                        }
                                    }else if (cate_name_id.equals("15")){//热门标签
                                        map_datas.put(cate_name_title,dataList.get(i).getId());
                                        if (itemTagList!=null){
                                            hot_tag_list.clear();
                                            hot_tag_list.addAll(itemTagList);
                                            if (otherTagList!=null){
                                                for (int j=0;j<otherTagList.size();j++){
                                                    if (map_datas.get(cate_name_title).equals(otherTagList.get(j).getTagId())){
                                                        hot_tag_list.add(otherTagList.get(j));
                                                    }
                                                }
                                            }
                                             for (int j=0;j<hot_tag_list.size() - 1;j++){
                                                for (int k=hot_tag_list.size() - 1;k>j;k--){
                                                    if (hot_tag_list.get(k).getId().equals(hot_tag_list.get(j).getId())){
                                                        hot_tag_list.remove(k);
                                                    }
                                                }
                                            }
                                            CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                            cl.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            cl.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            hot_tag_list.add(cl);
                                            // Hot tags restored from otherTagList go into
                                            // selectHotList with no count check; the cap of 100
                                            // only applies to later taps.
                                            if (otherTagList!=null){
                                                String groupId=map_datas.get(cate_name_title);
                                                for (int j=0;j<otherTagList.size();j++){
                                                    String tagId=otherTagList.get(j).getTagId();
                                                    String itemId=otherTagList.get(j).getId();
                                                    if (groupId.equals(tagId)){
                                                        CategoryJumpListInfo info=new CategoryJumpListInfo();
                                                        info.setTagId(groupId);
                                                        info.setId(itemId);
                                                        info.setName(otherTagList.get(j).getName());
                                                        info.setEnName(otherTagList.get(j).getEnName());
                                                        selectHotList.add(info);
                                                        //重构数据
                                                        if (data_Hot_Beans.size()>0){
                                                            for (int k=0;k<data_Hot_Beans.size();k++){
                                                                if (data_Hot_Beans.get(k).groupId.equals(groupId)){
                                                                    CategoryChooseDataBean dataBean=data_Hot_Beans.get(k);
                                                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_Hot_Beans.set(k,dataBean);
                                                                }else{
                                                                    CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                                    dataBean.setGroupId(groupId);
                                                                    dataBean.setCategory(false);
                                                                    ArrayList<String> dataList_content = new ArrayList<>();
                                                                    //去重
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_Hot_Beans.add(dataBean);
                                                                }
                                                            }
                                                        }else{
                                                            CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                            dataBean.setGroupId(groupId);
                                                            dataBean.setCategory(false);
                                                            ArrayList<String> dataList_content = new ArrayList<>();
                                                            dataList_content.add(itemId);
                                                            dataBean.setTagIds(dataList_content);
                                                            data_Hot_Beans.add(dataBean);
                                                        }
                                                    }
                                                }
                                                // Index 3 routes this call to tagHotAdapter inside
                                                // recordLocation.
                                                recordLocation(hot_tag_list, selectHotList,3);
                                            }
                                            tagHotAdapter.notifyDataChanged();
                                        }
                                    }else if (cate_name_id.equals("17")){//硬件
                                        map_datas.put(cate_name_title,dataList.get(i).getId());
                                        if (itemTagList!=null){
                                            hardware_list.clear();
                                            hardware_list.addAll(itemTagList);
                                            if (otherTagList!=null){
                                                for (int j=0;j<otherTagList.size();j++){
                                                    if (map_datas.get(cate_name_title).equals(otherTagList.get(j).getTagId())){
                                                        hardware_list.add(otherTagList.get(j));
                                                    }
                                                }
                                            }
                                            for (int j=0;j<hardware_list.size() - 1;j++){
                                                for (int k=hardware_list.size() - 1;k>j;k--){
                                                    if (hardware_list.get(k).getId().equals(hardware_list.get(j).getId())){
                                                        hardware_list.remove(k);
                                                    }
                                                }
                                            }
                                            CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                            cl.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            cl.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            // Appended last, after the duplicate pass, the same
                                            // place createCategory keeps it when it removes and
                                            // re-adds the item around a new tag.
                                            hardware_list.add(cl);
                                            if (otherTagList!=null){
                                                String groupId=map_datas.get(cate_name_title);
                                                for (int j=0;j<otherTagList.size();j++){
                                                    String tagId=otherTagList.get(j).getTagId();
                                                    String itemId=otherTagList.get(j).getId();
                                                    if (groupId.equals(tagId)){
                                                        CategoryJumpListInfo info=new CategoryJumpListInfo();
                                                        info.setTagId(groupId);
                                                        info.setId(itemId);
                                                        info.setName(otherTagList.get(j).getName());
                                                        info.setEnName(otherTagList.get(j).getEnName());
                                                        selectHardwareList.add(info);
                                                        //重构数据
                                                        if (data_Hardware_Beans.size()>0){
                                                            for (int k=0;k<data_Hardware_Beans.size();k++){
                                                                if (data_Hardware_Beans.get(k).groupId.equals(groupId)){
                                                                    CategoryChooseDataBean dataBean=data_Hardware_Beans.get(k);
                                                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_Hardware_Beans.set(k,dataBean);
                                                                }else{
                                                                    CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                                    dataBean.setGroupId(groupId);
                                                                    dataBean.setCategory(false);
                                                                    ArrayList<String> dataList_content = new ArrayList<>();
                                                                    //去重
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_Hardware_Beans.add(dataBean);
                                                                }
                                                            }
                                                        }else{
                                                            CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                            dataBean.setGroupId(groupId);
                                                            dataBean.setCategory(false);
                                                            ArrayList<String> dataList_content = new ArrayList<>();
                                                            dataList_content.add(itemId);
                                                            dataBean.setTagIds(dataList_content);
                                                            data_Hardware_Beans.add(dataBean);
                                                        }
                                                    }
                                                }
                                                // Index 5 has to match the hardware case in
                                                // recordLocation and getSelectAllTags; swapping it
                                                // with the software index 4 would mark positions in
                                                // the other group's layout.
                                                recordLocation(hardware_list, selectHardwareList,5);
                                            }
                                            tagHardwareAdapter.notifyDataChanged();
                                        }
                                    }else if (cate_name_id.equals("16")){//软件
                                        map_datas.put(cate_name_title,dataList.get(i).getId());
                                        if (itemTagList!=null){
                                            software_list.clear();
                                            software_list.addAll(itemTagList);
                                            if (otherTagList!=null){
                                                for (int j=0;j<otherTagList.size();j++){
                                                    if (map_datas.get(cate_name_title).equals(otherTagList.get(j).getTagId())){
                                                        software_list.add(otherTagList.get(j));
                                                    }
                                                }
                                            }
                                            for (int j=0;j<software_list.size() - 1;j++){
                                                for (int k=software_list.size() - 1;k>j;k--){
                                                    if (software_list.get(k).getId().equals(software_list.get(j).getId())){
                                                        software_list.remove(k);
                                                    }
                                                }
                                            }
                                            CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                            cl.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            cl.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            // From here the steps mirror the hang branch: restore
                                            // selections from otherTagList, merge ids into
                                            // data_Software_Beans, then mark positions.
                                            software_list.add(cl);
                                            if (otherTagList!=null){
                                                String groupId=map_datas.get(cate_name_title);
                                                for (int j=0;j<otherTagList.size();j++){
                                                    String tagId=otherTagList.get(j).getTagId();
                                                    String itemId=otherTagList.get(j).getId();
                                                    if (groupId.equals(tagId)){
                                                        CategoryJumpListInfo info=new CategoryJumpListInfo();
                                                        info.setTagId(groupId);
                                                        info.setId(itemId);
                                                        info.setName(otherTagList.get(j).getName());
                                                        info.setEnName(otherTagList.get(j).getEnName());
                                                        selectSoftwareList.add(info);
                                                        //重构数据
                                                        if (data_Software_Beans.size()>0){
                                                            for (int k=0;k<data_Software_Beans.size();k++){
                                                                if (data_Software_Beans.get(k).groupId.equals(groupId)){
                                                                    CategoryChooseDataBean dataBean=data_Software_Beans.get(k);
                                                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_Software_Beans.set(k,dataBean);
                                                                }else{
                                                                    CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                                    dataBean.setGroupId(groupId);
                                                                    dataBean.setCategory(false);
                                                                    ArrayList<String> dataList_content = new ArrayList<>();
                                                                    //去重
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_Software_Beans.add(dataBean);
                                                                }
                                                            }
                                                        }else{
                                                            CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                            dataBean.setGroupId(groupId);
                                                            dataBean.setCategory(false);
                                                            ArrayList<String> dataList_content = new ArrayList<>();
                                                            dataList_content.add(itemId);
                                                            dataBean.setTagIds(dataList_content);
                                                            data_Software_Beans.add(dataBean);
                                                        }
                                                    }
                                                }
                                                // Marks software positions through
                                                // tagSoftwareAdapter via index 4.
                                                recordLocation(software_list, selectSoftwareList,4);
                                            }
                                            tagSoftwareAdapter.notifyDataChanged();
                                        }
                                    }else if (cate_name_id.equals("18")){//素材
                                        map_datas.put(cate_name_title,dataList.get(i).getId());
                                        if (itemTagList!=null){
                                            materials_list.clear();
                                            materials_list.addAll(itemTagList);
                                            if (otherTagList!=null){
                                                for (int j=0;j<otherTagList.size();j++){
                                                    if (map_datas.get(cate_name_title).equals(otherTagList.get(j).getTagId())){
                                                        materials_list.add(otherTagList.get(j));
                                                    }
                                                }
                                            }
                                            // Duplicate ids collapse into the first occurrence;
                                            // since server tags come first, a passed-in tag with a
                                            // server tag's id disappears and the server entry
                                            // remains.
                                            for (int j=0;j<materials_list.size() - 1;j++){
                                                for (int k=materials_list.size() - 1;k>j;k--){
                                                    if (materials_list.get(k).getId().equals(materials_list.get(j).getId())){
                                                        materials_list.remove(k);
                                                    }
                                                }
                                            }
                                            CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                            cl.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            cl.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            materials_list.add(cl);
                                            if (otherTagList!=null){
                                                String groupId=map_datas.get(cate_name_title);
                                                for (int j=0;j<otherTagList.size();j++){
                                                    String tagId=otherTagList.get(j).getTagId();
                                                    String itemId=otherTagList.get(j).getId();
                                                    if (groupId.equals(tagId)){
                                                        CategoryJumpListInfo info=new CategoryJumpListInfo();
                                                        info.setTagId(groupId);
                                                        info.setId(itemId);
                                                        info.setName(otherTagList.get(j).getName());
                                                        info.setEnName(otherTagList.get(j).getEnName());
                                                        selectMaterialsList.add(info);
                                                        //重构数据
                                                        if (data_Materials_Beans.size()>0){
                                                            for (int k=0;k<data_Materials_Beans.size();k++){
                                                                if (data_Materials_Beans.get(k).groupId.equals(groupId)){
                                                                    CategoryChooseDataBean dataBean=data_Materials_Beans.get(k);
                                                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_Materials_Beans.set(k,dataBean);
                                                                }else{
                                                                    CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                                    dataBean.setGroupId(groupId);
                                                                    dataBean.setCategory(false);
                                                                    ArrayList<String> dataList_content = new ArrayList<>();
                                                                    //去重
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_Materials_Beans.add(dataBean);
                                                                }
                                                            }
                                                        }else{
                                                            CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                            dataBean.setGroupId(groupId);
                                                            dataBean.setCategory(false);
                                                            ArrayList<String> dataList_content = new ArrayList<>();
                                                            dataList_content.add(itemId);
                                                            dataBean.setTagIds(dataList_content);
                                                            data_Materials_Beans.add(dataBean);
                                                        }
                                                    }
                                                }
                                                // Index 6 routes this call to tagMaterialsAdapter.
                                                recordLocation(materials_list, selectMaterialsList,6);
                                            }
                                            tagMaterialsAdapter.notifyDataChanged();
                                        }
                                    }else if (cate_name_id.equals("19")){//其它
                                        map_datas.put(cate_name_title,dataList.get(i).getId());
                                        if (itemTagList!=null){
                                            other_list.clear();
                                            other_list.addAll(itemTagList);
                                            if (otherTagList!=null){
                                                for (int j=0;j<otherTagList.size();j++){
                                                    if (map_datas.get(cate_name_title).equals(otherTagList.get(j).getTagId())){
                                                        other_list.add(otherTagList.get(j));
                                                    }
                                                }
                                            }
                                            for (int j=0;j<other_list.size() - 1;j++){
                                                for (int k=other_list.size() - 1;k>j;k--){
                                                    if (other_list.get(k).getId().equals(other_list.get(j).getId())){
                                                        other_list.remove(k);
                                                    }
                                                }
                                            }
                                            CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                            cl.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            cl.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                            other_list.add(cl);
                                            // Restores this group's selections from otherTagList
                                            // before marking them, exactly as the other branches
                                            // do.
                                            if (otherTagList!=null){
                                                String groupId=map_datas.get(cate_name_title);
                                                for (int j=0;j<otherTagList.size();j++){
                                                    String tagId=otherTagList.get(j).getTagId();
                                                    String itemId=otherTagList.get(j).getId();
                                                    if (groupId.equals(tagId)){
                                                        CategoryJumpListInfo info=new CategoryJumpListInfo();
                                                        info.setTagId(groupId);
                                                        info.setId(itemId);
                                                        info.setName(otherTagList.get(j).getName());
                                                        info.setEnName(otherTagList.get(j).getEnName());
                                                        selectOtherList.add(info);
                                                        //重构数据
                                                        if (data_Other_Beans.size()>0){
                                                            for (int k=0;k<data_Other_Beans.size();k++){
                                                                if (data_Other_Beans.get(k).groupId.equals(groupId)){
                                                                    CategoryChooseDataBean dataBean=data_Other_Beans.get(k);
                                                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_Other_Beans.set(k,dataBean);
                                                                }else{
                                                                    CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                                    dataBean.setGroupId(groupId);
                                                                    dataBean.setCategory(false);
                                                                    ArrayList<String> dataList_content = new ArrayList<>();
                                                                    //去重
                                                                    if (!dataList_content.contains(itemId)){
                                                                        dataList_content.add(itemId);
                                                                    }
                                                                    dataBean.setTagIds(dataList_content);
                                                                    data_Other_Beans.add(dataBean);
                                                                }
                                                            }
                                                        }else{
                                                            CategoryChooseDataBean dataBean=new CategoryChooseDataBean();
                                                            dataBean.setGroupId(groupId);
                                                            dataBean.setCategory(false);
                                                            ArrayList<String> dataList_content = new ArrayList<>();
                                                            dataList_content.add(itemId);
                                                            dataBean.setTagIds(dataList_content);
                                                            data_Other_Beans.add(dataBean);
                                                        }
                                                    }
                                                }
                                                recordLocation(other_list, selectOtherList,7);
                                            }
                                            // Refresh for the other group; like every branch it
                                            // runs only when this group's tag list is non-null.
                                            tagOtherAdapter.notifyDataChanged();
                                        }
                                    }
                                }
                            }
                        } else {
                            // A non-"OK" code shows the server message and leaves every list,
                            // adapter and bean as before.
                            ToastUtils.showToast(listBaseResponseBean.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request or parsing failures arrive here and are shown as the throwable's
                        // message.
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }
    /*发布视频*/
    private void publishVideo() {
        // Builds the request body from inputBean, the intent extras and the seven bean lists, then
        // calls update when isEdit is non-empty or publish2 otherwise. On an "OK" reply it opens
        // PublishCompleteActivity with a video id and finishes; any other code shows the server
        // message. Any exception while building the JSON, including from a missing inputBean, is
        // printed and nothing is sent, with no message to the user.
        try {
            JSONObject obj = new JSONObject();
            obj.put("allowDownload", inputBean.getAllowDownload());
            // businessForm is written only when the business-form text is non-empty and more_data
            // is non-null. Each pass puts the same keys into one object, so with rows [r1, r2]
            // only r2's values are sent, and an empty more_data sends no businessForm at all.
            if (!TextUtils.isEmpty(inputBean.getVideoBusinessForm())) {
                JSONObject businessfrom = new JSONObject();
                if (more_data != null) {
                    for (int i = 0; i < more_data.size(); i++) {
                        businessfrom.put("customizationCustomPrice", more_data.get(i).getCustomizationCustomPrice());
                        businessfrom.put("customizationPriceType", more_data.get(i).getCustomizationPriceType());
                        businessfrom.put("leaseCustomPrice", more_data.get(i).getLeaseCustomPrice());
                        businessfrom.put("leasePriceType", more_data.get(i).getLeasePriceType());
                        businessfrom.put("other", more_data.get(i).getOther());
                        businessfrom.put("saleCustomPrice", more_data.get(i).getSaleCustomPrice());
                        businessfrom.put("salePriceType", more_data.get(i).getSalePriceType());
                        businessfrom.put("showConditions", more_data.get(i).getShowConditions());
                        // The id key takes the row's show-condition id.
                        businessfrom.put("id", more_data.get(i).getShowConditionId());
                        obj.put("businessForm", businessfrom);
                    }
                }
            }
            obj.put("creationMonth", inputBean.getCreationMonth());
            obj.put("creationYear", inputBean.getCreationYear());
            // creatorIds is left out, rather than sent as an empty array, when the creator id list
            // is null; an empty list sends [].
            JSONArray ids = new JSONArray();
            ArrayList<String> aids = inputBean.getCreatorIds();
            if (aids != null) {
                for (int i = 0; i < aids.size(); i++) {
                    ids.put(aids.get(i));
                }
                obj.put("creatorIds", ids);
            }
            // These fields are copied as the bean returns them; org.json removes a key when put is
            // given a null value, so a null string field is simply absent from the body.
            obj.put("brand", inputBean.getBrand());
            obj.put("creatorJson", inputBean.getCreatorJson());
            obj.put("isOriginal", inputBean.getIsOriginal());
            obj.put("key", inputBean.getKey());
            obj.put("source", inputBean.getSource());
            obj.put("status", inputBean.getStatus());
            obj.put("thumb", inputBean.getThumb());
            obj.put("title", inputBean.getTitle());
            // One introduction field is sent, picked by the app language at publish time: Chinese
            // sends introductionText, any other language sends enIntroductionText.
            if (LanguageUtils.isZh(mContext)) {
                obj.put("introductionText", inputBean.getIntroduction());
            } else {
                obj.put("enIntroductionText", inputBean.getEnIntroduction());
            }
            obj.put("editStatus", inputBean.getEditStatus());
            obj.put("images", inputBean.getImages());
            // videoId goes into the body only in edit mode, the same test that picks update below.
            if (!TextUtils.isEmpty(isEdit)) {
                obj.put("videoId", inputBean.getVideoId());
            }
            obj.put("videoWidth", inputBean.getVideoWidth());
            obj.put("videoHeight", inputBean.getVideoHeight());

            // videoTagGroup lists data_bes first, then the hang beans and the other six groups in
            // field order. Each entry carries groupId, isCategory and tagIds.
            JSONArray categ_array = new JSONArray();
            if (data_bes != null) {
                for (int i = 0; i < data_bes.size(); i++) {
                    JSONObject category = new JSONObject();
                    category.put("groupId", data_bes.get(i).getGroupId());
                    category.put("isCategory", data_bes.get(i).getCategory());
                    // isCategoryAdd is written only when true; a false value is left out rather
                    // than sent.
                    if (data_bes.get(i).getCategoryAdd()) {
                        category.put("isCategoryAdd", data_bes.get(i).getCategoryAdd());
                    }
                    // For data_bes, tagIds is put after the loop, so it is present even as an
                    // empty array; getTagIds must not return null.
                    ArrayList<String> id_list = data_bes.get(i).getTagIds();
                    JSONArray ids_array_second = new JSONArray();
                    for (int j = 0; j < id_list.size(); j++) {
                        ids_array_second.put(id_list.get(j));
                    }
                    category.put("tagIds", ids_array_second);
                    categ_array.put(category);
                }
            }
            // In this loop and the six after it, tagIds is put inside the inner loop, re-putting
            // the same array once per id; a bean with an empty id list therefore goes out with
            // groupId and isCategory but no tagIds key.
            for (int i = 0; i < dataBeans.size(); i++) {
                JSONObject category = new JSONObject();
                category.put("groupId", dataBeans.get(i).getGroupId());
                category.put("isCategory", dataBeans.get(i).getCategory());
                ArrayList<String> id_list = dataBeans.get(i).getTagIds();
                JSONArray ids_array_second = new JSONArray();
                for (int j = 0; j < id_list.size(); j++) {
                    ids_array_second.put(id_list.get(j));
                    category.put("tagIds", ids_array_second);
                }
                categ_array.put(category);
            }
            // Sense beans follow the hang beans; a group with no bean adds no entry.
            for (int i = 0; i < data_sense_Beans.size(); i++) {
                JSONObject category = new JSONObject();
                category.put("groupId", data_sense_Beans.get(i).getGroupId());
                category.put("isCategory", data_sense_Beans.get(i).getCategory());
                ArrayList<String> id_list = data_sense_Beans.get(i).getTagIds();
                JSONArray ids_array_second = new JSONArray();
                for (int j = 0; j < id_list.size(); j++) {
                    ids_array_second.put(id_list.get(j));
                    category.put("tagIds", ids_array_second);
                }
                categ_array.put(category);
            }
            // Hot beans, built the same way; isCategory is false for every bean this class
            // creates.
            for (int i = 0; i < data_Hot_Beans.size(); i++) {
                JSONObject category = new JSONObject();
                category.put("groupId", data_Hot_Beans.get(i).getGroupId());
                category.put("isCategory", data_Hot_Beans.get(i).getCategory());
                ArrayList<String> id_list = data_Hot_Beans.get(i).getTagIds();
                JSONArray ids_array_second = new JSONArray();
                for (int j = 0; j < id_list.size(); j++) {
                    ids_array_second.put(id_list.get(j));
                    category.put("tagIds", ids_array_second);
                }
                categ_array.put(category);
            }
            // Software beans; their tag ids come from taps, restored selections and createCategory
            // with index 4.
            for (int i = 0; i < data_Software_Beans.size(); i++) {
                JSONObject category = new JSONObject();
                category.put("groupId", data_Software_Beans.get(i).getGroupId());
                category.put("isCategory", data_Software_Beans.get(i).getCategory());
                ArrayList<String> id_list = data_Software_Beans.get(i).getTagIds();
                JSONArray ids_array_second = new JSONArray();
                for (int j = 0; j < id_list.size(); j++) {
                    ids_array_second.put(id_list.get(j));
                    category.put("tagIds", ids_array_second);
                }
                categ_array.put(category);
            }
            // Hardware beans, index 5 in the helpers.
            for (int i = 0; i < data_Hardware_Beans.size(); i++) {
                JSONObject category = new JSONObject();
                category.put("groupId", data_Hardware_Beans.get(i).getGroupId());
                category.put("isCategory", data_Hardware_Beans.get(i).getCategory());
                ArrayList<String> id_list = data_Hardware_Beans.get(i).getTagIds();
                JSONArray ids_array_second = new JSONArray();
                for (int j = 0; j < id_list.size(); j++) {
                    ids_array_second.put(id_list.get(j));
                    category.put("tagIds", ids_array_second);
                }
                categ_array.put(category);
            }
            // Materials beans, index 6 in the helpers.
            for (int i = 0; i < data_Materials_Beans.size(); i++) {
                JSONObject category = new JSONObject();
                category.put("groupId", data_Materials_Beans.get(i).getGroupId());
                category.put("isCategory", data_Materials_Beans.get(i).getCategory());
                ArrayList<String> id_list = data_Materials_Beans.get(i).getTagIds();
                JSONArray ids_array_second = new JSONArray();
                for (int j = 0; j < id_list.size(); j++) {
                    ids_array_second.put(id_list.get(j));
                    category.put("tagIds", ids_array_second);
                }
                categ_array.put(category);
            }
            // Other beans close the array; their ids come from the index 7 paths.
            for (int i = 0; i < data_Other_Beans.size(); i++) {
                JSONObject category = new JSONObject();
                category.put("groupId", data_Other_Beans.get(i).getGroupId());
                category.put("isCategory", data_Other_Beans.get(i).getCategory());
                ArrayList<String> id_list = data_Other_Beans.get(i).getTagIds();
                JSONArray ids_array_second = new JSONArray();
                for (int j = 0; j < id_list.size(); j++) {
                    ids_array_second.put(id_list.get(j));
                    category.put("tagIds", ids_array_second);
                }
                categ_array.put(category);
            }
            // The array is attached once, after all eight sources have been appended.
            obj.put("videoTagGroup", categ_array);
            // Android's org.json escapes each / as \/ in toString; this replace turns them back so
            // string values go out with plain slashes.
            String JsonData = obj.toString().replace("\\/", "/");
            // In edit mode, the result page gets its video id from inputBean, as text like the
            // id a publish answers.
            if (!TextUtils.isEmpty(isEdit)) {
                //检测修改->执行修改操作
                RetrofitHelper2.getInstance().getApiService()
                        .update(convertToRequestJsonBody(JsonData))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtil.rxSchedulerHelper(this, true))
                        .subscribe(new Consumer<BaseResponseBean<Integer>>() {
                            @Override
                            public void accept(BaseResponseBean<Integer> stringBaseResponseBean) throws Exception {
                                // update's reply carries an Integer, but this branch judges
                                // success by the code alone.
                                if ("OK".equals(stringBaseResponseBean.code)) {
                                    Intent it = new Intent(mContext, PublishCompleteActivity.class);
                                    it.putExtra("videoId", String.valueOf(inputBean.getVideoId()));
                                    startActivity(it);
                                    // finish runs only on success, so after a refused or failed
                                    // call the screen stays open with its selection intact and can
                                    // be sent again.
                                    finish();
                                } else {
                                    // A non-"OK" update shows the server message and keeps the
                                    // screen.
                                    ToastUtils.showToast(stringBaseResponseBean.message);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(throwable.getMessage());
                            }
                        });
            } else {
                //发布
                RetrofitHelper2.getInstance().getApiService()
                        .publish2(convertToRequestJsonBody(JsonData))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtil.rxSchedulerHelper(this, true))
                        .subscribe(new Consumer<BaseResponseBean<Integer>>() {
                            @Override
                            public void accept(BaseResponseBean<Integer> stringBaseResponseBean) throws Exception {
                                // publish2's reply data holds the id handed to the result screen.
                                if ("OK".equals(stringBaseResponseBean.code)) {
                                    Intent it = new Intent(mContext, PublishCompleteActivity.class);
                                    // An "OK" reply with null data would throw inside this
                                    // callback instead of opening the result screen.
                                    it.putExtra("videoId", stringBaseResponseBean.data.toString());
                                    startActivity(it);
                                    finish();
                                } else {
                                    ToastUtils.showToast(stringBaseResponseBean.message);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures of the publish request appear only as a toast of the
                                // throwable's message.
                                ToastUtils.showToast(throwable.getMessage());
                            }
                        });
            }
        } catch (Exception e) {
            // This try covers building the JSON and starting the request; errors inside the reply
            // callbacks happen later and are not caught here.
            e.printStackTrace();
        }
    }

    /*其它*/
    private void initOther() {
        // Sets up the other group: a cap of 100 on both the field and the layout, its add-tag
        // dialog, an adapter over other_list, and tap, deselect and last-item handlers that keep
        // data_Other_Beans in step with the layout. Its dialog confirms through
        // dialogOnClickListener_edit_other, which calls createCategory with index 7.
        maxOtherSelectNum = 100;
        frag_tag_other_tool.setMaxSelectCount(100);
        dialogHint = getString(R.string.tag_other);
        // Built once per group with the same title, message and buttons; only the hint differs, so
        // a wording change has to be repeated in all seven init methods.
        editOtherTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint,
                ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        // The listener field is assigned when the activity object is constructed, so it exists by
        // the time this runs.
        editOtherTextDialog.setDialogOnClickListener(dialogOnClickListener_edit_other);
        // Holds other_list by reference. getView inflates a fresh TextView on every call, so each
        // path sets both the background and the drawables itself.
        tagOtherAdapter = new TagAdapter<CategoryJumpListInfo>(other_list) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_select_text_view, frag_tag_other_tool, false);
                // The add-tag item is recognised by name: trim drops its two leading spaces before
                // comparing with the add-tag string. A server tag named exactly like that string
                // gets the same add-tag styling.
                if (s.getName().trim().equals(getString(R.string.act_new_add_tag))) {
                    tv.setBackgroundResource(R.drawable.tag_select_tag);
                    // setCompoundDrawables draws a drawable within its bounds, so setBounds with
                    // the drawable's minimum size is needed first; with empty bounds the icon
                    // would not appear.
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.new_tags_add);
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv.setCompoundDrawables(drawableLeft, null, null, null);
                } else {
                    tv.setBackgroundResource(R.drawable.tag_select);
                    tv.setCompoundDrawables(null, null, null, null);
                }
                // The language picks which name is shown; the add-tag item has the same text in
                // both names, so it looks the same either way.
                if (LanguageUtils.isZh(mContext)) {
                    tv.setText(s.getName());
                } else {
                    tv.setText(s.getEnName());
                }
                return tv;
            }

            // Deselect hook: after the base handling it drops the position from the layout's
            // selected set and removes the tag's id from its bean. remove(position) boxes the int
            // and removes that value from the Set. Example: bean ids [a,b]; deselecting b leaves
            // [a]; deselecting a then empties the list and the bean is removed, so the group is
            // absent from the request.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                frag_tag_other_tool.getSelectedList().remove(position);
                // groupId comes from map_datas keyed by the R.string.tag_other text; if no server
                // group name equals it, the lookup gives null and no bean matches, so nothing is
                // removed.
                String groupId = map_datas.get(getString(R.string.tag_other));
                String itemId = other_list.get(position).getId();
                for (int i = 0; i < data_Other_Beans.size(); i++) {
                    if (data_Other_Beans.get(i).groupId.equals(groupId)) {
                        CategoryChooseDataBean dataBean = data_Other_Beans.get(i);
                        ArrayList<String> dataList_content = dataBean.getTagIds();
                        // When the id list empties, the bean is removed at once, and the size
                        // check just after skips writing it back into that slot.
                        if (dataList_content.size() > 0) {
                            for (int j = 0; j < dataList_content.size(); j++) {
                                if (dataList_content.get(j).equals(itemId)) {
                                    dataList_content.remove(j);
                                    if (dataList_content.size() == 0) {
                                        data_Other_Beans.remove(i);
                                    }
                                }
                            }
                        }
                        dataBean.setTagIds(dataList_content);
                        if (dataList_content.size() > 0) {
                            data_Other_Beans.set(i, dataBean);
                        }
                    }
                }
            }
        };
        frag_tag_other_tool.setAdapter(tagOtherAdapter);
        frag_tag_other_tool.setLastestSelectable(false);
        //标签点击事件
        frag_tag_other_tool.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Tap handler: rebuilds selectOtherList from the layout's current set, refuses the tap
            // with a toast once that set holds maxOtherSelectNum entries, and merges the tapped id
            // into data_Other_Beans when the view is checked. It returns false only on the refused
            // path.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectOtherList = getSelectAllTags(frag_tag_other_tool.getSelectedList(), 7);
                if (maxOtherSelectNum != 0) {
                    // With >= against 100, a read set of 99 passes and a set of 100 is refused
                    // before any bean changes.
                    if (selectOtherList.size() >= maxOtherSelectNum) {
                        //不响应用户选中操作
                        ToastUtils.showToast(getString(R.string.max_count));
                        return false;
                    }
                    // Only a checked view adds an id here; an unchecked view adds nothing, and its
                    // id is taken out in unSelected.
                    if (((TagView) view).isChecked()) {
                        String groupId = map_datas.get(getString(R.string.tag_other));
                        String itemId = other_list.get(position).getId();
                        // Same merge rule as in getTagList: a bean of this group gets the id if
                        // absent, a bean of another group leads to a new single-id bean, and an
                        // empty list starts with one bean.
                        if (data_Other_Beans.size() > 0) {
                            for (int i = 0; i < data_Other_Beans.size(); i++) {
                                if (data_Other_Beans.get(i).groupId.equals(groupId)) {
                                    CategoryChooseDataBean dataBean = data_Other_Beans.get(i);
                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_Other_Beans.set(i, dataBean);
                                } else {
                                    CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                    dataBean.setGroupId(groupId);
                                    dataBean.setCategory(false);
                                    ArrayList<String> dataList_content = new ArrayList<>();
                                    /*去重*/
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_Other_Beans.add(dataBean);
                                }
                            }
                        } else {
                            CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                            dataBean.setGroupId(groupId);
                            dataBean.setCategory(false);
                            ArrayList<String> dataList_content = new ArrayList<>();
                            /*去重*/
                            if (!dataList_content.contains(itemId)) {
                                dataList_content.add(itemId);
                            }
                            dataBean.setTagIds(dataList_content);
                            data_Other_Beans.add(dataBean);
                        }
                    }
                    // Collapses beans that share a groupId, keeping the first; it runs on every
                    // tap that passes the cap check, checked or not. Example: beans [g:[a,b],
                    // g:[b]] become [g:[a,b]].
                    for (int i = 0; i < data_Other_Beans.size() - 1; i++) {
                        for (int j = data_Other_Beans.size() - 1; j > i; j--) {
                            if (data_Other_Beans.get(j).getGroupId().equals(data_Other_Beans.get(i).getGroupId())) {
                                data_Other_Beans.remove(j);
                            }
                        }
                    }
                }
                return true;
            }
        });
        // Tap on the last item, the add-tag entry: refreshes selectOtherList and opens the dialog
        // without a count check for this group.
        frag_tag_other_tool.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                selectOtherList = getSelectAllTags(frag_tag_other_tool.getSelectedList(), 7);
                editOtherTextDialog.show();
            }
        });
    }

    /*素材*/
    private void initmaterial() {
        // Materials group set up like initOther: cap 100 on the field and the layout, a dialog
        // whose confirm calls createCategory with index 6, and handlers that keep
        // data_Materials_Beans in step with taps.
        maxMaterialsSelectNum = 100;
        frag_tag_materials.setMaxSelectCount(100);
        // dialogHint is reassigned right before the dialog is built, so this dialog's hint is the
        // materials text.
        dialogHint = getString(R.string.tag_materials);
        editMaterialsTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint,
                ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        editMaterialsTextDialog.setDialogOnClickListener(dialogOnClickListener_edit_materials);
        // Adapter over materials_list; the add-tag item gets the tag_select_tag background and the
        // add icon, every other tag the tag_select background.
        tagMaterialsAdapter = new TagAdapter<CategoryJumpListInfo>(materials_list) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_select_text_view, frag_tag_materials, false);
                if (s.getName().trim().equals(getString(R.string.act_new_add_tag))) {
                    tv.setBackgroundResource(R.drawable.tag_select_tag);
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.new_tags_add);
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv.setCompoundDrawables(drawableLeft, null, null, null);
                } else {
                    tv.setBackgroundResource(R.drawable.tag_select);
                    tv.setCompoundDrawables(null, null, null, null);
                }
                if (LanguageUtils.isZh(mContext)) {
                    tv.setText(s.getName());
                } else {
                    tv.setText(s.getEnName());
                }
                return tv;
            }

            // Deselect path for materials. groupId resolves through map_datas with the
            // R.string.tag_materials text, so the server group name must equal it for any bean to
            // match and lose the id.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                frag_tag_materials.getSelectedList().remove(position);
                String groupId = map_datas.get(getString(R.string.tag_materials));
                String itemId = materials_list.get(position).getId();
                for (int i = 0; i < data_Materials_Beans.size(); i++) {
                    if (data_Materials_Beans.get(i).groupId.equals(groupId)) {
                        CategoryChooseDataBean dataBean = data_Materials_Beans.get(i);
                        ArrayList<String> dataList_content = dataBean.getTagIds();
                        if (dataList_content.size() > 0) {
                            for (int j = 0; j < dataList_content.size(); j++) {
                                if (dataList_content.get(j).equals(itemId)) {
                                    dataList_content.remove(j);
                                    if (dataList_content.size() == 0) {
                                        data_Materials_Beans.remove(i);
                                    }
                                }
                            }
                        }
                        dataBean.setTagIds(dataList_content);
                        if (dataList_content.size() > 0) {
                            data_Materials_Beans.set(i, dataBean);
                        }
                    }
                }
            }
        };
        // setLastestSelectable is passed false right after the adapter is attached, the same order
        // used for every group.
        frag_tag_materials.setAdapter(tagMaterialsAdapter);
        frag_tag_materials.setLastestSelectable(false);
        //标签点击事件
        frag_tag_materials.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Reads the layout's set with index 6, so selectMaterialsList is rebuilt in ascending
            // position order on each tap.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectMaterialsList = getSelectAllTags(frag_tag_materials.getSelectedList(), 6);
                if (maxMaterialsSelectNum != 0) {
                    // Refused once 100 entries are selected; the toast shows the max_count string.
                    if (selectMaterialsList.size() >= maxMaterialsSelectNum) {
                        //不响应用户选中操作
                        ToastUtils.showToast(getString(R.string.max_count));
                        return false;
                    }
                    // A checked tap merges the tapped tag's id into the materials bean for this
                    // group.
                    if (((TagView) view).isChecked()) {
                        String groupId = map_datas.get(getString(R.string.tag_materials));
                        String itemId = materials_list.get(position).getId();
                        if (data_Materials_Beans.size() > 0) {
                            for (int i = 0; i < data_Materials_Beans.size(); i++) {
                                if (data_Materials_Beans.get(i).groupId.equals(groupId)) {
                                    CategoryChooseDataBean dataBean = data_Materials_Beans.get(i);
                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_Materials_Beans.set(i, dataBean);
                                } else {
                                    CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                    dataBean.setGroupId(groupId);
                                    dataBean.setCategory(false);
                                    ArrayList<String> dataList_content = new ArrayList<>();
                                    /*去重*/
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_Materials_Beans.add(dataBean);
                                }
                            }
                        } else {
                            CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                            dataBean.setGroupId(groupId);
                            dataBean.setCategory(false);
                            ArrayList<String> dataList_content = new ArrayList<>();
                            /*去重*/
                            if (!dataList_content.contains(itemId)) {
                                dataList_content.add(itemId);
                            }
                            dataBean.setTagIds(dataList_content);
                            data_Materials_Beans.add(dataBean);
                        }
                    }
                    // Keeps the first bean per group id after the merge, as in the other groups.
                    for (int i = 0; i < data_Materials_Beans.size() - 1; i++) {
                        for (int j = data_Materials_Beans.size() - 1; j > i; j--) {
                            if (data_Materials_Beans.get(j).getGroupId().equals(data_Materials_Beans.get(i).getGroupId())) {
                                data_Materials_Beans.remove(j);
                            }
                        }
                    }
                }
                return true;
            }
        });
        // The add-tag entry opens the materials dialog with no count check; the dialog's confirm
        // goes to createCategory with index 6.
        frag_tag_materials.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                selectMaterialsList = getSelectAllTags(frag_tag_materials.getSelectedList(), 6);
                editMaterialsTextDialog.show();
            }
        });
    }

    /*硬件*/
    private void initHardware() {
        // Hardware group: cap 100, its dialog confirming with index 5, and handlers over
        // hardware_list and data_Hardware_Beans.
        maxHardwareSelectNum = 100;
        frag_tag_hardware.setMaxSelectCount(100);
        dialogHint = getString(R.string.tag_hardware);
        editHardwareTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint,
                ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        editHardwareTextDialog.setDialogOnClickListener(dialogOnClickListener_edit_hardware);
        // Adapter over hardware_list, drawing from the tag_select_text_view layout like every
        // group except hang.
        tagHardwareAdapter = new TagAdapter<CategoryJumpListInfo>(hardware_list) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_select_text_view, frag_tag_hardware, false);
                if (s.getName().trim().equals(getString(R.string.act_new_add_tag))) {
                    tv.setBackgroundResource(R.drawable.tag_select_tag);
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.new_tags_add);
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv.setCompoundDrawables(drawableLeft, null, null, null);
                } else {
                    tv.setBackgroundResource(R.drawable.tag_select);
                    tv.setCompoundDrawables(null, null, null, null);
                }
                if (LanguageUtils.isZh(mContext)) {
                    tv.setText(s.getName());
                } else {
                    tv.setText(s.getEnName());
                }
                return tv;
            }

            // Deselect path for hardware: removes the id from the bean found through the
            // R.string.tag_hardware key, dropping the bean when its list empties.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                frag_tag_hardware.getSelectedList().remove(position);
                String groupId = map_datas.get(getString(R.string.tag_hardware));
                String itemId = hardware_list.get(position).getId();
                for (int i = 0; i < data_Hardware_Beans.size(); i++) {
                    if (data_Hardware_Beans.get(i).groupId.equals(groupId)) {
                        CategoryChooseDataBean dataBean = data_Hardware_Beans.get(i);
                        ArrayList<String> dataList_content = dataBean.getTagIds();
                        if (dataList_content.size() > 0) {
                            for (int j = 0; j < dataList_content.size(); j++) {
                                if (dataList_content.get(j).equals(itemId)) {
                                    dataList_content.remove(j);
                                    if (dataList_content.size() == 0) {
                                        data_Hardware_Beans.remove(i);
                                    }
                                }
                            }
                        }
                        dataBean.setTagIds(dataList_content);
                        if (dataList_content.size() > 0) {
                            data_Hardware_Beans.set(i, dataBean);
                        }
                    }
                }
            }
        };
        frag_tag_hardware.setAdapter(tagHardwareAdapter);
        frag_tag_hardware.setLastestSelectable(false);
        //标签点击事件
        frag_tag_hardware.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Tap handler for hardware, index 5; refused at 100 selected entries, merge on a
            // checked view, collapse pass after.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectHardwareList = getSelectAllTags(frag_tag_hardware.getSelectedList(), 5);
                if (maxHardwareSelectNum != 0) {
                    if (selectHardwareList.size() >= maxHardwareSelectNum) {
                        //不响应用户选中操作
                        ToastUtils.showToast(getString(R.string.max_count));
                        return false;
                    }
                    // The tapped position is read against hardware_list, so the layout's positions
                    // must line up with that list's order.
                    if (((TagView) view).isChecked()) {
                        String groupId = map_datas.get(getString(R.string.tag_hardware));
                        String itemId = hardware_list.get(position).getId();
                        if (data_Hardware_Beans.size() > 0) {
                            for (int i = 0; i < data_Hardware_Beans.size(); i++) {
                                if (data_Hardware_Beans.get(i).groupId.equals(groupId)) {
                                    CategoryChooseDataBean dataBean = data_Hardware_Beans.get(i);
                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_Hardware_Beans.set(i, dataBean);
                                } else {
                                    CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                    dataBean.setGroupId(groupId);
                                    dataBean.setCategory(false);
                                    ArrayList<String> dataList_content = new ArrayList<>();
                                    /*去重*/
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_Hardware_Beans.add(dataBean);
                                }
                            }
                        } else {
                            CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                            dataBean.setGroupId(groupId);
                            dataBean.setCategory(false);
                            ArrayList<String> dataList_content = new ArrayList<>();
                            /*去重*/
                            if (!dataList_content.contains(itemId)) {
                                dataList_content.add(itemId);
                            }
                            dataBean.setTagIds(dataList_content);
                            data_Hardware_Beans.add(dataBean);
                        }
                    }
                    // Collapse pass for hardware beans, first bean per group id kept.
                    for (int i = 0; i < data_Hardware_Beans.size() - 1; i++) {
                        for (int j = data_Hardware_Beans.size() - 1; j > i; j--) {
                            if (data_Hardware_Beans.get(j).getGroupId().equals(data_Hardware_Beans.get(i).getGroupId())) {
                                data_Hardware_Beans.remove(j);
                            }
                        }
                    }
                }
                return true;
            }
        });
        // The add-tag entry opens the hardware dialog directly.
        frag_tag_hardware.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                selectHardwareList = getSelectAllTags(frag_tag_hardware.getSelectedList(), 5);
                editHardwareTextDialog.show();
            }
        });
    }

    /*软件*/
    private void initTool() {
        // Software group: cap 100, dialog confirming with index 4, and handlers over software_list
        // and data_Software_Beans.
        maxSoftwareSelectNum = 100;
        frag_tag_software.setMaxSelectCount(100);
        // The software hint and map_datas key come from R.string.tag_ruanjain; the same resource
        // is used for the bean lookups and the cache label.
        dialogHint = getString(R.string.tag_ruanjain);
        editSoftwareTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint,
                ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        editSoftwareTextDialog.setDialogOnClickListener(dialogOnClickListener_edit_software);
        // Adapter over software_list; here the drawables are cleared before the background is set,
        // an order with no effect on the result.
        tagSoftwareAdapter = new TagAdapter<CategoryJumpListInfo>(software_list) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_select_text_view, frag_tag_software, false);
                if (s.getName().trim().equals(getString(R.string.act_new_add_tag))) {
                    tv.setBackgroundResource(R.drawable.tag_select_tag);
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.new_tags_add);
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv.setCompoundDrawables(drawableLeft, null, null, null);
                } else {
                    tv.setCompoundDrawables(null, null, null, null);
                    tv.setBackgroundResource(R.drawable.tag_select);
                }
                if (LanguageUtils.isZh(mContext)) {
                    tv.setText(s.getName());
                } else {
                    tv.setText(s.getEnName());
                }
                return tv;
            }

            // Deselect path for software, keyed through R.string.tag_ruanjain.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                frag_tag_software.getSelectedList().remove(position);
                String groupId = map_datas.get(getString(R.string.tag_ruanjain));
                String itemId = software_list.get(position).getId();
                for (int i = 0; i < data_Software_Beans.size(); i++) {
                    if (data_Software_Beans.get(i).groupId.equals(groupId)) {
                        CategoryChooseDataBean dataBean = data_Software_Beans.get(i);
                        ArrayList<String> dataList_content = dataBean.getTagIds();
                        if (dataList_content.size() > 0) {
                            for (int j = 0; j < dataList_content.size(); j++) {
                                if (dataList_content.get(j).equals(itemId)) {
                                    dataList_content.remove(j);
                                    if (dataList_content.size() == 0) {
                                        data_Software_Beans.remove(i);
                                    }
                                }
                            }
                        }
                        dataBean.setTagIds(dataList_content);
                        if (dataList_content.size() > 0) {
                            data_Software_Beans.set(i, dataBean);
                        }
                    }
                }
            }
        };
        frag_tag_software.setAdapter(tagSoftwareAdapter);
        frag_tag_software.setLastestSelectable(false);
        //标签点击事件
        frag_tag_software.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Tap handler for software, index 4; refused at 100, merge on checked, collapse after.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectSoftwareList = getSelectAllTags(frag_tag_software.getSelectedList(), 4);
                if (maxSoftwareSelectNum != 0) {
                    if (selectSoftwareList.size() >= maxSoftwareSelectNum) {
                        //不响应用户选中操作
                        ToastUtils.showToast(getString(R.string.max_count));
                        return false;
                    }
                    if (((TagView) view).isChecked()) {
                        String groupId = map_datas.get(getString(R.string.tag_ruanjain));
                        String itemId = software_list.get(position).getId();
                        if (data_Software_Beans.size() > 0) {
                            for (int i = 0; i < data_Software_Beans.size(); i++) {
                                if (data_Software_Beans.get(i).groupId.equals(groupId)) {
                                    CategoryChooseDataBean dataBean = data_Software_Beans.get(i);
                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_Software_Beans.set(i, dataBean);
                                } else {
                                    CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                    dataBean.setGroupId(groupId);
                                    dataBean.setCategory(false);
                                    ArrayList<String> dataList_content = new ArrayList<>();
                                    /*去重*/
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_Software_Beans.add(dataBean);
                                }
                            }
                        } else {
                            CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                            dataBean.setGroupId(groupId);
                            dataBean.setCategory(false);
                            ArrayList<String> dataList_content = new ArrayList<>();
                            /*去重*/
                            if (!dataList_content.contains(itemId)) {
                                dataList_content.add(itemId);
                            }
                            dataBean.setTagIds(dataList_content);
                            data_Software_Beans.add(dataBean);
                        }
                    }
                    // Collapse pass for software beans.
                    for (int i = 0; i < data_Software_Beans.size() - 1; i++) {
                        for (int j = data_Software_Beans.size() - 1; j > i; j--) {
                            if (data_Software_Beans.get(j).getGroupId().equals(data_Software_Beans.get(i).getGroupId())) {
                                data_Software_Beans.remove(j);
                            }
                        }
                    }
                }
                return true;
            }
        });
        // The add-tag entry opens the software dialog with no count check.
        frag_tag_software.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                selectSoftwareList = getSelectAllTags(frag_tag_software.getSelectedList(), 4);
                editSoftwareTextDialog.show();
            }
        });
    }

    /*热门标签*/
    private void initHotTag() {
        // Hot group: cap 100, dialog confirming with index 3, handlers over hot_tag_list and
        // data_Hot_Beans. Unlike the other groups, no comment-free label precedes its tap
        // listener, but it is wired the same way.
        maxHotSelectNum = 100;
        frag_hot_tag.setMaxSelectCount(100);
        // The hot hint text also serves as the map_datas key and the cache label for this group.
        dialogHint = getString(R.string.hot_tag_text);
        editHotTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint,
                ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        editHotTextDialog.setDialogOnClickListener(dialogOnClickListener_edit_hot);
        // Adapter over hot_tag_list, styled like the other 100-cap groups.
        tagHotAdapter = new TagAdapter<CategoryJumpListInfo>(hot_tag_list) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_select_text_view, frag_hot_tag, false);
                if (s.getName().trim().equals(getString(R.string.act_new_add_tag))) {
                    tv.setBackgroundResource(R.drawable.tag_select_tag);
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.new_tags_add);
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv.setCompoundDrawables(drawableLeft, null, null, null);
                } else {
                    tv.setCompoundDrawables(null, null, null, null);
                    tv.setBackgroundResource(R.drawable.tag_select);
                }
                if (LanguageUtils.isZh(mContext)) {
                    tv.setText(s.getName());
                } else {
                    tv.setText(s.getEnName());
                }
                return tv;
            }

            // Deselect path for hot tags, keyed through R.string.hot_tag_text.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                frag_hot_tag.getSelectedList().remove(position);
                String groupId = map_datas.get(getString(R.string.hot_tag_text));
                String itemId = hot_tag_list.get(position).getId();
                for (int i = 0; i < data_Hot_Beans.size(); i++) {
                    if (data_Hot_Beans.get(i).groupId.equals(groupId)) {
                        CategoryChooseDataBean dataBean = data_Hot_Beans.get(i);
                        ArrayList<String> dataList_content = dataBean.getTagIds();
                        if (dataList_content.size() > 0) {
                            for (int j = 0; j < dataList_content.size(); j++) {
                                if (dataList_content.get(j).equals(itemId)) {
                                    dataList_content.remove(j);
                                    if (dataList_content.size() == 0) {
                                        data_Hot_Beans.remove(i);
                                    }
                                }
                            }
                        }
                        dataBean.setTagIds(dataList_content);
                        if (dataList_content.size() > 0) {
                            data_Hot_Beans.set(i, dataBean);
                        }
                    }
                }
            }
        };
        frag_hot_tag.setAdapter(tagHotAdapter);
        frag_hot_tag.setLastestSelectable(false);
        // Tap handler for hot tags, index 3.
        frag_hot_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectHotList = getSelectAllTags(frag_hot_tag.getSelectedList(), 3);
                if (maxHotSelectNum != 0) {
                    // Refused with a toast once 100 hot tags are read as selected.
                    if (selectHotList.size() >= maxHotSelectNum) {
                        //不响应用户选中操作
                        ToastUtils.showToast(getString(R.string.max_count));
                        return false;
                    }
                    if (((TagView) view).isChecked()) {
                        String groupId = map_datas.get(getString(R.string.hot_tag_text));
                        String itemId = hot_tag_list.get(position).getId();
                        if (data_Hot_Beans.size() > 0) {
                            for (int i = 0; i < data_Hot_Beans.size(); i++) {
                                if (data_Hot_Beans.get(i).groupId.equals(groupId)) {
                                    CategoryChooseDataBean dataBean = data_Hot_Beans.get(i);
                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_Hot_Beans.set(i, dataBean);
                                } else {
                                    CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                    dataBean.setGroupId(groupId);
                                    dataBean.setCategory(false);
                                    ArrayList<String> dataList_content = new ArrayList<>();
                                    /*去重*/
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_Hot_Beans.add(dataBean);
                                }
                            }
                        } else {
                            CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                            dataBean.setGroupId(groupId);
                            dataBean.setCategory(false);
                            ArrayList<String> dataList_content = new ArrayList<>();
                            /*去重*/
                            if (!dataList_content.contains(itemId)) {
                                dataList_content.add(itemId);
                            }
                            dataBean.setTagIds(dataList_content);
                            data_Hot_Beans.add(dataBean);
                        }
                    }
                    // Collapse pass for hot beans.
                    for (int i = 0; i < data_Hot_Beans.size() - 1; i++) {
                        for (int j = data_Hot_Beans.size() - 1; j > i; j--) {
                            if (data_Hot_Beans.get(j).getGroupId().equals(data_Hot_Beans.get(i).getGroupId())) {
                                data_Hot_Beans.remove(j);
                            }
                        }
                    }
                }
                return true;
            }
        });
        // The add-tag entry opens the hot dialog with no count check.
        frag_hot_tag.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                selectHotList = getSelectAllTags(frag_hot_tag.getSelectedList(), 3);
                editHotTextDialog.show();
            }
        });
    }

    /*你熟悉*/
    private void initSensen() {
        // Sense group with a cap of 3. Unlike the 100-cap groups, its tap check uses >, its
        // collapse pass runs only after a checked tap, and onClickLast refuses to open the dialog
        // once 3 tags are selected. Its dialog confirms with index 2.
        maxSenseSelectNum = 3;
        frag_sensen_tag.setMaxSelectCount(3);//超出部分无法选中
        dialogHint = getString(R.string.yong_sense_text);
        editSenseTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint,
                ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        // The sense dialog's confirm goes to dialogOnClickListener_edit_sense, which checks
        // sensen_list for the name.
        editSenseTextDialog.setDialogOnClickListener(dialogOnClickListener_edit_sense);
        // Adapter over sensen_list; the add-tag item sets drawables before background, with the
        // same result as the other order.
        tagSenseAdapter = new TagAdapter<CategoryJumpListInfo>(sensen_list) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_select_text_view, frag_sensen_tag, false);
                if (s.getName().trim().equals(getString(R.string.act_new_add_tag))) {
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.new_tags_add);
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv.setCompoundDrawables(drawableLeft, null, null, null);
                    tv.setBackgroundResource(R.drawable.tag_select_tag);
                } else {
                    tv.setCompoundDrawables(null, null, null, null);
                    tv.setBackgroundResource(R.drawable.tag_select);
                }
                if (LanguageUtils.isZh(mContext)) {
                    tv.setText(s.getName());
                } else {
                    tv.setText(s.getEnName());
                }
                return tv;
            }

            // Deselect path for sense tags, keyed through R.string.yong_sense_text.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                frag_sensen_tag.getSelectedList().remove(position);
                String groupId = map_datas.get(getString(R.string.yong_sense_text));
                String itemId = sensen_list.get(position).getId();
                for (int i = 0; i < data_sense_Beans.size(); i++) {
                    if (data_sense_Beans.get(i).groupId.equals(groupId)) {
                        CategoryChooseDataBean dataBean = data_sense_Beans.get(i);
                        ArrayList<String> dataList_content = dataBean.getTagIds();
                        if (dataList_content.size() > 0) {
                            for (int j = 0; j < dataList_content.size(); j++) {
                                if (dataList_content.get(j).equals(itemId)) {
                                    dataList_content.remove(j);
                                    if (dataList_content.size() == 0) {
                                        data_sense_Beans.remove(i);
                                    }
                                }
                            }
                        }
                        dataBean.setTagIds(dataList_content);
                        if (dataList_content.size() > 0) {
                            data_sense_Beans.set(i, dataBean);
                        }
                    }
                }
            }
        };
        frag_sensen_tag.setAdapter(tagSenseAdapter);
        frag_sensen_tag.setLastestSelectable(false);
        //标签点击事件
        frag_sensen_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //当tag可选时，只能选择3个
                selectSenseList = getSelectAllTags(frag_sensen_tag.getSelectedList(), 2);
                // The selection is read before the cap test, so selectSenseList reflects the
                // layout's set at the moment of the tap.
                if (maxSenseSelectNum != 0) {
                    // With > against 3, a read set of 3 passes and only 4 or more is refused; the
                    // layout is also given a cap of 3.
                    if (selectSenseList.size() > maxSenseSelectNum) {
                        //不响应用户选中操作
                        ToastUtils.showToast(getString(R.string.max_count));
                        return false;
                    }
                    // A checked tap merges the id and then runs the collapse pass inside this
                    // branch.
                    if (((TagView) view).isChecked()) {
                        String groupId = map_datas.get(getString(R.string.yong_sense_text));
                        String itemId = sensen_list.get(position).getId();
                        if (data_sense_Beans.size() > 0) {
                            for (int i = 0; i < data_sense_Beans.size(); i++) {
                                if (data_sense_Beans.get(i).groupId.equals(groupId)) {
                                    CategoryChooseDataBean dataBean = data_sense_Beans.get(i);
                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_sense_Beans.set(i, dataBean);
                                } else {
                                    CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                    dataBean.setGroupId(groupId);
                                    dataBean.setCategory(false);
                                    ArrayList<String> dataList_content = new ArrayList<>();
                                    /*去重*/
                                    if (!dataList_content.contains(itemId)) {
                                        dataList_content.add(itemId);
                                    }
                                    dataBean.setTagIds(dataList_content);
                                    data_sense_Beans.add(dataBean);
                                }
                            }
                        } else {
                            CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                            dataBean.setGroupId(groupId);
                            dataBean.setCategory(false);
                            ArrayList<String> dataList_content = new ArrayList<>();
                            /*去重*/
                            if (!dataList_content.contains(itemId)) {
                                dataList_content.add(itemId);
                            }
                            dataBean.setTagIds(dataList_content);
                            data_sense_Beans.add(dataBean);
                        }
                        // Collapse pass for sense beans, first bean per group id kept.
                        for (int i = 0; i < data_sense_Beans.size() - 1; i++) {
                            for (int j = data_sense_Beans.size() - 1; j > i; j--) {
                                if (data_sense_Beans.get(j).getGroupId().equals(data_sense_Beans.get(i).getGroupId())) {
                                    data_sense_Beans.remove(j);
                                }
                            }
                        }
                    } else {
                        // Unchecked tap: a toast when the read selection size equals
                        // maxHangSelectNum, which initHangYe also sets to 3.
                        if (selectSenseList.size() == maxHangSelectNum) {
                            ToastUtils.showToast(getString(R.string.max_count));
                        }
                    }
                }
                return true;
            }
        });
        // The add-tag entry for the sense group.
        frag_sensen_tag.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                selectSenseList = getSelectAllTags(frag_sensen_tag.getSelectedList(), 2);
                // At 3 selected tags only the limit toast shows; the dialog opens below that, so a
                // new tag does not push the group past the cap, and createCategory checks
                // maxSenseSelectNum again before selecting it.
                if (selectSenseList.size() == 3) {
                    ToastUtils.showToast(getString(R.string.max_count));
                } else {
                    editSenseTextDialog.show();
                }
            }
        });
    }

    /*行业*/
    private void initHangYe() {
        // Hang group: cap 3 on the field and layout, a dialog confirming with index 1, and
        // handlers over hang_list and dataBeans. It draws tags from tag_select_parent_text_view,
        // the only group using that layout.
        maxHangSelectNum = 3;
        frag_hangye_tag.setMaxSelectCount(3);
        dialogHint = getString(R.string.hang_ye);
        editHangTextDialog = new WithinEditTextDialog(this, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_select_channel_dialog_title),
                ResourcesUtils.getString(R.string.act_select_channel_dialog_message), dialogHint,
                ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        editHangTextDialog.setDialogOnClickListener(dialogOnClickListener_edit_hang);
        // Adapter over hang_list; the add-tag item sets drawables first, then the background.
        tagHangAdapter = new TagAdapter<CategoryJumpListInfo>(hang_list) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryJumpListInfo s) {
                // Inflated from tag_select_parent_text_view rather than the layout the other six
                // groups use.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_select_parent_text_view, frag_hangye_tag, false);
                if (s.getName().trim().equals(getString(R.string.act_new_add_tag))) {
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.new_tags_add);
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv.setCompoundDrawables(drawableLeft, null, null, null);
                    tv.setBackgroundResource(R.drawable.tag_select_tag);
                } else {
                    tv.setBackgroundResource(R.drawable.tag_select);
                    tv.setCompoundDrawables(null, null, null, null);
                }
                if (LanguageUtils.isZh(mContext)) {
                    tv.setText(s.getName());
                } else {
                    tv.setText(s.getEnName());
                }
                return tv;
            }

            // Deselect path for hang tags: removes the id from the bean found through the
            // R.string.hang_ye key, dropping the bean when it empties.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                frag_hangye_tag.getSelectedList().remove(position);
                String groupId = map_datas.get(getString(R.string.hang_ye));
                String itemId = hang_list.get(position).getId();
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).groupId.equals(groupId)) {
                        CategoryChooseDataBean dataBean = dataBeans.get(i);
                        ArrayList<String> dataList_content = dataBean.getTagIds();
                        if (dataList_content.size() > 0) {
                            for (int j = 0; j < dataList_content.size(); j++) {
                                if (dataList_content.get(j).equals(itemId)) {
                                    dataList_content.remove(j);
                                    if (dataList_content.size() == 0) {
                                        dataBeans.remove(i);
                                    }
                                }
                            }
                        }
                        dataBean.setTagIds(dataList_content);
                        if (dataList_content.size() > 0) {
                            dataBeans.set(i, dataBean);
                        }
                    }
                }
            }
        };
        frag_hangye_tag.setAdapter(tagHangAdapter);
        frag_hangye_tag.setLastestSelectable(false);
        //标签点击事件
        frag_hangye_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Tap handler for the hang group, index 1, cap 3 tested with >.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //当tag可选时，只能选择3个
                selectHangList = getSelectAllTags(frag_hangye_tag.getSelectedList(), 1);
                if (maxHangSelectNum != 0) {
                    // A read set of 3 passes; 4 or more is refused with the max_count toast.
                    if (selectHangList.size() > maxHangSelectNum) {
                        //不响应用户选中操作
                        ToastUtils.showToast(getString(R.string.max_count));
                        return false;
                    }
                    // A checked tap merges the id into dataBeans; an unchecked one may show the
                    // limit toast instead.
                    if (((TagView) view).isChecked()) {
                        String groupId = map_datas.get(getString(R.string.hang_ye));
                        String itemId = hang_list.get(position).getId();
                        if (dataBeans.size() > 0) {
                            for (int i = 0; i < dataBeans.size(); i++) {
                                // Beans with a null groupId are skipped here instead of compared.
                                if (dataBeans.get(i).groupId != null) {
                                    if (dataBeans.get(i).groupId.equals(groupId)) {
                                        CategoryChooseDataBean dataBean = dataBeans.get(i);
                                        ArrayList<String> dataList_content = dataBean.getTagIds();
                                        if (!dataList_content.contains(itemId)) {
                                            dataList_content.add(itemId);
                                        }
                                        dataBean.setTagIds(dataList_content);
                                        dataBeans.set(i, dataBean);
                                    } else {
                                        CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                        dataBean.setGroupId(groupId);
                                        dataBean.setCategory(false);
                                        ArrayList<String> dataList_content = new ArrayList<>();
                                        /*去重*/
                                        if (!dataList_content.contains(itemId)) {
                                            dataList_content.add(itemId);
                                        }
                                        dataBean.setTagIds(dataList_content);
                                        dataBeans.add(dataBean);
                                    }
                                }
                            }
                        } else {
                            // Empty bean list: start with one bean for this group.
                            CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                            dataBean.setGroupId(groupId);
                            dataBean.setCategory(false);
                            ArrayList<String> dataList_content = new ArrayList<>();
                            /*去重*/
                            if (!dataList_content.contains(itemId)) {
                                dataList_content.add(itemId);
                            }
                            dataBean.setTagIds(dataList_content);
                            dataBeans.add(dataBean);
                        }
                    } else {
                        // An unchecked tap at exactly 3 read selections shows the limit toast.
                        if (selectHangList.size() == maxHangSelectNum) {
                            ToastUtils.showToast(getString(R.string.max_count));
                        }
                    }
                    // Here the collapse pass runs for checked and unchecked taps alike, after
                    // either branch.
                    for (int i = 0; i < dataBeans.size() - 1; i++) {
                        for (int j = dataBeans.size() - 1; j > i; j--) {
                            if (dataBeans.get(j).getGroupId().equals(dataBeans.get(i).getGroupId())) {
                                dataBeans.remove(j);
                            }
                        }
                    }
                }
                return true;
            }
        });
        // The add-tag entry for the hang group.
        frag_hangye_tag.setOnLastClickListener(new TagFlowLayout.OnLastClickListener() {
            @Override
            public void onClickLast(int position) {
                selectHangList = getSelectAllTags(frag_hangye_tag.getSelectedList(), 1);
                // At 3 selected tags the toast replaces the dialog, matching the cap of 3.
                if (selectHangList.size() == 3) {
                    ToastUtils.showToast(getString(R.string.max_count));
                } else {
                    editHangTextDialog.show();
                }
            }
        });
    }
    /**
     * Creates a tag on the server from typed text and, on success, inserts it into the group
     * picked by index (1 hang, 2 sense, 3 hot, 4 software, 5 hardware, 6 materials, any other
     * value the other group). The new tag goes just before the add-tag item, is selected and
     * merged into the group's beans, and for indexes 2 upward is saved into the "save_three_tag"
     * cache. Indexes 1 and 2 select it only while under their cap.
     */
    public void createCategory(String category, int index) {
        HashMap<String, RequestBody> map = new HashMap<>();
        // Sends the text as name in Chinese and as enName otherwise, so one of the two goes to the
        // server; the reply supplies both names used for display.
        if (LanguageUtils.isZh(mContext)) {
            map.put("name", convertToRequestBody(category));
        } else {
            map.put("enName", convertToRequestBody(category));
        }
        RetrofitHelper2.getInstance().getApiService()
                .createNewCategory(map)
                .compose(RxUtil.rxSchedulerHelper(ChooseTagsActivity.this, true))
                .subscribe(new Consumer<BaseResponseBean<CreateCategoryBean>>() {
                    @Override
                    public void accept(BaseResponseBean<CreateCategoryBean> createCategoryBeanBaseResponseBean) throws Exception {
                        // A non-"OK" code shows the server message and changes no list.
                        if ("OK".equals(createCategoryBeanBaseResponseBean.code)) {
                            CreateCategoryBean da = createCategoryBeanBaseResponseBean.data;
                            if (index == 1) {
                                // Empty text still reaches the server, but this check skips the
                                // local insert. Removing the last entry drops the add-tag item,
                                // and a new one is appended after the tag, so it stays last.
                                // Example: [A,B,+] with selection [A] and new tag C becomes
                                // [A,B,C,+], selection [A,C], and recordLocation marks {0,2}.
                                if (category.length() > 0 && hang_list.size() > 0) {
                                    hang_list.remove(hang_list.size() - 1);
                                    CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                    cl.setName(da.name);
                                    cl.setEnName(da.enName);
                                    cl.setId(da.id);
                                    // tagId takes the new tag's own id here, while tags restored
                                    // in getTagList carry their group id in tagId.
                                    cl.setTagId(da.id);
                                    hang_list.add(cl);
                                    CategoryJumpListInfo cl_two = new CategoryJumpListInfo();
                                    cl_two.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    cl_two.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    hang_list.add(cl_two);
                                    // Under the cap of 3 the tag is selected and merged into
                                    // dataBeans; at the cap it is added to the list unselected.
                                    if (selectHangList.size() < maxHangSelectNum) {
                                        selectHangList.add(cl);
                                        // The group id is looked up by the R.string.hang_ye text,
                                        // as in the tap handlers.
                                        String groupId = map_datas.get(getString(R.string.hang_ye));
                                        if (dataBeans.size() > 0) {
                                            for (int i = 0; i < dataBeans.size(); i++) {
                                                if (dataBeans.get(i).groupId.equals(groupId)) {
                                                    CategoryChooseDataBean dataBean = dataBeans.get(i);
                                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                                    if (!dataList_content.contains(da.id)) {
                                                        dataList_content.add(da.id);
                                                    }
                                                    dataBean.setTagIds(dataList_content);
                                                    dataBeans.set(i, dataBean);
                                                } else {
                                                    CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                                    dataBean.setGroupId(groupId);
                                                    dataBean.setCategory(false);
                                                    ArrayList<String> dataList_content = new ArrayList<>();
                                                    /*去重*/
                                                    if (!dataList_content.contains(da.id)) {
                                                        dataList_content.add(da.id);
                                                    }
                                                    dataBean.setTagIds(dataList_content);
                                                    dataBeans.add(dataBean);
                                                }
                                            }
                                        } else {
                                            CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                            dataBean.setGroupId(groupId);
                                            dataBean.setCategory(false);
                                            ArrayList<String> dataList_content = new ArrayList<>();
                                            /*去重*/
                                            if (!dataList_content.contains(da.id)) {
                                                dataList_content.add(da.id);
                                            }
                                            dataBean.setTagIds(dataList_content);
                                            dataBeans.add(dataBean);
                                        }
                                    }
                                    // The adapter is refreshed with the longer list, then
                                    // recordLocation marks positions from the updated selection.
                                    tagHangAdapter.notifyDataChanged();
                                    recordLocation(hang_list, selectHangList, 1);
                                }
                            } else if (index == 2) {
                                // Index 2: same insertion for sensen_list, selection only under
                                // maxSenseSelectNum, then the cache update.
                                if (category.length() > 0 && sensen_list.size() > 0) {
                                    sensen_list.remove(sensen_list.size() - 1);
                                    CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                    cl.setName(da.name);
                                    cl.setEnName(da.enName);
                                    cl.setId(da.id);
                                    cl.setTagId(da.id);
                                    sensen_list.add(cl);
                                    CategoryJumpListInfo cl_two = new CategoryJumpListInfo();
                                    cl_two.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    cl_two.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    sensen_list.add(cl_two);
                                    // Under 3 selected, the new tag is selected and merged into
                                    // data_sense_Beans.
                                    if (selectSenseList.size() < maxSenseSelectNum) {
                                        selectSenseList.add(cl);
                                        String groupId = map_datas.get(getString(R.string.yong_sense_text));
                                        if (data_sense_Beans.size() > 0) {
                                            for (int i = 0; i < data_sense_Beans.size(); i++) {
                                                if (data_sense_Beans.get(i).groupId.equals(groupId)) {
                                                    CategoryChooseDataBean dataBean = data_sense_Beans.get(i);
                                                    ArrayList<String> dataList_content = dataBean.getTagIds();
                                                    if (!dataList_content.contains(da.id)) {
                                                        dataList_content.add(da.id);
                                                    }
                                                    dataBean.setTagIds(dataList_content);
                                                    data_sense_Beans.set(i, dataBean);
                                                } else {
                                                    CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                                    dataBean.setGroupId(groupId);
                                                    dataBean.setCategory(false);
                                                    ArrayList<String> dataList_content = new ArrayList<>();
                                                    /*去重*/
                                                    if (!dataList_content.contains(da.id)) {
                                                        dataList_content.add(da.id);
                                                    }
                                                    dataBean.setTagIds(dataList_content);
                                                    data_sense_Beans.add(dataBean);
                                                }
                                            }
                                        } else {
                                            CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                            dataBean.setGroupId(groupId);
                                            dataBean.setCategory(false);
                                            ArrayList<String> dataList_content = new ArrayList<>();
                                            /*去重*/
                                            if (!dataList_content.contains(da.id)) {
                                                dataList_content.add(da.id);
                                            }
                                            dataBean.setTagIds(dataList_content);
                                            data_sense_Beans.add(dataBean);
                                        }
                                    }
                                    tagSenseAdapter.notifyDataChanged();
                                    recordLocation(sensen_list, selectSenseList, 2);
                                    //视频暂存（自定义标签）
                                    list_save_cache.clear();
                                    // Rebuilds the cache: first a map holding only this tag under
                                    // the group's label, then every map already stored, so the
                                    // newest entry comes first. Example: stored [m1, m2] becomes
                                    // [{label:[C]}, m1, m2].
                                    HashMap<String, ArrayList<CategoryJumpListInfo>> data_maps = new HashMap<>();
                                    ArrayList<CategoryJumpListInfo> data_list = new ArrayList<>();
                                    data_list.add(cl);
                                    data_maps.put(getString(R.string.yong_sense_text), data_list);
                                    list_save_cache.add(data_maps);
                                    // Reads the stored list; a null result means nothing was
                                    // stored yet, and the cache then holds only the new entry.
                                    ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> listmp_ = Utils.getTwoDataList(mContext, "save_three_tag");
                                    if (listmp_ != null) {
                                        for (int i = 0; i < listmp_.size(); i++) {
                                            // This local map_datas hides the field of the same
                                            // name inside the loop; the field still maps group
                                            // names to ids.
                                            Map<String, ArrayList<CategoryJumpListInfo>> map_datas = listmp_.get(i);
                                            ArrayList<CategoryJumpListInfo> dataList = map_datas.get(getString(R.string.yong_sense_text));
                                            if (dataList != null) {
                                                // Putting the same list back under the same key
                                                // leaves the map unchanged.
                                                map_datas.put(getString(R.string.yong_sense_text), dataList);
                                            }
                                            list_save_cache.add(map_datas);
                                        }
                                    }
                                    // The stored value is cleared first and then written with the
                                    // rebuilt list.
                                    Utils.setTwoDataListClear(mContext, "save_three_tag", null);
                                    Utils.setTwoDataList(mContext, "save_three_tag", list_save_cache);
                                }
                            } else if (index == 3) {
                                // Index 3: insertion into hot_tag_list; no cap check here, so the
                                // new tag is added to selectHotList unconditionally.
                                if (category.length() > 0 && hot_tag_list.size() > 0) {
                                    hot_tag_list.remove(hot_tag_list.size() - 1);
                                    CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                    cl.setName(da.name);
                                    cl.setEnName(da.enName);
                                    cl.setId(da.id);
                                    cl.setTagId(da.id);
                                    hot_tag_list.add(cl);
                                    CategoryJumpListInfo cl_two = new CategoryJumpListInfo();
                                    cl_two.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    cl_two.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    hot_tag_list.add(cl_two);
                                    // Selected without a count check; the cap of 100 applies only
                                    // to taps.
                                    selectHotList.add(cl);
                                    String groupId = map_datas.get(getString(R.string.hot_tag_text));
                                    if (data_Hot_Beans.size() > 0) {
                                        for (int i = 0; i < data_Hot_Beans.size(); i++) {
                                            if (data_Hot_Beans.get(i).groupId.equals(groupId)) {
                                                CategoryChooseDataBean dataBean = data_Hot_Beans.get(i);
                                                ArrayList<String> dataList_content = dataBean.getTagIds();
                                                if (!dataList_content.contains(da.id)) {
                                                    dataList_content.add(da.id);
                                                }
                                                dataBean.setTagIds(dataList_content);
                                                data_Hot_Beans.set(i, dataBean);
                                            } else {
                                                CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                                dataBean.setGroupId(groupId);
                                                dataBean.setCategory(false);
                                                ArrayList<String> dataList_content = new ArrayList<>();
                                                /*去重*/
                                                if (!dataList_content.contains(da.id)) {
                                                    dataList_content.add(da.id);
                                                }
                                                dataBean.setTagIds(dataList_content);
                                                data_Hot_Beans.add(dataBean);
                                            }
                                        }
                                    } else {
                                        CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                        dataBean.setGroupId(groupId);
                                        dataBean.setCategory(false);
                                        ArrayList<String> dataList_content = new ArrayList<>();
                                        /*去重*/
                                        if (!dataList_content.contains(da.id)) {
                                            dataList_content.add(da.id);
                                        }
                                        dataBean.setTagIds(dataList_content);
                                        data_Hot_Beans.add(dataBean);
                                    }
                                    tagHotAdapter.notifyDataChanged();
                                    // Marks hot positions after the refresh, matching by name.
                                    recordLocation(hot_tag_list, selectHotList, 3);
                                    //视频暂存（自定义标签）
                                    list_save_cache.clear();
                                    HashMap<String, ArrayList<CategoryJumpListInfo>> data_maps = new HashMap<>();
                                    ArrayList<CategoryJumpListInfo> data_list = new ArrayList<>();
                                    data_list.add(cl);
                                    data_maps.put(getString(R.string.hot_tag_text), data_list);
                                    list_save_cache.add(data_maps);
                                    // Cache update for the hot label, newest entry first.
                                    ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> listmp_ = Utils.getTwoDataList(mContext, "save_three_tag");
                                    if (listmp_ != null) {
                                        for (int i = 0; i < listmp_.size(); i++) {
                                            Map<String, ArrayList<CategoryJumpListInfo>> map_datas = listmp_.get(i);
                                            ArrayList<CategoryJumpListInfo> dataList = map_datas.get(getString(R.string.hot_tag_text));
                                            if (dataList != null) {
                                                map_datas.put(getString(R.string.hot_tag_text), dataList);
                                            }
                                            list_save_cache.add(map_datas);
                                        }
                                    }
                                    Utils.setTwoDataListClear(mContext, "save_three_tag", null);
                                    Utils.setTwoDataList(mContext, "save_three_tag", list_save_cache);
                                }
                            } else if (index == 4) {
                                // Index 4: insertion into software_list, selected without a cap
                                // check, then the cache update under the software label.
                                if (category.length() > 0 && software_list.size() > 0) {
                                    software_list.remove(software_list.size() - 1);
                                    CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                    cl.setName(da.name);
                                    cl.setEnName(da.enName);
                                    cl.setId(da.id);
                                    cl.setTagId(da.id);
                                    software_list.add(cl);
                                    CategoryJumpListInfo cl_two = new CategoryJumpListInfo();
                                    cl_two.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    cl_two.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    software_list.add(cl_two);
                                    selectSoftwareList.add(cl);
                                    String groupId = map_datas.get(getString(R.string.tag_ruanjain));
                                    if (data_Software_Beans.size() > 0) {
                                        for (int i = 0; i < data_Software_Beans.size(); i++) {
                                            if (data_Software_Beans.get(i).groupId.equals(groupId)) {
                                                CategoryChooseDataBean dataBean = data_Software_Beans.get(i);
                                                ArrayList<String> dataList_content = dataBean.getTagIds();
                                                if (!dataList_content.contains(da.id)) {
                                                    dataList_content.add(da.id);
                                                }
                                                dataBean.setTagIds(dataList_content);
                                                data_Software_Beans.set(i, dataBean);
                                            } else {
                                                CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                                dataBean.setGroupId(groupId);
                                                dataBean.setCategory(false);
                                                ArrayList<String> dataList_content = new ArrayList<>();
                                                /*去重*/
                                                if (!dataList_content.contains(da.id)) {
                                                    dataList_content.add(da.id);
                                                }
                                                dataBean.setTagIds(dataList_content);
                                                data_Software_Beans.add(dataBean);
                                            }
                                        }
                                    } else {
                                        CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                        dataBean.setGroupId(groupId);
                                        dataBean.setCategory(false);
                                        ArrayList<String> dataList_content = new ArrayList<>();
                                        /*去重*/
                                        if (!dataList_content.contains(da.id)) {
                                            dataList_content.add(da.id);
                                        }
                                        dataBean.setTagIds(dataList_content);
                                        data_Software_Beans.add(dataBean);
                                    }
                                    tagSoftwareAdapter.notifyDataChanged();
                                    recordLocation(software_list, selectSoftwareList, 4);
                                    //视频暂存（自定义标签）
                                    list_save_cache.clear();
                                    HashMap<String, ArrayList<CategoryJumpListInfo>> data_maps = new HashMap<>();
                                    ArrayList<CategoryJumpListInfo> data_list = new ArrayList<>();
                                    data_list.add(cl);
                                    data_maps.put(getString(R.string.tag_ruanjain), data_list);
                                    list_save_cache.add(data_maps);
                                    // Cache update for the software label.
                                    ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> listmp_ = Utils.getTwoDataList(mContext, "save_three_tag");
                                    if (listmp_ != null) {
                                        for (int i = 0; i < listmp_.size(); i++) {
                                            Map<String, ArrayList<CategoryJumpListInfo>> map_datas = listmp_.get(i);
                                            ArrayList<CategoryJumpListInfo> dataList = map_datas.get(getString(R.string.tag_ruanjain));
                                            if (dataList != null) {
                                                map_datas.put(getString(R.string.tag_ruanjain), dataList);
                                            }
                                            list_save_cache.add(map_datas);
                                        }
                                    }
                                    Utils.setTwoDataListClear(mContext, "save_three_tag", null);
                                    Utils.setTwoDataList(mContext, "save_three_tag", list_save_cache);
                                }
                            } else if (index == 5) {
                                // Index 5: insertion into hardware_list, selected and merged into
                                // data_Hardware_Beans, then cached under the hardware label.
                                if (category.length() > 0 && hardware_list.size() > 0) {
                                    hardware_list.remove(hardware_list.size() - 1);
                                    CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                    cl.setName(da.name);
                                    cl.setEnName(da.enName);
                                    cl.setId(da.id);
                                    cl.setTagId(da.id);
                                    hardware_list.add(cl);
                                    CategoryJumpListInfo cl_two = new CategoryJumpListInfo();
                                    cl_two.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    cl_two.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    hardware_list.add(cl_two);
                                    // Selected without a count check.
                                    selectHardwareList.add(cl);
                                    String groupId = map_datas.get(getString(R.string.tag_hardware));
                                    if (data_Hardware_Beans.size() > 0) {
                                        for (int i = 0; i < data_Hardware_Beans.size(); i++) {
                                            if (data_Hardware_Beans.get(i).groupId.equals(groupId)) {
                                                CategoryChooseDataBean dataBean = data_Hardware_Beans.get(i);
                                                ArrayList<String> dataList_content = dataBean.getTagIds();
                                                if (!dataList_content.contains(da.id)) {
                                                    dataList_content.add(da.id);
                                                }
                                                dataBean.setTagIds(dataList_content);
                                                data_Hardware_Beans.set(i, dataBean);
                                            } else {
                                                CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                                dataBean.setGroupId(groupId);
                                                dataBean.setCategory(false);
                                                ArrayList<String> dataList_content = new ArrayList<>();
                                                /*去重*/
                                                if (!dataList_content.contains(da.id)) {
                                                    dataList_content.add(da.id);
                                                }
                                                dataBean.setTagIds(dataList_content);
                                                data_Hardware_Beans.add(dataBean);
                                            }
                                        }
                                    } else {
                                        CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                        dataBean.setGroupId(groupId);
                                        dataBean.setCategory(false);
                                        ArrayList<String> dataList_content = new ArrayList<>();
                                        /*去重*/
                                        if (!dataList_content.contains(da.id)) {
                                            dataList_content.add(da.id);
                                        }
                                        dataBean.setTagIds(dataList_content);
                                        data_Hardware_Beans.add(dataBean);
                                    }
                                    tagHardwareAdapter.notifyDataChanged();
                                    recordLocation(hardware_list, selectHardwareList, 5);
                                    //视频暂存（自定义标签）
                                    list_save_cache.clear();
                                    HashMap<String, ArrayList<CategoryJumpListInfo>> data_maps = new HashMap<>();
                                    ArrayList<CategoryJumpListInfo> data_list = new ArrayList<>();
                                    data_list.add(cl);
                                    data_maps.put(getString(R.string.tag_hardware), data_list);
                                    list_save_cache.add(data_maps);
                                    ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> listmp_ = Utils.getTwoDataList(mContext, "save_three_tag");
                                    if (listmp_ != null) {
                                        for (int i = 0; i < listmp_.size(); i++) {
                                            Map<String, ArrayList<CategoryJumpListInfo>> map_datas = listmp_.get(i);
                                            ArrayList<CategoryJumpListInfo> dataList = map_datas.get(getString(R.string.tag_hardware));
                                            if (dataList != null) {
                                                map_datas.put(getString(R.string.tag_hardware), dataList);
                                            }
                                            list_save_cache.add(map_datas);
                                        }
                                    }
                                    Utils.setTwoDataListClear(mContext, "save_three_tag", null);
                                    Utils.setTwoDataList(mContext, "save_three_tag", list_save_cache);
                                }
                            } else if (index == 6) {
                                // Index 6: insertion into materials_list, selected and merged into
                                // data_Materials_Beans, then cached.
                                if (category.length() > 0 && materials_list.size() > 0) {
                                    materials_list.remove(materials_list.size() - 1);
                                    CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                    cl.setName(da.name);
                                    cl.setEnName(da.enName);
                                    cl.setId(da.id);
                                    cl.setTagId(da.id);
                                    materials_list.add(cl);
                                    CategoryJumpListInfo cl_two = new CategoryJumpListInfo();
                                    cl_two.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    cl_two.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    materials_list.add(cl_two);
                                    // Selected without a count check.
                                    selectMaterialsList.add(cl);
                                    String groupId = map_datas.get(getString(R.string.tag_materials));
                                    if (data_Materials_Beans.size() > 0) {
                                        for (int i = 0; i < data_Materials_Beans.size(); i++) {
                                            if (data_Materials_Beans.get(i).groupId.equals(groupId)) {
                                                CategoryChooseDataBean dataBean = data_Materials_Beans.get(i);
                                                ArrayList<String> dataList_content = dataBean.getTagIds();
                                                if (!dataList_content.contains(da.id)) {
                                                    dataList_content.add(da.id);
                                                }
                                                dataBean.setTagIds(dataList_content);
                                                data_Materials_Beans.set(i, dataBean);
                                            } else {
                                                CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                                dataBean.setGroupId(groupId);
                                                dataBean.setCategory(false);
                                                ArrayList<String> dataList_content = new ArrayList<>();
                                                /*去重*/
                                                if (!dataList_content.contains(da.id)) {
                                                    dataList_content.add(da.id);
                                                }
                                                dataBean.setTagIds(dataList_content);
                                                data_Materials_Beans.add(dataBean);
                                            }
                                        }
                                    } else {
                                        CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                        dataBean.setGroupId(groupId);
                                        dataBean.setCategory(false);
                                        ArrayList<String> dataList_content = new ArrayList<>();
                                        /*去重*/
                                        if (!dataList_content.contains(da.id)) {
                                            dataList_content.add(da.id);
                                        }
                                        dataBean.setTagIds(dataList_content);
                                        data_Materials_Beans.add(dataBean);
                                    }
                                    tagMaterialsAdapter.notifyDataChanged();
                                    recordLocation(materials_list, selectMaterialsList, 6);
                                    //视频暂存（自定义标签）
                                    list_save_cache.clear();
                                    HashMap<String, ArrayList<CategoryJumpListInfo>> data_maps = new HashMap<>();
                                    ArrayList<CategoryJumpListInfo> data_list = new ArrayList<>();
                                    data_list.add(cl);
                                    data_maps.put(getString(R.string.tag_materials), data_list);
                                    list_save_cache.add(data_maps);
                                    ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> listmp_ = Utils.getTwoDataList(mContext, "save_three_tag");
                                    if (listmp_ != null) {
                                        for (int i = 0; i < listmp_.size(); i++) {
                                            Map<String, ArrayList<CategoryJumpListInfo>> map_datas = listmp_.get(i);
                                            ArrayList<CategoryJumpListInfo> dataList = map_datas.get(getString(R.string.tag_materials));
                                            if (dataList != null) {
                                                map_datas.put(getString(R.string.tag_materials), dataList);
                                            }
                                            list_save_cache.add(map_datas);
                                        }
                                    }
                                    Utils.setTwoDataListClear(mContext, "save_three_tag", null);
                                    Utils.setTwoDataList(mContext, "save_three_tag", list_save_cache);
                                }
                            } else {
                                // Index 7 or any value outside 1 to 6: insertion into other_list,
                                // selected and merged into data_Other_Beans, then cached under the
                                // other label.
                                if (category.length() > 0 && other_list.size() > 0) {
                                    other_list.remove(other_list.size() - 1);
                                    CategoryJumpListInfo cl = new CategoryJumpListInfo();
                                    cl.setName(da.name);
                                    cl.setEnName(da.enName);
                                    cl.setId(da.id);
                                    cl.setTagId(da.id);
                                    other_list.add(cl);
                                    CategoryJumpListInfo cl_two = new CategoryJumpListInfo();
                                    cl_two.setName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    cl_two.setEnName("  " + ResourcesUtils.getString(R.string.act_new_add_tag));
                                    other_list.add(cl_two);
                                    // Selected without a count check.
                                    selectOtherList.add(cl);
                                    String groupId = map_datas.get(getString(R.string.tag_other));
                                    if (data_Other_Beans.size() > 0) {
                                        for (int i = 0; i < data_Other_Beans.size(); i++) {
                                            if (data_Other_Beans.get(i).groupId.equals(groupId)) {
                                                CategoryChooseDataBean dataBean = data_Other_Beans.get(i);
                                                ArrayList<String> dataList_content = dataBean.getTagIds();
                                                if (!dataList_content.contains(da.id)) {
                                                    dataList_content.add(da.id);
                                                }
                                                dataBean.setTagIds(dataList_content);
                                                data_Other_Beans.set(i, dataBean);
                                            } else {
                                                CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                                dataBean.setGroupId(groupId);
                                                dataBean.setCategory(false);
                                                ArrayList<String> dataList_content = new ArrayList<>();
                                                /*去重*/
                                                if (!dataList_content.contains(da.id)) {
                                                    dataList_content.add(da.id);
                                                }
                                                dataBean.setTagIds(dataList_content);
                                                data_Other_Beans.add(dataBean);
                                            }
                                        }
                                    } else {
                                        CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                                        dataBean.setGroupId(groupId);
                                        dataBean.setCategory(false);
                                        ArrayList<String> dataList_content = new ArrayList<>();
                                        /*去重*/
                                        if (!dataList_content.contains(da.id)) {
                                            dataList_content.add(da.id);
                                        }
                                        dataBean.setTagIds(dataList_content);
                                        data_Other_Beans.add(dataBean);
                                    }
                                    tagOtherAdapter.notifyDataChanged();
                                    recordLocation(other_list, selectOtherList, 7);
                                    //视频暂存（自定义标签）
                                    list_save_cache.clear();
                                    HashMap<String, ArrayList<CategoryJumpListInfo>> data_maps = new HashMap<>();
                                    ArrayList<CategoryJumpListInfo> data_list = new ArrayList<>();
                                    data_list.add(cl);
                                    data_maps.put(getString(R.string.tag_other), data_list);
                                    list_save_cache.add(data_maps);
                                    ArrayList<Map<String, ArrayList<CategoryJumpListInfo>>> listmp_ = Utils.getTwoDataList(mContext, "save_three_tag");
                                    if (listmp_ != null) {
                                        for (int i = 0; i < listmp_.size(); i++) {
                                            Map<String, ArrayList<CategoryJumpListInfo>> map_datas = listmp_.get(i);
                                            ArrayList<CategoryJumpListInfo> dataList = map_datas.get(getString(R.string.tag_other));
                                            if (dataList != null) {
                                                map_datas.put(getString(R.string.tag_other), dataList);
                                            }
                                            list_save_cache.add(map_datas);
                                        }
                                    }
                                    // The same clear-then-write of the stored cache as the other
                                    // indexes.
                                    Utils.setTwoDataListClear(mContext, "save_three_tag", null);
                                    Utils.setTwoDataList(mContext, "save_three_tag", list_save_cache);
                                }
                            }
                        } else {
                            ToastUtils.showToast(createCategoryBeanBaseResponseBean.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures of the create request show the throwable's message; the dialog
                        // is already closed, so the typed text is not kept.
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Wraps plain text as a multipart/form-data part for the field map sent by createCategory.
     */
    private RequestBody convertToRequestBody(String str) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), str);
    }

    /**
     * JSON body for update and publish2; the charset is named in the media type.
     */
    private RequestBody convertToRequestJsonBody(String str) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
    }

    /**
     * Exact, case-sensitive match on getName, the Chinese name, whatever the app language. The
     * add-tag item keeps its two leading spaces, so typing the add-tag text alone does not match
     * it; a null list counts as no match.
     */
    private boolean isHangExisted(String name) {
        if (hang_list != null) {
            for (CategoryJumpListInfo c : hang_list) {
                if (c.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same exact getName match over sensen_list, used before creating a sense tag.
     */
    private boolean isSenseExisted(String name) {
        if (sensen_list != null) {
            for (CategoryJumpListInfo c : sensen_list) {
                if (c.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same exact getName match over hot_tag_list.
     */
    private boolean isHotExisted(String name) {
        if (hot_tag_list != null) {
            for (CategoryJumpListInfo c : hot_tag_list) {
                if (c.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same exact getName match over software_list.
     */
    private boolean isSoftwareExisted(String name) {
        if (software_list != null) {
            for (CategoryJumpListInfo c : software_list) {
                if (c.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same exact getName match over hardware_list.
     */
    private boolean isHardwareExisted(String name) {
        if (hardware_list != null) {
            for (CategoryJumpListInfo c : hardware_list) {
                if (c.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same exact getName match over materials_list.
     */
    private boolean isMaterialsExisted(String name) {
        if (materials_list != null) {
            for (CategoryJumpListInfo c : materials_list) {
                if (c.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same exact getName match over other_list.
     */
    private boolean isOtherExisted(String name) {
        if (other_list != null) {
            for (CategoryJumpListInfo c : other_list) {
                if (c.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Turns a selection list back into display positions by name and pushes them to the adapter
     * picked by index. Example: data [A,B,C,+] and selection [C,A] give the set {0,2}. Matching is
     * by getName, not id, so any entry sharing a selected name is marked too.
     */
    private void recordLocation(final ArrayList<CategoryJumpListInfo> data_Lists, final ArrayList<CategoryJumpListInfo> select_Lists, int index) {
        // When either list is empty nothing is pushed, and the adapter keeps whatever positions it
        // had.
        if (data_Lists.size() > 0 && select_Lists.size() > 0) {
            // A TreeSet sorts positions ascending and holds each once, even when several selected
            // items match the same entry.
            Set<Integer> set = new TreeSet<>();
            for (int i = 0; i < data_Lists.size(); i++) {
                for (CategoryJumpListInfo c : select_Lists) {
                    if (c.getName().equals(data_Lists.get(i).getName())) {
                        set.add(i);
                    }
                }
            }
            // Index 7 and any value outside 1 to 6 go to tagOtherAdapter.
            if (index == 1) {
                tagHangAdapter.setSelectedList(set);
            } else if (index == 2) {
                tagSenseAdapter.setSelectedList(set);
            } else if (index == 3) {
                tagHotAdapter.setSelectedList(set);
            } else if (index == 4) {
                tagSoftwareAdapter.setSelectedList(set);
            } else if (index == 5) {
                tagHardwareAdapter.setSelectedList(set);
            } else if (index == 6) {
                tagMaterialsAdapter.setSelectedList(set);
            } else {
                tagOtherAdapter.setSelectedList(set);
            }
        }
    }

    /**
     * Maps the layout's selected positions, in ascending order, to entries of the list picked by
     * index; 7 or any other value means other_list. Example: positions {2,0} on [A,B,C,+] give
     * [A,C]. A position outside the list throws IndexOutOfBoundsException.
     */
    private ArrayList<CategoryJumpListInfo> getSelectAllTags(final Set<Integer> set, final int index) {
        ArrayList<CategoryJumpListInfo> data_list = new ArrayList<>();
        for (Integer s : sortSet(set)) {
            if (index == 1) {
                data_list.add(hang_list.get(s));
            } else if (index == 2) {
                data_list.add(sensen_list.get(s));
            } else if (index == 3) {
                data_list.add(hot_tag_list.get(s));
            } else if (index == 4) {
                data_list.add(software_list.get(s));
            } else if (index == 5) {
                data_list.add(hardware_list.get(s));
            } else if (index == 6) {
                data_list.add(materials_list.get(s));
            } else {
                data_list.add(other_list.get(s));
            }
        }
        return data_list;
    }

    /**
     * Copies into a TreeSet with natural Integer order, so iteration is ascending whatever the
     * input set type. Example: {5,1,3} iterates as 1, 3, 5.
     */
    private Set<Integer> sortSet(final Set<Integer> set) {
        Set<Integer> set_result = new TreeSet<>(new Comparator<Integer>() {
            public int compare(Integer p1, Integer p2) {
                return p1.compareTo(p2);
            }
        });
        // A null set yields an empty result, so getSelectAllTags then returns an empty list.
        if (set != null) {
            set_result.addAll(set);
        }
        return set_result;
    }

    /*点击保存按钮*/
    private DialogOnClickListener dialogOnClickListener_edit_hang = new DialogOnClickListener() {
        // Closes the hang dialog, then either warns that the name already exists in hang_list or
        // asks createCategory to add it with index 1. The text is passed as typed, without
        // trimming, so leading or trailing spaces make a different name.
        @Override
        public void onSure(String text) {
            if (editHangTextDialog.isShowing()) {
                editHangTextDialog.dismiss();
            }
            if (isHangExisted(text)) {
                ToastUtils.showToast(getString(R.string.tag_have));
            } else {
                createCategory(text, 1);
            }
        }

        // The no-text confirm callback is left empty; this screen acts on the text variant.
        @Override
        public void onSure() {

        }

        // Cancel only closes the dialog; no list or bean changes.
        @Override
        public void onCancel() {
            if (editHangTextDialog.isShowing()) {
                editHangTextDialog.dismiss();
            }
        }
    };
    /**
     * Sense dialog: same flow, checked against sensen_list and sent with index 2.
     */
    private DialogOnClickListener dialogOnClickListener_edit_sense = new DialogOnClickListener() {
        @Override
        public void onSure(String text) {
            if (editSenseTextDialog.isShowing()) {
                editSenseTextDialog.dismiss();
            }
            if (isSenseExisted(text)) {
                ToastUtils.showToast(getString(R.string.tag_have));
            } else {
                createCategory(text, 2);
            }
        }

        @Override
        public void onSure() {

        }

        @Override
        public void onCancel() {
            if (editSenseTextDialog.isShowing()) {
                editSenseTextDialog.dismiss();
            }
        }
    };
    /**
     * Hot dialog: checked against hot_tag_list and sent with index 3.
     */
    private DialogOnClickListener dialogOnClickListener_edit_hot = new DialogOnClickListener() {
        @Override
        public void onSure(String text) {
            if (editHotTextDialog.isShowing()) {
                editHotTextDialog.dismiss();
            }
            if (isHotExisted(text)) {
                ToastUtils.showToast(getString(R.string.tag_have));
            } else {
                createCategory(text, 3);
            }
        }

        @Override
        public void onSure() {

        }

        @Override
        public void onCancel() {
            if (editHotTextDialog.isShowing()) {
                editHotTextDialog.dismiss();
            }
        }
    };
    /**
     * Software dialog: checked against software_list and sent with index 4.
     */
    private DialogOnClickListener dialogOnClickListener_edit_software = new DialogOnClickListener() {
        @Override
        public void onSure(String text) {
            if (editSoftwareTextDialog.isShowing()) {
                editSoftwareTextDialog.dismiss();
            }
            if (isSoftwareExisted(text)) {
                ToastUtils.showToast(getString(R.string.tag_have));
            } else {
                createCategory(text, 4);
            }
        }

        @Override
        public void onSure() {

        }

        @Override
        public void onCancel() {
            if (editSoftwareTextDialog.isShowing()) {
                editSoftwareTextDialog.dismiss();
            }
        }
    };
    /**
     * Hardware dialog: checked against hardware_list and sent with index 5.
     */
    private DialogOnClickListener dialogOnClickListener_edit_hardware = new DialogOnClickListener() {
        @Override
        public void onSure(String text) {
            if (editHardwareTextDialog.isShowing()) {
                editHardwareTextDialog.dismiss();
            }
            if (isHardwareExisted(text)) {
                ToastUtils.showToast(getString(R.string.tag_have));
            } else {
                createCategory(text, 5);
            }
        }

        @Override
        public void onSure() {

        }

        @Override
        public void onCancel() {
            if (editHardwareTextDialog.isShowing()) {
                editHardwareTextDialog.dismiss();
            }
        }
    };
    /**
     * Materials dialog: checked against materials_list and sent with index 6.
     */
    private DialogOnClickListener dialogOnClickListener_edit_materials = new DialogOnClickListener() {
        @Override
        public void onSure(String text) {
            if (editMaterialsTextDialog.isShowing()) {
                editMaterialsTextDialog.dismiss();
            }
            if (isMaterialsExisted(text)) {
                ToastUtils.showToast(getString(R.string.tag_have));
            } else {
                createCategory(text, 6);
            }
        }

        @Override
        public void onSure() {

        }

        @Override
        public void onCancel() {
            if (editMaterialsTextDialog.isShowing()) {
                editMaterialsTextDialog.dismiss();
            }
        }
    };
    /**
     * Other dialog: checked against other_list and sent with index 7.
     */
    private DialogOnClickListener dialogOnClickListener_edit_other = new DialogOnClickListener() {
        @Override
        public void onSure(String text) {
            if (editOtherTextDialog.isShowing()) {
                editOtherTextDialog.dismiss();
            }
            if (isOtherExisted(text)) {
                ToastUtils.showToast(getString(R.string.tag_have));
            } else {
                createCategory(text, 7);
            }
        }

        @Override
        public void onSure() {

        }

        @Override
        public void onCancel() {
            if (editOtherTextDialog.isShowing()) {
                editOtherTextDialog.dismiss();
            }
        }
    };
}
