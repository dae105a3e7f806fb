/*
 * Runs the upload form as one activity whose fields hold the whole draft until Next packs them
 * into an UploadInputBean. init reads videoId and loads the saved detail through getVideoDetail
 * and showVideo. Picking a file leads to onActivityResult, then uploadVideo, then a token request,
 * then uploadQiNiu, which ends in uploadDone or uploadFailed. path, videoKey and uploading
 * together tell which of three states the video is in: stored, uploading, or failed with a file to
 * retry. The category, more-information and cover screens are started for a result, and
 * onActivityResult writes each answer back into the matching fields.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.CategoryChooseDataBean;
import com.app.appmana.bean.CategoryJumpListInfo;
import com.app.appmana.bean.EditUploadVideoBean;
import com.app.appmana.bean.UploadInputBean;
import com.app.appmana.bean.UploadInputDataBean;
import com.app.appmana.mvvm.ChooseTagsActivity;
import com.app.appmana.mvvm.module.publish.MoreInfoActivity;
import com.app.appmana.mvvm.module.publish.SelectCategoryEditActivity;
import com.app.appmana.mvvm.module.publish.SelectChanneDoublelActivity;
import com.app.appmana.mvvm.module.publish.bean.CreatorBean;
import com.app.appmana.mvvm.module.publish.bean.ThumbBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * The form that goes with a video on its way to publishing: the video itself, uploaded to storage
 * with its progress shown (and uploaded again from retry), its cover, title, introduction,
 * categories, creation time, original or reprint, free download, more information (creators,
 * images, brand, business form) and the upload agreement. Next hands all of it to
 * ChooseTagsActivity, which adds the tags and publishes. Started with "videoId" it edits that
 * uploaded video; UploadActivity fills it for a new one.
 */
public class EditUploadActivity extends BaseRxActivity {

    @BindView(R.id.header_left_img_rl)
    protected RelativeLayout closeRL;
    @BindView(R.id.header_left_img)
    protected ImageView close;
    @BindView(R.id.header_right_text_rl)
    protected RelativeLayout changeRL;
    @BindView(R.id.header_right_text)
    protected TextView change;
    @BindView(R.id.act_upload_thumb_ll)
    protected LinearLayout thumbLinear;
    @BindView(R.id.act_upload_thumb_hint)
    protected TextView loadingHint;
    @BindView(R.id.act_upload_video_rl)
    protected RelativeLayout relativeLayout;
    @BindView(R.id.act_upload_thumb)
    protected RoundedImageView thumb;
    @BindView(R.id.act_upload_thumb_play)
    protected ImageView playIcon;
    @BindView(R.id.act_upload_re_upload_rl)
    protected RelativeLayout retry;
    @BindView(R.id.act_upload_title)
    protected EditText videoTitle;
    @BindView(R.id.act_upload_title_limit)
    protected TextView titleLimit;
    @BindView(R.id.ll_jianjie)
    protected LinearLayout ll_jianjie;
    @BindView(R.id.ll_jianjie_mao)
    protected LinearLayout ll_jianjie_mao;
    @BindView(R.id.act_upload_introduce)
    protected EditText videoIntroduce;
    @BindView(R.id.act_upload_type)
    protected RadioGroup uploadType;
    @BindView(R.id.act_upload_is_free_download)
    protected SwitchView isFree;
    @BindView(R.id.act_upload_agreement_cb)
    protected CheckBox agreeCB;
    @BindView(R.id.act_upload_publish_rl)
    protected RelativeLayout publish;
    @BindView(R.id.act_upload_progress)
    protected ProgressBar progressBar;
    @BindView(R.id.act_upload_progress_num)
    protected TextView progressBarNum;
    @BindView(R.id.tv_create_time)
    protected TextView tv_create_time;
    @BindView(R.id.tv_show_jian)
    protected TextView tv_show_jian;
    @BindView(R.id.act_cate_tag)
    protected TextView act_cate_tag;
    @BindView(R.id.act_follow_cate_tag)
    protected RecyclerView act_follow_tags;

    /**
     * Read only for the counter under the title, which shows the typed length against it.
     */
    private static final int TITLE_MAX = 50;
    /**
     * These request codes choose the branch in onActivityResult, next to
     * PictureConfig.CHOOSE_REQUEST for the gallery.
     */
    private final int REQ_CATEGORY = 100;
    private final int REQ_MORE_INFO = 101;
    private final int REQ_THUMB = 102;

