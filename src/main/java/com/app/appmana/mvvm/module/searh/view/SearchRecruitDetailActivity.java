/*
 * Shows one job posting, looked up by the "id" extra, and lets the viewer collect it, share it,
 * copy its work address and deliver a resume. init builds the adapters and the delivery sheet,
 * then getData loads the posting; its success starts getUseInfo for the publisher and getOther for
 * the publisher's other jobs. The adapters are bound once to list fields that later callbacks
 * clear and refill in place. Delivery runs from the button to checkLineResume, then getResumeList
 * (which fills the sheet and shows it), then sendResume, where resumeType and the two attachment
 * checkboxes decide what is sent.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.app.appmana.mvvm.module.personal_center.domain.RecruitResumeFileBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentDetailBean;
import com.app.appmana.mvvm.module.personal_center.domain.ResumeLineCheckBean;
import com.app.appmana.mvvm.module.personal_center.view.ReceiveResumeAccessoryActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitAccessoryManagerActivity;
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
import com.app.appmana.utils.tool.MMkvUtils;
import com.app.appmana.utils.tool.ToastCenterUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.GradientScrollView;
import com.app.appmana.view.RoundUserImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * des 搜索页 招聘详情
 */
public class SearchRecruitDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back_detail)
    LinearLayout ll_back_detail;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_share)
    ImageView toolbar_share;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Its scroll offset drives the toolbar fade set up in initViews.
     */
    @BindView(R.id.scrollView)
    GradientScrollView scrollView;
    /**
     * Header image of the publisher; its measured height is the scroll distance over which the
     * toolbar goes from transparent to opaque.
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
    @BindView(R.id.ll_company_photo)
    LinearLayout mLLCompany_photo;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.ll_case_img)
    LinearLayout ll_case_img;
    @BindView(R.id.ll_case_video)
    LinearLayout ll_case_video;
    @BindView(R.id.tv_job_detail)
    TextView mTvJobDetail;
    @BindView(R.id.tv_work_city)
    TextView mTvWorkCity;
    @BindView(R.id.tv_work_city_detail)
    TextView mTvWorkCityDetail;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_city)
    TextView tv_user_city;
    @BindView(R.id.act_user_info_img)
    RoundUserImageView act_user_info_img;
    @BindView(R.id.act_user_info_verify_big)
    ImageView act_user_info_verify_big;
    @BindView(R.id.ll_other)
    LinearLayout mLLOther;
    @BindView(R.id.tv_other_job_count)
    TextView mTvOtherCount;
    @BindView(R.id.tv_recruit)
    TextView mTvRecruit;
    @BindView(R.id.tv_menu_text)
    TextView mTvMenu;
    /**
     * Profile link; initViews lowers its background alpha to 30 of 255.
     */
    @BindView(R.id.tv_look_user_info)
    TextView mUserInfo;

    @BindView(R.id.iv_resume_collect)
    ImageView mIvResumeCollect;
    @BindView(R.id.tv_resume_collect)
    TextView mTvResumeCollect;
    /**
     * Collect button handled in onClick; getData styles it from the posting's collect flag, and
     * leaves it as the layout has it when the stored userType is 2.
     */
    @BindView(R.id.rl_resume_collect)
    RelativeLayout mRlResumeCollect;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.recycler_company_photo)
    RecyclerView mRecyclerPhoto;
    /**
     * Bound to companyImg in initViews; updates must go through that same list object followed by
     * notifyDataSetChanged, or the adapter keeps showing the old data.
     */
    RecruitDetailPhotoAdapter photoAdapter;
    /**
     * Kept as an ArrayList because the whole list is handed to ShowPhotosActivity through
     * putStringArrayListExtra.
     */
    private ArrayList<String> companyImg;

    @BindView(R.id.recycler_case_img)
    RecyclerView mRecyclerCase;
    RecruitDetailCaseAdapter caseAdapter;
    /**
     * Filled by parsing the company's caseImage JSON in getData.
     */
    private List<RecruitDetailImgBean> caseImg;

    @BindView(R.id.recycler_case_video)
    RecyclerView mRecyclerVideo;
    RecruitDetailCaseVideoAdapter caseVideoAdapter;
    /**
     * Filled in getUseInfo from the posting's caseVideoDomains; the entries are the posting's own
     * objects, and getUseInfo writes nickname, avatar and parsed data onto them.
     */
    private List<RecruitDomainsBean> caseVideos;

    @BindView(R.id.recycler_other_recruit)
    RecyclerView mRecyclerOther;
    RecruitDetailOtherAdapter otherAdapter;
    /**
     * Publisher's other postings loaded by getOther; tapping one opens another instance of this
     * activity.
     */
    private List<RecruitDetailOtherBean.RecruitDetailOtherInfo> otherJobs;

    /**
     * Built once in initDialog and reused; getResumeList refreshes its rows and shows it.
     */
    private BottomSheetDialog deliverResumeDialog;
    /**
     * Delivery sheet views looked up in initDialog; they stay null until then, so initDialog must
     * run before getResumeList writes to them. The first attachment row lists files of type 1, the
     * second row files of every other type.
     */
    LinearLayout ll_resume_accessory;
    CheckBox cb_resume_accessory;
    TextView tv_resume_accessory;
    TextView tv_accessory_upload;
    LinearLayout ll_resume_accessory_list;
    CheckBox cb_resume_accessory_list;
    TextView tv_resume_list_accessory;
    TextView tv_accessory_list_upload;

    /**
     * Sent as sendOnlineResume; only the online row and the first attachment row change it, so
     * ticking the second attachment row's checkbox leaves it as it was.
     */
    private int resumeType = 1; //1 线上简历  0 附件简历
    /**
     * Posting id from the "id" extra, 0 when the extra is absent; used by the detail, collect,
     * share and delivery requests.
     */
    private long chose_id;
    /**
     * Publisher id copied from the loaded posting; it is only set when the posting carries
     * companyInfoDomain.
     */
    private int userId;
    /**
     * Latest posting from getData, null until the first success; the collect tap reads its collect
     * flag and is ignored while it is null.
     */
    RecruitmentDetailBean detailBean;
    /**
     * Attachment files of type 1 from getResumeList; only the first entry is ever read, for
     * preview and for resumeName and resumePath.
     */
    private List<RecruitResumeFileBean> resumeData;

    /**
     * Attachment files of any other type; only the first entry is read, for preview and for
     * linkPath.
     */
    private List<RecruitResumeFileBean> resumeListData;
    /**
     * Share popup and its payload, built on the first share tap and reused afterwards, so later
     * taps keep the first payload.
     */
    RecruitPopupWindow popupWindowShare;
    ShareBean shareBean;
    /**
     * Publisher profile from getUseInfo; the share and profile click handlers read it when tapped.
     */
    UserInfoBean userInfoBean;

    @Override
    protected int setLayout() {
        return R.layout.activity_search_recuit_detail;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    /**
     * The lists are created before initViews because each adapter keeps the list reference it is
     * given. ebRegister comes first so events posted while loading are received, initDialog needs
     * the launcher registered in initViews, and getData runs last once every view and adapter
     * exists.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        companyImg = new ArrayList<>();
        caseImg = new ArrayList<>();
        caseVideos = new ArrayList<>();
        otherJobs = new ArrayList<>();
        resumeData = new ArrayList<>();
        resumeListData = new ArrayList<>();

        ebRegister();
        // A missing extra yields 0, which is then used as the posting id in every request.
        chose_id = getIntent().getLongExtra("id", 0);

        initViews();
        initDialog();
        // Loads the posting; the publisher and other-job requests start from its success callback.
        getData();
        // Reports this posting id through Utils.sendDataTol with the tag "25".
        Utils.sendDataTol("25", chose_id);
    }

    private void initViews() {
        // Softens the profile link background to alpha 30 of 255 and gives the detail container a
        // white background.
        mUserInfo.getBackground().setAlpha(30);
        ll_back_detail.setBackgroundColor(getResources().getColor(R.color.white));

        // Company photos scroll horizontally in one row.
        photoAdapter = new RecruitDetailPhotoAdapter(mContext, companyImg, R.layout.recruit_detail_photo_item);
        final LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerPhoto.setLayoutManager(manager);
        mRecyclerPhoto.setAdapter(photoAdapter);
        // Opens the full-screen viewer on the tapped photo, passing the whole list so the viewer
        // can page through every photo.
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

        // Case images, case videos and other jobs use vertical lists.
        caseAdapter = new RecruitDetailCaseAdapter(mContext, caseImg, R.layout.recruit_detail_case_item);
        final LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        mRecyclerCase.setLayoutManager(manager1);
        mRecyclerCase.setAdapter(caseAdapter);
        // Nested scrolling is off on the three vertical lists so the outer scroll view handles all
        // scrolling.
        mRecyclerCase.setNestedScrollingEnabled(false);

        caseVideoAdapter = new RecruitDetailCaseVideoAdapter(mContext, caseVideos, R.layout.recruit_video_type_item);
        final LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        mRecyclerVideo.setLayoutManager(manager2);
        mRecyclerVideo.setAdapter(caseVideoAdapter);
        mRecyclerVideo.setNestedScrollingEnabled(false);
        caseVideoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                // The tap position indexes caseVideos directly, so that list must always match
                // what the adapter shows.
                intent.putExtra("videoId", caseVideos.get(position).id);
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        otherAdapter = new RecruitDetailOtherAdapter(mContext, otherJobs, R.layout.recruit_detail_other_item);
        final LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
        mRecyclerOther.setLayoutManager(manager3);
        mRecyclerOther.setAdapter(otherAdapter);
        mRecyclerOther.setNestedScrollingEnabled(false);
        otherAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens a fresh copy of this screen for the chosen posting; the current one stays
                // on the back stack.
                long id = otherJobs.get(position).id;
                Intent intent = new Intent(mContext, SearchRecruitDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        // Starts fully transparent so the header shows through before any scroll.
        mToolbar.getBackground().setAlpha(0);
        scrollView.setScrollChangedListener(new GradientScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t) {
                // A top offset of zero or less restores the transparent toolbar with white icons
                // and title.
                if (t <= 0) {
                    mToolbar.getBackground().setAlpha(0);
                    toolbar_back.setImageResource(R.mipmap.back_white);
                    toolbar_share.setImageResource(R.mipmap.share_icon_white);
                    toolbar_title.setTextColor(getResources().getColor(R.color.white));
                } else if (t <= mUserThumb.getMeasuredHeight()) {
                    float scale = (float) t / mUserThumb.getMeasuredHeight();
                    float alpha = (255 * scale);
                    // 设置文字和图标显示
                    mToolbar.getBackground().setAlpha((int) alpha);
                    toolbar_back.setImageResource(R.mipmap.back_black);
                    toolbar_share.setImageResource(R.mipmap.share_icon_black);
                    toolbar_title.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else {
                    // Past the thumb the toolbar is fully opaque with dark icons and title.
                    mToolbar.getBackground().setAlpha(255);
                    toolbar_back.setImageResource(R.mipmap.back_black);
                    toolbar_share.setImageResource(R.mipmap.share_icon_black);
                    toolbar_title.setTextColor(getResources().getColor(R.color.color_title_black_2));
                }
            }
        });

        // The StartActivityForResult contract must be registered before the activity reaches
        // STARTED, so it sits on the init path. The launcher opens the attachment manager from the
        // sheet, and a result of CODE_RESULT_13 reloads the file list, which also shows the sheet
        // again.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Constant.CODE_RESULT_13) {
                    getResumeList();
                }
            }
        });

        // ll_back closes the screen.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }


    /**
     * Builds the bottom sheet once. The listeners keep the online row and the first attachment row
     * mutually exclusive and set resumeType; the second attachment row toggles on its own.
     */
    private void initDialog() {
        deliverResumeDialog = new BottomSheetDialog(mContext, R.style.AlertDialogStyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_deliver_resume_dialog, null, false);
        deliverResumeDialog.setContentView(v);
        ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
        LinearLayout ll_resume_line = v.findViewById(R.id.ll_resume_line);
        CheckBox cb_resume_line = v.findViewById(R.id.cb_resume_line);
        TextView tv_resume_line_preview = v.findViewById(R.id.tv_resume_line_preview);
        TextView tv_resume_line_modify = v.findViewById(R.id.tv_resume_line_modify);
        ll_resume_accessory = v.findViewById(R.id.ll_resume_accessory);
        cb_resume_accessory = v.findViewById(R.id.cb_resume_accessory);
        tv_resume_accessory = v.findViewById(R.id.tv_resume_accessory);
        tv_accessory_upload = v.findViewById(R.id.tv_accessory_upload);

        ll_resume_accessory_list = v.findViewById(R.id.ll_resume_accessory_list);
        cb_resume_accessory_list = v.findViewById(R.id.cb_resume_accessory_list);
        tv_resume_list_accessory = v.findViewById(R.id.tv_resume_list_accessory);
        tv_accessory_list_upload = v.findViewById(R.id.tv_accessory_list_upload);

        Button btn_resume_job = v.findViewById(R.id.btn_resume_job);

        // Close icon only hides the sheet; selections and resumeType stay for the next time it is
        // shown.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deliverResumeDialog.dismiss();
            }
        });

        // Row and checkbox share one action, so a tap on either selects the online resume and
        // clears the first attachment choice.
        ll_resume_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_resume_line.setChecked(true);
                cb_resume_accessory.setChecked(false);
                resumeType = 1;
            }
        });

        // Setting checked to true after the click keeps the box ticked even when the tap would
        // have unticked it.
        cb_resume_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_resume_line.setChecked(true);
                cb_resume_accessory.setChecked(false);
                resumeType = 1;
            }
        });

        // Only preview checks login here; modify opens the editor directly.
        tv_resume_line_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BusinessUtils.checkLogin(mContext)){
                    deliverResumeDialog.dismiss();
                    //在线简历预览
                    BusinessUtils.startPchRecruitResumePreview(mContext);
                }
            }
        });

        tv_resume_line_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deliverResumeDialog.dismiss();
                //在线简历编辑
                BusinessUtils.startPchRecruitResumeJob(mContext);
            }
        });

        // Mirror of the online row: selects the first attachment and sets resumeType to 0.
        ll_resume_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_resume_accessory.setChecked(true);
                cb_resume_line.setChecked(false);
                resumeType = 0;
            }
        });

        cb_resume_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_resume_accessory.setChecked(true);
                cb_resume_line.setChecked(false);
                resumeType = 0;
            }
        });

        // With a type-1 file on record this opens the preview, passing the first file's userId as
        // a string; with none it opens the attachment manager through the launcher, so a
        // CODE_RESULT_13 result reloads the list.
        tv_accessory_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deliverResumeDialog.dismiss();
                if (resumeData.size() > 0) {
                    Intent intent = new Intent(mContext, ReceiveResumeAccessoryActivity.class);
                    intent.putExtra("user_id", "" + resumeData.get(0).userId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, RecruitAccessoryManagerActivity.class);
                    activityResultLauncher.launch(intent);
                }
            }
        });

        // Flips the second attachment checkbox without touching resumeType or the other rows;
        // sendResume reads its checked state directly.
        ll_resume_accessory_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_resume_accessory_list.isChecked()){
                    cb_resume_accessory_list.setChecked(false);
                }else {
                    cb_resume_accessory_list.setChecked(true);
                }
            }
        });

        // Same as the first row's upload action but driven by resumeListData.
        tv_accessory_list_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliverResumeDialog.dismiss();
                if (resumeListData.size() > 0) {
                    Intent intent = new Intent(mContext, ReceiveResumeAccessoryActivity.class);
                    intent.putExtra("user_id", "" + resumeListData.get(0).userId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, RecruitAccessoryManagerActivity.class);
                    activityResultLauncher.launch(intent);
                }
            }
        });

        // The sheet closes before the request starts; what gets sent is read from the current
        // checkboxes and resumeType inside sendResume.
        btn_resume_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deliverResumeDialog.dismiss();
                sendResume();
            }
        });
    }

    /**
     * Shows an informational dialog whose two buttons both just dismiss it.
     */
    private void showModifyResumeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.modify_resume_dialog, null, false);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, view);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        Button btn_know = view.findViewById(R.id.btn_know);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the posting by chose_id and fills the page. collectJob and cancelCollectJob call it
     * again after success, so detailBean and the collect button reflect the new state.
     */
    private void getData() {
        NetTestUtils.getJsonData(getApiService().recruitJobTestDetail(chose_id));
        getApiService().recruitJobDetail(chose_id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<RecruitmentDetailBean>(mContext, true, new DkListener<RecruitmentDetailBean>() {
                    @Override
                    public void onSuccess(final RecruitmentDetailBean bean, String code, String msg) {
                        // Stored first so the collect tap can use it even if filling the views
                        // below fails part way.
                        detailBean = bean;
                        // Company sections and the publisher and other-job requests depend on
                        // companyInfoDomain; when it is null these stay hidden or empty and userId
                        // keeps its previous value.
                        if (bean.companyInfoDomain != null) {
                            userId = bean.userId;
                            getUseInfo(bean);
                            // getUseInfo and getOther are asynchronous; their callbacks land after
                            // the fields below are filled.
                            getOther(userId, bean.id);

                            mTvIntroduction.setText(bean.companyInfoDomain.companyInfo);
                            String company_photo = bean.companyInfoDomain.companyPhoto;
                            if (!TextUtils.isEmpty(company_photo)) {
                                mLLCompany_photo.setVisibility(View.VISIBLE);
                                // Photos come as a comma-separated string, e.g. "a.jpg,b.jpg"
                                // gives two entries; the list is replaced in place so the
                                // adapter's reference stays valid.
                                List<String> list = Arrays.asList(company_photo.split(","));
                                if (list != null && list.size() > 0) {
                                    companyImg.clear();
                                    companyImg.addAll(list);
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }
                            // caseImage is a JSON array of image beans. Showing it hides the video
                            // section, but getUseInfo later switches back to videos when the
                            // posting has any, so videos win when both exist.
                            String case_img = bean.companyInfoDomain.caseImage;
                            if (!TextUtils.isEmpty(case_img)) {
                                Gson gson = new Gson();
                                ll_case_img.setVisibility(View.VISIBLE);
                                ll_case_video.setVisibility(View.GONE);
                                Type type = new TypeToken<List<RecruitDetailImgBean>>() {
                                }.getType();
                                List<RecruitDetailImgBean> list = gson.fromJson(case_img, type);
                                if (list != null && list.size() > 0) {
                                    caseImg.clear();
                                    caseImg.addAll(list);
                                    caseAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        mTvTitle.setText(bean.positionName);
                        // negotiable 1 shows the negotiable label; otherwise salaries 10 and 20
                        // give "10K-20K".
                        if (bean.negotiable == 1) {
                            mTvMoney.setText(mContext.getResources().getString(R.string.discuss_text));
                        } else {
                            mTvMoney.setText(bean.salaryBegin + "K-" + bean.salaryEnd + "K");
                        }
                        mTvCity.setText(bean.cityName);
                        int experience = bean.experience;
                        int education = bean.education;
                        int recruitNature = bean.recruitNature;

                        // Codes 1 to 6 map to experience labels and any other value leaves the
                        // text as the layout set it; the same holds for education codes 1 to 5 and
                        // nature codes 1 to 4 below.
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
                        } else if (recruitNature ==2) {
                            mTvNature.setText(mContext.getResources().getString(R.string.practice_text));
                        } else if (recruitNature == 3) {
                            mTvNature.setText(mContext.getResources().getString(R.string.school_text));
                        } else if (recruitNature == 4) {
                            mTvNature.setText(mContext.getResources().getString(R.string.part_time_text));
                        }

                        // auditTime is taken as epoch milliseconds. The label checks today first,
                        // then TimeUtils.isLatestWeek, then whether the year matches the current
                        // one, using a month form for this year and a full form for earlier years.
                        Date dataDate = new Date();
                        dataDate.setTime(bean.auditTime);
                        Date currentDate = new Date();
                        boolean isToday = TimeUtils.getCurrentDay(dataDate, currentDate);
                        if (isToday) {
                            mTvTime.setText(mContext.getString(R.string.today_post_text));
                        } else {
                            boolean isCurrentWeek = TimeUtils.isLatestWeek(dataDate, currentDate);
                            if (isCurrentWeek) {
                                mTvTime.setText(TimeUtils.format2(bean.auditTime) + " " + mContext.getString(R.string.act_video_comment_btn));
                            } else {
                                int dataYear = TimeUtils.getDataYear(dataDate);
                                int currentYear = TimeUtils.getCurrentYear();
                                if (dataYear == currentYear) {
                                    mTvTime.setText(TimeUtils.stampToRecruitMonthTime(bean.auditTime) + " " + mContext.getString(R.string.post));
                                } else {
                                    mTvTime.setText(TimeUtils.stampToRecruitTime(bean.auditTime) + " " + mContext.getString(R.string.post));
                                }
                            }
                        }

                        mTvJobDetail.setText(bean.positionDes);
                        // Two trailing spaces pad the city before the address detail shown next to
                        // it.
                        mTvWorkCity.setText(bean.cityName + "  ");
                        String allAddressName = bean.allAddressName;
                        // The detail is everything after the last "市": "A市B区" gives "B区". With no
                        // "市", lastIndexOf returns -1, index becomes 0 and the whole string is
                        // kept.
                        int index = allAddressName.lastIndexOf("市") + 1;
                        String cityDetail = allAddressName.substring(index, allAddressName.length());
                        mTvWorkCityDetail.setText(cityDetail.trim());

                        // Reads the viewer's cached certification and account type, each
                        // defaulting to 0 when absent.
                        int certification = MMkvUtils.getInteger("certification", 0);
                        int userType = MMkvUtils.getInteger("userType", 0); //1个人  2  企业

                        // Checked case by case, the collect button is restyled only when userType
                        // is not 2: userType 2 with any certification passes the outer test but
                        // fails the inner one and leaves the button unchanged, while every other
                        // combination applies the collected or uncollected look from bean.collect.
                        if (certification == 1 || userType == 2) {
                            if (certification == 1 && userType != 2){
                                if (bean.collect) {
                                    mRlResumeCollect.setBackgroundResource(R.drawable.rl_back_ban_corner_blue);
                                    mIvResumeCollect.setImageResource(R.mipmap.recruit_resume_collect_select);
                                    mTvResumeCollect.setTextColor(getResources().getColor(R.color.white));
                                    mTvResumeCollect.setText(getString(R.string.resume_collect));
                                } else {
                                    mRlResumeCollect.setBackgroundResource(R.drawable.btn_back_resume_collect);
                                    mIvResumeCollect.setImageResource(R.mipmap.recruit_resume_collect);
                                    mTvResumeCollect.setTextColor(getResources().getColor(R.color.blue_5));
                                    mTvResumeCollect.setText(getString(R.string.video_collect_text));
                                }
                            }
                        } else {
                            if (bean.collect) {
                                mRlResumeCollect.setBackgroundResource(R.drawable.rl_back_ban_corner_blue);
                                mIvResumeCollect.setImageResource(R.mipmap.recruit_resume_collect_select);
                                mTvResumeCollect.setTextColor(getResources().getColor(R.color.white));
                                mTvResumeCollect.setText(getString(R.string.resume_collect));
                            } else {
                                mRlResumeCollect.setBackgroundResource(R.drawable.btn_back_resume_collect);
                                mIvResumeCollect.setImageResource(R.mipmap.recruit_resume_collect);
                                mTvResumeCollect.setTextColor(getResources().getColor(R.color.blue_5));
                                mTvResumeCollect.setText(getString(R.string.video_collect_text));
                            }
                        }

                        // Picking the work city posts it as a RecruitCityEvent, closes every
                        // activity tracked by both collectors, signals the recruit tab observer
                        // with 100 and finishes this screen.
                        mTvWorkCity.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RecruitCityEvent event = new RecruitCityEvent();
                                event.cityId = bean.cityId;
                                event.cityName = bean.cityName;
                                EventBus.getDefault().post(event);
                                ActivityCollector.finishAll();
                                ActivityRecruitCollector.finishAll();
                                ObserverManager.getInstance().recruitTabObserver(100);
                                finish();
                            }
                        });

                    }

                    // Failure only shows the server message; the page keeps whatever it showed
                    // before.
                    @Override
                    public void onFailure(RecruitmentDetailBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Fetches the publisher profile, fills the publisher card and case videos, and attaches the
     * share and profile click handlers, so neither handler is set until this succeeds.
     */
    private void getUseInfo(final RecruitmentDetailBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(bean.userId));
        // Request parameters are both strings: the publisher id and a type of "0".
        map.put("type", String.valueOf(0));

        // The request subscribes on a new thread and results are observed on the main thread
        // before RxUtil's helper is applied.
        RetrofitHelper2.getInstance().getApiService().getUserInfoIo(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxNewSchedulerHelper(this, false))
                .subscribe(new Consumer<BaseResponseBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponseBean<UserInfoBean> responseBean) throws Exception {
                        userInfoBean = responseBean.data;
                        if (userInfoBean != null) {
                            // The header image loads only when thumbType is set and equals 0;
                            // otherwise the header keeps its layout image. The avatar below always
                            // loads, with the default profile image as placeholder, fallback and
                            // error.
                            if (userInfoBean.thumbType != null) {
                                if (userInfoBean.thumbType == 0) {
                                    RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.user_default_topbg)
                                            .fallback(R.mipmap.user_default_topbg)
                                            .error(R.mipmap.user_default_topbg);
                                    Glide.with(mContext).load(GlideUtils.getImageUrl(userInfoBean.thumb)).apply(requestOptions).into(mUserThumb);
                                }
                            }
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.profile_default_img)
                                    .fallback(R.mipmap.profile_default_img)
                                    .error(R.mipmap.profile_default_img);
                            Glide.with(mContext).load(GlideUtils.getImageUrl(userInfoBean.avatar))
                                    .apply(requestOptions)
                                    .into(act_user_info_img);
                            // Only enterprise accounts, userType 2, get the verified badge; other
                            // types leave the image as it is.
                            if (userInfoBean.userType != null) {
                                if (userInfoBean.userType == 2) { //企业用户
                                    act_user_info_verify_big.setImageResource(R.mipmap.verified_icon_blue_18);
                                } else if (userInfoBean.userType == 1) { //个人用户
                                }
                            }
                            mTvUserName.setText(userInfoBean.nickname);
                            tv_user_city.setText(userInfoBean.area);
                            // The breadcrumb reuses the nickname with a trailing " > ".
                            mTvMenu.setText(userInfoBean.nickname + " > ");
                            mTvRecruit.setText(getString(R.string.act_user_info_work));

                            // When the posting has case videos, the video section replaces the
                            // image section. Each entry gets the publisher's nickname and avatar
                            // and has its qiniuData JSON parsed into data, so the adapter has
                            // everything it draws.
                            List<RecruitDomainsBean> caseVideoDomains = bean.caseVideoDomains;
                            if (caseVideoDomains != null && caseVideoDomains.size() > 0) {
                                Gson gson = new Gson();
                                ll_case_img.setVisibility(View.GONE);
                                ll_case_video.setVisibility(View.VISIBLE);
                                caseVideos.clear();
                                caseVideos.addAll(caseVideoDomains);
                                for (int i = 0; i < caseVideos.size(); i++) {
                                    caseVideos.get(i).nickname = userInfoBean.nickname;
                                    caseVideos.get(i).avatar = userInfoBean.avatar;
                                    String qiniuData = caseVideos.get(i).qiniuData;
                                    caseVideos.get(i).data = gson.fromJson(qiniuData, new TypeToken<QiniuData>() {
                                    }.getType());
                                }
                                caseVideoAdapter.notifyDataSetChanged();
                            }

                            // The share payload is built from chose_id, the position name and
                            // description. If the thumb is empty the avatar is copied into
                            // userInfoBean.thumb first, so the share image falls back to the
                            // avatar.
                            rl_share.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String shareUrl = "https://m.jobs-share.example/recruit/" + chose_id + "?share=1";
                                    if (shareBean == null) {
                                        if (userInfoBean != null) {
                                            if (TextUtils.isEmpty(userInfoBean.thumb)) {
                                                userInfoBean.thumb = userInfoBean.avatar;
                                            }
                                        }
                                        shareBean = new ShareBean(shareUrl, bean.positionName,
                                                bean.positionDes, userInfoBean.thumb, false, null);
                                    }
                                    // The popup is created once; setId still runs on every tap
                                    // with the current posting id.
                                    if (popupWindowShare == null) {
                                        popupWindowShare = new RecruitPopupWindow(mContext, SearchRecruitDetailActivity.this, shareBean);
                                    }
                                    popupWindowShare.setId(chose_id);
                                    popupWindowShare.showAtLocation((View) findViewById(R.id.scrollView), Gravity.BOTTOM, 0, 0);
                                    // The window behind is dimmed while the popup shows; the
                                    // dismiss listener restores alpha 1 and clears the dim flag so
                                    // the page is not left dimmed.
                                    Utils.backgroundAlpha(SearchRecruitDetailActivity.this);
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

                            // Opens the publisher profile with the change_recruit marker, read
                            // from the loaded profile at tap time.
                            ll_user_info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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
                        // Errors in the profile request show the throwable's message as a toast
                        // and leave the publisher card unfilled.
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Requests the publisher's other postings for this userId and recruitId and fills the
     * other-jobs section.
     */
    private void getOther(final int userId, long recruitId) {
        getApiService().recruitDetailOther(userId, recruitId)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<RecruitDetailOtherBean>(mContext, false, new DkListener<RecruitDetailOtherBean>() {
                    @Override
                    public void onSuccess(RecruitDetailOtherBean bean, String code, String msg) {
                        int total = bean.totalRecord;
                        // A total of 0 leaves the section hidden. The "see all" link appears only
                        // when total exceeds 5 and shows total + 1, e.g. a total of 7 reads as 8;
                        // it opens the publisher profile.
                        if (total > 0) {
                            mLLOther.setVisibility(View.VISIBLE);
                            if (total > 5) {
                                mTvOtherCount.setVisibility(View.VISIBLE);
                            } else {
                                mTvOtherCount.setVisibility(View.GONE);
                            }
                            mTvOtherCount.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, UserInfoActivity.class);
                                    // Boxes the int as a Long so the extra is stored as a long.
                                    intent.putExtra("userId", Long.valueOf(userId));
                                    intent.putExtra("change_recruit", "change_recruit");
                                    startActivity(intent);
                                }
                            });

                            mTvOtherCount.setText(getString(R.string.video_comment_hint1)+ (total+1) + getString(R.string.recruit_other_job));
                            List<RecruitDetailOtherBean.RecruitDetailOtherInfo> list = bean.list;
                            // An empty or null list leaves the previous rows in place.
                            if (list != null && list.size() > 0) {
                                otherJobs.clear();
                                otherJobs.addAll(list);
                                otherAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(RecruitDetailOtherBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Butter Knife routes the three bound clicks here.
     */
    @OnClick({R.id.rl_resume_collect, R.id.btn_resume_job, R.id.tv_copy})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.rl_resume_collect:
                // Each account check reads the cached values again at tap time rather than reusing
                // what getData read.
                if (BusinessUtils.checkLogin(mContext)) {
                    int certification = MMkvUtils.getInteger("certification", 0);
                    int userType = MMkvUtils.getInteger("userType", 0); //1个人  2  企业

                    // A certified enterprise account, certification 1 and userType 2, gets a toast
                    // instead of collecting; every other account toggles according to
                    // detailBean.collect, and the tap does nothing before the posting has loaded.
                    if (certification == 1 && userType == 2) {
                        ToastUtils.showToast(getString(R.string.change_personal_user_collect_job));
                    } else {
                        if (detailBean != null) {
                            if (detailBean.collect) {
                                cancelCollectJob();
                            } else {
                                collectJob();
                            }
                        }
                    }
                }
                break;
            case R.id.btn_resume_job:
                if (BusinessUtils.checkLogin(mContext)) {
                    int certification = MMkvUtils.getInteger("certification", 0);
                    int userType = MMkvUtils.getInteger("userType", 0); //1个人  2  企业

                    // Same account rule as collecting; other accounts go through checkLineResume,
                    // which decides between the complete-resume prompt and the delivery sheet.
                    if (certification == 1 && userType == 2) {
                        ToastUtils.showToast(getString(R.string.change_personal_user_resume));
                    } else {
                        checkLineResume();
                    }
                }
                break;
            case R.id.tv_copy:
                // Joins the trimmed work city and detail without a separator; the toast appears
                // only when copyClip returns true.
                String city_address = mTvWorkCity.getText().toString().trim() + mTvWorkCityDetail.getText().toString().trim();
                boolean blank = copyClip(city_address);
                if (blank) {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                }
                break;
        }
    }

    /**
     * On success the page is reloaded so detailBean.collect and the button flip, and an EBModel
     * "collect_job" event lets other screens refresh.
     */
    private void collectJob() {
        getApiService().userCollectJob(chose_id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        getData();
                        ToastCenterUtils.showRoundRectToast(getString(R.string.toast_fav_s));
                        EventBus.getDefault().post(new EBModel("collect_job"));
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Mirror of collectJob for removing the collection.
     */
    private void cancelCollectJob() {
        getApiService().userCancelCollectJob(chose_id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        getData();
                        ToastCenterUtils.showRoundRectToast(getString(R.string.toast_unfav_s));
                        EventBus.getDefault().post(new EBModel("collect_job"));
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Prompt shown when the online resume check returns isOk 0; "know" closes it and opens the
     * online resume editor.
     */
    private void showPerfectResumeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.detail_perfect_resume_dialog, null, false);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, view);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        Button btn_know = view.findViewById(R.id.btn_know);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //在线简历编辑
                BusinessUtils.startPchRecruitResumeJob(mContext);
            }
        });
    }

    /**
     * isOk 0 opens the prompt to complete the online resume. Any other value loads the attachments
     * and opens the delivery dialog. On failure the message is shown as a toast.
     */
    private void checkLineResume() {
        getApiService().resumeLineFileCheck()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<ResumeLineCheckBean>(mContext, true, new DkListener<ResumeLineCheckBean>() {
                    @Override
                    public void onSuccess(ResumeLineCheckBean bean, String code, String msg) {
                        // A success callback with a code other than "OK" does nothing, so neither
                        // dialog appears.
                        if (code.equals("OK")) {
                            if (bean.isOk == 0) {
                                showPerfectResumeDialog();
                            } else {
                                getResumeList();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResumeLineCheckBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Fetches the user's attachment files, refreshes both attachment rows and shows the sheet if
     * hidden. The sheet is shown on every success callback, including one with a code other than
     * "OK", in which case the rows keep their old contents.
     */
    private void getResumeList() {
        getApiService().userResumeLineFile()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<RecruitResumeFileBean>>(mContext, false, new DkListener<List<RecruitResumeFileBean>>() {
                    @Override
                    public void onSuccess(List<RecruitResumeFileBean> bean, String code, String msg) {
                        if (code.equals("OK")) {
                            // Both lists are cleared first so a reload after uploading does not
                            // keep stale entries.
                            resumeData.clear();
                            resumeListData.clear();
                            if (bean != null && bean.size() > 0) {
                                // With exactly one file, only the row matching its type is enabled
                                // and the other row's name is cleared; e.g. a single type-2 file
                                // fills the second row, disables the first and lands in
                                // resumeListData.
                                if (bean.size() == 1) {
                                    for (RecruitResumeFileBean resumeFileBean : bean) {
                                        if (resumeFileBean.type == 1) {
                                            tv_resume_accessory.setText(resumeFileBean.name);
                                            tv_accessory_upload.setText(getString(R.string.resume_line_preview));
                                            tv_resume_list_accessory.setText("");
                                            ll_resume_accessory.setClickable(true);
                                            cb_resume_accessory.setClickable(true);
                                            ll_resume_accessory_list.setClickable(false);
                                            cb_resume_accessory_list.setClickable(false);
                                            resumeData.add(resumeFileBean);
                                        } else {
                                            tv_resume_list_accessory.setText(resumeFileBean.name);
                                            tv_accessory_list_upload.setText(getString(R.string.resume_line_preview));
                                            tv_resume_accessory.setText("");
                                            ll_resume_accessory.setClickable(false);
                                            cb_resume_accessory.setClickable(false);
                                            ll_resume_accessory_list.setClickable(true);
                                            cb_resume_accessory_list.setClickable(true);
                                            resumeListData.add(resumeFileBean);
                                        }
                                    }
                                } else {
                                    // With two or more files both rows are enabled and every file
                                    // goes to its list. Each row shows the name of the last file
                                    // of its type, while only index 0 is ever sent or previewed.
                                    ll_resume_accessory.setClickable(true);
                                    cb_resume_accessory.setClickable(true);
                                    ll_resume_accessory_list.setClickable(true);
                                    cb_resume_accessory_list.setClickable(true);
                                    for (RecruitResumeFileBean resumeFileBean : bean) {
                                        if (resumeFileBean.type == 1) {
                                            tv_resume_accessory.setText(resumeFileBean.name);
                                            tv_accessory_upload.setText(getString(R.string.resume_line_preview));
                                            resumeData.add(resumeFileBean);
                                        } else {
                                            tv_resume_list_accessory.setText(resumeFileBean.name);
                                            tv_accessory_list_upload.setText(getString(R.string.resume_line_preview));
                                            resumeListData.add(resumeFileBean);
                                        }
                                    }
                                }
                            } else {
                                // With no files both rows are disabled and both actions read as
                                // upload prompts.
                                tv_resume_accessory.setText("");
                                tv_accessory_upload.setText(getString(R.string.go_to_upload_text));
                                tv_accessory_list_upload.setText(getString(R.string.go_to_upload_text));
                                tv_resume_list_accessory.setText("");
                                ll_resume_accessory.setClickable(false);
                                cb_resume_accessory.setClickable(false);
                                ll_resume_accessory_list.setClickable(false);
                                cb_resume_accessory_list.setClickable(false);
                            }
                        }
                        // The guard skips a second show on a sheet that is already open, e.g. when
                        // the list reloads after an upload.
                        if (!deliverResumeDialog.isShowing()) {
                            deliverResumeDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(List<RecruitResumeFileBean> bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Builds the delivery body: linkPath from the first other-type file when the second row is
     * checked, resumeName and resumePath from the first type-1 file when the first row is checked,
     * plus recruitId and resumeType as sendOnlineResume. A JSONException is only printed, and the
     * request is still sent with whatever fields were added.
     */
    private void sendResume() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (cb_resume_accessory_list.isChecked() && resumeListData.size() > 0) {
                jsonObject.put("linkPath", resumeListData.get(0).path);
            }
            jsonObject.put("recruitId", chose_id);
            if (cb_resume_accessory.isChecked() && resumeData.size() > 0) {
                jsonObject.put("resumeName", resumeData.get(0).name);
                jsonObject.put("resumePath", resumeData.get(0).path);
            }
            jsonObject.put("sendOnlineResume", resumeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is wrapped into a request body by Utils.convertToRequestJsonBody.
        getApiService().sendResumeFile(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        // Only an "OK" code shows the success toast and closes the screen.
                        if (code.equals("OK")) {
                            ToastUtils.showToast(getString(R.string.deliery_success));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Registered in initViews and released in onDestroy.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * A "wechat_recruit" event closes the activities tracked by ActivityCollector and reloads the
     * attachment list, which reopens the delivery sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel busModel) {
        if (busModel.content.equals("wechat_recruit")) {
            ActivityCollector.finishAll();
            getResumeList();
        }
    }

    /**
     * Unregisters from EventBus and releases the launcher after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
    }

    /**
     * No presenter; every request here goes straight through getApiService() or RetrofitHelper2.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

}
