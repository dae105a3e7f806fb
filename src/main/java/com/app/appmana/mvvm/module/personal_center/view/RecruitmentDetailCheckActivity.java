/*
 * Shows one job posting, looked up by the "id" extra, and lets the viewer open the poster's
 * profile, share the posting, copy the work address, jump out by the posting's city, or edit or
 * delete the posting. init reads the extras, wires the adapters and the scroll-driven toolbar fade
 * in initViews, then getData fetches the detail. When the reply carries company info, its success
 * handler also calls getUseInfo for the poster's profile and case videos, and getOther for the
 * poster's other open jobs. Each of these refills a list field shared with its adapter and then
 * notifies it. Because the replies arrive separately, the sections fill in as each one lands.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.UserInfoBean;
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
import com.app.appmana.view.dialog.DeleteDialog;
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
 * 描    述：重构招聘详情，求职点击招聘详情页
 */

public class RecruitmentDetailCheckActivity extends BaseActivity {

  @BindView(R.id.act_user_info_img)
  RoundUserImageView act_user_info_img;

  @BindView(R.id.act_user_info_verify_big)
  ImageView act_user_info_verify_big;

  @BindView(R.id.tv_title)
  TextView mTvTitle;

  @BindView(R.id.tv_money)
  TextView mTvMoney;

  @BindView(R.id.tv_city)
  TextView mTvCity;

  //工作年限
  @BindView(R.id.tv_year)
  TextView mTvYear;

  //学历
  @BindView(R.id.tv_education)
  TextView mTvEducation;

  //性质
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

  //全屏的ScrollView
  @BindView(R.id.scrollView)
  GradientScrollView scrollView;

  /**
   * Cover image at the top. Its measured height is the scroll distance over which the toolbar
   * fades in. It gets the poster's cover only when the profile's thumbType is 0.
   */
  @BindView(R.id.iv_re_thumb)
  ImageView mUserThumb;