    /** 0 for a new video. */
    private int videoId;
    /** The picked file while it uploads, or after it failed; empty once it is stored. */
    protected String path = "";
    protected int videoWidth;
    protected int videoHeight;
    /** Length in seconds; the cover screen offers a frame a second. */
    protected int duration;
    /** The stored video's key, empty until its upload is done. */
    private String videoKey = "";
    /**
     * Only chooses the message when videoKey is still empty: "wait" while true, "upload a video
     * first" while false.
     */
    private boolean uploading;
    /**
     * The cover URL, empty until the saved detail, the default frame after upload or the cover
     * screen sets it; next sends it as inputBean.thumb.
     */
    private String thumbUrl = "";
    /**
     * Stays 1 for a new video; showVideo takes the saved value, and next sends it back unchanged.
     */
    private int editStatus = 1;
    /**
     * Null until a time is chosen or loaded; the month may be empty, and then only the year is
     * shown.
     */
    private String creationYear;
    private String creationMonth;

    /**
     * Display names of the chosen categories for the chip row. cateAdapter holds this same list
     * object, so it is changed in place with clear and addAll and never reassigned.
     */
    private ArrayList<CategoryJumpListInfo> cateList = new ArrayList<>();
    /**
     * Group and tag ids of the chosen categories; next refuses an empty list, and showCategories
     * uses it to show or hide the hint.
     */
    private ArrayList<CategoryChooseDataBean> cateDataBeans = new ArrayList<>();
    private BaseQuickAdapter<CategoryJumpListInfo, BaseViewHolder> cateAdapter;

