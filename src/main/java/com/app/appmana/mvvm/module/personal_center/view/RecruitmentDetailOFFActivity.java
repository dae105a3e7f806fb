/*
 * Shows a job posting that is currently off the shelf, filling one scrolling page from three
 * network calls, and lets the viewer edit it, put it back online, share it, copy its address or
 * open related postings, videos and the publisher's profile. init builds the adapters over four
 * empty lists owned by the activity, then getData loads the posting; its success handler starts
 * getUseInfo and getOther, whose callbacks clear, refill and notify those same lists. Putting the
 * posting online runs getOffCount first, which picks one of two dialogs; only the confirm dialog
 * reaches lineOn, which reports the change and closes the page.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 招聘详情 下架
 */
public class RecruitmentDetailOFFActivity extends BaseActivity {

    /**
     * Views below are injected by ButterKnife from the layout returned by setLayout, so each id
     * must exist in that layout or binding fails.
     */
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.scrollView)
    GradientScrollView scrollView;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_share)
    ImageView toolbar_share;
    /**
     * Header image behind the toolbar; its measured height is the scroll distance over which the
     * toolbar fades in.
     */
    @BindView(R.id.iv_re_thumb)
    ImageView mUserThumb;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.tv_look_user_info)
    TextView mUserInfo;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.act_user_info_img)
    RoundUserImageView act_user_info_img;
    @BindView(R.id.act_user_info_verify_big)
    ImageView act_user_info_verify_big;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_recruit)
    TextView mTvRecruit;
    @BindView(R.id.tv_user_city)
    TextView tv_user_city;
    /**
     * Shows the publisher's nickname followed by " > " once getUseInfo succeeds.
     */
    @BindView(R.id.tv_menu_text)
    TextView mTvMenu;
    /**
     * Link to the publisher's profile, shown only when getOther reports more than five other
     * postings.
     */
    @BindView(R.id.tv_other_job_count)
    TextView mTvOtherCount;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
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

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_job_detail)
    TextView mTvJobDetail;
    @BindView(R.id.tv_work_city)
    TextView mTvWorkCity;
    @BindView(R.id.tv_work_city_detail)
    TextView mTvWorkCityDetail;
    @BindView(R.id.ll_back_detail)
    LinearLayout ll_back_detail;

    /**
     * Hidden until getData finds a non-empty company photo string.
     */
    @BindView(R.id.ll_company_photo)
    LinearLayout mLLCompany_photo;
    /**
     * Case images and case videos share one slot: getData shows images and hides videos, and
     * getUseInfo does the reverse when videos exist.
     */
    @BindView(R.id.ll_case_img)
    LinearLayout ll_case_img;
    @BindView(R.id.ll_case_video)
    LinearLayout ll_case_video;
    @BindView(R.id.recycler_company_photo)
    RecyclerView mRecyclerPhoto;
    @BindView(R.id.recycler_case_img)
    RecyclerView mRecyclerCase;
    @BindView(R.id.recycler_other_recruit)
    RecyclerView mRecyclerOther;
    @BindView(R.id.recycler_case_video)
    RecyclerView mRecyclerVideo;
    /**
     * Hidden until getOther reports at least one other posting.
     */
    @BindView(R.id.ll_other)
    LinearLayout mLLOther;

    @Override
    protected int setLayout() {
        return R.layout.activity_recruitment_detail_offactivity;
    }

    /**
     * No presenter is used; each request is issued directly from this activity.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Created on the first share click and reused afterwards, so later clicks keep the same window
     * and share data.
     */
    RecruitPopupWindow popupWindowShare;
    RecruitDetailPhotoAdapter photoAdapter;
    /**
     * Kept as ArrayList because it is passed whole to ShowPhotosActivity through
     * putStringArrayListExtra.
     */
    private ArrayList<String> companyImg;

    /**
     * The four lists below are handed to their adapters by reference, so they are refilled in
     * place with clear and addAll and never reassigned.
     */
    RecruitDetailCaseAdapter caseAdapter;
    private List<RecruitDetailImgBean> caseImg;
    RecruitDetailCaseVideoAdapter caseVideoAdapter;
    private List<RecruitDomainsBean> caseVideos;

    RecruitDetailOtherAdapter otherAdapter;
    private List<RecruitDetailOtherBean.RecruitDetailOtherInfo> otherJobs;

    /**
     * Id of the posting shown here, taken from the "id" extra; it is 0 when the extra is missing
     * and is reused for the share link, editing and going online.
     */
    private long chose_id;


    /**
     * False keeps light status-bar icons, matching the black status bar and the white toolbar
     * icons used at scroll position zero.
     */
    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    /**
     * Lists must exist before initViews, because the adapters keep these exact instances and are
     * only notified later when data arrives.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        companyImg = new ArrayList<>();
        caseImg = new ArrayList<>();
        caseVideos = new ArrayList<>();
        otherJobs = new ArrayList<>();

        // Registers this screen with ActivityCollector so that ActivityCollector.finishAll, called
        // from the work-city click, can close it along with other screens.
        ActivityCollector.addActivity(this);
        chose_id = getIntent().getLongExtra("id", 0);
        initViews();
        getData();
        // Reports the posting id through Utils.sendDataTol; the result is not used here.
        Utils.sendDataTol("25", chose_id);
    }

    /**
     * Share data built lazily on the first share click from the posting and the publisher info,
     * then reused for every later click.
     */
    ShareBean shareBean;

    /**
     * Binds each RecyclerView to its adapter and list, wires item clicks, sets up the toolbar fade
     * on scroll and the back button; no data is loaded here.
     */
    private void initViews() {
        // Alpha is on a 0–255 scale, so 30 leaves the background of the profile link mostly
        // transparent.
        mUserInfo.getBackground().setAlpha(30);
        ll_back_detail.setBackgroundColor(getResources().getColor(R.color.white));
        // Company photos scroll horizontally; tapping one opens the full-screen viewer at that
        // index over the whole list.
        photoAdapter = new RecruitDetailPhotoAdapter(mContext, companyImg, R.layout.recruit_detail_photo_item);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mRecyclerPhoto.setLayoutManager(manager);
        mRecyclerPhoto.setAdapter(photoAdapter);
        photoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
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


        // Case image, case video and other-job lists sit inside the scroll view, so nested
        // scrolling is turned off and the outer GradientScrollView scrolls them with the page.
        caseAdapter = new RecruitDetailCaseAdapter(mContext, caseImg, R.layout.recruit_detail_case_item);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        mRecyclerCase.setLayoutManager(manager1);
        mRecyclerCase.setAdapter(caseAdapter);
        mRecyclerCase.setNestedScrollingEnabled(false);


        caseVideoAdapter = new RecruitDetailCaseVideoAdapter(mContext, caseVideos, R.layout.recruit_video_type_item);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        mRecyclerVideo.setLayoutManager(manager2);
        mRecyclerVideo.setAdapter(caseVideoAdapter);
        mRecyclerVideo.setNestedScrollingEnabled(false);
        caseVideoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                // Position indexes caseVideos directly, so the list must not change between a
                // notify and a click.
                intent.putExtra("videoId", caseVideos.get(position).id);
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });


        // Other postings by the same publisher; a tap opens a new instance of this same activity
        // with that posting's id, stacking pages.
        otherAdapter = new RecruitDetailOtherAdapter(mContext, otherJobs, R.layout.recruit_detail_other_item);
        LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
        mRecyclerOther.setLayoutManager(manager3);
        mRecyclerOther.setAdapter(otherAdapter);
        mRecyclerOther.setNestedScrollingEnabled(false);
        otherAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                long id = otherJobs.get(position).id;
                Intent intent = new Intent(mContext, RecruitmentDetailOFFActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });


        // Toolbar starts fully transparent over the header image and becomes opaque as the page
        // scrolls.
        mToolbar.getBackground().setAlpha(0);
        // t is the vertical scroll offset; the three branches cover top of page, the fade band and
        // past the header.
        scrollView.setScrollChangedListener(new GradientScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t) {

                // At the top the toolbar is transparent and its icons and title are white to stand
                // out on the image.
                if (t <= 0) {
                    mToolbar.getBackground().setAlpha(0);
                    toolbar_back.setImageResource(R.mipmap.back_white);
                    toolbar_share.setImageResource(R.mipmap.share_icon_white);
                    toolbar_title.setTextColor(getResources().getColor(R.color.white));
                } else if (t > 0 && t <= mUserThumb.getMeasuredHeight()) {
                    // Alpha grows linearly over the header height: with a 400 px header and t =
                    // 100, scale is 0.25 and alpha is (int) 63.75 = 63.
                    float scale = (float) t / mUserThumb.getMeasuredHeight();
                    float alpha = (255 * scale);
                    mToolbar.getBackground().setAlpha((int) alpha);
                    toolbar_back.setImageResource(R.mipmap.back_black);
                    toolbar_share.setImageResource(R.mipmap.share_icon_black);
                    toolbar_title.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else {
                    mToolbar.getBackground().setAlpha(255);
                    toolbar_back.setImageResource(R.mipmap.back_black);
                    toolbar_share.setImageResource(R.mipmap.share_icon_black);
                    toolbar_title.setTextColor(getResources().getColor(R.color.color_title_black_2));
                }

            }
        });


        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Loads the posting and fills the page; the loading indicator flag is true here, unlike the
     * other requests in this class.
     */
    private void getData() {
        getApiService().recruitDetail(chose_id)
                .compose(BasePresenter.<BaseResponseBean<RecruitmentDetailBean>>getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<RecruitmentDetailBean>() {
                    @Override
                    public void onSuccess(RecruitmentDetailBean bean, String code, String message) {
                        // Publisher-dependent sections and the follow-up requests run only when
                        // company info is present; the job fields below are filled either way.
                        if (bean.companyInfoDomain != null) {
                            getUseInfo(bean);
                            // With no publisher id, the stored USER_ID, default 0, stands in, and
                            // is narrowed to int for getOther.
                            if (bean.companyInfoDomain.userId != null) {
                                getOther(bean.companyInfoDomain.userId,bean.id);
                            } else {
                                long userId = SPUtils.getLong("USER_ID", 0);
                                getOther((int) userId,bean.id);
                            }
                            mTvIntroduction.setText(bean.companyInfoDomain.companyInfo);
                            String company_photo = bean.companyInfoDomain.companyPhoto;
                            // Company photos arrive as one comma-separated string; for
                            // "a.jpg,b.jpg" the list becomes two entries, and an empty string
                            // leaves the section hidden.
                            if (!TextUtils.isEmpty(company_photo)) {
                                mLLCompany_photo.setVisibility(View.VISIBLE);
                                List<String> list = Arrays.asList(company_photo.split(","));
                                if (list != null && list.size() > 0) {
                                    companyImg.clear();
                                    companyImg.addAll(list);
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }
                            // Case images arrive as a JSON array string parsed with Gson; if
                            // getUseInfo later finds case videos, its callback runs after this one
                            // and hides this section again.
                            String caseImage = bean.companyInfoDomain.caseImage;
                            if (!TextUtils.isEmpty(caseImage)) {
                                Gson gson = new Gson();
                                ll_case_img.setVisibility(View.VISIBLE);
                                ll_case_video.setVisibility(View.GONE);
                                // The anonymous TypeToken subclass keeps the generic List type so
                                // Gson can build RecruitDetailImgBean items.
                                List<RecruitDetailImgBean> list = gson.fromJson(caseImage, new TypeToken<List<RecruitDetailImgBean>>() {
                                }.getType());
                                if (list != null && list.size() > 0) {
                                    caseImg.clear();
                                    caseImg.addAll(list);
                                    caseAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                        mTvTitle.setText(bean.positionName);
                        // negotiable equal to 1 shows the negotiable text; otherwise the range is
                        // built from the two numbers, so 10 and 20 display as "10K-20K".
                        if (bean.negotiable == 1) {
                            mTvMoney.setText(mContext.getResources().getString(R.string.discuss_text));
                        } else {
                            mTvMoney.setText(bean.salaryBegin + "K-" + bean.salaryEnd + "K");
                        }
                        mTvCity.setText(bean.cityName);
                        int experience = bean.experience;
                        int education = bean.education;
                        int recruitNature = bean.recruitNature;
                        // Experience codes 1 to 6 pick a label; any other value leaves the text as
                        // set by the layout. Education uses 1 to 5 and nature 1 to 4 the same way.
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
                        if (recruitNature == 1) {
                            mTvNature.setText(mContext.getResources().getString(R.string.social_text));
                        } else if (recruitNature == 2) {
                            mTvNature.setText(mContext.getResources().getString(R.string.practice_text));
                        } else if (recruitNature == 3) {
                            mTvNature.setText(mContext.getResources().getString(R.string.school_text));
                        } else if (recruitNature == 4) {
                            mTvNature.setText(mContext.getResources().getString(R.string.part_time_text));
                        }

                        // auditTime is a millisecond timestamp compared with the current time to
                        // choose one of four posted-time labels.
                        Date date = new Date();
                        date.setTime(bean.auditTime);
                        Date date2 = new Date();
                        // Same day shows a fixed label; within the latest week it shows
                        // TimeUtils.format2 output plus a label; older postings use a month form
                        // in the current year and a fuller form otherwise.
                        if (TimeUtils.getCurrentDay(date, date2)) {
                            mTvTime.setText(mContext.getString(R.string.today_post_text));
                        } else if (TimeUtils.isLatestWeek(date, date2)) {
                            mTvTime.setText(TimeUtils.format2(bean.auditTime) + " " + mContext.getString(R.string.act_video_comment_btn));
                        } else {
                            if (TimeUtils.getDataYear(date) == TimeUtils.getCurrentYear()) {
                                mTvTime.setText(TimeUtils.stampToRecruitMonthTime(bean.auditTime) + " " + mContext.getString(R.string.post));
                            } else {
                                mTvTime.setText(TimeUtils.stampToRecruitTime(bean.auditTime) + " " + mContext.getString(R.string.post));
                            }
                        }


                        mTvJobDetail.setText(bean.positionDes);
                        mTvWorkCity.setText(bean.cityName + "  ");
                        String allAddressName = bean.allAddressName;
                        // Keeps only the part after the last "市" character; if that character is
                        // absent, lastIndexOf returns -1 and the whole string is kept.
                        String address = allAddressName.substring(allAddressName.lastIndexOf("市") + 1, allAddressName.length());
                        mTvWorkCityDetail.setText(address.trim());

                        // Tapping the work city broadcasts that city as a RecruitCityEvent, closes
                        // every collected activity and this one, and notifies the recruitment tab
                        // observer with 100.
                        mTvWorkCity.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RecruitCityEvent recruitCityEvent = new RecruitCityEvent();
                                recruitCityEvent.cityId = bean.cityId;
                                recruitCityEvent.cityName = bean.cityName;
                                EventBus.getDefault().post(recruitCityEvent);
                                // Both collectors are cleared before finish so the stacked detail
                                // pages opened from other jobs also close.
                                ActivityCollector.finishAll();
                                ActivityRecruitCollector.finishAll();
                                ObserverManager.getInstance().recruitTabObserver(100);
                                finish();
                            }
                        });

                    }

                    // Shows the server message; an "Unauthorized" code also sends the user to
                    // login.
                    @Override
                    public void onFailure(RecruitmentDetailBean bean, String code, String message) {
                        ToastUtils.showToast(message);
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Fetches the publisher's profile, fills the header, avatar and name, loads case videos and
     * wires the share and profile clicks; several of these depend on both the profile and the
     * posting bean.
     */
    private void getUseInfo(RecruitmentDetailBean bean) {
        Map<String, String> map = new HashMap<>();
        // Uses the publisher id when present, otherwise the stored USER_ID with default 0; type is
        // sent as "0".
        map.put("userId", String.valueOf(bean.companyInfoDomain.userId != null ? bean.companyInfoDomain.userId : SPUtils.getLong("USER_ID", 0)));
        map.put("type", String.valueOf(0));
        // Runs on a new thread and delivers on the main thread, so this callback always comes
        // after getData's success handler has returned.
        RetrofitHelper2.getInstance()
                .getApiService()
                .getUserInfoIo(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<BaseResponseBean<UserInfoBean>>rxNewSchedulerHelper(this, false))
                .subscribe(new Consumer<BaseResponseBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponseBean<UserInfoBean> response) throws Exception {
                        final UserInfoBean userInfoBean = response.data;
                        if (userInfoBean != null) {
                            // The header image is loaded only when thumbType is 0; otherwise the
                            // view keeps what the layout set.
                            if (userInfoBean.thumbType != null && userInfoBean.thumbType == 0) {
                                RequestOptions requestOptions2 = new RequestOptions()
                                        .placeholder(R.mipmap.user_default_topbg)
                                        .fallback(R.mipmap.user_default_topbg)
                                        .error(R.mipmap.user_default_topbg);

                                Glide.with(mContext)
                                        .load(GlideUtils.getImageUrl(userInfoBean.thumb))
                                        .apply(requestOptions2)
                                        .into(mUserThumb);
                            }


                            // Placeholder, fallback and error all use the default profile image,
                            // so a missing or failed avatar still shows something.
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.profile_default_img)
                                    .fallback(R.mipmap.profile_default_img)
                                    .error(R.mipmap.profile_default_img);

                            Glide.with(mContext)
                                    .load(GlideUtils.getImageUrl(userInfoBean.avatar))
                                    .apply(requestOptions)
                                    .into(act_user_info_img);
                            // Only userType 2 switches the badge to the verified icon; other
                            // values keep the layout's image.
                            if (userInfoBean.userType != null) {
                                if (userInfoBean.userType == 2) {
                                    act_user_info_verify_big.setImageResource(R.mipmap.verified_icon_blue_18);
                                }
                            }

                            mTvUserName.setText(userInfoBean.nickname);
                            tv_user_city.setText(userInfoBean.area);
                            mTvMenu.setText(userInfoBean.nickname + " > ");
                            mTvRecruit.setText(getString(R.string.act_user_info_work));

                            // Case videos come from the posting bean but need the publisher's
                            // nickname and avatar, which is why they are filled here and not in
                            // getData.
                            List<RecruitDomainsBean> caseVideoDomains = bean.caseVideoDomains;
                            if (caseVideoDomains != null && caseVideoDomains.size() > 0) {
                                Gson gson = new Gson();
                                ll_case_img.setVisibility(View.GONE);
                                ll_case_video.setVisibility(View.VISIBLE);
                                caseVideos.clear();
                                caseVideos.addAll(caseVideoDomains);
                                // Each video's qiniuData JSON string is parsed into a QiniuData
                                // object and stored in its data field for the adapter.
                                for (int i = 0; i < caseVideos.size(); i++) {
                                    caseVideos.get(i).nickname = userInfoBean.nickname;
                                    caseVideos.get(i).avatar = userInfoBean.avatar;
                                    String datas = caseVideos.get(i).qiniuData;
                                    caseVideos.get(i).data = gson.fromJson(datas, new TypeToken<QiniuData>() {
                                    }.getType());
                                }
                                caseVideoAdapter.notifyDataSetChanged();
                            }


                            // Share is wired only after the profile loads, because the share data
                            // needs the publisher's thumb; before that a tap does nothing.
                            rl_share.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Share link is the base address plus the posting id and a
                                    // share flag.
                                    String shareUrl = "https://m.jobshare.example/recruit/" + chose_id + "?share=1";
                                    // Created once, so later clicks reuse the first link, title,
                                    // description and image.
                                    if (shareBean == null) {
                                        shareBean = new ShareBean(shareUrl, bean.positionName, bean.positionDes, userInfoBean.thumb, false, null);
                                    }
                                    if (popupWindowShare == null) {
                                        popupWindowShare = new RecruitPopupWindow(mContext, RecruitmentDetailOFFActivity.this, shareBean);
                                    }
                                    // Id is set on every show even though the window itself is
                                    // reused.
                                    popupWindowShare.setId(chose_id);
                                    popupWindowShare.showAtLocation((View) findViewById(R.id.scrollView), Gravity.BOTTOM, 0, 0);
                                    //popupWindow隐藏时恢复屏幕正常透明度
                                    popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        // Restores full window opacity and removes the dim flag
                                        // when the share window closes.
                                        @Override
                                        public void onDismiss() {
                                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                                            lp.alpha = 1.0f;
                                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                            getWindow().setAttributes(lp);
                                        }
                                    });

                                }
                            });


                            // Opens the publisher's profile with the change_recruit extra set.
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
                    // Any request error is shown as a toast of the exception message; the page
                    // keeps its defaults.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }


    /**
     * Loads the publisher's other postings, excluding nothing on the client side; user_id and
     * recruitId are sent as is and the result fills otherJobs.
     */
    private void getOther(final int user_id, final long recruitId) {
        getApiService().recruitDetailOther(user_id, recruitId)
                .compose(BasePresenter.<BaseResponseBean<RecruitDetailOtherBean>>getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitDetailOtherBean>() {
                    @Override
                    public void onSuccess(RecruitDetailOtherBean bean, String code, String message) {
                        // With zero records the whole section stays hidden; above five the profile
                        // link also appears.
                        int totalRecord = bean.totalRecord;
                        if (totalRecord > 0) {
                            mLLOther.setVisibility(View.VISIBLE);
                            if (totalRecord > 5) {
                                mTvOtherCount.setVisibility(View.VISIBLE);
                            } else {
                                mTvOtherCount.setVisibility(View.GONE);
                            }

                            // The profile link opens the publisher's page, widening user_id to
                            // Long for the extra.
                            mTvOtherCount.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                                    intent.putExtra("userId", Long.valueOf(user_id));
                                    startActivity(intent);
                                }
                            });

                            mTvOtherCount.setText(getString(R.string.video_comment_hint1) + ++totalRecord + getString(R.string.recruit_other_job));
                            // Only a non-empty list replaces otherJobs, so an empty list leaves
                            // earlier items in place.
                            List<RecruitDetailOtherBean.RecruitDetailOtherInfo> list = bean.list;
                            if (list != null && list.size() > 0) {
                                otherJobs.clear();
                                otherJobs.addAll(list);
                                otherAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // No loading indicator was requested for this call, so failure only shows the
                    // message.
                    @Override
                    public void onFailure(RecruitDetailOtherBean bean, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }


    /**
     * Handles the copy-address, edit and put-online buttons bound by ButterKnife.
     */
    @OnClick({R.id.tv_copy, R.id.btn_edit, R.id.btn_on_job})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                Intent intent = new Intent(mContext, PublishJobActivity.class);
                // Edit passes the posting id narrowed to int together with current_id 1 to
                // PublishJobActivity.
                intent.putExtra("edit_id", (int) chose_id);
                intent.putExtra("current_id", 1);
                startActivity(intent);
                break;
            case R.id.btn_on_job:
                // Going online first checks the count from getOffCount, which decides which dialog
                // appears.
                getOffCount();
                break;
            case R.id.tv_copy:
                // Copies the work city and detail address joined without a separator; the toast
                // appears only when copyClip returns true.
                if (copyClip(mTvWorkCity.getText().toString().trim() + mTvWorkCityDetail.getText().toString().trim())) {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                }
                break;
        }
    }

    /**
     * Confirmation dialog for going online; only its confirm button calls lineOn, and both the
     * close icon and the cancel button just dismiss it.
     */
    private void showOnDialog() {
        View vDialog = LayoutInflater.from(mContext).inflate(R.layout.detail_on_job_dialog, null, false);
        // The dialog is created and shown by DiglogUtils.showDialogs2 around the inflated view, so
        // listeners are attached after it is visible.
        final AlertDialog dialog = DiglogUtils.showDialogs2(mContext, vDialog);
        ImageView iv_cancel = vDialog.findViewById(R.id.iv_cancel);
        Button btn_cancel = vDialog.findViewById(R.id.btn_cancel);
        Button btn_on_job = vDialog.findViewById(R.id.btn_on_job);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_on_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                lineOn(chose_id);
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
     * Fetches the count from recruitMenuDetailCount; a positive count shows the confirmation
     * dialog, while zero or less shows the dialog without that option.
     */
    private void getOffCount() {
        RetrofitHelper2.getInstance()
                .getApiService()
                .recruitMenuDetailCount()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<RecruitMenuCountBean>rxNewSchedulerHelper(this, true))
                .subscribe(new Consumer<RecruitMenuCountBean>() {
                    @Override
                    public void accept(RecruitMenuCountBean bean) throws Exception {
                        // For example a count of 3 leads to showOnDialog, while 0 leads to
                        // showWithoutDialog.
                        if (bean.data > 0) {
                            showOnDialog();
                        } else {
                            showWithoutDialog();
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
     * Shown when the count is not positive; it offers to view the menu or buy one and never calls
     * lineOn.
     */
    private void showWithoutDialog() {
        View vDialog = LayoutInflater.from(mContext).inflate(R.layout.detail_job_without_dialog, null, false);
        final AlertDialog dialog = DiglogUtils.showDialogs2(mContext, vDialog);
        Button btn_look_menu = vDialog.findViewById(R.id.btn_look_menu);
        Button btn_buy_menu = vDialog.findViewById(R.id.btn_buy_menu);
        btn_look_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The activity finishes first and then posts "mine_menu", so another screen
                // listening for that event handles the menu view.
                finish();
                EventBus.getDefault().post(new EBModel("mine_menu"));
            }
        });
        // Opens the menu purchase screen and keeps this page open.
        btn_buy_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BusinessUtils.startRecruitSetMenu(mContext);
            }
        });

    }


    /**
     * Sends the online request for the given posting id, which callers pass as chose_id.
     */
    private void lineOn(long company_id) {
        getApiService().recruitOnOff(company_id)
                .compose(BasePresenter.<BaseResponseBean<BaseDataBean>>getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String message) {
                        // The result intent carries success = 2 with result code CODE_RESULT_10 so
                        // the caller can tell this posting went online.
                        Intent intent = new Intent();
                        intent.putExtra("success", 2);//2上架
                        setResult(Constant.CODE_RESULT_10, intent);
                        // Two events are posted so listeners for both removal from this list and
                        // the online list can refresh before this page finishes.
                        EventBus.getDefault().post(new EBModel("recruit_delete_success"));
                        EventBus.getDefault().post(new EBModel("recruit_on_line"));

                        ToastUtils.showToast(message);
                        finish();
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }


}
