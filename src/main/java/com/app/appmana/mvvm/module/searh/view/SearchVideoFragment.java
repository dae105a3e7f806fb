/*
 * Shows the video results of a search: a four-tab drop-down menu (category, industry, sort, more
 * filters) sits above a paged XRecyclerView list. init reads the arguments, builds the tag lists
 * and popup views, and getAllTags then fills those tag lists from the server. Tab clicks edit one
 * shared list, cateDatas, of SearchInputDataBean filters keyed by top group id ("1" category, "11"
 * industry, "14" scene, "15" hot tag), plus videoOrderBy and dateType. searchAll posts these with
 * the keyword and page index, then either replaces or extends the results and stores the next page
 * and whether more exist. Category, industry and sort clicks search at once, while most scene, hot
 * tag and upload time choices wait for the submit button.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseLazyTwoFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.CategoryChildListBean;
import com.app.appmana.bean.SearchAllTagsBean;
import com.app.appmana.bean.SearchInputDataBean;
import com.app.appmana.bean.SearchNewDomainBean;
import com.app.appmana.mvp.widget.HolderView;
import com.app.appmana.mvvm.module.searh.KeyWords2Event;
import com.app.appmana.mvvm.module.searh.adapter.SearchVideoAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewHotTagAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewPopCategoryAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewPopCategoryChildAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewPopIndustryChildAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewPopIndustryeAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewPopSortAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewScenceChildAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewShaiXuanAdapter;
import com.app.appmana.mvvm.module.searh.adapter.SearchViewUploadTimeAdapter;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeTwoBean;
import com.app.appmana.mvvm.module.searh.bean.SearchCategoryListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.dropmenu.DropDownMenu;
import com.app.appmana.utils.Utils;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Relies on inherited mContext, cloudProgressDialog and the ebRegister/ebUnRegister pair; the view
 * is set up in init and the first request is sent from lazyInit.
 */