    /** What MoreInfoActivity keeps; it is handed back to it and its answer replaces it. */
    private ArrayList<CreatorBean> creatorList = new ArrayList<>();
    private ArrayList<String> imageList = new ArrayList<>();
    private String pinpai;
    private ArrayList<UploadInputDataBean> moreWorkDatas = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.act_upload;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
        // videoId must be read before getVideoDetail, because the request sends it.
        videoId = getIntent().getIntExtra("videoId", 0);
        getVideoDetail();
    }

    protected void initViews() {
        // The counter starts at 0; when showVideo later sets the title, the watcher below updates
        // it.
        titleLimit.setText(getString(R.string.pub_title_limit, 0, TITLE_MAX));
        videoTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 chars, so a five-letter title shows 5 against the limit of 50.
                titleLimit.setText(getString(R.string.pub_title_limit, s.length(), TITLE_MAX));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        cateAdapter = new BaseQuickAdapter<CategoryJumpListInfo, BaseViewHolder>(R.layout.tag_select_text_child_view, cateList) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryJumpListInfo item) {
                ((TextView) helper.itemView).setText(LanguageUtils.isZh(mContext) ? item.getName() : item.getEnName());
            }
        };
        act_follow_tags.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        act_follow_tags.setAdapter(cateAdapter);
    }

    /**
     * Fills the form with the video named by videoId.
     */
    private void getVideoDetail() {
        RetrofitHelper2.getInstance().getApiService()
                .editVideoDetail(String.valueOf(videoId))
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(bean -> {
                    // Only the code "OK" counts as success; any other reply shows the server's
                    // message and leaves the form empty.
                    if ("OK".equals(bean.code)) {
                        showVideo(bean.data);
                    } else {
                        ToastUtils.showToast(bean.message);
                    }
                }, throwable -> ToastUtils.showToast(throwable.getMessage()));
    }

    private void showVideo(EditUploadVideoBean bean) {
        // qiniuData is a JSON string holding the stored key. Without it videoKey stays empty, and
        // next and the cover screen then refuse to go on.
        if (!TextUtils.isEmpty(bean.qiniuData)) {
            videoKey = JSON.parseObject(bean.qiniuData, QiniuData.class).key;
        }
        // Hides the upload panel and shows the play icon, whether or not a key was found.
        uploadDone();
        thumbUrl = bean.thumb;
        GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(thumbUrl), thumb);
        if (bean.duration != null) {
            duration = bean.duration.intValue();
        }
        videoTitle.setText(bean.title);
        editStatus = bean.editStatus;
        // The introduction is loaded in the app's language, and next writes it back to the field
        // of that same language.
        videoIntroduce.setText(LanguageUtils.isZh(mContext) ? bean.introductionText : bean.enIntroductionText);
        // Only a plain-text introduction is edited here; one written as rich text on the website
        // is sent back as it came.
        if (editStatus != 1) {
            ll_jianjie.setVisibility(View.GONE);
            ll_jianjie_mao.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.creationYear)) {
            setCreationTime(bean.creationYear, bean.creationMonth);
        }
        // Reprint is checked only when isOriginal is 0; null or any other value checks original.
        // Free download is on only when allowDownload is exactly 1.
        uploadType.check(bean.isOriginal != null && bean.isOriginal == 0 ? R.id.act_upload_type_reprint : R.id.act_upload_type_original);
        isFree.setChecked(bean.allowDownload != null && bean.allowDownload == 1);
        pinpai = bean.brand;
        if (!TextUtils.isEmpty(bean.images)) {
            // A comma-joined string such as "a,b" becomes two entries; next joins them again with
            // commas.
            imageList.addAll(Arrays.asList(bean.images.split(",")));
        }
        if (bean.creatorList != null) {
            // Each saved creator keeps its id, so next lists it in creatorIds; isUser is left
            // false.
            for (EditUploadVideoBean.CreatorBean creator : bean.creatorList) {
                CreatorBean creatorBean = new CreatorBean();
                creatorBean.setCreatorId(creator.id);
                creatorBean.setAvatar(creator.avatar);
                creatorBean.setNickname(creator.nickName);
                creatorList.add(creatorBean);
            }
        }
        // The saved business form becomes the only element of moreWorkDatas, and the code reads
        // that list only at index 0.
        if (bean.videoBusinessDomain != null) {
            UploadInputDataBean dataBean = new UploadInputDataBean();
            dataBean.setLeasePriceType(bean.videoBusinessDomain.leasePriceType);
            dataBean.setLeaseCustomPrice(bean.videoBusinessDomain.leaseCustomPrice);
            dataBean.setSalePriceType(bean.videoBusinessDomain.salePriceType);
            dataBean.setSaleCustomPrice(bean.videoBusinessDomain.saleCustomPrice);
            dataBean.setCustomizationPriceType(bean.videoBusinessDomain.customizationPriceType);
            dataBean.setCustomizationCustomPrice(bean.videoBusinessDomain.customizationCustomPrice);
            dataBean.setOther(bean.videoBusinessDomain.other);
            dataBean.setShowConditions(bean.videoBusinessDomain.showConditions);
            dataBean.setShowConditionId(bean.videoBusinessDomain.id);
            moreWorkDatas.add(dataBean);
            showConditions();
        }
        // The video's categories, which the category screen opens with.
        if (bean.videoTagFrontForms != null) {
            for (EditUploadVideoBean.VideoTagFrontFormsInfo form : bean.videoTagFrontForms) {
                // Boolean.TRUE.equals treats a null isCategory as false, so only forms marked as
                // categories are kept, each with its own copy of the tag ids.
                if (Boolean.TRUE.equals(form.isCategory)) {
                    CategoryChooseDataBean dataBean = new CategoryChooseDataBean();
                    dataBean.setGroupId(form.groupId);
                    dataBean.setCategory(true);
                    dataBean.setTagIds(new ArrayList<>(form.tagIds));
                    cateDataBeans.add(dataBean);
                }
            }
            showCategories();
        }
    }

    /**
     * Picks one video of at least 10 seconds, the way the app picks videos; the choice comes back
     * in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    protected void pickVideo() {
        // Single selection from the gallery with the camera off, so the result list holds one
        // video.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .synOrAsy(false)
                .videoMinSecond(10)
                .isDragFrame(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Uploads the file at path with a fresh token. Until it is stored the video cannot be
     * published; a failure offers to upload it again.
     */
    protected void uploadVideo() {
        // Set before the token request so that taps on Next or the cover during the upload ask the
        // user to wait.
        uploading = true;
        thumbLinear.setVisibility(View.VISIBLE);
        loadingHint.setText(R.string.pub_uploading);
        progressBar.setVisibility(View.VISIBLE);
        progressBarNum.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        progressBarNum.setText("0%");
        retry.setVisibility(View.GONE);
        playIcon.setVisibility(View.GONE);
        // The local file is shown as the thumbnail while it uploads.
        Glide.with(this).load(path).into(thumb);
        // A new token is requested for every attempt, including a retry.
        RetrofitHelper2.getInstance().getApiService()
                .getQiNiuToken()
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(bean -> {
                    if ("OK".equals(bean.code)) {
                        uploadQiNiu(bean.data);
                    } else {
                        uploadFailed(bean.message);
                    }
                }, throwable -> uploadFailed(throwable.getMessage()));
    }

    private void uploadQiNiu(String token) {
        // The picked path is resolved through FileUtils.getFilePath. A null key leaves naming to
        // the storage service, and the key it reports in the callback is kept.
        QiNiuInitialize.getSingleton().put(new File(FileUtils.getFilePath(mContext, path)), null, token, (key, info, response) -> {
            // A null response means the upload failed, and info.error becomes the toast.
            if (response == null) {
                uploadFailed(info.error);
                return;
            }
            videoKey = key;
            // Clearing path makes the retry button pick a new file, since this one is now stored.
            path = "";
            // The first second's frame is the cover until another is chosen.
            if (TextUtils.isEmpty(thumbUrl)) {
                // The vframe query asks the storage service for an 800×450 JPEG of the frame at 1
                // second of the video at that key.
                thumbUrl = GlideUtils.getVideoUrl(videoKey) + "?vframe/jpg/offset/1/w/800/h/450";
            }
            uploadDone();
        }, new UploadOptions(null, null, false, (key, percent) -> {
            // percent runs from 0 to 1 and is truncated, so 0.456 shows 45%.
            int progress = (int) (percent * 100);
            progressBar.setProgress(progress);
            progressBarNum.setText(progress + "%");
        }, null));
    }

    /**
     * path is kept, so retry uploads the same file again.
     */
    private void uploadFailed(String error) {
        uploading = false;
        ToastUtils.showToast(error);
        showNoVideo(R.string.pub_upload_failed);
    }

    /**
     * No video stored yet: retry uploads the picked one again, or picks one.
     */
    protected void showNoVideo(int hint) {
        thumbLinear.setVisibility(View.VISIBLE);
        loadingHint.setText(hint);
        progressBar.setVisibility(View.GONE);
        progressBarNum.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
    }

    private void uploadDone() {
        uploading = false;
        thumbLinear.setVisibility(View.GONE);
        playIcon.setVisibility(View.VISIBLE);
    }

    private void setCreationTime(String year, String month) {
        creationYear = year;
        creationMonth = month;
        // A year with an empty month shows the year alone; otherwise year and month are joined
        // with a hyphen.
        tv_create_time.setText(TextUtils.isEmpty(month) ? year : year + "-" + month);
    }

    /**
     * The show conditions of the business form, as their labels.
     */
    private void showConditions() {
        // Only the first business form is read; with none, the text below becomes empty.
        String conditions = moreWorkDatas.isEmpty() ? null : moreWorkDatas.get(0).getShowConditions();
        List<String> labels = new ArrayList<>();
        if (conditions != null) {
            // A value such as "1,3" gives the shi_nei_text and shi_on_line_text labels, joined
            // with a full-width comma; unknown codes are skipped.
            for (String code : conditions.split(",")) {
                if (code.equals("1")) {
                    labels.add(getString(R.string.shi_nei_text));
                } else if (code.equals("2")) {
                    labels.add(getString(R.string.shi_wai_text));
                } else if (code.equals("3")) {
                    labels.add(getString(R.string.shi_on_line_text));
                }
            }
        }
        tv_show_jian.setText(TextUtils.join("，", labels));
    }

    private void showCategories() {
        // The "choose a category" hint shows only while no category is chosen.
        act_cate_tag.setVisibility(cateDataBeans.isEmpty() ? View.VISIBLE : View.GONE);
        cateAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.header_left_img_rl, R.id.header_right_text_rl, R.id.act_upload_video_rl, R.id.act_upload_re_upload_rl,
            R.id.act_upload_publish_rl, R.id.act_choose_cate_tag, R.id.act_create_time, R.id.act_show_tiao_jian,
            R.id.act_upload_free_notice, R.id.act_upload_more_info_rl, R.id.act_upload_agreement_cb_rl, R.id.act_upload_agreement})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.header_left_img_rl:
                finish();
                break;
            case R.id.header_right_text_rl:
                // The cover screen needs the stored video's URL, so it refuses before the upload
                // is done.
                if (TextUtils.isEmpty(videoKey)) {
                    ToastUtils.showToast(getString(uploading ? R.string.pub_upload_wait : R.string.pub_upload_video_first));
                    return;
                }
                ThumbBean thumbBean = new ThumbBean();
                thumbBean.setFilePath(GlideUtils.getVideoUrl(videoKey));
                // The duration lets the cover screen offer one frame a second.
                thumbBean.setDuration(duration);
                thumbBean.setThumb(thumbUrl);
                intent = new Intent(this, EditVideoThumbActivity.class);
                intent.putExtra(BEAN_PARAMS, thumbBean);
                startActivityForResult(intent, REQ_THUMB);
                break;
            case R.id.act_upload_video_rl:
                // Before the upload is done, tapping the video does nothing.
                if (!TextUtils.isEmpty(videoKey)) {
                    intent = new Intent(this, VideoActivity.class);
                    intent.putExtra("videoPath", videoKey);
                    startActivity(intent);
                }
                break;
            case R.id.act_upload_re_upload_rl:
                // After a failed upload path still holds the file, so it is uploaded again;
                // otherwise a new one is picked.
                if (TextUtils.isEmpty(path)) {
                    pickVideo();
                } else {
                    uploadVideo();
                }
                break;
            case R.id.act_choose_cate_tag:
                // A new video uses the channel screen; an edited one uses the edit screen and
                // passes its id. Both get the current choice.
                intent = new Intent(this, videoId == 0 ? SelectChanneDoublelActivity.class : SelectCategoryEditActivity.class);
                if (videoId != 0) {
                    intent.putExtra("videoId", String.valueOf(videoId));
                }
                intent.putParcelableArrayListExtra("tagList", cateDataBeans);
                startActivityForResult(intent, REQ_CATEGORY);
                break;
            case R.id.act_create_time:
                new TimePickerBuilder(this, (date, view) -> {
                    // Locale.US keeps the digits ASCII, so splitting "yyyy-MM" gives the year and
                    // a two-digit month.
                    String[] yearMonth = new SimpleDateFormat("yyyy-MM", Locale.US).format(date).split("-");
                    setCreationTime(yearMonth[0], yearMonth[1]);
                }).setType(new boolean[]{true, true, false, false, false, false}).build().show();
                break;
            // Both rows open the same screen with everything it holds so far.
            case R.id.act_show_tiao_jian:
            case R.id.act_upload_more_info_rl:
                intent = new Intent(this, MoreInfoActivity.class);
                intent.putExtra("pinpai", pinpai);
                intent.putStringArrayListExtra("selectImageList", imageList);
                intent.putExtra("creatorList", creatorList);
                intent.putParcelableArrayListExtra("moreWorkDatas", moreWorkDatas);
                startActivityForResult(intent, REQ_MORE_INFO);
                break;
            case R.id.act_upload_free_notice:
                DiglogUtils.showMyAlertDialog(this).builder()
                        .setTitle(getString(R.string.pub_free_download))
                        .setMsg(getString(R.string.pub_free_notice))
                        .setPositiveButton(getString(R.string.dialog_sure), null)
                        .show();
                break;
            case R.id.act_upload_agreement_cb_rl:
                // The whole row toggles the checkbox, so it is not only the box that can be
                // tapped.
                agreeCB.setChecked(!agreeCB.isChecked());
                break;
            case R.id.act_upload_agreement:
                BusinessUtils.startWebViewActivity(this, BusinessUtils.H5_HOST + "treaty/1", getString(R.string.pub_agreement));
                break;
            case R.id.act_upload_publish_rl:
                next();
                break;
        }
    }

    /**
     * Refuses a form without a stored video, a title or a category, or without the agreement;
     * otherwise hands it to ChooseTagsActivity.
     */
    private void next() {
        String title = videoTitle.getText().toString().trim();
        // The checks run in order (stored video, title, category, agreement), and the first one
        // that fails shows its toast and stops.
        if (TextUtils.isEmpty(videoKey)) {
            ToastUtils.showToast(getString(uploading ? R.string.pub_upload_wait : R.string.pub_upload_video_first));
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(getString(R.string.fill_in_title_text));
            return;
        }
        if (cateDataBeans.isEmpty()) {
            ToastUtils.showToast(getString(R.string.pub_choose_category));
            return;
        }
        if (!agreeCB.isChecked()) {
            ToastUtils.showToast(getString(R.string.pub_agree_first));
            return;
        }
        UploadInputBean inputBean = new UploadInputBean();
        inputBean.key = videoKey;
        inputBean.thumb = thumbUrl;
        inputBean.title = title;
        String introduction = videoIntroduce.getText().toString().trim();
        if (LanguageUtils.isZh(mContext)) {
            inputBean.introduction = introduction;
        } else {
            inputBean.enIntroduction = introduction;
        }
        inputBean.editStatus = editStatus;
        inputBean.creationYear = creationYear;
        inputBean.creationMonth = creationMonth;
        inputBean.isOriginal = uploadType.getCheckedRadioButtonId() == R.id.act_upload_type_reprint ? 0 : 1;
        inputBean.allowDownload = isFree.isChecked() ? 1 : 0;
        inputBean.brand = pinpai;
        inputBean.images = TextUtils.join(",", imageList);
        // Only creators with an id are sent as creatorIds; creatorJson carries all of them,
        // including names typed in.
        inputBean.creatorIds = new ArrayList<>();
        for (CreatorBean creator : creatorList) {
            if (creator.getCreatorId() != null) {
                inputBean.creatorIds.add(String.valueOf(creator.getCreatorId()));
            }
        }
        inputBean.creatorJson = JSON.toJSONString(creatorList);
        // The business form goes out only when more information was given.
        if (moreWorkDatas.size() > 0) {
            inputBean.videoBusinessForm = moreWorkDatas.get(0).getShowConditions();
        }
        inputBean.videoWidth = videoWidth;
        inputBean.videoHeight = videoHeight;
        Intent intent = new Intent(this, ChooseTagsActivity.class);
        // Without a videoId, ChooseTagsActivity gets no "edit" extra and treats the form as a new
        // upload.
        if (videoId != 0) {
            inputBean.videoId = (long) videoId;
            intent.putExtra("edit", "edit");
            intent.putExtra("videoId", String.valueOf(videoId));
        }
        intent.putExtra("inputBean", inputBean);
        intent.putExtra("cate_list", cateList);
        intent.putParcelableArrayListExtra("date_beans", cateDataBeans);
        intent.putParcelableArrayListExtra("more_data", moreWorkDatas);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen changes nothing; past this point data is read without a null check.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                // The first item is used only when it has a path; otherwise a toast asks the user
                // to try again.
                if (localMediaList != null && localMediaList.size() > 0 && !TextUtils.isEmpty(localMediaList.get(0).getPath())) {
                    LocalMedia media = localMediaList.get(0);
                    path = media.getPath();
                    videoWidth = media.getWidth();
                    videoHeight = media.getHeight();
                    // The picker reports milliseconds and this truncates them, so 12,900 ms
                    // becomes 12 seconds.
                    duration = (int) (media.getDuration() / 1000);
                    uploadVideo();
                } else {
                    ToastUtils.showToast("please retry again later...");
                }
                break;
            case REQ_CATEGORY:
                ArrayList<CategoryJumpListInfo> list = (ArrayList<CategoryJumpListInfo>) data.getSerializableExtra("cate_list");
                ArrayList<CategoryChooseDataBean> beans = data.getParcelableArrayListExtra("data_bean");
                // Cleared and refilled in place because cateAdapter holds this list; a missing
                // answer leaves it empty.
                cateList.clear();
                if (list != null) {
                    cateList.addAll(list);
                }
                cateDataBeans.clear();
                if (beans != null) {
                    cateDataBeans.addAll(beans);
                }
                showCategories();
                break;
            case REQ_MORE_INFO:
                // A missing creator list keeps the old one, a missing image list becomes empty,
                // and the brand is replaced even when null.
                ArrayList<CreatorBean> creators = (ArrayList<CreatorBean>) data.getSerializableExtra("creatorList");
                if (creators != null) {
                    creatorList = creators;
                }
                ArrayList<String> images = (ArrayList<String>) data.getSerializableExtra("imageList");
                imageList = images != null ? images : new ArrayList<>();
                pinpai = data.getStringExtra("pinpai");
                ArrayList<UploadInputDataBean> inputsDatas = (ArrayList<UploadInputDataBean>) data.getSerializableExtra("inputsDatas");
                // The business form and its labels change only when the screen returns one.
                if (inputsDatas != null) {
                    moreWorkDatas = inputsDatas;
                    showConditions();
                }
                break;
            case REQ_THUMB:
                String filePath = data.getStringExtra("filePath");
                // The cover screen returns the chosen URL as "filePath"; when it is empty the
                // current cover stays.
                if (!TextUtils.isEmpty(filePath)) {
                    thumbUrl = filePath;
                    GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(thumbUrl), thumb);
                }
                break;
        }
    }
}
