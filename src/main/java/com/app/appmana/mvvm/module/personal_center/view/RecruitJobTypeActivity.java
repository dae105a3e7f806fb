/*
 * Screen for picking up to two job categories from a two-level category tree loaded from the
 * server, with a third strip listing the current picks. The picks live in transmitData, which
 * arrives through the launching intent, backs the bottom tag strip directly and is returned on
 * save under "data_list" with Constant.CODE_RESULT_7. Clicking a first-level tag records the
 * parent and fills typeChildBeans with a synthetic entry for the parent itself followed by its
 * children. Clicking a second-level tag records a child pick or a whole-parent pick under the
 * parent chosen last (currentTab). After each change, helper methods recompute from transmitData
 * which tags show as selected, and map_parent_count supplies the per-parent count shown in
 * first-level labels.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.home.model.ChannelTypeBean;
import com.app.appmana.mvvm.module.home.model.ChannelTypeInfo;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagView;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 职位分类
 */
public class RecruitJobTypeActivity extends BaseActivity {
    @BindView(R.id.frag_upload_channel_notice)
    TextView notice;
    //关闭
    @BindView(R.id.frag_upload_channel_close)
    ImageView mIVClose;

    //完成
    @BindView(R.id.frag_upload_channel_save)
    TextView mTvSave;

    //一级栏目
    @BindView(R.id.frag_upload_channel_tag)
    TagFlowLayout tagFlowLayout;
    /**
     * First-level categories from the server; tagAdapter wraps this same list object, so getType
     * refills it in place rather than assigning a new list.
     */
    private List<ChannelTypeBean> typeBeans;
    private TagAdapter tagAdapter;
    /**
     * Maps a parent category name to the picks made under it; the list size becomes the "(n)"
     * suffix on that parent's label. Keys are names, not ids.
     */
    private Map<String, List<ChannelTypeBean>> map_parent_count;

    //二级栏目
    @BindView(R.id.ll_two_child)
    LinearLayout mLLTwoChild;
    @BindView(R.id.frag_upload_child_tag)
    TagFlowLayout tagChildFlowLayout;
    /**
     * Second-level entries for the parent at currentTab: index 0 is a synthetic entry copying the
     * parent's name and id, meaning "the whole parent", and the parent's children follow it.
     */
    private List<ChannelTypeInfo> typeChildBeans;
    private TagAdapter tagChildAdapter;

    //三级栏目
    @BindView(R.id.ll_three_child)
    LinearLayout mLLThreeChild;
    @BindView(R.id.flowlayout_tag)
    TagFlowLayout mFlThreeTag;
    @BindView(R.id.tv_choose_count)
    TextView tv_choose_count;
    private TagAdapter tagChildBottomAdapter;

    /**
     * Child infos gathered from second-level clicks; each child pick stores this one list object
     * in its child field, so all child picks refer to the same list.
     */
    List<ChannelTypeInfo> transmitChildData;
    /**
     * Current picks, kept to two by the click checks. A first-level pick has isChoose true and the
     * parent id in id; a child pick keeps the parent's id in id, the child's id in child_id and
     * isChoose false.
     */
    private ArrayList<ChannelTypeBean> transmitData;

    @Override
    protected int setLayout() {
        return R.layout.activity_recruit_job_type;
    }

