/*
 * Shows one job posting, chosen by the long "id" extra, and fills the page from a detail request:
 * title, salary, experience, education, posting type, post time, work address and the publisher's
 * company introduction, photos and case images. init creates the four backing lists, initViews
 * builds one adapter over each of those same instances, and getData sends the request. Its success
 * callback starts getUseInfo, which loads the publisher's profile, case videos and the share and
 * profile click handlers, and getOther, which loads the publisher's other postings. Each callback
 * clears and refills its list in place and then notifies the adapter. The toolbar fades from
 * transparent to opaque over the height of the header image, and the buttons take the posting
 * offline after a confirm dialog, open it for editing, or copy the work address.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.douyin.ObserverManager;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvvm.event.RecruitCityEvent;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitDetailCaseAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitDetailCaseVideoAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitDetailOtherAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitDetailPhotoAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDetailImgBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDetailOtherBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitMenuCountBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentDetailBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.RecruitPopupWindow;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.utils.ActivityRecruitCollector;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.NetTestUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.GradientScrollView;
import com.app.appmana.view.RoundUserImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself with ActivityCollector in init, and the work-city click later calls
 * ActivityCollector.finishAll before this screen finishes itself.
 */
public class RecruitmentDetailActivity extends BaseActivity {

    @BindView(R.id.act_user_info_verify_big)
    ImageView act_user_info_verify_big;
    @BindView(R.id.act_user_info_img)
    RoundUserImageView act_user_info_img;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_city)
    TextView tv_user_city;
    /**
     * Header background image; its measured height is the scroll distance over which the toolbar
     * fades in.
     */
    @BindView(R.id.iv_re_thumb)
    ImageView mUserThumb;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_nature)
    TextView mTvNature;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_job_detail)
    TextView mTvJobDetail;
    @BindView(R.id.tv_work_city)
    TextView mTvWorkCity;
    @BindView(R.id.tv_work_city_detail)
    TextView mTvWorkCityDetail;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_menu_text)
    TextView mTvMenu;
    @BindView(R.id.tv_recruit)
    TextView mTvRecruit;
    /**
     * Supplies the vertical scroll offset that drives the toolbar's alpha, icon and title colours.
     */
    @BindView(R.id.scrollView)
    GradientScrollView scrollView;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    /**
     * Link to the publisher's full profile, made visible only when there are more than five other
     * postings.
     */
    @BindView(R.id.tv_other_job_count)
    TextView mTvOtherCount;
    @BindView(R.id.ll_company_photo)
    LinearLayout mLLCompany_photo;
    /**
     * The case-image section is shown by getData when caseImage is non-empty, but getUseInfo hides
     * it again when case videos exist, so videos take priority over images.
     */
    @BindView(R.id.ll_case_img)
    LinearLayout ll_case_img;
    @BindView(R.id.ll_case_video)
    LinearLayout ll_case_video;
    @BindView(R.id.ll_other)
    LinearLayout mLLOther;
    @BindView(R.id.recycler_company_photo)
    RecyclerView mRecyclerPhoto;
    @BindView(R.id.recycler_case_img)
    RecyclerView mRecyclerCase;
    @BindView(R.id.recycler_case_video)
    RecyclerView mRecyclerVideo;
    @BindView(R.id.recycler_other_recruit)
    RecyclerView mRecyclerOther;
    /**
     * Its background alpha is set to 30 of 255 in initViews, about 12% opacity.
     */
    @BindView(R.id.tv_look_user_info)
    TextView mUserInfo;

    /**
     * 公司实拍图集合
     */
    private ArrayList<String> companyImg;
    /**
     * 案例图集合
     */
    private List<RecruitDetailImgBean> caseImg;
    /**
     * 公司上班视频集合
     */
    private List<RecruitDomainsBean> caseVideos;
    /**
     * 他的其他招聘信息
     */
    private List<RecruitDetailOtherBean.RecruitDetailOtherInfo> otherJobs;
    /**
     * 公司实拍图适配器
     */
    RecruitDetailPhotoAdapter photoAdapter;
    /**
     * 案例图适配器
     */
    RecruitDetailCaseAdapter caseAdapter;
    /**
     * 公司上班视频的适配器
     */
    RecruitDetailCaseVideoAdapter caseVideoAdapter;
    /**
     * 其他招聘的适配器
     */
    RecruitDetailOtherAdapter otherAdapter;
    /**
     * 底部弹出Pop
     */
    RecruitPopupWindow popupWindowShare;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_share)
    ImageView toolbar_share;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.ll_back_detail)
    LinearLayout ll_back_detail;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    /**
     * Its click handler is attached only inside getUseInfo's success callback, because building
     * the share data needs both the posting and the publisher's profile.
     */
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    /**
     * 选择该职位的Id，这个ID不同，显示的内容就不同
     */
    private long chose_id;
    /**
     * 分享的实体类
     */
    ShareBean shareBean;

    @Override
    protected int setLayout() {
        return R.layout.activity_recruitment_detail;
    }

    /**
     * No presenter; every request goes straight through getApiService or RetrofitHelper2.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The lists must exist before initViews, because each adapter is built over these exact
        // instances and every later refill mutates them rather than replacing them.
        companyImg = new ArrayList<>();
        caseImg = new ArrayList<>();
        caseVideos = new ArrayList<>();
        otherJobs = new ArrayList<>();

        ActivityCollector.addActivity(this);

        // A missing extra yields 0, and that value is still used for every request and for the
        // edit, offline and share actions.
        chose_id = getIntent().getLongExtra("id", 0L);
        initViews();
        getData();
        /**
         * 统计在招职位详情页面查看的次数
         */
        Utils.sendDataTol("25", chose_id);
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    /**
     * Must run before getData, so the adapters and listeners exist by the time any response calls
     * notifyDataSetChanged.
     */
    private void initViews() {
        mUserInfo.getBackground().setAlpha(30);
        ll_back_detail.setBackgroundColor(getResources().getColor(R.color.white));
        photoAdapter = new RecruitDetailPhotoAdapter(mContext, companyImg, R.layout.recruit_detail_photo_item);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Company photos scroll as a horizontal strip; the other three lists are vertical.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerPhoto.setLayoutManager(manager);
        mRecyclerPhoto.setAdapter(photoAdapter);
        photoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the whole companyImg list plus the tapped index, so the viewer opens at
                // that photo and can page through the rest.
                Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                intent.putStringArrayListExtra("extra_photos", companyImg);
                intent.putExtra("extra_current_item", position);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        caseAdapter = new RecruitDetailCaseAdapter(mContext, caseImg, R.layout.recruit_detail_case_item);
        LinearLayoutManager caseManager = new LinearLayoutManager(mContext);
        mRecyclerCase.setLayoutManager(caseManager);
        mRecyclerCase.setAdapter(caseAdapter);
        // With nested scrolling off, the list scrolls together with the outer GradientScrollView,
        // so the scroll offsets that drive the toolbar keep coming.
        mRecyclerCase.setNestedScrollingEnabled(false);


        caseVideoAdapter = new RecruitDetailCaseVideoAdapter(mContext, caseVideos, R.layout.recruit_video_type_item);
        LinearLayoutManager videoManager = new LinearLayoutManager(mContext);
        mRecyclerVideo.setLayoutManager(videoManager);
        mRecyclerVideo.setAdapter(caseVideoAdapter);
        mRecyclerVideo.setNestedScrollingEnabled(false);
        caseVideoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                // Opens the tapped video by its id, read from the same caseVideos list the adapter
                // shows.
                intent.putExtra("videoId", caseVideos.get(position).id);
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });


        otherAdapter = new RecruitDetailOtherAdapter(mContext, otherJobs, R.layout.recruit_detail_other_item);
        LinearLayoutManager otherManager = new LinearLayoutManager(mContext);
        mRecyclerOther.setLayoutManager(otherManager);
        mRecyclerOther.setAdapter(otherAdapter);
        mRecyclerOther.setNestedScrollingEnabled(false);
        otherAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //获取id，跳转到另外一条招聘信息详情页里面
                long recruit_id = otherJobs.get(position).id;

                // Opens a new instance of this same screen for the other posting, stacked on top
                // of the current one.
                Intent intent = new Intent(mContext, RecruitmentDetailActivity.class);
                intent.putExtra("id", recruit_id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        // Starts fully transparent so the header image shows under the toolbar, matching the t <=
        // 0 branch below.
        mToolbar.getBackground().setAlpha(0);
        scrollView.setScrollChangedListener(new GradientScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t) {
                // At the top, the toolbar is transparent with white back, share and title so they
                // stay readable over the header image.
                if (t <= 0) {
                    mToolbar.getBackground().setAlpha(0);
                    toolbar_back.setImageResource(R.mipmap.back_white);
                    toolbar_share.setImageResource(R.mipmap.share_icon_white);
                    toolbar_title.setTextColor(getResources().getColor(R.color.white));
                } else if (t <= mUserThumb.getMeasuredHeight()) {
                    //根据滑动距离与头图高度的比例来设定标题栏的透明度
                    float scale = (float) t / mUserThumb.getMeasuredHeight();
                    // Alpha is 255 times the fraction of the header scrolled past, for example t =
                    // 150 over a 600 px header gives 0.25 and alpha 63 after the int cast.
                    float alpha = 255 * scale;
                    mToolbar.getBackground().setAlpha((int) alpha);
                    // Icons and title switch to black on any scroll, even while the background is
                    // still nearly transparent.
                    toolbar_back.setImageResource(R.mipmap.back_black);
                    toolbar_share.setImageResource(R.mipmap.share_icon_black);
                    toolbar_title.setTextColor(getResources().getColor(R.color.color_title_black_2));

                } else {
                    // Past the header height the toolbar is fully opaque, with black icons and
                    // title.
                    mToolbar.getBackground().setAlpha(255);
                    toolbar_back.setImageResource(R.mipmap.back_black);
                    toolbar_share.setImageResource(R.mipmap.share_icon_black);
                    toolbar_title.setTextColor(getResources().getColor(R.color.color_title_black_2));
                }
            }
        });

        // Closes only this screen, unlike the work-city click, which also finishes the collected
        // activities.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取招聘详情的数据
     */
    private void getData() {

        NetTestUtils.getJsonData(getApiService().recruitTestDetail(chose_id));

        // On success this fills most of the page; on failure it shows the message, and the code
        // "Unauthorized" also opens login.
        getApiService().recruitDetail(chose_id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<RecruitmentDetailBean>() {
                    @Override
                    public void onSuccess(RecruitmentDetailBean bean, String code, String message) {
                        // Publisher info, other postings, introduction, company photos and case
                        // images all depend on companyInfoDomain and are skipped when it is null;
                        // the job fields below render either way.
                        if (bean.companyInfoDomain != null) {
                            getUseInfo(bean);

                            //userId 为空时使用当前登录用户的 id
                            if (bean.companyInfoDomain.userId != null) {
                                getOther(bean.companyInfoDomain.userId, bean.id);
                            } else {
                                long user_id = SPUtils.getLong("USER_ID", 0L);
                                // The stored USER_ID, 0 when absent, is narrowed to int to fit
                                // getOther, so a value above Integer.MAX_VALUE would wrap.
                                getOther((int) user_id, bean.id);
                            }

                            //公司介绍
                            mTvIntroduction.setText(bean.companyInfoDomain.companyInfo);
                            //公司实拍图片
                            String company_photo_str = bean.companyInfoDomain.companyPhoto;
                            // Photos arrive as one comma-separated string, for example
                            // "a.jpg,b.jpg" gives two entries; when the string is empty the
                            // section keeps the visibility set by the layout.
                            if (!TextUtils.isEmpty(company_photo_str)) {
                                mLLCompany_photo.setVisibility(View.VISIBLE);
                                List<String> strings = Arrays.asList(company_photo_str.split(","));
                                // The size check matters, because a string of commas only, such as
                                // ",", splits to an empty array; the section is then shown but
                                // companyImg is left unchanged.
                                if (strings != null && strings.size() > 0) {
                                    companyImg.clear();
                                    // companyImg is also the list passed to the photo viewer, so
                                    // it is refilled in place rather than replaced.
                                    companyImg.addAll(strings);
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }
                            //案例图片
                            String caseStr = bean.companyInfoDomain.caseImage;
                            if (!TextUtils.isEmpty(caseStr)) {
                                Gson gson = new Gson();

                                // Shows images and hides videos here; getUseInfo's callback is
                                // delivered later on the main thread and may reverse this when
                                // case videos exist.
                                ll_case_img.setVisibility(View.VISIBLE);
                                ll_case_video.setVisibility(View.GONE);

                                // Gson needs the full generic Type from the anonymous TypeToken
                                // subclass to build a List of RecruitDetailImgBean instead of a
                                // list of plain maps.
                                Type type = new TypeToken<List<RecruitDetailImgBean>>() {
                                }.getType();
                                List<RecruitDetailImgBean> imgList = gson.fromJson(caseStr, type);
                                if (imgList != null && imgList.size() > 0) {
                                    caseImg.clear();
                                    caseImg.addAll(imgList);
                                    caseAdapter.notifyDataSetChanged();
                                }
                            }


                        }

                        mTvTitle.setText(bean.positionName);

                        // When negotiable is 1 the salary reads as the negotiable string;
                        // otherwise salaryBegin 10 and salaryEnd 20 give "10K-20K".
                        if (bean.negotiable == 1) {
                            mTvMoney.setText(mContext.getResources().getString(R.string.discuss_text));
                        } else {
                            mTvMoney.setText(bean.salaryBegin + "K" + "-" + bean.salaryEnd + "K");
                        }
                        mTvCity.setText(bean.cityName);
                        int experience = bean.experience;
                        int education = bean.education;
                        int recruitNature = bean.recruitNature;

                        // Codes 1 to 6 map to experience strings with two trailing spaces; any
                        // other code leaves mTvYear as the layout set it.
                        if (experience == 1) {
                            mTvYear.setText(mContext.getResources().getString(R.string.unlimited) + "  ");
                        } else if (experience == 2) {
                            mTvYear.setText(mContext.getResources().getString(R.string.one_year_under_text) + "  ");
                        } else if (experience == 3) {
                            mTvYear.setText(mContext.getResources().getString(R.string.one_to_three_year_text) + "  ");
                        } else if (experience == 4) {
                            mTvYear.setText(mContext.getResources().getString(R.string.three_to_five_year_text) + "  ");
                        } else if (experience == 5) {
                            mTvYear.setText(mContext.getResources().getString(R.string.five_to_ten_year_text) + "  ");
                        } else if (experience == 6) {
                            mTvYear.setText(mContext.getResources().getString(R.string.ten_year_above_text) + "  ");
                        }

                        // Codes 1 to 5 map to education strings; other codes leave the text
                        // unchanged.
                        if (education == 1) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.unlimited) + "  ");
                        } else if (education == 2) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.junior_college) + "  ");
                        } else if (education == 3) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.regular_college) + "  ");
                        } else if (education == 4) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.master_college) + "  ");
                        } else if (education == 5) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.doctorate_college) + "  ");
                        }

                        // Codes 1 to 4 map to posting-type strings, with no trailing spaces; other
                        // codes leave the text unchanged.
                        if (recruitNature == 1) {
                            mTvNature.setText(mContext.getResources().getString(R.string.social_text));
                        } else if (recruitNature == 2) {
                            mTvNature.setText(mContext.getResources().getString(R.string.practice_text));
                        } else if (recruitNature == 3) {
                            mTvNature.setText(mContext.getResources().getString(R.string.school_text));
                        } else if (recruitNature == 4) {
                            mTvNature.setText(mContext.getResources().getString(R.string.part_time_text));
                        }
                        // auditTime is epoch milliseconds, as Date.setTime takes. The branches go
                        // from narrowest to widest: same day, then within the latest week, then
                        // same calendar year, then anything older.
                        Date createDate = new Date();
                        createDate.setTime(bean.auditTime);
                        Date nowDate = new Date();
                        //今天
                        if (TimeUtils.getCurrentDay(createDate, nowDate)) {
                            mTvTime.setText(mContext.getString(R.string.today_post_text));
                        } else if (TimeUtils.isLatestWeek(createDate, nowDate)) {
                            mTvTime.setText(TimeUtils.format2(bean.auditTime) + " " + mContext.getString(R.string.act_video_comment_btn));
                        } else if (TimeUtils.getDataYear(createDate) == TimeUtils.getCurrentYear()) {
                            mTvTime.setText(TimeUtils.stampToRecruitMonthTime(bean.auditTime) + " " + mContext.getString(R.string.post));
                        } else {
                            mTvTime.setText(TimeUtils.stampToRecruitTime(bean.auditTime) + " " + mContext.getString(R.string.post));
                        }

                        //工作内容
                        mTvJobDetail.setText(bean.positionDes);
                        //工作地址
                        mTvWorkCity.setText(bean.cityName + "  ");
                        String allAddressName = bean.allAddressName;
                        // Keeps the text after the last "市". For "A省B市C区D路" this gives "C区D路", and
                        // with no "市" lastIndexOf returns -1, so the whole string is kept.
                        String address = allAddressName.substring(allAddressName.lastIndexOf("市") + 1, allAddressName.length());
                        mTvWorkCityDetail.setText(address.trim());
                        //点击城市，切换招聘页的城市
                        mTvWorkCity.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RecruitCityEvent recruitCityEvent = new RecruitCityEvent();
                                recruitCityEvent.cityId = bean.cityId;
                                recruitCityEvent.cityName = bean.cityName;
                                EventBus.getDefault().post(recruitCityEvent);

                                ActivityCollector.finishAll();
                                ActivityRecruitCollector.finishAll();
                                //页面跳转到主页，游走到“招聘”页面
                                ObserverManager.getInstance().recruitTabObserver(100);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(RecruitmentDetailBean bean, String code, String message) {
                        ToastUtils.showToast(message);
                        // The login redirect comes after the toast, so the server's message is
                        // still shown.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(e.getMessage());
                    }
                }));
    }

    /**
     * 获取发布的用户信息
     */
    private void getUseInfo(RecruitmentDetailBean bean) {
        // The profile is requested with the publisher's id and a type of "0".
        Map<String, String> map = new HashMap<>();
        // A null userId falls back to the stored USER_ID, as the other-jobs request does.
        map.put("userId", String.valueOf(bean.companyInfoDomain.userId != null ? bean.companyInfoDomain.userId : SPUtils.getLong("USER_ID", 0L)));
        map.put("type", String.valueOf(0));

        // The request runs on a new thread and its result is observed on the main thread, so the
        // view updates below happen on the UI thread.
        RetrofitHelper2.getInstance().getApiService()
                .getUserInfoIo(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxNewSchedulerHelper(this, false))
                .subscribe(new Consumer<BaseResponseBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponseBean<UserInfoBean> userInfoBeanBaseResponse) throws Exception {
                        final UserInfoBean userInfoBean = userInfoBeanBaseResponse.data;
                        if (userInfoBean != null) {
                            //头部背景图
                            if (userInfoBean.thumbType != null && userInfoBean.thumbType == 0) {
                                // Placeholder, fallback and error share one image, so a load in
                                // progress, a null model and a failed load all look the same.
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.mipmap.user_default_topbg)
                                        .fallback(R.mipmap.user_default_topbg)
                                        .error(R.mipmap.user_default_topbg);
                                Glide.with(mContext)
                                        .load(GlideUtils.getImageUrl(userInfoBean.thumb))
                                        .apply(options)
                                        .into(mUserThumb);
                            }
                            //头像
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.profile_default_img)
                                    .fallback(R.mipmap.profile_default_img)
                                    .error(R.mipmap.profile_default_img);
                            Glide.with(mContext)
                                    .load(GlideUtils.getImageUrl(userInfoBean.avatar))
                                    .apply(options)
                                    .into(act_user_info_img);
                            // Only userType 2 sets the blue verified badge; type 1, any other
                            // value, or null leaves the badge as the layout set it.
                            if (userInfoBean.userType != null) {
                                if (userInfoBean.userType == 2) {
                                    act_user_info_verify_big.setImageResource(R.mipmap.verified_icon_blue_18);
                                } else if (userInfoBean.userType == 1) {
//                            用户端非认证状态
                                } else {
//                            用户端非认证状态
                                }
                            }

                            //昵称
                            mTvUserName.setText(userInfoBean.nickname);
                            //工作地址
                            tv_user_city.setText(userInfoBean.area);

                            //职位和公司
                            mTvMenu.setText(userInfoBean.nickname + " > ");
                            mTvRecruit.setText(getString(R.string.act_user_info_work));

                            //案例视频，需要放到这里处理，按照用户给定上传的信息决定是否显示
                            List<RecruitDomainsBean> data = bean.caseVideoDomains;
                            // Handled here because each video item gets the publisher's nickname
                            // and avatar copied in from the profile response; a non-empty list
                            // also hides the case-image section.
                            if (data != null && data.size() > 0) {
                                Gson gson = new Gson();
                                ll_case_img.setVisibility(View.GONE);
                                ll_case_video.setVisibility(View.VISIBLE);
                                caseVideos.clear();
                                caseVideos.addAll(data);
                                for (int j = 0; j < caseVideos.size(); j++) {
                                    caseVideos.get(j).nickname = userInfoBean.nickname;
                                    caseVideos.get(j).avatar = userInfoBean.avatar;
                                    String dataJson = caseVideos.get(j).qiniuData;
                                    // Parses each item's qiniuData JSON string into its data field
                                    // before the adapter is notified.
                                    caseVideos.get(j).data = gson.fromJson(dataJson, new TypeToken<QiniuData>() {
                                    }.getType());
                                }
                                caseVideoAdapter.notifyDataSetChanged();
                            }

                            // shareBean and the popup are built on the first tap and reused
                            // afterwards, so the share data always comes from the first tap.
                            rl_share.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //弹出分享的窗口
                                    String url = "https://m.recruit-share.example/recruit/" + chose_id + "?share=1";
                                    if (shareBean == null) {
                                        shareBean = new ShareBean(url, bean.positionName, bean.positionDes, userInfoBean.thumb, false, null);
                                    }
                                    if (popupWindowShare == null) {
                                        popupWindowShare = new RecruitPopupWindow(mContext, RecruitmentDetailActivity.this, shareBean);
                                    }

                                    popupWindowShare.setId(chose_id);

                                    // Anchored to the bottom of the window that holds the scroll
                                    // view.
                                    popupWindowShare.showAtLocation((View) findViewById(R.id.scrollView),
                                            Gravity.BOTTOM, 0, 0);
                                    //添加pop窗口关闭事件
                                    popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                                            lp.alpha = 1f;
                                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                            getWindow().setAttributes(lp);
                                        }
                                    });
                                }
                            });

                            // Opens the publisher's profile with the "change_recruit" marker, as
                            // the other-postings count link also does.
                            ll_user_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                                    intent.putExtra("userId", userInfoBean.userId);
                                    intent.putExtra("change_recruit", "change_recruit");
                                    mContext.startActivity(intent);
                                }
                            });

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A profile failure only shows a toast; the header, badge, case videos and
                        // share and profile handlers then stay unset.
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * 该用户其它的招聘信息
     */
    private void getOther(int user_id, long recruit_id) {
        // Requests the other postings by this publisher, sending the current posting's id as well.
        getApiService().recruitDetailOther(user_id, recruit_id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitDetailOtherBean>() {
                    @Override
                    public void onSuccess(RecruitDetailOtherBean bean, String code, String message) {
                        int totalRecord = bean.totalRecord;
                        // With totalRecord 0 the section stays hidden. For example, 8 shows the
                        // count link with the number 9, while 3 hides the link but still shows the
                        // list.
                        if (totalRecord > 0) {
                            mLLOther.setVisibility(View.VISIBLE);
                            if (totalRecord > 5) {
                                mTvOtherCount.setVisibility(View.VISIBLE);
                            } else {
                                mTvOtherCount.setVisibility(View.GONE);
                            }
                            mTvOtherCount.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                                    // user_id is widened back to long for the userId extra.
                                    intent.putExtra("userId", (long) user_id);
                                    intent.putExtra("change_recruit", "change_recruit");
                                    startActivity(intent);
                                }
                            });
                            totalRecord = totalRecord + 1;
                            mTvOtherCount.setText(getString(R.string.video_comment_hint1) + totalRecord + getString(R.string.recruit_other_job));
                            List<RecruitDetailOtherBean.RecruitDetailOtherInfo> otherList = bean.list;
                            // The list is replaced only when the response carries items; otherwise
                            // otherJobs keeps what it had.
                            if (otherList != null && otherList.size() > 0) {
                                otherJobs.clear();
                                otherJobs.addAll(otherList);
                                otherAdapter.notifyDataSetChanged();

                            }
                        }
                    }

                    @Override
                    public void onFailure(RecruitDetailOtherBean bean, String code, String message) {
                        ToastUtils.showToast(message);

                    }
                }));
    }

    /**
     * ButterKnife routes the offline, edit and copy views to this handler by view id.
     */
    @OnClick({R.id.btn_off_job, R.id.btn_edit, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
//            下线该职位
            case R.id.btn_off_job:
                showOFFDialog();
                break;
//            编辑该职位
            case R.id.btn_edit:
                Intent edit_job = new Intent(mContext, PublishJobActivity.class);
                // chose_id is narrowed to int for the edit_id extra.
                edit_job.putExtra("edit_id", (int) chose_id);
                edit_job.putExtra("current_id", 1);
                startActivity(edit_job);
                break;
            case R.id.tv_copy:
                // Joins the trimmed city text, without its two trailing spaces, and the address
                // detail; the toast appears only when copyClip returns true.
                String address = mTvWorkCity.getText().toString().trim() + mTvWorkCityDetail.getText().toString().trim();
                if (copyClip(address)) {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                }
                break;
        }
    }

    /**
     * Both the close icon and the cancel button only dismiss; confirming dismisses and then calls
     * lineOff directly.
     */
    private void showOFFDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.detail_off_job_dialog, null, false);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, dialogView);
        ImageView iv_cancel = dialogView.findViewById(R.id.iv_cancel);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        Button btn_off_job = dialogView.findViewById(R.id.btn_off_job);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_off_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //可以下线招聘
                lineOff(chose_id);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks recruitMenuDetailCount for the remaining count: a positive value goes on to lineOff,
     * and 0 or less shows the exhausted-count toast.
     */
    private void getOffCount() {

        RetrofitHelper2.getInstance().getApiService()
                .recruitMenuDetailCount()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxNewSchedulerHelper(this, true))
                .subscribe(new Consumer<RecruitMenuCountBean>() {
                    @Override
                    public void accept(RecruitMenuCountBean responseDate) throws Exception {
                        int data = responseDate.data;
                        if (data > 0) {
                            //可以下线招聘
                            lineOff(chose_id);
                        } else {
                            ToastUtils.showToast(getString(R.string.count_exhaust_text));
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
     * On success, setResult runs before finish so the calling screen receives CODE_RESULT_9 with
     * success = 3. Two EventBus messages, "recruit_delete_success" and "recruit_off_line", are
     * posted before this screen closes.
     */
    private void lineOff(long id) {
        getApiService().recruitOnOff(id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String message) {

                        Intent intent = new Intent();
                        intent.putExtra("success", 3);
                        setResult(Constant.CODE_RESULT_9, intent);
                        EventBus.getDefault().post(new EBModel("recruit_delete_success"));
                        //首页需要下线这个招聘信息的消息
                        EventBus.getDefault().post(new EBModel("recruit_off_line"));
                        ToastUtils.showToast(message);
                        finish();
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {
                        // On failure the screen stays open and shows only the server's message.
                        ToastUtils.showToast(message);
                    }
                }));
    }
}
