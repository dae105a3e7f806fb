/*
 * Binds the top block of a home feed list: an auto-scrolling image banner, a search box that opens
 * the search screen, a grid of category shortcuts, and two rotating strips of live broadcasts, one
 * for items currently live and one for upcoming ones. bindViewHolder rebuilds each part from the
 * RecommendBean it receives and hands the live items to initData. The three list fields are
 * cleared and refilled on each bind, so their order matches the pages and flipper children built
 * in that pass, which the click handlers rely on. Banner clicks and page changes reach the owner
 * through two listener interfaces.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.adapter.HomeCateAdapter;
import com.app.appmana.adapter.HomeCateFiveAdapter;
import com.app.appmana.bean.HomeCateListBean;
import com.app.appmana.bean.HomeLiveListBean;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.bean.ScreenAdvertImgBean;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class TypeOneViewHolder extends MultiRecyclerViewHolder
{

    @BindView(R.id.fa_hm_group_item_ultra_viewpager)
    UltraViewPager ultra_viewpager;

    @BindView(R.id.gridViewCate)
    GridView gridViewCate;

    @BindView(R.id.gridViewCateFive)
    GridView gridViewCateFive;

    @BindView(R.id.fa_hm_search_iv)
    EditText editText;

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;

    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;

    @BindView(R.id.iv_live)
    ImageView iv_live;

    @BindView(R.id.ll_loading_no)
    LinearLayout ll_loading_no;

    @BindView(R.id.view_flipper_no_loading)
    ViewFlipper view_flipper_no_loading;

    @BindView(R.id.view_line)
    View view_line;

    /**
     * Optional; banner clicks are dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Optional; receives the pager's current item each time a page is selected, but only while the
     * banner has image data.
     */
    private OnItemBannerShowListener mOnItemBannerListener = null;

    /**
     * Banner images flattened from every advert's JSON image list, cleared at the start of each
     * bind.
     */
    List<ScreenAdvertImgBean> imgDatas;

    /**
     * Id and title copies of items with live status 1, kept in the same order as the children
     * added to view_flipper, so a displayed child index maps straight to an entry here.
     */
    List<HomeLiveListBean> liveLists;
    /**
     * Same as liveLists but for status 2 items, matching the children of view_flipper_no_loading.
     */
    List<HomeLiveListBean> noliveLists;


    public TypeOneViewHolder(View itemView)
    {
        super(itemView);
        // Fills the annotated view fields from itemView; every later method assumes this has
        // already run.
        ButterKnife.bind(this, itemView);
        // The lists are created once and reused across binds of this recycled holder.
        imgDatas = new ArrayList<>();
        liveLists = new ArrayList<>();
        noliveLists = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemShowListener(OnItemBannerShowListener onItemClickListener)
    {
        this.mOnItemBannerListener = onItemClickListener;
    }

    /**
     * Rebuilds every section from data. A null advert list leaves imgDatas empty. A null category
     * list leaves both grids in whatever visibility an earlier bind set. The live strips are
     * always rebuilt last, through initData.
     */
    @Override
    public void bindViewHolder(RecommendBean data, final Context context, int position)
    {
        ultra_viewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        //轮播图数据
        List<ScreenAdvertBean> AdvertBannerBean = data.AdvertBannerBeans;
        // Cleared before parsing so images from the item previously bound to this holder do not
        // carry over.
        imgDatas.clear();
        if (AdvertBannerBean != null)
        {
            // One Gson instance is reused for every advert in the loop.
            Gson gson = new Gson();
            for(int i = 0; i<AdvertBannerBean.size();i++)
            {
                String strImg = AdvertBannerBean.get(i).image;
                List<ScreenAdvertImgBean> list = null;
                try
                {
                    // Each advert's image field holds a JSON array of image objects. An advert
                    // carrying two images adds two entries, so imgDatas can be longer than the
                    // advert list.
                    list = gson.fromJson(strImg,
                            new TypeToken<List<ScreenAdvertImgBean>>(){}.getType());
                }
                catch (JsonSyntaxException e)
                {
                    // Malformed JSON is handled the same way as an advert with no images, so one
                    // bad advert does not stop the rest from binding.
                    list = null;
                }
                if (list != null)
                {
                    imgDatas.addAll(list);
                }
                else
                {
                    // The pager has a page for each advert, so one without images gets an empty
                    // entry.
                    imgDatas.add(new ScreenAdvertImgBean());
                }
            }
        }
        //初始化UltraPagerAdapter
        final UltraPagerAdapter adapter = new UltraPagerAdapter(false, imgDatas, AdvertBannerBean, context.getApplicationContext());
        // The adapter's position is passed on unchanged, so the owner receives the pager adapter's
        // index.
        adapter.setOnItemClickListener(new UltraPagerAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                if (mOnItemClickListener != null)
                {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
        // A new adapter is set on every bind, replacing the one left by the previous item.
        ultra_viewpager.setAdapter(adapter);

        //内置indicator初始化
        ultra_viewpager.initIndicator();
        //设置indicator样式
        ultra_viewpager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(Color.WHITE)
                .setNormalColor(Color.parseColor("#66FFFFFF"))
                .setMargin(0, 0, 0, DensityUtils.dip2px(context, 5))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()));

        //设置indicator的gravity属性
        ultra_viewpager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        //构造indicator，才能使样式生效
        ultra_viewpager.getIndicator().build();

        //设置无限轮播
        ultra_viewpager.setInfiniteLoop(true);

        //设置自动滚动
        ultra_viewpager.setAutoScroll(5000);

        //多屏幕显示
        ultra_viewpager.setMultiScreen(0.94f);
        //设置宽高比
        ultra_viewpager.setRatio(2.5f);
        //设置根据宽度计算显示高度，否则以高度为准进行适配
        ultra_viewpager.setAutoMeasureHeight(true);

        // Only onPageSelected does any work; the other two callbacks are required by the
        // interface.
        ultra_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int i)
            {
                // With no banner images, page changes are not reported.
                if (imgDatas.size() > 0)
                {
                    if (mOnItemBannerListener != null)
                    {
                        // Reports the pager's current item rather than the index argument of the
                        // callback.
                        mOnItemBannerListener.onItemBannerShow(ultra_viewpager.getCurrentItem());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
        //搜索框点击
        editText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, SearchActivity.class);
                context.startActivity(intent);
            }
        });

        //分类
        List<HomeCateListBean> cateLists = data.cateListBeans;
        if (cateLists != null)
        {
            // Exactly four categories use gridViewCate and its adapter. Any other count, including
            // zero or five, uses gridViewCateFive. Only one of the two grids stays visible.
            if (cateLists.size() == 4)
            {
                gridViewCate.setVisibility(View.VISIBLE);
                gridViewCateFive.setVisibility(View.GONE);
                HomeCateAdapter homeAdapter = new HomeCateAdapter(context, cateLists);
                gridViewCate.setAdapter(homeAdapter);
                gridViewCate.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        // The language check runs when the item is tapped, so the link follows the
                        // locale at that moment: Chinese uses linkUrl and any other language uses
                        // linkUrlEn. The title and id are the same in both branches.
                        if (LanguageUtils.isZh(context))
                        {
                            String linkUrl = cateLists.get(position).linkUrl;
                            String articleId = cateLists.get(position).id;
                            BusinessUtils.startArticleActivityID(context, cateLists.get(position).title, linkUrl, "", articleId);
                        }
                        else
                        {
                            String linkUrl = cateLists.get(position).linkUrlEn;
                            String articleId = cateLists.get(position).id;
                            BusinessUtils.startArticleActivityID(context, cateLists.get(position).title, linkUrl, "", articleId);
                        }
                    }
                });

            }
            else
            {
                gridViewCate.setVisibility(View.GONE);
                gridViewCateFive.setVisibility(View.VISIBLE);
                HomeCateFiveAdapter homeAdapter = new HomeCateFiveAdapter(context, cateLists);
                gridViewCateFive.setAdapter(homeAdapter);
                // Same click handling as the four-item grid, reading from the same category list.
                gridViewCateFive.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        if (LanguageUtils.isZh(context))
                        {
                            String linkUrl = cateLists.get(position).linkUrl;
                            String articleId = cateLists.get(position).id;
                            BusinessUtils.startArticleActivityID(context, cateLists.get(position).title, linkUrl, "", articleId);
                        }
                        else
                        {
                            String linkUrl = cateLists.get(position).linkUrlEn;
                            String articleId = cateLists.get(position).id;
                            BusinessUtils.startArticleActivityID(context, cateLists.get(position).title, linkUrl, "", articleId);
                        }
                    }
                });
            }
        }
        // The live strips are built from the bean's live list after the other sections.
        initData(context, data.liveListBeans);

    }

    /**
     * Rebuilds both live strips. Status 1 items become children of view_flipper and entries in
     * liveLists, and status 2 items become children of view_flipper_no_loading and entries in
     * noliveLists, both in list order. Visibility is set item by item, so a later item can
     * override an earlier one. For example, statuses [1, 3] end with both sections and the divider
     * hidden, although one live child was added.
     */
    private void initData(final Context context, List<HomeLiveListBean> list)
    {
        // Old children and entries are removed together so that child indexes and list indexes
        // stay in step.
        view_flipper.removeAllViews();
        view_flipper_no_loading.removeAllViews();
        liveLists.clear();
        noliveLists.clear();
        if (list != null)
        {
            // An empty list hides both sections and the divider. A null list, handled further
            // down, hides the sections but leaves the divider as it was.
            if (list.size() == 0)
            {
                ll_loading.setVisibility(View.GONE);
                ll_loading_no.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
            else
            {
                view_line.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++)
                {
                    // The start time is used only for upcoming items.
                    int liveStatus = list.get(i).liveStatus;
                    long liveStartTime = list.get(i).liveStartTime;
                    if (liveStatus == 1)
                    {
                        // Only the id and title are copied, which is all the click handler reads.
                        HomeLiveListBean bean = new HomeLiveListBean();
                        bean.id = list.get(i).id;
                        bean.title = list.get(i).title;
                        liveLists.add(bean);
                        ll_loading_no.setVisibility(View.GONE);
                        ll_loading.setVisibility(View.VISIBLE);
                        view_flipper_no_loading.setVisibility(View.GONE);
                        view_flipper.setVisibility(View.VISIBLE);
                        //正在直播
                        View liveView = View.inflate(context, R.layout.view_live_loading_layout, null);
                        TextView tv_live_text = liveView.findViewById(R.id.tv_live_text);
                        RelativeLayout rl_click = liveView.findViewById(R.id.rl_click);
                        tv_live_text.setText(list.get(i).title);
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.profile_default_img) // 等待时的图片
                                .fallback(R.mipmap.profile_default_img) // url为空的时候,显示的图片
                                .error(R.mipmap.profile_default_img); // 加载失败时的图片
                        // iv_live belongs to the holder's layout, not to the inflated child, so
                        // the same badge is loaded into one view for each live item.
                        Glide.with(context).load(R.mipmap.live_on_loading_red)
                                .apply(options)
                                .into(iv_live);
                        view_flipper.addView(liveView);
                        rl_click.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // The displayed child index is read at click time instead of
                                // capturing i, so a tap opens whichever item the flipper is
                                // showing. This works only because liveLists and the flipper
                                // children were filled in the same order.
                                int displayedChild = view_flipper.getDisplayedChild();
                                String liveId = liveLists.get(displayedChild).id;
                                String title = liveLists.get(displayedChild).title;
                                // The detail page is opened in a web view, with the item's id
                                // appended as the query value.
                                String url = "https://m.streamhub.example/live/liveDetail?id=" + liveId;
                                BusinessUtils.startWebViewLiveActivity(context, url, title);
                            }
                        });
                    }
                    else if (liveStatus == 2)
                    {
                        HomeLiveListBean bean = new HomeLiveListBean();
                        bean.id = list.get(i).id;
                        bean.title = list.get(i).title;
                        noliveLists.add(bean);
                        ll_loading.setVisibility(View.GONE);
                        ll_loading_no.setVisibility(View.VISIBLE);
                        view_flipper_no_loading.setVisibility(View.VISIBLE);
                        //即将直播
                        View liveNoView = View.inflate(context, R.layout.view_live_no_layout, null);
                        TextView tv_live_text = liveNoView.findViewById(R.id.tv_live_text);
                        TextView tv_live_time = liveNoView.findViewById(R.id.tv_live_time);
                        RelativeLayout rl_click = liveNoView.findViewById(R.id.rl_click);
                        tv_live_text.setText(list.get(i).title);
                        // The start time is formatted by TimeUtils and shown after a leading
                        // space.
                        String liveTime = TimeUtils.homeToLiveTime(liveStartTime);
                        tv_live_time.setText(" " + liveTime);
                        view_flipper_no_loading.addView(liveNoView);
                        rl_click.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Same index lookup as the live strip, this time against
                                // noliveLists and its own flipper.
                                int displayedChild = view_flipper_no_loading.getDisplayedChild();
                                String liveId = noliveLists.get(displayedChild).id;
                                String title = noliveLists.get(displayedChild).title;
                                String url = "https://m.streamhub.example/live/liveDetail?id=" + liveId;
                                BusinessUtils.startWebViewLiveActivity(context, url, title);
                            }
                        });
                    }
                    else
                    {
                        // Any status other than 1 or 2 hides both sections and the divider.
                        ll_loading.setVisibility(View.GONE);
                        ll_loading_no.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                    }
                }
            }
            //两个轮播
            if (liveLists.size() > 1)
            {
                // Flipping starts only with two or more children. A single item stays still, and
                // with none there is nothing to show.
                view_flipper.startFlipping();
            }
            if (noliveLists.size() > 1)
            {
                view_flipper_no_loading.startFlipping();
            }
        }
        else
        {
            // With a null list, both sections are hidden and view_line keeps its previous
            // visibility.
            ll_loading.setVisibility(View.GONE);
            ll_loading_no.setVisibility(View.GONE);
        }


    }


    /**
     * Forwards banner page clicks, using the pager adapter's position.
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

    /**
     * Called with the pager's current item when a banner page is selected.
     */
    public interface OnItemBannerShowListener
    {
        void onItemBannerShow(int position);
    }
}