    /**
     * Setup order matters: the lists are created first, then the incoming picks are read, then the
     * views build adapters over those objects, then the network load fills them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        typeBeans = new ArrayList<>();
        map_parent_count = new HashMap<>();
        typeChildBeans = new ArrayList<>();
        transmitChildData = new ArrayList<>();

        // Must be read before initViews, because initThirdTagFlow builds the bottom adapter over
        // this list reference.
        transmitData = getIntent().getParcelableArrayListExtra("transmitData");
        initViews();

        getType();
    }


    private void initViews() {
        RxView.clicks(mIVClose).subscribe(o -> finish());
        // The 2 filled into the notice matches the cap checked by transmitData.size() < 2 in both
        // click listeners.
        notice.setText(String.format(ResourcesUtils.getString(R.string.frag_upload_channel_notice), 2));
        initFirstTagFlow();
        initSecondTagFlow();
        initThirdTagFlow();
        //保存
        RxView.clicks(mTvSave).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Sends back the whole pick list, including any picks that came in through the
                // intent and were not changed.
                Intent intent = new Intent();
                intent.putExtra("data_list", transmitData);
                setResult(Constant.CODE_RESULT_7, intent);
                RecruitJobTypeActivity.this.finish();
                for (ChannelTypeBean j_ilem : transmitData) {
                    if (j_ilem.child != null) {
                        for (int i = 0; i < j_ilem.child.size(); i++) {
                        }
                    }
                }
            }
        });
    }

    //初始化一级栏目TagFlow
    private void initFirstTagFlow() {
        // Renders first-level tags; the label reads its count from map_parent_count and, for the
        // current parent, refreshes the second-level data.
        tagAdapter = new TagAdapter<ChannelTypeBean>(typeBeans) {

            @Override
            public View getView(FlowLayout parent, int position, ChannelTypeBean j_ilem) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_select_parent_text_view, tagFlowLayout, false);
                //添加子分类
                List<ChannelTypeInfo> child = j_ilem.child;
                // Refilling typeChildBeans while rendering keeps the second level in step with
                // currentTab; addTwoData itself does not notify tagChildAdapter.
                if (child != null && child.size() > 0 && position == currentTab) {
                    addTwoData();
                }
                //选中，显示分类个数
                if (map_parent_count.size() > 0) {
                    // Looked up by name; for example, a parent whose list holds two picks renders
                    // as "name(2)", and one with no list renders as just its name.
                    List<ChannelTypeBean> list = map_parent_count.get(j_ilem.name);
                    if (list != null && list.size() > 0) {
                        tv.setText(j_ilem.name + "(" + list.size() + ")");

                    } else {
                        tv.setText(j_ilem.name);

                    }
                } else {
                    tv.setText(j_ilem.name);
                }
                return tv;
            }

            @Override
            public void unSelected(int position, View view) {
                // Deselecting a parent drops every pick made under it, then resyncs the count
                // labels, both tag levels and the bottom strip.
                super.unSelected(position, view);
                //得到一级栏目ID  用于删除已选数据
                int j_id = typeBeans.get(position).id;
                //得到对应position的二级分类
                List<ChannelTypeInfo> child = typeBeans.get(position).child;
                //删除二级分类列表
                if (child != null && child.size() > 0) {
                    mLLTwoChild.setVisibility(View.GONE);
                }

                // Iterator.remove lets entries be dropped during the walk without a
                // ConcurrentModificationException.
                Iterator<ChannelTypeBean> fIterator = transmitData.iterator();
                while (fIterator.hasNext()) {
                    ChannelTypeBean storedType = fIterator.next();
                    if (storedType.id == j_id) {
                        fIterator.remove();
                    }
                }

//                删除已选的数据
                if (map_parent_count.size() > 0) {
                    List<ChannelTypeBean> list = map_parent_count.get(typeBeans.get(position).name);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {

                            // Entries in the count list carry the parent id as well, so this
                            // matches parent and child picks alike.
                            if (list.get(i).id == typeBeans.get(position).id) {
                                list.remove(i);
                            }
                        }
                    }
//                选中数量赋值
                    tagAdapter.notifyDataChanged();
//                选中第一个Tag
                    chooseTag(typeBeans, transmitData);
                }
//                选中二级tag
                chooseTwoTag(typeChildBeans, transmitData);
                //最底部分类列表 没有数据了 收起分类列表
                if (transmitData.size() == 0) {
                    // The bottom strip is hidden only once no pick remains.
                    mLLThreeChild.setVisibility(View.GONE);
                }

                //数据改变
                if (tagChildBottomAdapter != null) {
                    // Refreshes both the count text and the strip, whose adapter wraps
                    // transmitData directly.
                    tv_choose_count.setText(transmitData.size() + "");
                    tagChildBottomAdapter.notifyDataChanged();
                }
            }
        };

        // Click handling adds a pick only when a tag becomes checked and fewer than two picks
        // exist.
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A checked view is handled as a new pick; an unchecked one goes to the deselect
                // branch below.
                if (((TagView) view).isChecked()) {//选中
                    // At the cap, the else branch calls chooseTag, which resets the first-level
                    // selection to what transmitData holds, so the tag just clicked ends up
                    // unselected again.
                    if (transmitData.size() < 2) {
//                        缓存当前一级tag
                        currentTab = position;
                        List<ChannelTypeInfo> child_if = typeBeans.get(position).child;
                        if (child_if != null && child_if.size() > 0) {
                            if (tagChildAdapter != null) {
                                typeChildBeans.clear();
                                // Synthetic entry standing for the whole parent; its id equals the
                                // parent id, which the second-level click uses to tell it from a
                                // real child.
                                ChannelTypeInfo tagInfo = new ChannelTypeInfo();
                                tagInfo.name = typeBeans.get(position).name;
                                tagInfo.id = typeBeans.get(position).id;
                                typeChildBeans.add(tagInfo);
                                typeChildBeans.addAll(child_if);
                                tagChildAdapter.notifyDataChanged();

//                                把选中的一级tag存储下来
                                ChannelTypeBean parent_tag = new ChannelTypeBean();
                                parent_tag.parent_name = typeBeans.get(position).name;
                                parent_tag.name = typeBeans.get(position).name;
                                parent_tag.id = typeBeans.get(position).id;
                                parent_tag.isChoose = true;
                                transmitData.add(parent_tag);

//                                把选中的分类存在不同的集合中,用于显示个数
                                List<ChannelTypeBean> s_list = new ArrayList<>();
                                s_list.add(parent_tag);
                                // put replaces any earlier list stored under this name with a
                                // fresh one holding only this parent pick.
                                map_parent_count.put(typeBeans.get(position).name, s_list);

                                //选中数量赋值
                                tagAdapter.notifyDataChanged();

//                选中第一个Tag
                                chooseTag(typeBeans, transmitData);

//                选中二级tag
                                addTwoData();
                                // Matches second-level entries by id; since every pick stores its
                                // parent id, the synthetic entry at index 0 lights up for the
                                // current parent.
                                chooseTwoTag(typeChildBeans, transmitData);

                                mLLTwoChild.setVisibility(View.VISIBLE);
                            }
                        } else {//没有二级分类
                            // A parent without children is recorded the same way, but the second
                            // level is hidden.
                            mLLTwoChild.setVisibility(View.GONE);
                            //把选中的一级tag存储下来
                            ChannelTypeBean parent_tag = new ChannelTypeBean();
                            parent_tag.parent_name = typeBeans.get(position).name;
                            parent_tag.name = typeBeans.get(position).name;
                            parent_tag.id = typeBeans.get(position).id;
                            parent_tag.isChoose = true;
                            transmitData.add(parent_tag);

//                                把选中的分类存在不同的集合中,用于显示个数
                            List<ChannelTypeBean> s_list = new ArrayList<>();
                            s_list.add(parent_tag);
                            map_parent_count.put(typeBeans.get(position).name, s_list);

                            //选中数量赋值
                            tagAdapter.notifyDataChanged();

//                选中第一个Tag
                            chooseTag(typeBeans, transmitData);

//                填充二级tag数据
                            addTwoData();
                        }

                        //数据改变
                        if (tagChildBottomAdapter != null) {
                            tv_choose_count.setText(transmitData.size() + "");
                            tagChildBottomAdapter.notifyDataChanged();
                        }
                        // After any pick the bottom strip is shown, even when it was hidden by an
                        // earlier removal.
                        mLLThreeChild.setVisibility(View.VISIBLE);

                    } else {
                        //已达上限，恢复选中状态
                        chooseTag(typeBeans, transmitData);
                    }
                } else {//取消选中
                    // Deselecting while at the cap only shows a toast here; picks are removed in
                    // unSelected and by the bottom strip's delete buttons.
                    if (transmitData.size() == 2) {
                        ToastUtils.showToast(getString(R.string.more_choose_two_type));
                    }
                }
                return false;
            }
        });
    }

    /**
     * Index into typeBeans of the parent whose children fill the second level; it starts at 0 and
     * is set by first-level clicks and by the restore in getType.
     */
    private int currentTab;