public class SearchVideoFragment extends BaseLazyTwoFragment {

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.holdView)
    HolderView holdView;
    /**
     * Not bound by ButterKnife: initPopupViews inflates it from the content layout handed to the
     * drop-down menu, so it is null before that call.
     */
    XRecyclerView recyclerView;
    //搜索关键字 和类别(文章,短视频,商品等)
    private String keywords;
    /**
     * Search category taken from the arguments in initData and sent unchanged as "type" in every
     * request.
     */
    private int type;
    private ProgressBar progressBar;
    private ImageView defaultImg;
    private LinearLayout linearLayout;

    /**
     * The same list instance is given to SearchVideoAdapter, so results are changed in place and
     * each change is followed by notifyDataSetChanged.
     */
    private List<SearchAllResultTypeTwoBean> list;
    SearchVideoAdapter adapter;

    /**
     * Tab titles in menu order; entry i labels popupViews entry i when both are passed to
     * setDropDownMenu.
     */
    private List<String> headers = new ArrayList<>();
    /**
     * Filled by initPopupViews and emptied in onDestroyView, so a recreated view does not append a
     * second set of four popups.
     */
    private List<View> popupViews = new ArrayList<>();
    SearchViewPopCategoryAdapter categoryAdapter;
    SearchViewPopCategoryChildAdapter categoryChildAdapter;
    SearchViewPopIndustryeAdapter industryAdapter;
    SearchViewPopIndustryChildAdapter industryChildAdapter;

    /**
     * Next page to request on load-more; after each successful response it becomes the server's
     * pageIndex plus one.
     */
    private int mPage = 1;
    /**
     * Copied from each response; when false, onLoadMore shows the no-more footer and sends no
     * request.
     */
    private boolean hasNextPage = true;

    RelativeLayout mRlNoMatch, mRlNoMore;
    RelativeLayout mFootView;

    //分类/行业
    ArrayList<SearchInputDataBean> cateDatas;
    /**
     * Left column of the category popup: a synthetic "all" row with tagId -1 first, then the
     * server's group 1 entries appended by getAllTags.
     */
    List<SearchAllTagsBean.SearchChildChildTagInfo> cateTagsBeans;
    /**
     * Right column of the category popup, rebuilt by getChildTags with tabType 1 as childListBean
     * followed by the fetched children.
     */
    ArrayList<CategoryChildListBean> cateChildDatas;
    /**
     * Right column of the industry popup, rebuilt by getChildTags with tabType 2 in the same shape
     * as the category children.
     */
    ArrayList<CategoryChildListBean> hangChildDatas;
    /**
     * Left column of the industry popup: a synthetic row with tagId -1 first, then the server's
     * group 11 entries.
     */
    List<SearchAllTagsBean.SearchChildChildTagInfo> hangyeTagsBeans;
    /**
     * Shared "all" child with id "0", put first in both the category and industry child lists;
     * clicking it sends tag "0" with the parent's id as group.
     */
    CategoryChildListBean childListBean;

    /**
     * Every parent click in the scene list stores its id here. The following scene child click
     * reads it as the group id, so a parent has to be clicked before its children are listed.
     */
    int parent_id;
    // Ids of the last clicked category and industry parents, read by their own child clicks.
    private int cate_parent_id, hangye_parent_id;
    /**
     * Sort labels; a click is matched back to its label by string equality to choose videoOrderBy
     * 0 to 3.
     */
    private List<String> defaultSortList;
    SearchViewPopSortAdapter sortAdapter;


    /**
     * Scene row of the fourth tab. getAllTags clears and refills this same instance because
     * shaiXuanAdapter holds a reference to it.
     */
    List<SearchAllTagsBean.SearchChildChildTagInfo> sencesTagsBeans;
    /**
     * Hot tag row of the fourth tab, cleared and refilled in place by getAllTags for the same
     * reason as the scene list.
     */
    List<SearchAllTagsBean.SearchChildChildTagInfo> hotTagsBeans;

    /**
     * Children of the chosen scene parent, rebuilt by getChildTags with tabType 3 behind its own
     * "all" entry with id "0".
     */
    ArrayList<CategoryChildListBean> sencesChildTags;

    /**
     * Upload time labels; the click handler maps them to dateType by comparing strings.
     */
    private List<String> uploadTimeList;
    /**
     * Empty means no date filter, and searchAll then leaves the key out; otherwise "1" to "4" as
     * chosen in the upload time row.
     */
    String dateType = "";
    SearchViewShaiXuanAdapter shaiXuanAdapter;
    SearchViewScenceChildAdapter scenceChildAdapter;
    SearchViewHotTagAdapter hotTagAdapter;
    /**
     * Sort code sent as "videoOrderBy"; 0 matches the default label and is kept until the sort tab
     * is used.
     */
    int videoOrderBy = 0;
    TextView mTvNoMore_text;

    /**
     * A sticky KeyWords2Event replaces the keyword taken from the arguments, so whichever value is
     * set last is what the next searchAll sends.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void saveKeyWords2(KeyWords2Event keyWords) {
        keywords = keyWords.getKeyWords();
        Log.e("KeyWords2Event", keywords);
    }

    /**
     * The tab's type and keyword travel in the arguments Bundle, which initData reads back under
     * the keys "type" and "keywords".
     */
    public static SearchVideoFragment newInstance(int type, String keywords) {
        SearchVideoFragment fragment = new SearchVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_search_result_video2;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Order matters: initData must build the lists before initPopupViews hands them to adapters,
     * and registration comes after initData so a sticky keyword event can override the argument.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Fragment fields outlive the view, so the titles are cleared before being re-added in
        // case init runs again for a new view.
        headers.clear();
        headers.add(getString(R.string.fa_search_fenlei_text));
        headers.add(getString(R.string.fa_search_video_industry));
        headers.add(getString(R.string.fa_search_video_default));
        headers.add(getString(R.string.fa_more_shuai_xuan));

        initData();
        ebRegister();
        initPopupViews();
        // Retry empties the shown results, shows the waiting state and asks for page 1 again.
        holdView.setOnRetryButtonClickListener(new HolderView.OnRetryButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                holdView.showWait();
                searchAll(1);
            }
        });

        //发送统计数据
        Utils.sendDataTol("36", 0L);
    }

    /**
     * Builds each list the popups use; the synthetic rows marked with tagId -1 are what the click
     * handlers read as "no filter for this group".
     */
    private void initData() {
        type = getArguments().getInt("type");
        keywords = getArguments().getString("keywords");
        list = new ArrayList<>();

        cateTagsBeans = new ArrayList<>();
        cateChildDatas = new ArrayList<>();
        cateDatas = new ArrayList<>();
        SearchAllTagsBean bean = new SearchAllTagsBean();
        // SearchChildChildTagInfo is created through an outer SearchAllTagsBean instance, which
        // exists only for that purpose.
        SearchAllTagsBean.SearchChildChildTagInfo all = bean.new SearchChildChildTagInfo();
        all.id = 0;
        all.tagId = -1;
        all.name = getString(R.string.all_category);
        all.enName = getString(R.string.all_category);
        cateTagsBeans.clear();
        cateTagsBeans.add(all);

        childListBean = new CategoryChildListBean();
        childListBean.id = "0";
        childListBean.name = getString(R.string.all);
        childListBean.enName = getString(R.string.all);

        hangyeTagsBeans = new ArrayList<>();
        hangChildDatas = new ArrayList<>();
        SearchAllTagsBean bean2 = new SearchAllTagsBean();
        SearchAllTagsBean.SearchChildChildTagInfo all2 = bean2.new SearchChildChildTagInfo();
        all2.id = 0;
        all2.tagId = -1;
        all2.name = getString(R.string.fa_search_video_industry);
        all2.enName = getString(R.string.fa_search_video_industry);
        hangyeTagsBeans.clear();
        hangyeTagsBeans.add(all2);

        defaultSortList = new ArrayList<>();
        defaultSortList.add(getString(R.string.fa_search_video_default));
        defaultSortList.add(getString(R.string.fa_search_new_create));
        defaultSortList.add(getString(R.string.fa_search_liulan));
        defaultSortList.add(getString(R.string.fa_search_zan));

        sencesTagsBeans = new ArrayList<>();
        sencesChildTags = new ArrayList<CategoryChildListBean>();
        hotTagsBeans = new ArrayList<>();
        uploadTimeList = new ArrayList<>();
        uploadTimeList.add(getString(R.string.all));
        uploadTimeList.add(getString(R.string.rensent_one_day));
        uploadTimeList.add(getString(R.string.rensent_senven_day));
        uploadTimeList.add(getString(R.string.rensent_thiry_day));
        uploadTimeList.add(getString(R.string.rensent_one_year));
    }


    /**
     * Builds the category popup: a left list of top-level categories and a right list of the
     * chosen group's children, both writing the top group "1" filter into cateDatas.
     */
    private View initPopOne(SearchViewPopCategoryAdapter categoryAdapter, int type) {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.frga_search_category_layout, null);
        RecyclerView rvLeft = contentView.findViewById(R.id.rv_cate_left);
        RecyclerView rv_cate_right = contentView.findViewById(R.id.rv_cate_right);

        rvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        rvLeft.setAdapter(categoryAdapter);

        categoryChildAdapter = new SearchViewPopCategoryChildAdapter(mContext);
        rv_cate_right.setLayoutManager(new LinearLayoutManager(mContext));
        rv_cate_right.setAdapter(categoryChildAdapter);
        // The child column stays hidden until a parent other than "all" is clicked.
        rv_cate_right.setVisibility(View.INVISIBLE);

        categoryAdapter.setOnItemClickListener(new SearchViewPopCategoryAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                categoryAdapter.setCheckedPosition(position);
                rv_cate_right.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_gray_2));

                int tagId = cateTagsBeans.get(position).tagId;
                // Stored for the child click handler, which uses it as the group id of the filter.
                cate_parent_id = cateTagsBeans.get(position).id;
                Boolean isGroup = cateTagsBeans.get(position).isGroup;
                // The tagId -1 row removes the category filter and searches at once without
                // opening the child column.
                if (tagId == -1) {
                    rv_cate_right.setVisibility(View.INVISIBLE);
                    mDropDownMenu.closeMenu();
                    for (int i = 0; i < cateDatas.size(); i++) {
                        String topid = cateDatas.get(i).getTopGroupId();
                        if (topid.equals("1")) {
                            cateDatas.remove(i);
                        }
                    }
                    searchAll(1);
                } else {
                    rv_cate_right.setVisibility(View.VISIBLE);
                    // With isGroup null, only the child column is shown and no filter or request
                    // follows.
                    if (isGroup != null) {
                        // A parent without children is itself the filter: for example id 5 and
                        // tagId 12 give top "1", group "5", tag "12", after the old top "1"
                        // entries are removed.
                        if (!isGroup) {
                            categoryChildAdapter.setDatas(null);
                            categoryChildAdapter.setCheckedPosition(-1);
                            for (int i = 0; i < cateDatas.size(); i++) {
                                String topid = cateDatas.get(i).getTopGroupId();
                                if (topid.equals("1")) {
                                    cateDatas.remove(i);
                                }
                            }
                            SearchInputDataBean bean = new SearchInputDataBean();
                            bean.setTopGroupId("1");
                            bean.setGroupId("" + cateTagsBeans.get(position).id);
                            bean.setTagId("" + tagId);
                            cateDatas.add(bean);
                            mDropDownMenu.closeMenu();
                            searchAll(1);
                        } else {
                            // For a group, the children are fetched; on success getChildTags fills
                            // cateChildDatas and checks the "all" row at position 0.
                            getChildTags(tagId, 1, null, -1);
                            categoryChildAdapter.setCheckedPosition(-1);
                        }
                    }

                }
            }
        });

        // A child click builds the top "1" filter from cate_parent_id and the child's id, merges
        // it into cateDatas and searches page 1.
        categoryChildAdapter.setOnItemClickListener(new SearchViewPopCategoryChildAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                categoryChildAdapter.setCheckedPosition(position);
                mDropDownMenu.closeMenu();

                SearchInputDataBean bean = new SearchInputDataBean();
                bean.setTopGroupId("1");
                String id = cateChildDatas.get(position).id;
                // Id "0" is childListBean, so the filter covers the whole parent group with tag
                // "0".
                if (id.equals("0")) {
                    bean.setGroupId("" + cate_parent_id);
                    bean.setTagId("0");
                } else {
                    bean.setGroupId("" + cate_parent_id);
                    bean.setTagId(cateChildDatas.get(position).getId());
                }
                // Existing top "1" entries are overwritten in place; for each entry of another
                // group the new bean is appended, and the pass below removes the extra copies.
                if (cateDatas.size() > 0) {
                    for (int i = 0; i < cateDatas.size(); i++) {
                        String topid = cateDatas.get(i).getTopGroupId();
                        if (topid.equals("1")) {
                            SearchInputDataBean bean2 = cateDatas.get(i);
                            if (id.equals("0")) {
                                bean2.setGroupId("" + cate_parent_id);
                                bean2.setTagId("0");
                            } else {
                                bean2.setGroupId("" + cate_parent_id);
                                bean2.setTagId(cateChildDatas.get(position).getId());
                            }
                            cateDatas.set(i, bean2);
                        } else {
                            cateDatas.add(bean);
                        }
                    }
                } else {
                    cateDatas.add(bean);
                }

                // Keeps the first entry of each top group id and removes later ones, scanning j
                // from the end so removals do not shift unvisited indexes. For example, [1a, 11,
                // 1b] becomes [1a, 11].
                for (int i = 0; i < cateDatas.size() - 1; i++) {
                    for (int j = cateDatas.size() - 1; j > i; j--) {
                        String topIdi = cateDatas.get(i).getTopGroupId();
                        String topIdj = cateDatas.get(j).getTopGroupId();
                        if (topIdj.equals(topIdi)) {
                            cateDatas.remove(j);
                        }
                    }
                }
                searchAll(1);
            }
        });

        return contentView;

    }

    /**
     * 行业
     */
    private View initPopTwo(SearchViewPopIndustryeAdapter industryAdapter, int type) {
        // Same two-column layout as the category popup, but filled from the industry lists and
        // writing filters with top group "11".
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.frga_search_category_layout, null);
        RecyclerView rvLeft = contentView.findViewById(R.id.rv_cate_left);
        RecyclerView rv_cate_right = contentView.findViewById(R.id.rv_cate_right);

        rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLeft.setAdapter(industryAdapter);

        industryChildAdapter = new SearchViewPopIndustryChildAdapter(mContext);
        rv_cate_right.setLayoutManager(new LinearLayoutManager(mContext));
        rv_cate_right.setAdapter(industryChildAdapter);
        rv_cate_right.setVisibility(View.INVISIBLE);

        industryAdapter.setOnItemClickListener(new SearchViewPopIndustryeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                industryAdapter.setCheckedPosition(position);
                rv_cate_right.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_gray_2));

                int tagId = hangyeTagsBeans.get(position).tagId;
                // Read by the industry child click as the group id of its filter.
                hangye_parent_id = hangyeTagsBeans.get(position).id;
                Boolean isGroup = hangyeTagsBeans.get(position).isGroup;
                // The tagId -1 row clears the child column, removes the top "11" filter and
                // searches.
                if (tagId == -1) {
                    rv_cate_right.setVisibility(View.INVISIBLE);
                    industryChildAdapter.setDatas(null);
                    mDropDownMenu.closeMenu();
                    for (int i = 0; i < cateDatas.size(); i++) {
                        String topid = cateDatas.get(i).getTopGroupId();
                        if (topid.equals("11")) {
                            cateDatas.remove(i);
                        }
                    }
                    searchAll(1);
                } else {
                    rv_cate_right.setVisibility(View.VISIBLE);
                    if (isGroup != null) {
                        // A parent without children becomes the top "11" filter directly, with its
                        // id as group and its tagId as tag, followed by an immediate search.
                        if (!isGroup) {
                            for (int i = 0; i < cateDatas.size(); i++) {
                                String topid = cateDatas.get(i).getTopGroupId();
                                if (topid.equals("11")) {
                                    cateDatas.remove(i);
                                }
                            }
                            SearchInputDataBean bean = new SearchInputDataBean();
                            bean.setTopGroupId("11");
                            bean.setGroupId("" + hangyeTagsBeans.get(position).id);
                            bean.setTagId("" + tagId);
                            cateDatas.add(bean);
                            mDropDownMenu.closeMenu();
                            searchAll(1);
                        } else {
                            // A group parent loads its children through getChildTags with tabType
                            // 2, which checks the "all" child at position 0 on success.
                            getChildTags(tagId, 2, null, -1);
                        }
                    }

                }
            }
        });

        industryChildAdapter.setOnItemClickListener(new SearchViewPopIndustryChildAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Mirrors the category child click with top group "11" and hangye_parent_id as the
                // group.
                industryChildAdapter.setCheckedPosition(position);
                mDropDownMenu.closeMenu();

                SearchInputDataBean bean = new SearchInputDataBean();

                bean.setTopGroupId("11");
                String id = hangChildDatas.get(position).id;
                if (id.equals("0")) {
                    bean.setGroupId("" + hangye_parent_id);
                    bean.setTagId("0");
                } else {
                    bean.setGroupId("" + hangye_parent_id);
                    bean.setTagId(hangChildDatas.get(position).getId());
                }

                // Same merge as for categories: top "11" entries are overwritten, and extra
                // appended copies are removed by the pass below.
                if (cateDatas.size() > 0) {
                    for (int i = 0; i < cateDatas.size(); i++) {
                        String topid = cateDatas.get(i).getTopGroupId();
                        if (topid.equals("11")) {
                            SearchInputDataBean bean2 = cateDatas.get(i);
                            if (id.equals("0")) {
                                bean2.setGroupId("" + hangye_parent_id);
                                bean2.setTagId("0");
                            } else {
                                bean2.setGroupId("" + hangye_parent_id);
                                bean2.setTagId(hangChildDatas.get(position).getId());
                            }
                            cateDatas.set(i, bean2);
                        } else {
                            cateDatas.add(bean);
                        }
                    }
                } else {
                    cateDatas.add(bean);
                }

                // Keeps one entry per top group id, namely the first one found from the start of
                // the list.
                for (int i = 0; i < cateDatas.size() - 1; i++) {
                    for (int j = cateDatas.size() - 1; j > i; j--) {
                        String topIdi = cateDatas.get(i).getTopGroupId();
                        String topIdj = cateDatas.get(j).getTopGroupId();
                        if (topIdj.equals(topIdi)) {
                            cateDatas.remove(j);
                        }
                    }
                }


                searchAll(1);
            }
        });
        return contentView;
    }


    /**
     * Builds the sort popup; a choice renames the tab to the chosen label, sets videoOrderBy and
     * searches page 1.
     */
    private View initPopThree(SearchViewPopSortAdapter sortAdapter, int type) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.frga_search_sort_layout, null);
        RecyclerView rv_sort = contentView.findViewById(R.id.rv_sort);
        rv_sort.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_sort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new SearchViewPopSortAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                sortAdapter.setCheckedPosition(position);
                mDropDownMenu.setTabText(defaultSortList.get(position));
                mDropDownMenu.closeMenu();
                //对应排序接口
                String defaultSort = defaultSortList.get(position);
                // Label to code: default 0, newest 1, views 2, likes 3. A label that matches none
                // of them leaves the previous code.
                if (defaultSort.equals(mContext.getString(R.string.fa_search_video_default))) {
                    videoOrderBy = 0;
                } else if (defaultSort.equals(mContext.getString(R.string.fa_search_new_create))) {
                    videoOrderBy = 1;
                } else if (defaultSort.equals(mContext.getString(R.string.fa_search_liulan))) {
                    videoOrderBy = 2;
                } else if (defaultSort.equals(mContext.getString(R.string.fa_search_zan))) {
                    videoOrderBy = 3;
                }

                searchAll(1);
            }
        });
        return contentView;
    }


    /**
     * Builds the "more filters" popup with the scene, scene child, hot tag and upload time rows,
     * plus reset and submit buttons.
     */
    private View initPopFour() {
        mDropDownMenu.isClose(false);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.frga_search_xuan_layout, null);
        RecyclerView rv_scene = contentView.findViewById(R.id.rv_scene);
        RecyclerView rv_scene_child = contentView.findViewById(R.id.rv_scene_child);

        RecyclerView rv_hot_tags = contentView.findViewById(R.id.rv_hot_tags);

        RecyclerView rv_upload_time = contentView.findViewById(R.id.rv_upload_time);

        Button btn_submit = contentView.findViewById(R.id.btn_submit);
        Button btn_reset = contentView.findViewById(R.id.btn_reset);

        //场景
        shaiXuanAdapter = new SearchViewShaiXuanAdapter(mContext, sencesTagsBeans);
        // The scene row scrolls horizontally and is backed by sencesTagsBeans, which getAllTags
        // fills later.
        LinearLayoutManager senceLinear = new LinearLayoutManager(mContext);
        senceLinear.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_scene.setLayoutManager(senceLinear);
        rv_scene.setAdapter(shaiXuanAdapter);

        //场景子类
        scenceChildAdapter = new SearchViewScenceChildAdapter(mContext);
        // The scene child row shows sencesChildTags once getChildTags has loaded them for a group
        // scene.
        LinearLayoutManager scenceChildLinear = new LinearLayoutManager(mContext);
        scenceChildLinear.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_scene_child.setLayoutManager(scenceChildLinear);
        rv_scene_child.setAdapter(scenceChildAdapter);

        //场景14  热门标签15
        shaiXuanAdapter.setOnItemClickListener(new SearchViewShaiXuanAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A scene click records parent_id before branching, because the child click and
                // getChildTags both read it later.
                shaiXuanAdapter.setCheckedPosition(position);

                int tagId = sencesTagsBeans.get(position).tagId;
                parent_id = sencesTagsBeans.get(position).id;
                Boolean isGroup = sencesTagsBeans.get(position).isGroup;

                // The "all" scene hides the child row, removes the top "14" filter and, unlike
                // other scene choices, searches at once.
                if (tagId == -1) {
                    scenceChildAdapter.setDatas(null);
                    rv_scene_child.setVisibility(View.GONE);
                    for (int i = 0; i < cateDatas.size(); i++) {
                        String topid = cateDatas.get(i).getTopGroupId();
                        if (topid.equals("14")) {
                            cateDatas.remove(i);
                        }
                    }
                    searchAll(1);
                } else {
                    if (isGroup != null) {
                        // A scene without children replaces the top "14" filter with its own id
                        // and tagId; nothing is sent until submit.
                        if (!isGroup) {

                            for (int i = 0; i < cateDatas.size(); i++) {
                                String topid = cateDatas.get(i).getTopGroupId();
                                if (topid.equals("14")) {
                                    cateDatas.remove(i);
                                }
                            }
                            SearchInputDataBean bean = new SearchInputDataBean();
                            bean.setTopGroupId("14");
                            bean.setGroupId("" + sencesTagsBeans.get(position).id);
                            bean.setTagId("" + sencesTagsBeans.get(position).tagId);
                            cateDatas.add(bean);
                        } else {
                            scenceChildAdapter.setCheckedPosition(-1);
                            // A group scene passes the child row and position so getChildTags can
                            // show the row and, when the group has no children, record the parent
                            // itself as the filter.
                            getChildTags(tagId, 3, rv_scene_child, position);
                        }
                    }
                }
            }
        });

        //场景子类点击事件
        scenceChildAdapter.setOnItemClickListener(new SearchViewScenceChildAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A scene child click only updates cateDatas; the search waits for the submit
                // button.
                scenceChildAdapter.setCheckedPosition(position);

                SearchInputDataBean bean = new SearchInputDataBean();

                bean.setTopGroupId("14");
                String id = sencesChildTags.get(position).id;
                // Id "0" is the "all" child added by getChildTags, so the filter covers the whole
                // parent scene with tag "0".
                if (id.equals("0")) {
                    bean.setGroupId("" + parent_id);
                    bean.setTagId("0");
                } else {
                    bean.setGroupId("" + parent_id);
                    bean.setTagId(sencesChildTags.get(position).getId());
                }

                // Top "14" entries are overwritten in place; appended copies for other groups are
                // removed by the pass that follows.
                if (cateDatas.size() > 0) {
                    for (int i = 0; i < cateDatas.size(); i++) {
                        String topid = cateDatas.get(i).getTopGroupId();
                        if (topid.equals("14")) {
                            SearchInputDataBean bean2 = cateDatas.get(i);
                            if (id.equals("0")) {
                                bean2.setGroupId("" + parent_id);
                                bean2.setTagId("0");
                            } else {
                                bean2.setGroupId("" + parent_id);
                                bean2.setTagId(sencesChildTags.get(position).getId());
                            }
                            cateDatas.set(i, bean2);
                        } else {
                            cateDatas.add(bean);
                        }
                    }
                } else {
                    cateDatas.add(bean);
                }

                // Keeps the first entry for each top group id, so the updated top "14" entry
                // survives.
                for (int i = 0; i < cateDatas.size() - 1; i++) {
                    for (int j = cateDatas.size() - 1; j > i; j--) {
                        String topIdi = cateDatas.get(i).getTopGroupId();
                        String topIdj = cateDatas.get(j).getTopGroupId();
                        if (topIdj.equals(topIdi)) {
                            cateDatas.remove(j);
                        }
                    }
                }
            }
        });


        //热门标签
        hotTagAdapter = new SearchViewHotTagAdapter(mContext, hotTagsBeans);
        // The hot tag row scrolls horizontally over hotTagsBeans, whose first entry is the "all"
        // row built by getAllTags.
        LinearLayoutManager hotLinear = new LinearLayoutManager(mContext);
        hotLinear.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_hot_tags.setLayoutManager(hotLinear);
        rv_hot_tags.setAdapter(hotTagAdapter);

        hotTagAdapter.setOnItemClickListener(new SearchViewHotTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The hot tag filter uses the tag's id as both group and tag: for example id 23
                // gives group "23", tag "23". The "all" row gives "0" and "0".
                hotTagAdapter.setCheckedPosition(position);

                SearchInputDataBean bean = new SearchInputDataBean();
                bean.setTopGroupId("15");

                int tagId = hotTagsBeans.get(position).tagId;
                int id = hotTagsBeans.get(position).id;
                if (tagId == -1) {
                    bean.setGroupId("0");
                    bean.setTagId("0");
                } else {
                    bean.setGroupId("" + id);
                    bean.setTagId("" + id);
                }

                // The existing top "15" entry is overwritten with the same id-based values; the
                // "all" row has id 0, so it takes the "0" branch.
                if (cateDatas.size() > 0) {
                    for (int i = 0; i < cateDatas.size(); i++) {
                        String topid = cateDatas.get(i).getTopGroupId();
                        if (topid.equals("15")) {
                            SearchInputDataBean bean2 = cateDatas.get(i);
                            if (id == 0) {
                                bean2.setGroupId("" + id);
                                bean2.setTagId("0");
                            } else {
                                bean2.setGroupId("" + id);
                                bean2.setTagId("" + id);
                            }
                            cateDatas.set(i, bean2);
                        } else {
                            cateDatas.add(bean);
                        }
                    }
                } else {
                    cateDatas.add(bean);
                }

                // Removes the extra top "15" copies appended by the merge loop, keeping the first
                // one.
                for (int i = 0; i < cateDatas.size() - 1; i++) {
                    for (int j = cateDatas.size() - 1; j > i; j--) {
                        String topIdi = cateDatas.get(i).getTopGroupId();
                        String topIdj = cateDatas.get(j).getTopGroupId();
                        if (topIdj.equals(topIdi)) {
                            cateDatas.remove(j);
                        }
                    }
                }
            }
        });


        // The upload time row is created here, and only this method's listeners reach its adapter.
        SearchViewUploadTimeAdapter uploadTimeAdapter = new SearchViewUploadTimeAdapter(mContext, uploadTimeList);
        LinearLayoutManager timeLinear = new LinearLayoutManager(mContext);
        timeLinear.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_upload_time.setLayoutManager(timeLinear);
        rv_upload_time.setAdapter(uploadTimeAdapter);
        // Position 0 is the "all" label, which matches the starting dateType of an empty string.
        uploadTimeAdapter.setCheckedPosition(0);
        uploadTimeAdapter.setOnItemClickListener(new SearchViewUploadTimeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                uploadTimeAdapter.setCheckedPosition(position);

                // Labels map to codes: all "", one day "1", seven days "2", thirty days "3", any
                // other label "4". So "seven days" sends dateType "2".
                String time = uploadTimeList.get(position);
                if (time.equals(mContext.getString(R.string.all))) {
                    dateType = "";
                } else if (time.equals(mContext.getString(R.string.rensent_one_day))) {
                    dateType = "1";
                } else if (time.equals(mContext.getString(R.string.rensent_senven_day))) {
                    dateType = "2";
                } else if (time.equals(mContext.getString(R.string.rensent_thiry_day))) {
                    dateType = "3";
                } else {
                    dateType = "4";
                }
            }
        });

        // Reset restores the defaults of the fourth tab and removes the scene and hot tag filters,
        // but sends no request.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化
                dateType = "";
                shaiXuanAdapter.setCheckedPosition(0);
                scenceChildAdapter.setCheckedPosition(-1);
                rv_scene_child.setVisibility(View.GONE);

                hotTagAdapter.setCheckedPosition(-1);
                uploadTimeAdapter.setCheckedPosition(0);
                hotTagAdapter.setCheckedPosition(0);
                // Walks backwards so that removing an entry does not shift the indexes still to be
                // checked.
                for (int i = cateDatas.size() - 1; i >= 0; i--) {
                    String topid = cateDatas.get(i).getTopGroupId();
                    if (topid.contains("14") || topid.contains("15")) {
                        cateDatas.remove(i);
                    }
                }
            }
        });


        // Submit applies the fourth tab: it drops scene and hot tag "all" placeholders, keeps one
        // entry per group and searches page 1.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < cateDatas.size(); i++) {
                    String topid = cateDatas.get(i).getTopGroupId();
                    String parent_id = cateDatas.get(i).getGroupId();
                    String id = cateDatas.get(i).getTagId();
                    // An entry with group "0" and tag "0" in top group 14 or 15 is only an "all"
                    // choice, so it is left out of the request.
                    if ((topid.contains("14")||topid.contains("15"))&&parent_id.equals("0")&&id.equals("0")) {
                        cateDatas.remove(i);
                    }
                }

                mDropDownMenu.closeMenu();
                // One entry per top group id is kept before sending, the first in list order.
                for (int i = 0; i < cateDatas.size() - 1; i++) {
                    for (int j = cateDatas.size() - 1; j > i; j--) {
                        String topIdi = cateDatas.get(i).getTopGroupId();
                        String topIdj = cateDatas.get(j).getTopGroupId();
                        if (topIdj.equals(topIdi)) {
                            cateDatas.remove(j);
                        }
                    }
                }
                searchAll(1);
            }
        });


        return contentView;
    }


    /**
     * Creates the three list adapters over the lists from initData, adds the four popups in header
     * order and builds the result list that the menu shows below its tabs.
     */
    private void initPopupViews() {

        categoryAdapter = new SearchViewPopCategoryAdapter(getActivity(), cateTagsBeans);
        industryAdapter = new SearchViewPopIndustryeAdapter(getActivity(), hangyeTagsBeans);
        sortAdapter = new SearchViewPopSortAdapter(getActivity(), defaultSortList);


        popupViews.add(initPopOne(categoryAdapter, 1));
        popupViews.add(initPopTwo(industryAdapter, 2));
        popupViews.add(initPopThree(sortAdapter, 3));
        popupViews.add(initPopFour());

        // Content layout under the menu, holding the result list, progress bar, default image and
        // the no-match view.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.frag_search_result_common_rc, null);
        recyclerView = contentView.findViewById(R.id.frag_search_result_common_rc);

        progressBar = contentView.findViewById(R.id.frag_search_result_common_pr);
        defaultImg = contentView.findViewById(R.id.frag_search_result_common_img);
        linearLayout = contentView.findViewById(R.id.frag_search_result_common_ll);

        // The no-match view comes from the content layout; mRlNoMore below uses the same id but is
        // looked up in the footer layout.
        mRlNoMatch = contentView.findViewById(R.id.rl_no_more);
        mTvNoMore_text = contentView.findViewById(R.id.tv_text);
        mTvNoMore_text.setTextSize(13);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchVideoAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(loadingListener);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setRefreshProgressStyle(25);

        View footView = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = footView.findViewById(R.id.rlFootView);
        mRlNoMore = footView.findViewById(R.id.rl_no_more);

        // The custom footer shows the loading view while more is loading, and swaps it for the "no
        // more" view once setNoMore(true) is called.
        recyclerView.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean isNoMore) {
                if (isNoMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }

            }
        });

        // Hands titles, popups and content to the menu; getAllTags then fills the tag lists that
        // the adapters already hold.
        mDropDownMenu.setDropDownMenu(headers, popupViews, contentView);
        //获取行业/排序/筛选的分类
        getAllTags();
    }

    /**
     * Pull-to-refresh restarts from page 1; load-more asks for mPage only while the server reports
     * a next page.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Results are cleared before the request, and the no-more footer is hidden because
            // page 1 starts a new sequence.
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            mRlNoMore.setVisibility(View.GONE);
            searchAll(1);
        }

        @Override
        public void onLoadMore() {
            if (hasNextPage) {
                searchAll(mPage);
            } else {
                recyclerView.setNoMore(true);
                recyclerView.loadMoreComplete();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Posts one search page. pageIndex 1 replaces the results and any other page appends; mPage
     * and hasNextPage are then taken from the response.
     */
    private void searchAll(int pageIndex) {
        JSONObject jsonObject = new JSONObject();
        // The date filter key is sent only when a specific upload time was chosen.
        if (!TextUtils.isEmpty(dateType)) {
            jsonObject.put("dateType", dateType);
        }
        jsonObject.put("keyword", keywords);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", "10");
        // cateDatas holds the filters of all four tag groups, each with top group, group and tag
        // ids, and fastjson serializes it as the request's searchTagForms array.
        jsonObject.put("searchTagForms", cateDatas);
        jsonObject.put("type", type);
        jsonObject.put("videoOrderBy", videoOrderBy);
        RetrofitHelper.getInstance().getApiService()
                .otherSearch(convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new Observer<SearchNewDomainBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner and refresh/load-more states are ended. The
                        // bad-network view appears only when nothing is shown, so a failed
                        // load-more keeps earlier results.
                        cloudProgressDialog.dismiss();
                        progressBar.setVisibility(View.INVISIBLE);
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        if (holdView != null && list.isEmpty()) {
                            holdView.showBadNet();
                        }
                    }

                    @Override
                    public void onNext(SearchNewDomainBean bean) {
                        recyclerView.refreshComplete();
                        cloudProgressDialog.dismiss();
                        progressBar.setVisibility(View.INVISIBLE);

                        // A first-page response replaces what is shown; for example, refresh or a
                        // filter change with old results present clears them here before adding
                        // the new ones.
                        if (pageIndex == 1 && list.size() > 0) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            recyclerView.loadMoreComplete();
                        }
                        // With pageIndex 3 in the response, mPage becomes 4 for the next
                        // load-more.
                        hasNextPage = bean.data.pageList.hasNextPage;
                        mPage = bean.data.pageList.pageIndex + 1;

                        // The page list is re-serialized and parsed as SearchAllResultTypeTwoBean
                        // items before being appended to the adapter's list.
                        String retString = JSON.toJSONString(bean.data.pageList.list);
                        List<SearchAllResultTypeTwoBean> searchAllList = JSONObject.parseArray(retString, SearchAllResultTypeTwoBean.class);

                        // An empty page hides the list container; a non-empty one shows it and
                        // hides the default image.
                        if (searchAllList.size() > 0) {
                            linearLayout.setVisibility(View.VISIBLE);
                            defaultImg.setVisibility(View.GONE);

                            list.addAll(searchAllList);
                            adapter.notifyDataSetChanged();

                        } else {
                            linearLayout.setVisibility(View.GONE);
                        }
                        // Once the server reports no next page, the footer switches to its "no
                        // more" view.
                        if (!hasNextPage) {
                            recyclerView.setNoMore(true);
                        }

                        // After merging, an empty result list shows the no-match message; in both
                        // branches the holder switches to its success state.
                        if (list.size() == 0) {
                            if (holdView != null) {
                                holdView.showSuccess();
                            }
                            mRlNoMatch.setVisibility(View.VISIBLE);
                            mTvNoMore_text.setText(mContext.getString(R.string.no_matching_text));
                        } else {
                            mRlNoMatch.setVisibility(View.GONE);
                            if (holdView != null) {
                                holdView.showSuccess();
                            }
                        }

                    }
                });
    }

    /**
     * 获取分类
     */
    private void getChannel() {
        RetrofitHelper.getInstance().getApiService().getCategoryList2()
                .compose(BasePresenter.<SearchCategoryListBean>getTransformer())
                .subscribe(new DkSubscriber<SearchCategoryListBean>(getActivity(), false, new DkListener<SearchCategoryListBean>() {
                    @Override
                    public void onSuccess(SearchCategoryListBean model, String code, String msg) {

                        categoryAdapter.notifyDataSetChanged();
                        industryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(SearchCategoryListBean model, String code, String msg) {
                    }
                }));
    }


    /**
     * 所有分类列表
     */
    private void getAllTags() {
        // Loads every tag group at once and sends each to its popup by group id: 1 category, 11
        // industry, 14 scene, 15 hot tags. Failures leave only the synthetic rows.
        RetrofitHelper.getInstance().getApiService().getChildSearchCategory()
                .compose(BasePresenter.<List<SearchAllTagsBean>>getTransformer())
                .subscribe(new DkSubscriber<List<SearchAllTagsBean>>(getActivity(), false, new DkListener<List<SearchAllTagsBean>>() {
                    @Override
                    public void onSuccess(List<SearchAllTagsBean> model, String code, String msg) {
                        // Only a response with code "OK" and a non-null body changes the lists.
                        if (code.equals("OK") && model != null) {

                            int tagId;

                            for (int i = 0; i < model.size(); i++) {
                                tagId = model.get(i).id;

                                // Category and industry entries are appended after the existing
                                // synthetic rows, so their left columns keep that row at position
                                // 0.
                                if (tagId == 1) {
                                    List<SearchAllTagsBean.SearchChildChildTagInfo> tagEditFroms = model.get(i).tagEditFroms;
                                    if (tagEditFroms != null) {
                                        cateTagsBeans.addAll(tagEditFroms);
                                        categoryAdapter.notifyDataSetChanged();
                                    }
                                } else if (tagId == 11) {
                                    List<SearchAllTagsBean.SearchChildChildTagInfo> tagEditFroms = model.get(i).tagEditFroms;
                                    if (tagEditFroms != null) {
                                        hangyeTagsBeans.addAll(tagEditFroms);
                                        industryAdapter.notifyDataSetChanged();
                                    }
                                } else if (tagId == 14) {
                                    List<SearchAllTagsBean.SearchChildChildTagInfo> tagEditFroms = model.get(i).tagEditFroms;
                                    if (tagEditFroms != null) {

                                        // Scene and hot tag lists are rebuilt with a fresh "all"
                                        // row first and that row checked, so a repeated load does
                                        // not duplicate entries.
                                        sencesTagsBeans.clear();
                                        SearchAllTagsBean bean = new SearchAllTagsBean();
                                        SearchAllTagsBean.SearchChildChildTagInfo all = bean.new SearchChildChildTagInfo();
                                        all.id = 0;
                                        all.tagId = -1;
                                        all.name = getString(R.string.all);
                                        all.enName = getString(R.string.all);
                                        sencesTagsBeans.add(all);
                                        sencesTagsBeans.addAll(tagEditFroms);
                                        shaiXuanAdapter.setCheckedPosition(0);
                                    }
                                } else if (tagId == 15) {
                                    List<SearchAllTagsBean.SearchChildChildTagInfo> tagEditFroms = model.get(i).tagEditFroms;
                                    if (tagEditFroms != null) {

                                        hotTagsBeans.clear();
                                        SearchAllTagsBean bean = new SearchAllTagsBean();
                                        SearchAllTagsBean.SearchChildChildTagInfo all = bean.new SearchChildChildTagInfo();
                                        all.id = 0;
                                        all.tagId = -1;
                                        all.name = getString(R.string.all);
                                        all.enName = getString(R.string.all);
                                        hotTagsBeans.add(all);
                                        hotTagsBeans.addAll(tagEditFroms);
                                        hotTagAdapter.setCheckedPosition(0);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(List<SearchAllTagsBean> model, String code, String msg) {
                    }
                }));
    }

    /**
     * 根据id 获取子类
     *
     * @param tagId   所选中
     * @param tabType
     */
    private void getChildTags(int tagId, int tabType, RecyclerView rv, int position) {
        // Fetches the children of tagId. tabType picks the target: 1 category, 2 industry, 3
        // scene. rv and position are read only for scenes.
        RetrofitHelper.getInstance().getApiService().getChildCategory(tagId + "")
                .compose(BasePresenter.<ArrayList<CategoryChildListBean>>getTransformer())
                .subscribe(new DkSubscriber<ArrayList<CategoryChildListBean>>(getActivity(), false, new DkListener<ArrayList<CategoryChildListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CategoryChildListBean> model, String code, String msg) {
                        // Only an "OK" response with a body updates the child list; otherwise the
                        // previous children stay.
                        if (code.equals("OK") && model != null) {
                            if (tabType == 1) {
                                cateChildDatas.clear();
                                // The same childListBean instance heads both the category and the
                                // industry child lists.
                                cateChildDatas.add(childListBean);
                                cateChildDatas.addAll(model);
                                categoryChildAdapter.setDatas(cateChildDatas);
                                categoryChildAdapter.setCheckedPosition(0);
                            } else if (tabType == 2) {
                                hangChildDatas.clear();
                                hangChildDatas.add(childListBean);
                                hangChildDatas.addAll(model);
                                industryChildAdapter.setDatas(hangChildDatas);
                                industryChildAdapter.setCheckedPosition(0);
                            } else if (tabType == 3) {
                                // Scene children get their own "all" entry with id "0", and the
                                // child row is made visible only after a successful load.
                                rv.setVisibility(View.VISIBLE);
                                sencesChildTags.clear();
                                CategoryChildListBean all = new CategoryChildListBean();
                                all.id = "0";
                                all.name = getString(R.string.all);
                                all.enName = getString(R.string.all);
                                sencesChildTags.add(all);
                                sencesChildTags.addAll(model);
                                scenceChildAdapter.setDatas(sencesChildTags);

                                // A scene group with no children becomes the filter itself: for
                                // example parent id 8 gives group "8", tag "8", while id 0 gives
                                // "0" and "0".
                                if (model.size() == 0) {
                                    SearchInputDataBean bean = new SearchInputDataBean();
                                    bean.setTopGroupId("14");
                                    // position is the scene row index passed from the click, read
                                    // again here after the request completes.
                                    int id = sencesTagsBeans.get(position).id;
                                    if (id == 0) {
                                        bean.setGroupId("0");
                                        bean.setTagId("0");
                                    } else {
                                        bean.setGroupId("" + id);
                                        bean.setTagId("" + id);
                                    }

                                    // Merges like the click handlers: top "14" entries are
                                    // overwritten and extra appended copies are removed by the
                                    // pass below.
                                    if (cateDatas.size() > 0) {
                                        for (int i = 0; i < cateDatas.size(); i++) {
                                            String topid = cateDatas.get(i).getTopGroupId();
                                            if (topid.equals("14")) {
                                                SearchInputDataBean bean2 = cateDatas.get(i);
                                                if (id == 0) {
                                                    bean2.setGroupId("0");
                                                    bean2.setTagId("0");
                                                } else {
                                                    bean2.setGroupId("" + id);
                                                    bean2.setTagId("" + id);
                                                }

                                                cateDatas.set(i, bean2);
                                            } else {
                                                cateDatas.add(bean);
                                            }
                                        }
                                    } else {
                                        cateDatas.add(bean);
                                    }


                                    // Keeps the first entry per top group id, as the click
                                    // handlers do.
                                    for (int i = 0; i < cateDatas.size() - 1; i++) {
                                        for (int j = cateDatas.size() - 1; j > i; j--) {
                                            String topIdi = cateDatas.get(i).getTopGroupId();
                                            String topIdj = cateDatas.get(j).getTopGroupId();
                                            if (topIdj.equals(topIdi)) {
                                                cateDatas.remove(j);
                                            }
                                        }
                                    }

                                }

                            }

                        }
                    }

                    @Override
                    public void onFailure(ArrayList<CategoryChildListBean> model, String code, String msg) {
                    }
                }));
    }

    private RequestBody convertToRequestJsonBody(String string) {

        // Wraps the JSON text in an okhttp body with a JSON UTF-8 media type, which is what
        // otherSearch is given.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);

        return body;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with ebRegister in init, so each new view registers once.
        ebUnRegister();

        // popupViews is cleared so that the next init adds four fresh popups instead of eight.
        popupViews.clear();
    }

    @Override
    protected void lazyInit() {
        // The first page is requested here rather than in init, with whatever keyword, type and
        // filters are set by then.
        searchAll(1);
    }
}