  //公司照片布局
  @BindView(R.id.recycler_company_photo)
  RecyclerView mRecyclerPhoto;
  /**
   * Shares the companyImg list, and the photo section is filled by clearing and refilling that
   * list. The adapter and the field must therefore keep pointing at the same instance.
   */
  RecruitDetailPhotoAdapter photoAdapter;


  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.tv_user_name)
  TextView mTvUserName;

  @BindView(R.id.tv_menu_text)
  TextView mTvMenu;
  @BindView(R.id.tv_recruit)
  TextView mTvRecruit;
  @BindView(R.id.ll_back_detail)
  LinearLayout ll_back_detail;
  @BindView(R.id.tv_introduction)
  TextView mTvIntroduction;
  @BindView(R.id.tv_user_city)
  TextView tv_user_city;

  /**
   * Held as ArrayList rather than List because it is handed whole to the photo viewer through
   * putStringArrayListExtra, which takes an ArrayList.
   */
  private ArrayList<String> companyImg;
  private List<RecruitDetailImgBean> caseImg;
  /**
   * Filled in getUseInfo from the detail reply's caseVideoDomains, after each item has been given
   * the poster's nickname, avatar and parsed video data.
   */
  private List<RecruitDomainsBean> caseVideos;
  //图片案例和视频案例的适配器
  RecruitDetailCaseAdapter caseAdapter;
  RecruitDetailCaseVideoAdapter caseVideoAdapter;
  @BindView(R.id.recycler_case_img)
  RecyclerView mRecyclerCase;
  @BindView(R.id.recycler_case_video)
  RecyclerView mRecyclerVideo;
  //返回按钮
  @BindView(R.id.ll_back)
  LinearLayout ll_back;

  //招聘其他职位
  private List<RecruitDetailOtherBean.RecruitDetailOtherInfo> otherJobs;
  RecruitDetailOtherAdapter otherAdapter;
  @BindView(R.id.recycler_other_recruit)
  RecyclerView mRecyclerOther;

  @BindView(R.id.ll_company_photo)
  LinearLayout mLLCompany_photo;
  @BindView(R.id.ll_case_img)
  LinearLayout ll_case_img;
  @BindView(R.id.ll_case_video)
  LinearLayout ll_case_video;
  @BindView(R.id.ll_other)
  LinearLayout mLLOther;
  /**
   * Shown only when the poster has more than five other jobs. Tapping it opens the poster's
   * profile with the "change_recruit" extra.
   */
  @BindView(R.id.tv_other_job_count)
  TextView mTvOtherCount;
  //分享出去
  @BindView(R.id.toolbar_share)
  ImageView toolbar_share;
  @BindView(R.id.toolbar_title)
  TextView toolbar_title;
  @BindView(R.id.toolbar_back)
  ImageView toolbar_back;
  @BindView(R.id.rl_share)
  RelativeLayout rl_share;
  /**
   * Built on the first share tap and reused afterwards, so the shared title, description and image
   * stay as they were at that first tap.
   */
  ShareBean shareBean;
  /**
   * Created lazily on the first share tap and kept for the life of the screen. Later taps only
   * update its id and show it again.
   */
  RecruitPopupWindow popupWindowShare;
  @BindView(R.id.tv_look_user_info)
  TextView mUserInfo;
  @BindView(R.id.ll_user_info)
  LinearLayout ll_user_info;
  /**
   * Posting id from the "id" extra. It is used for the detail, other-jobs and delete requests, for
   * the share link and popup, and, narrowed to int, for editing.
   */
  private long chose_id;
  /**
   * Publish time in epoch milliseconds, taken from the launch extras rather than the detail reply.
   * The "posted" label is computed from this value alone, so a launch without it dates the posting
   * at the 1970 epoch.
   */
  private long updateTime;
  /**
   * Tab index from the "tab" extra. It is only forwarded to PublishJobActivity as "current_id"
   * when editing.
   */
  private int tab_status;

  @Override
  protected int getStatusBarColor() {
    return R.color.black;
  }

  @Override
  protected boolean isUseBlackFontWithStatusBar() {
    return false;
  }

  @Override
  protected int setLayout() {
    return R.layout.activity_recruitment_detail_check;
  }

  /**
   * There is no presenter. Every request here goes straight through getApiService or
   * RetrofitHelper2 and is handled in this activity.
   */
  @Override
  public BasePresenter setPresenter() {
    return null;
  }

  /**
   * Reads the launch extras. A missing "id" or "updateTime" falls back to 0, and a missing "tab"
   * falls back to 0. The "other jobs" list passes "id" and "updateTime".
   */
  @Override
  protected void init(Bundle savedInstanceState) {
    // The four lists are created before initViews because each adapter is built around one of
    // them, and later replies refill that same instance in place.
    companyImg = new ArrayList<>();
    caseImg = new ArrayList<>();
    caseVideos = new ArrayList<>();
    otherJobs = new ArrayList<>();
    // Registers with ActivityCollector so the work-city tap, which calls
    // ActivityCollector.finishAll, also closes this screen and any copies stacked from the
    // other-jobs list.
    ActivityCollector.addActivity(this);
    updateTime = getIntent().getLongExtra("updateTime", 0);
    chose_id = getIntent().getLongExtra("id", 0);
    tab_status = getIntent().getIntExtra("tab", 0);
    // initViews must run before getData, because the reply handlers notify the adapters and set
    // listeners on the views prepared there.
    initViews();
    getData();
    //用户查看招聘
    Utils.sendDataTol("25", chose_id);
  }

  /**
   * Binds each RecyclerView to its adapter and list, attaches the item clicks and makes the
   * toolbar fade in with the page scroll. None of this depends on fetched data, so all lists start
   * empty.
   */
  private void initViews() {
    // An alpha of 30 out of 255 leaves the profile button's background at roughly 12% opacity.
    mUserInfo.getBackground().setAlpha((30));
    ll_back_detail.setBackgroundColor(getResources().getColor(R.color.white));
    photoAdapter = new RecruitDetailPhotoAdapter(mContext, companyImg,
        R.layout.recruit_detail_photo_item);
    // Company photos scroll sideways in their own strip. The case and other-job lists below use
    // the default vertical layout.
    LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
    mRecyclerPhoto.setLayoutManager(manager);
    mRecyclerPhoto.setAdapter(photoAdapter);
    photoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // 查看大图传递集合
        Intent intent = new Intent(mContext,
            ShowPhotosActivity.class);
        // The whole list and the tapped index are both passed, so the viewer can open on that
        // photo and swipe through the rest.
        intent.putStringArrayListExtra("extra_photos", companyImg);
        intent.putExtra("extra_current_item", position);
        startActivity(intent);
      }

      @Override
      public boolean onItemLongClick(View view, int position) {
        return false;
      }
    });
    //图片案例
    caseAdapter = new RecruitDetailCaseAdapter(mContext, caseImg,
        R.layout.recruit_detail_case_item);
    LinearLayoutManager caseManager = new LinearLayoutManager(mContext);
    mRecyclerCase.setLayoutManager(caseManager);
    mRecyclerCase.setAdapter(caseAdapter);
    // Nested scrolling is turned off on each inner list. This lets the outer GradientScrollView
    // scroll the whole page and report every move to its listener.
    mRecyclerCase.setNestedScrollingEnabled(false);
    //视频案例
    caseVideoAdapter = new RecruitDetailCaseVideoAdapter(mContext, caseVideos,
        R.layout.recruit_video_type_item);
    LinearLayoutManager videoManager = new LinearLayoutManager(mContext);
    mRecyclerVideo.setLayoutManager(videoManager);
    mRecyclerVideo.setAdapter(caseVideoAdapter);
    mRecyclerVideo.setNestedScrollingEnabled(false);
    caseVideoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Intent intent = new Intent(mContext,
            VideoDetailActivity.class);
        // The item is looked up by adapter position in caseVideos, which is the same list the
        // adapter displays.
        intent.putExtra("videoId", caseVideos.get(position).id);
        mContext.startActivity(intent);
      }

      @Override
      public boolean onItemLongClick(View view, int position) {
        return false;
      }
    });

    //其他在招职位的适配器
    otherAdapter = new RecruitDetailOtherAdapter(mContext, otherJobs,
        R.layout.recruit_detail_other_item);
    LinearLayoutManager otherManager = new LinearLayoutManager(mContext);
    mRecyclerOther.setLayoutManager(otherManager);
    mRecyclerOther.setAdapter(otherAdapter);
    mRecyclerOther.setNestedScrollingEnabled(false);
    otherAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        long recruitId = otherJobs.get(position).id;
        Intent intent = new Intent(mContext,
            RecruitmentDetailCheckActivity.class);
        // Opens a new copy of this screen for the chosen job, with its id and its publish time.
        intent.putExtra("id", recruitId);
        intent.putExtra("updateTime", otherJobs.get(position).updateTime);
        startActivity(intent);
      }

      @Override
      public boolean onItemLongClick(View view, int position) {
        return false;
      }
    });
    // The toolbar starts fully transparent over the cover image. The scroll listener below sets
    // its alpha from then on.
    mToolbar.getBackground().setAlpha(0);
    //监听滚动条
    scrollView.setScrollChangedListener(
        new GradientScrollView.ScrollChangedListener() {
          @Override
          public void onScrollChanged(int scrollX, int scrollY) {
            // There are three bands. At or above the top, the toolbar is clear and uses white
            // icons and title over the image. Within the cover height, it fades in with black
            // icons. Past the cover, it is fully opaque.
            if (scrollY <= 0) {
              //头部透明
              mToolbar.getBackground().setAlpha(0);
              toolbar_back.setImageResource(R.mipmap.back_white);
              toolbar_share.setImageResource(R.mipmap.share_icon_white);
              toolbar_title.setTextColor(getResources().getColor(R.color.white));
            } else if (scrollY <= mUserThumb.getMeasuredHeight()) {
              // Alpha grows linearly with scroll. For a 400-pixel cover, scrollY 100 gives 100 /
              // 400 * 255 = 63.75, which the cast truncates to 63. At scrollY 400 it reaches 255.
              float alpha2 = ((float) scrollY) / mUserThumb.getMeasuredHeight() * 255;
              mToolbar.getBackground().setAlpha((int) alpha2);
              toolbar_back.setImageResource(R.mipmap.back_black);
              toolbar_share.setImageResource(R.mipmap.share_icon_black);
              toolbar_title.setTextColor(getResources().getColor(R.color.color_title_black_2));
            } else {
              //不透明
              mToolbar.getBackground().setAlpha(255);
              toolbar_back.setImageResource(R.mipmap.back_black);
              toolbar_share.setImageResource(R.mipmap.share_icon_black);
              toolbar_title.setTextColor(getResources().getColor(R.color.color_title_black_2));
            }
          }
        });
    //返回按钮的点击事件
    ll_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

  }

  /**
   * Loads the posting by chose_id and renders it. On success, company info, if present, drives the
   * introduction, the profile fetch, the other-jobs fetch, the company photos and the image cases.
   * The remaining fields come straight from the bean. On failure, the message is toasted.
   */
  private void getData() {
    NetTestUtils.getJsonData(getApiService().recruitTestDetail(chose_id));
    getApiService().recruitDetail(chose_id)
        .compose(BasePresenter.getTransformer())
        .subscribe(new DkSubscriber(mContext, true, new DkListener<RecruitmentDetailBean>() {
          @Override
          public void onSuccess(RecruitmentDetailBean bean, String code, String message) {
            // Without company info, the introduction, profile, other jobs, photos and image cases
            // are all skipped. The title, salary, tags, time and address still render.
            if (bean.companyInfoDomain != null) {
              mTvIntroduction.setText(bean.companyInfoDomain.companyInfo);
              getUseInfo(bean);
              // The other-jobs lookup needs a user id. When the company info carries none, the
              // stored "USER_ID" preference is used instead, defaulting to 0 and narrowed to int.
              if (bean.companyInfoDomain.userId != null) {
                getOther(bean.companyInfoDomain.userId, bean.id);
              } else {
                long uId = SPUtils.getLong("USER_ID", 0L);
                getOther((int) uId, bean.id);
              }
              String paths = bean.companyInfoDomain.companyPhoto;
              if (!TextUtils.isEmpty(paths)) {
                mLLCompany_photo.setVisibility(View.VISIBLE);
                // companyPhoto is a comma-separated path list, so "a.jpg,b.jpg" yields two photos.
                // A null or empty value skips the section entirely and leaves its visibility as
                // laid out.
                List<String> photos = Arrays.asList(paths.split(","));
                if (photos != null && photos.size() > 0) {
                  companyImg.clear();
                  companyImg.addAll(photos);
                  photoAdapter.notifyDataSetChanged();
                }
              }
              //添加案例  两种显示  caseImage  和caseVideoDomain
              String caseImage = bean.companyInfoDomain.caseImage;
              // caseImage is parsed as a JSON array of RecruitDetailImgBean, which shows the
              // image-case section and hides the video one. getUseInfo does the reverse when the
              // reply has case videos. Since each runs on its own reply, the later of the two
              // decides which section stays visible when both exist.
              if (!TextUtils.isEmpty(caseImage)) {
                Gson gson = new Gson();
                ll_case_img.setVisibility(View.VISIBLE);
                ll_case_video.setVisibility(View.GONE);
                //把图片路劲转化成对象
                List<RecruitDetailImgBean> listDomains = gson
                    .fromJson(caseImage, new TypeToken<List<RecruitDetailImgBean>>() {
                    }
                        .getType());
                if (listDomains != null && listDomains.size() > 0) {
                  caseImg.clear();
                  caseImg.addAll(listDomains);
                  caseAdapter.notifyDataSetChanged();
                }
              }
            }

            mTvTitle.setText(bean.positionName);
            //待遇
            if (bean.negotiable == 1) {
              mTvMoney.setText(mContext.getResources().getString(R
                  .string.discuss_text));
            } else {
              mTvMoney.setText(bean.salaryBegin + "K"
                  + "-" + bean.salaryEnd + "K");
            }
            mTvCity.setText(bean.cityName);
            //工作年限  1 不限经验 2 一年以下 3 一到三年 4 三到五年 5 五到十年 6 十年以上
            //学历 1 不限学历 2 专科3 本科 4硕士 5 博士
            //性质 1 社招 2 实习 3 校招  4 兼职
            int experience = bean.experience;
            int education = bean.education;
            int recruitNature = bean.recruitNature;
            // A code outside the listed values matches no branch and leaves its TextView
            // unchanged. The year and education labels get two trailing spaces as spacing.
            if (experience == 1) {
              mTvYear.setText(mContext.getResources().getString(R
                  .string.unlimited) + "  ");
            } else if (experience == 2) {
              mTvYear.setText(mContext.getResources().getString(R
                  .string.one_year_under_text) + "  ");
            } else if (experience == 3) {
              mTvYear.setText(mContext.getResources().getString(R
                  .string.one_to_three_year_text) + "  ");
            } else if (experience == 4) {
              mTvYear.setText(mContext.getResources().getString(R
                  .string.three_to_five_year_text) + "  ");
            } else if (experience == 5) {
              mTvYear.setText(mContext.getResources().getString(R
                  .string.five_to_ten_year_text) + "  ");
            } else if (experience == 6) {
              mTvYear.setText(mContext.getResources().getString(R
                  .string.ten_year_above_text) + "  ");
            }
            if (education == 1) {
              mTvEducation.setText(mContext.getResources().getString(R
                  .string.unlimited) + "  ");
            } else if (education == 2) {
              mTvEducation.setText(mContext.getResources().getString(R
                  .string.junior_college)+ "  ");
            } else if (education == 3) {
              mTvEducation.setText(mContext.getResources().getString(R
                  .string.regular_college)+ "  ");
            } else if (education == 4) {
              mTvEducation.setText(mContext.getResources().getString(R
                  .string.master_college)+ "  ");
            } else if (education == 5) {
              mTvEducation.setText(mContext.getResources().getString(R
                  .string.doctorate_college)+ "  ");
            }
            if (recruitNature == 1) {
              mTvNature.setText(mContext.getResources().getString(R
                  .string.social_text));
            } else if (recruitNature == 2) {
              mTvNature.setText(mContext.getResources().getString(R
                  .string.practice_text));
            } else if (recruitNature == 3) {
              mTvNature.setText(mContext.getResources().getString(R
                  .string.school_text));
            } else if (recruitNature == 4) {
              mTvNature.setText(mContext.getResources().getString(R
                  .string.part_time_text));
            }
            //绝对时间 距今是一天内：显示“今日发布” 一周内：显示“星期三 发布” 一年内：显示“月日 发布” 一年外：显示“xx年xx月 发布”
            Date thisDateRe = new Date();
            thisDateRe.setTime(updateTime);
            Date currentDate = new Date();
            if (TimeUtils.getCurrentDay(thisDateRe, currentDate)) {
              mTvTime.setText(mContext.getString(R.string.today_post_text));
            } else if (TimeUtils.isLatestWeek(thisDateRe, currentDate)) {
              mTvTime.setText(TimeUtils.format2(updateTime) + " " + mContext.getString(R.string
                  .act_video_comment_btn));
            } else if (TimeUtils.getDataYear(thisDateRe) == TimeUtils.getCurrentYear()) {
              mTvTime.setText(TimeUtils.stampToRecruitMonthTime(updateTime) + " " + mContext
                  .getString(R.string.post));
            } else {
              mTvTime.setText(TimeUtils.stampToRecruitTime(updateTime) + " " + mContext.getString
                  (R.string.post));
            }
            mTvJobDetail.setText(bean.positionDes);
            // The city label carries two trailing spaces. The copy action trims them before
            // joining it with the detail text.
            mTvWorkCity.setText(bean.cityName + "  ");
            String allAddressName = bean.allAddressName;
            //拿到离工作地址的详情：有气泡的和无气泡的（“市”和详细地址在同一个TextView）
            String city = allAddressName
                .substring(allAddressName.lastIndexOf("市") + 1, allAddressName.length());
            mTvWorkCityDetail.setText(city.trim());
            // Tapping the city posts a RecruitCityEvent with the posting's city id and name. It
            // then closes every activity held by both collectors, passes 100 to the recruit-tab
            // observer and finishes this screen.
            mTvWorkCity.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                RecruitCityEvent recruitEvent = new RecruitCityEvent();
                recruitEvent.cityId = bean.cityId;
                recruitEvent.cityName = bean.cityName;
                EventBus.getDefault().post(recruitEvent);
                ActivityCollector.finishAll();
                ActivityRecruitCollector.finishAll();
                ObserverManager.getInstance().recruitTabObserver(100);
                finish();
              }
            });


          }

          @Override
          public void onFailure(RecruitmentDetailBean bean, String code, String message) {
            ToastUtils.showToast(message);
            // Besides the toast, an "Unauthorized" code sends the user to the login screen.
            if (code.equals("Unauthorized")) {
              BusinessUtils.startLoginActivity(mContext);
            }
          }
        }));
  }

  /**
   * Fetches the poster's profile, keyed by the company info's userId or the stored "USER_ID", with
   * type "0". It reads bean.companyInfoDomain directly, which getData has already checked for
   * null. The reply fills the header, prepares the case videos and only then installs the share
   * and profile click handlers. Errors are toasted with the throwable's message.
   */
  private void getUseInfo(RecruitmentDetailBean bean) {
    Map<String, String> testPackage = new HashMap<>();
    //1 创建 <<字符串(key) , 字符串(value)>>容器
    //2 往实现类(HashMap)添加键值对
    testPackage.put("userId", String.valueOf(bean.companyInfoDomain.userId != null ? bean.companyInfoDomain.userId : SPUtils.getLong("USER_ID", 0L)));
    testPackage.put("type", String.valueOf(0));
    RetrofitHelper2.getInstance().getApiService()
        .getUserInfoIo(testPackage)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtil.rxNewSchedulerHelper(this, false))
        .subscribe(new Consumer<BaseResponseBean<UserInfoBean>>() {
          @Override
          public void accept(BaseResponseBean<UserInfoBean> response) throws Exception {

            //得到数据信息
            UserInfoBean userInfoBean = response.data;
            if (userInfoBean != null) {
              // thumbType must be exactly 0 for the cover to load. A null or any other value
              // leaves mUserThumb as it was.
              if (userInfoBean.thumbType != null && userInfoBean.thumbType == 0) {
                RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.user_default_topbg)
                    .fallback(R.mipmap.user_default_topbg)
                    .error(R.mipmap.user_default_topbg);
                Glide.with(mContext)
                    .load(GlideUtils.getImageUrl(userInfoBean.thumb)).apply(options)
                    .into(mUserThumb);
              }
              //用户头像
              RequestOptions options = new RequestOptions()
                  .placeholder(R.mipmap.profile_default_img)
                  .fallback(R.mipmap.profile_default_img)
                  .error(R.mipmap.profile_default_img);
              Glide.with(mContext)
                  .load(GlideUtils.getImageUrl(userInfoBean.avatar)).apply(options)
                  .into(act_user_info_img);
              //打V
              if (userInfoBean.userType != null) {
                // Only userType 2 sets the verified badge. No branch here ever clears it.
                if (userInfoBean.userType == 2) {
                  act_user_info_verify_big.setImageResource(R.mipmap.verified_icon_blue_18);
                }
              }
              mTvUserName.setText(userInfoBean.nickname);
              tv_user_city.setText(userInfoBean.area);
              mTvMenu.setText(userInfoBean.nickname + " > ");
              mTvRecruit.setText(getString(R.string.act_user_info_work));
              // Case videos come from the detail bean passed in, not from the profile reply. The
              // profile only supplies the name and avatar stamped onto them.
              List<RecruitDomainsBean> caseVideoDomains = bean.caseVideoDomains;
              if (caseVideoDomains != null && caseVideoDomains.size() > 0) {
                Gson gson = new Gson();
                ll_case_img.setVisibility(View.GONE);
                ll_case_video.setVisibility(View.VISIBLE);
                caseVideos.clear();
                caseVideos.addAll(caseVideoDomains);
                // Each case video gets the poster's nickname and avatar. Its qiniuData JSON string
                // is also parsed into a QiniuData object on the data field, so each item carries
                // this data when the adapter binds it.
                for (int i = 0; i < caseVideos.size(); i++) {
                  caseVideos.get(i).nickname = userInfoBean.nickname;
                  caseVideos.get(i).avatar = userInfoBean.avatar;
                  String qiniuData = caseVideos.get(i).qiniuData;
                  QiniuData qiniu = gson.fromJson(qiniuData, new TypeToken<QiniuData>() {
                  }.getType());
                  caseVideos.get(i).data = qiniu;
                }
                caseVideoAdapter.notifyDataSetChanged();
              }
              //分享出去
              rl_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // The link is built from chose_id with a share flag on every tap. It only takes
                  // effect when shareBean is first created.
                  String url = "https://m.jobshare.example/recruit/" + chose_id + "?share=1";
                  if (shareBean == null) {
                    shareBean = new ShareBean(url, bean.positionName
                        , bean.positionDes,
                        userInfoBean.thumb, false, null);
                  }
                  if (popupWindowShare == null) {
                    popupWindowShare = new RecruitPopupWindow
                        (mContext, RecruitmentDetailCheckActivity.this,
                            shareBean);
                  }
                  // setId and showAtLocation run on every tap, so the reused popup always carries
                  // this posting's id and is anchored at the bottom of the scroll view.
                  popupWindowShare.setId(chose_id);
                  popupWindowShare.showAtLocation((View) findViewById(R.id.scrollView),
                      Gravity.BOTTOM, 0, 0);
                  popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                      // On dismiss, the window alpha goes back to 1.0 and FLAG_DIM_BEHIND is
                      // cleared. This undoes any dimming applied while the popup was up.
                      WindowManager.LayoutParams lp = getWindow()
                          .getAttributes();
                      lp.alpha = 1.0f;
                      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                      getWindow().setAttributes(lp);
                    }
                  });
                }
              });
              //点击头像进去
              ll_user_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  Intent intent = new Intent(mContext, UserInfoActivity.class);
                  // The profile opened is the one identified by the userId in the profile reply,
                  // not the id sent in the request.
                  intent.putExtra("userId", userInfoBean.userId);
                  mContext.startActivity(intent);
                }
              });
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
   * Asks for the other open jobs of user_id, sending recruitId along. The section appears only
   * when totalRecord is positive. The list itself is refilled only when the reply's list is
   * non-empty, so a positive count with an empty list keeps the previous rows.
   */
  private void getOther(int user_id, long recruitId) {
    //其他在招的职位
    getApiService().recruitDetailOther(user_id, recruitId)
        .compose(BasePresenter.getTransformer())
        .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitDetailOtherBean>() {
          @Override
          public void onSuccess(RecruitDetailOtherBean bean, String code, String message) {
            int totalRecord = bean.totalRecord;
            if (totalRecord > 0) {
              mLLOther.setVisibility(View.VISIBLE);
              // More than five other jobs, for example 6, shows the count link. Five or fewer hide
              // it.
              if (totalRecord > 5) {
                mTvOtherCount.setVisibility(View.VISIBLE);
              } else {
                mTvOtherCount.setVisibility(View.GONE);
              }
              mTvOtherCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  Intent intent = new Intent(mContext, UserInfoActivity.class);
                  intent.putExtra("userId", (long) user_id);
                  intent.putExtra("change_recruit", "change_recruit");
                  startActivity(intent);
                }
              });
              // The label shows totalRecord plus one, so a reply of 6 is written as 7 between the
              // two label strings. The visibility check above uses the value before this
              // increment.
              totalRecord += 1;
              mTvOtherCount.setText(getString(R.string.video_comment_hint1) + totalRecord +
                  getString(R.string.recruit_other_job));
              List<RecruitDetailOtherBean.RecruitDetailOtherInfo> listDomains = bean.list;
              if (listDomains != null && listDomains.size() > 0) {
                otherJobs.clear();
                otherJobs.addAll(listDomains);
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
   * Handles the buttons bound by ButterKnife. Edit opens PublishJobActivity with chose_id narrowed
   * to int as "edit_id" and the launch tab as "current_id". Delete asks for confirmation first.
   * Copy puts the city and street address on the clipboard as one string.
   */
  @OnClick({R.id.btn_delete, R.id.tv_copy, R.id.btn_edit})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_edit:
        Intent intent = new Intent(mContext, PublishJobActivity.class);
        intent.putExtra("edit_id", (int) chose_id);
        intent.putExtra("current_id",  tab_status);
        startActivity(intent);
        break;
      case R.id.btn_delete:
        showDelDialog();
        break;
      case R.id.tv_copy:
        // Both parts are trimmed and joined with no separator, so "A市  " and "B区C路" become
        // "A市B区C路". The toast appears only when copyClip returns true.
        if (copyClip(mTvWorkCity.getText().toString().trim() + mTvWorkCityDetail.getText().toString()
            .trim())) {
          ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
        }
        break;
      default:
        break;
    }
  }

  /**
   * The right button confirms and deletes chose_id. The left button sends no request.
   */
  private void showDelDialog() {
    DeleteDialog deleteDialog = new DeleteDialog(ResourcesUtils.getString(R
        .string.job_delete_title), new DeleteDialog.DialogClick() {

      @Override
      public void rightCLick() {
        delete(chose_id);
      }

      @Override
      public void leftClick() {

      }
    });
    deleteDialog.show(getFragmentManager(), "delete");
  }

  /**
   * On success, the caller receives CODE_RESULT_8 with "delete_success" set to 3, and then this
   * screen finishes. On failure, the server message is toasted and the screen stays open.
   */
  private void delete(long id) {
    getApiService().recruitDelete(id)
        .compose(BasePresenter.getTransformer())
        .subscribe(new DkSubscriber(mContext, false, new DkListener<BaseDataBean>() {
          @Override
          public void onSuccess(BaseDataBean bean, String code, String message) {
            Intent intent = new Intent();
            intent.putExtra("delete_success", 3);
            setResult(Constant.CODE_RESULT_8, intent);
            ToastUtils.showToast(getString(R.string.delete_success));
            finish();
          }

          @Override
          public void onFailure(BaseDataBean bean, String code, String message) {
            ToastUtils.showToast(message);
          }
        }));
  }
}