    //初始化二级栏目TagFlow
    private void initSecondTagFlow() {
        tagChildAdapter = new TagAdapter<ChannelTypeInfo>(typeChildBeans) {

            @Override
            public View getView(FlowLayout parent, int position, ChannelTypeInfo j_ilem) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_select_text_child_view, mLLTwoChild, false);
                tv.setText(j_ilem.name);
                return tv;
            }

            @Override
            public void unSelected(int position, View view) {
                // Re-marks the second level by name against what transmitData still holds.
                super.unSelected(position, view);
//                移除二级分类
                chooseTwoTag2(transmitData);


            }
        };
        tagChildFlowLayout.setAdapter(tagChildAdapter);
        tagChildFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (((TagView) view).isChecked()) {
                    if (transmitData.size() < 2) {
                        // A child pick is recorded under the parent at currentTab, with the
                        // parent's id and name and the tapped entry's id as child_id.
                        ChannelTypeBean j_child_tag = new ChannelTypeBean();
                        j_child_tag.parent_name = typeBeans.get(currentTab).name;
                        j_child_tag.name = typeChildBeans.get(position).name;
                        j_child_tag.id = typeBeans.get(currentTab).id;
                        j_child_tag.child_id = typeChildBeans.get(position).id;

                        // Equal ids mean the synthetic entry was tapped. For example, with parent
                        // id 5, tapping the entry with id 5 gives a whole-parent pick (isChoose
                        // true, child list cleared), while tapping child id 12 gives isChoose
                        // false and appends that child.
                        if (j_child_tag.id != j_child_tag.child_id) {
                            //子分类数据集合
                            j_child_tag.isChoose = false;
                            transmitChildData.add(typeChildBeans.get(position));

                        } else {//显示所有
                            transmitChildData.clear();
                            j_child_tag.isChoose = true;
                        }

                        //集合去重
                        for (int i = 0; i < transmitChildData.size() - 1; i++) {
                            for (int j = transmitChildData.size() - 1; j > i; j--) {
                                if (transmitChildData.get(j).id == (transmitChildData.get(i).id)) {
                                    transmitChildData.remove(j);

                                }
                            }
                        }

                        // Assigns the shared list itself, not a copy, so later child clicks change
                        // what this pick holds.
                        j_child_tag.child = transmitChildData;
                        transmitData.add(j_child_tag);

                        if (map_parent_count.size() > 0) {
                            // Appends to the list stored under the current parent's name, which a
                            // first-level click or the restore in getType puts there.
                            List<ChannelTypeBean> list = map_parent_count.get(typeBeans.get(currentTab).name);
                            list.add(j_child_tag);
                            tagAdapter.notifyDataChanged();
                        }

                        mLLThreeChild.setVisibility(View.VISIBLE);

                        //数据改变
                        if (tagChildBottomAdapter != null) {
                            tv_choose_count.setText(transmitData.size() + "");
                            //选中一级栏目
                            chooseTag(typeBeans, transmitData);
                            addTwoData();
                            tagChildBottomAdapter.notifyDataChanged();
                        }

                    } else {
                        // At the cap, the second-level highlight is reset by name to match
                        // transmitData.
                        chooseTwoTag2(transmitData);
                    }
                } else {
                    if (transmitData.size() == 2) {
                        ToastUtils.showToast(getString(R.string.more_choose_two_type));
                    }
                }
                return false;
            }
        });
    }


    //初始化三级栏目TagFlow
    private void initThirdTagFlow() {
        // The bottom strip renders transmitData itself, so any change to that list shows up after
        // notifyDataChanged.
        tagChildBottomAdapter = new TagAdapter<ChannelTypeBean>(transmitData) {

            @Override
            public View getView(FlowLayout parent, int position, ChannelTypeBean j_ilem) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.flowlayout_text_cate, mFlThreeTag, false);
                TextView textView = inflate.findViewById(R.id.tv_cate_text);
                // Drawable alpha runs from 0 to 255, so 40 leaves the background at about 16%
                // opacity.
                textView.getBackground().setAlpha(40);
                TextView tv_delete = inflate.findViewById(R.id.tv_delete);
                textView.setText(j_ilem.name);
                // position is fixed when this view is built, which is why every change to
                // transmitData is followed by a notify that rebuilds the strip.
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
//                        删除对应的选中条目
                        List<ChannelTypeBean> parentList = map_parent_count.get(transmitData.get(position).parent_name);
                        if (parentList != null && parentList.size() > 0) {
                            for (int i = 0; i < parentList.size(); i++) {
                                // Comparing against the pick's id, which holds the parent id, so
                                // entries for the parent and its children in the count list both
                                // match.
                                if (parentList.get(i).id == transmitData.get(position).id) {
                                    parentList.remove(i);
                                }

                            }
                        }



                        // Removed only after the count lookup above, which still needs this
                        // entry's parent_name and id.
                        transmitData.remove(position);
                        // The remaining picks then drive the second-level highlight, the count
                        // text, the first-level selection and the labels in turn.
                        chooseTwoTag2(transmitData);
                        tv_choose_count.setText(transmitData.size() + "");
                        if (transmitData.size() == 0) {
                            mLLThreeChild.setVisibility(View.GONE);
                        }

                        //选中一级栏目
                        chooseTag(typeBeans, transmitData);
                        tagAdapter.notifyDataChanged();
                        //给二级栏目TagFlow填充数据
                        addTwoData();
                        tagChildBottomAdapter.notifyDataChanged();
                    }
                });
                return inflate;
            }

            @Override
            public void unSelected(int position, View view) {//取消选中
                super.unSelected(position, view);
            }
        };
        mFlThreeTag.setAdapter(tagChildBottomAdapter);
        mFlThreeTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a chip in the bottom strip does nothing; only its delete button acts.
                return false;
            }
        });
    }

    //获取分类
    private void getType() {
        // Loads the category tree and, when picks came in through the intent, restores counts,
        // selections and the second level from them.
        getApiService().channelType()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<ChannelTypeBean>>(mContext, true, new DkListener<List<ChannelTypeBean>>() {
                    @Override
                    public void onSuccess(List<ChannelTypeBean> bean, String successInfo, String msg) {
                        // The list is used only when the response reports "OK".
                        if (successInfo.equals("OK")) {
                            if (bean != null) {
                                typeBeans.clear();
                            }
                            //获取数据
                            typeBeans.addAll(bean);
                            tagAdapter.notifyDataChanged();
                            //判断是否有备用数据
                            if (transmitData.size() > 0) {
                                //选中第一个Tag
                                chooseTag(typeBeans, transmitData);
                                //判断选中的一级分类是否存在二级分类
                                List<ChannelTypeBean> list;
                                list = new ArrayList<>();
                                for (ChannelTypeBean p_child : typeBeans) {
                                    //进行比较，如果两个值相等
                                    for (ChannelTypeBean edit_type : transmitData) {
                                        if (p_child.id == edit_type.id) {
                                            // Two picks with different ids give each parent its
                                            // own one-item list. Otherwise the shared list
                                            // accumulates; for example, picks with ids 5 and 5
                                            // both match parent 5, so the list holds it twice and
                                            // the label reads "(2)".
                                            if (transmitData.size() == 2) {
                                                if (transmitData.get(0).id != transmitData.get(1).id) {
                                                    //把选中的分类存在不同的集合中,用于显示个数
                                                    List<ChannelTypeBean> s_list = new ArrayList<>();
                                                    s_list.add(p_child);
                                                    map_parent_count.put(p_child.name, s_list);
//                                    选中数量赋值
                                                    tagAdapter.notifyDataChanged();
                                                } else {
//                                把选中的分类存在不同的集合中,用于显示个数
                                                    list.add(p_child);
                                                    map_parent_count.put(p_child.name, list);
//                                选中数量赋值
                                                    tagAdapter.notifyDataChanged();
                                                }
                                            } else {
//                                把选中的分类存在不同的集合中,用于显示个数
                                                list.add(p_child);
                                                map_parent_count.put(p_child.name, list);
//                                选中数量赋值
                                                tagAdapter.notifyDataChanged();
                                            }

                                            //添加子分类
                                            List<ChannelTypeInfo> child_if = p_child.child;
                                            // When two different parents are restored, the one
                                            // later in typeBeans wins the second level, because
                                            // each match overwrites currentTab and typeChildBeans.
                                            if (child_if != null && child_if.size() > 0) {
                                                // A child tapped next belongs to the parent shown.
                                                currentTab = typeBeans.indexOf(p_child);
                                                typeChildBeans.clear();
                                                ChannelTypeInfo tagInfo = new ChannelTypeInfo();
                                                // Lets a delete in the bottom strip find this
                                                // parent's count list by parent_name.
                                                p_child.parent_name = p_child.name;
                                                tagInfo.name = p_child.name;
                                                tagInfo.id = p_child.id;
                                                typeChildBeans.add(tagInfo);
                                                typeChildBeans.addAll(child_if);
//                        二级tag分类赋值
                                                tagChildAdapter.notifyDataChanged();
//                        选中二级tag
                                                chooseTwoTag3(typeChildBeans, transmitData);
                                                mLLTwoChild.setVisibility(View.VISIBLE);
                                            } else {//没有二级分类
                                                mLLTwoChild.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }

                                //数据改变
                                if (tagChildBottomAdapter != null) {
                                    tv_choose_count.setText(transmitData.size() + "");
                                    tagChildBottomAdapter.notifyDataChanged();
                                }
                                mLLThreeChild.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<ChannelTypeBean> bean, String failureInfo, String msg) {

                    }
                }));
    }


    //选中第一个Tag
    private void chooseTag(List<ChannelTypeBean> typeBeans, List<ChannelTypeBean> transmitData) {
        // TreeSet collapses duplicate indices, such as a parent pick and a child pick that share
        // one parent id, and keeps them in order.
        Set<Integer> selectedList = new TreeSet<>();
        selectedList.clear();
        for (int i = 0; i < typeBeans.size(); i++) {
            for (ChannelTypeBean f_type : transmitData) {
                // Child picks also carry the parent id, so a parent is highlighted even when only
                // one of its children was picked.
                if (f_type != null && f_type.id == typeBeans.get(i).id) {
                    selectedList.add(i);
                }
            }
        }
        tagAdapter.setSelectedList(selectedList);
    }

    //添加二级Tag数据
    private void addTwoData() {
        // currentTab must index typeBeans. The refill is not shown until a caller notifies
        // tagChildAdapter.
        List<ChannelTypeInfo> child_if = typeBeans.get(currentTab).child;
        if (child_if != null && child_if.size() > 0) {
            if (tagChildAdapter != null) {
                typeChildBeans.clear();
                ChannelTypeInfo tagInfo = new ChannelTypeInfo();
                tagInfo.name = typeBeans.get(currentTab).name;
                tagInfo.id = typeBeans.get(currentTab).id;
                typeChildBeans.add(tagInfo);
                typeChildBeans.addAll(child_if);
            }
        }
    }

    //选中第二个Tag
    private void chooseTwoTag(List<ChannelTypeInfo> typeBeans, List<ChannelTypeBean> transmitData) {
        // Compares only id fields; since every pick stores its parent id there, the synthetic
        // entry at index 0 is the one that matches.
        Set<Integer> selectedList = new TreeSet<>();
        selectedList.clear();
        for (int i = 0; i < typeBeans.size(); i++) {
            for (ChannelTypeBean f_type : transmitData) {
                if (f_type != null && f_type.id == typeBeans.get(i).id) {
                    selectedList.add(i);

                }
            }
        }
        tagChildAdapter.setSelectedList(selectedList);
    }

    //选中第二个Tag
    private void chooseTwoTag3(List<ChannelTypeInfo> typeBeans, List<ChannelTypeBean> transmitData) {
        // A whole-parent pick highlights the synthetic entry whose id equals id, and a child pick
        // highlights the entry whose id equals child_id. For example, {id 5, child_id 12, isChoose
        // false} highlights child 12 but not entry 5.
        Set<Integer> selectedList = new TreeSet<>();
        selectedList.clear();
        for (int i = 0; i < typeBeans.size(); i++) {
            for (ChannelTypeBean f_type : transmitData) {
                if (f_type != null) {
                    if (f_type.id == typeBeans.get(i).id && f_type.isChoose == true) {
                        selectedList.add(i);
                    } else if (f_type.child_id == typeBeans.get(i).id && f_type.isChoose == false) {
                        selectedList.add(i);

                    }
                }
            }
        }
        tagChildAdapter.setSelectedList(selectedList);
    }

    /**
     * Matches by name: a first-level or whole-parent pick carries the parent's name, so it
     * highlights the synthetic entry, and a child pick highlights the child with that name.
     */
    private void chooseTwoTag2(List<ChannelTypeBean> transmitData) {
        //获取被选中得数据
        Set<Integer> selected = new TreeSet<>();

        for (int i = 0; i < typeChildBeans.size(); i++) {
            for (ChannelTypeBean jChildTag : transmitData) {
                if (jChildTag != null) {
                    if (jChildTag.name.equals(typeChildBeans.get(i).name)) {
                        selected.add(i);
                    }

                }
            }
        }

        //选中第二个Tag
        tagChildAdapter.setSelectedList(selected);

    }

    /**
     * There is no presenter; getType calls getApiService directly.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
