/*
 * Shows and edits the company profile in the recruiting section: an introduction text, a grid of
 * up to ten company photos, and a list of project cases that holds either images or videos.
 * getCompanyData loads everything from the server and refills the lists that the three adapters
 * render. New photos come from the picture selector through onActivityResult. getQiNiuToken then
 * fetches an upload token, and uploadImageQiNiu sends each local photo to the storage service;
 * once every photo in photoLists has a URL, savePhoto posts the comma-joined URL list. Deleting a
 * photo saves the remaining URLs after a short delay, and the editor screens report back through
 * intentResultLauncher.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvvm.module.personal_center.adapter.CompanyInfoImgAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.CompanyInfoPhotoAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.CompanyInfoVideoAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCompanyBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDetailImgBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.mvvm.module.personal_center.view.CompanyIntroductionActivity;
import com.app.appmana.mvvm.module.personal_center.view.CompanyProjectCaseActivity;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ImageUtil;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.ToastUtils;
import com.google.common.base.Joiner;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;
import com.yalantis.ucrop.util.BitmapUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RecruitCompanyInfoFragment extends BaseFragment {

    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.rl_add_layout)
    RelativeLayout mRlAddLayout;
    @BindView(R.id.recycler_photo)
    RecyclerView mRecyclerPhoto;
    @BindView(R.id.recycler_video)
    RecyclerView mRecyclerVideo;
    @BindView(R.id.recycler_img)
    RecyclerView mRecyclerImg;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    CompanyInfoPhotoAdapter photoAdapter;
    CompanyInfoVideoAdapter videoAdapter;
    CompanyInfoImgAdapter imgAdapter;

    /**
     * Holds both server photos, whose path is an https URL, and newly picked local photos; an item
     * counts as uploaded only once its path contains "https:".
     */
    ArrayList<LocalMedia> photoLists;
    /**
     * URLs to save, rebuilt from photoLists by rebuildImages so they keep the grid order;
     * savePhoto sends exactly this list.
     */
    private List<String> images;
    /**
     * Number of photos the picker may still add; chooseImageCount sets it just before the picker
     * opens.
     */
    private int maxImageNum = 10;
    private ArrayList<String> show_images;
    ActivityResultLauncher<Intent> intentResultLauncher;
    /**
     * caseImg and caseVideos are the lists the case adapters were built with, so they are cleared
     * and refilled in place, never replaced.
     */
    private List<RecruitDetailImgBean> caseImg;
    private ArrayList<RecruitDomainsBean> caseVideos;
    /**
     * Pending delayed save started by the delete callback, kept so that a newer delete can cancel
     * it.
     */
    private Disposable disposable;
    Gson gsonData = new Gson();

    /**
     * Creates the fragment with an empty argument bundle; the fragment reads no arguments.
     */
    public static RecruitCompanyInfoFragment newInstance() {
        Bundle args = new Bundle();
        RecruitCompanyInfoFragment fragment = new RecruitCompanyInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_recruit_company_info;
    }

    /**
     * No presenter is used; every request goes straight through getApiService.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Views are set up before the first load, because the load writes into the lists and adapters
     * created there.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
        getCompanyData(false);
    }


    /**
     * The backing lists are created first, since each adapter is handed its list by reference and
     * every later update mutates those same lists.
     */
    private void initViews() {
        photoLists = new ArrayList<>();
        images = new ArrayList<>();
        show_images = new ArrayList<>();
        caseImg = new ArrayList<>();
        caseVideos = new ArrayList<>();

        photoAdapter = new CompanyInfoPhotoAdapter(mContext, photoLists, 10);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerPhoto.setLayoutManager(gridLayoutManager);
        mRecyclerPhoto.setAdapter(photoAdapter);

        photoAdapter.setOnItemAddClickListener(new CompanyInfoPhotoAdapter.OnItemAddClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // Storage and camera permissions are requested before the picker opens; a denial
                // does nothing, and a dismissed request shows a rationale dialog.
                AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                AcpPermission.getInstance(mContext)
                        .request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).build(), new AcpPermissionListener() {
                    @Override
                    public void onGranted() {
                        // The limit is recomputed from the current photo count on every open, so 7
                        // existing photos leave room for 3.
                        chooseImageCount();
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxImageNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .previewImage(true)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .enableCrop(false)
                                .compress(true)
                                .openClickSound(false)
                                .minimumCompressSize(100)
                                .synOrAsy(true)
                                .scaleEnabled(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }

                    @Override
                    public void onDismissAsk(int requestCode) {
                        DiglogUtils.showRationaleDialog(mActivity, getString(R.string.rationnal_write_camera_text));
                    }
                });
            }
        });

        photoAdapter.setOnClickDeletePic(new CompanyInfoPhotoAdapter.IDeletePicCallBack() {
            @Override
            public void getPicPathCount(View view, int poistion, ArrayList mPictures) {
                // The photo is removed from the media list and the URL list is rebuilt from it. A
                // failed removal is ignored, and the save below still runs.
                try {
                    photoLists.remove(poistion);
                    rebuildImages();
                    photoAdapter.notifyDataSetChanged();
                } catch (Exception e) {

                }

                // Any save still waiting from an earlier delete is cancelled, so several quick
                // deletes end in one request 400 ms after the last one, sent without a progress
                // indicator.
                if (disposable != null) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
                disposable = Observable
                        .timer(400, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                savePhoto(false);
                            }
                        });
            }
        });

        photoAdapter.setOnItemClickListener(new CompanyInfoPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The list is refilled on each tap from the current photo paths, dropping
                // duplicate paths, and the tapped position is passed as the page to open.
                show_images.clear();
                for (LocalMedia localMedia : photoLists) {
                    if (!show_images.contains(localMedia.getPath())) {
                        show_images.add(localMedia.getPath());
                    }
                }
                Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                intent.putStringArrayListExtra("extra_photos", show_images);
                intent.putExtra("extra_current_item", position);
                startActivity(intent);
            }
        });

        // Registered once here and reused by every editor launch in onClick. Result code
        // CODE_RESULT_6 carries new introduction text that is shown directly, while CODE_RESULT_11
        // reloads the whole profile from the server.
        intentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == Constant.CODE_RESULT_6) {
                    Intent data = result.getData();
                    String introduction = data.getStringExtra("introduction");
                    mTvIntroduction.setText(introduction);
                } else if (resultCode == Constant.CODE_RESULT_11) {
                    getCompanyData(false);
                }
            }
        });

        videoAdapter = new CompanyInfoVideoAdapter(mContext, caseVideos, R.layout.company_info_video_item);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        mRecyclerVideo.setLayoutManager(linearLayoutManager1);
        mRecyclerVideo.setAdapter(videoAdapter);
        mRecyclerVideo.setNestedScrollingEnabled(false);

        imgAdapter = new CompanyInfoImgAdapter(mContext, caseImg, R.layout.company_info_img_item);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        mRecyclerImg.setLayoutManager(linearLayoutManager2);
        mRecyclerImg.setAdapter(imgAdapter);
        mRecyclerImg.setNestedScrollingEnabled(false);
    }


    /**
     * Sends the URLs in images joined by commas, so ["u1","u2"] becomes "u1,u2"; isProgress is
     * passed on to DkSubscriber. A success response triggers no further action, and a failure
     * shows the server message.
     */
    private void savePhoto(boolean isProgress) {
        String join = Joiner.on(",").join(images);
        getApiService().recruitCompanyPhoto(join)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, isProgress, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String info_code, String msg) {
                        if (info_code.equals("OK")) {

                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String info_code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Loads the profile and updates every section; nothing changes unless info_code is "OK".
     */
    private void getCompanyData(boolean isProgress) {
        getApiService().recruitCompanyInfo()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, isProgress, new DkListener<RecruitCompanyBean>() {
                    @Override
                    public void onSuccess(RecruitCompanyBean data, String info_code, String msg) {
                        if (info_code.equals("OK")) {
                            mTvIntroduction.setText(data.companyInfo);
                            if (!TextUtils.isEmpty(data.companyPhoto)) {
                                String companyPhoto = data.companyPhoto;
                                // The stored photo value is a comma-separated URL string, and
                                // empty pieces are skipped, so "a,,b" yields two photos. images
                                // and photoLists are cleared and refilled together, which keeps
                                // them the same length and order.
                                String[] split = companyPhoto.split("[,]");
                                List<String> asList = Arrays.asList(split);
                                if (asList != null && asList.size() > 0) {
                                    images.clear();
                                    photoLists.clear();
                                    for (int i = 0; i < asList.size(); i++) {
                                        String path = asList.get(i);
                                        if (!TextUtils.isEmpty(path)) {
                                            LocalMedia media = new LocalMedia();
                                            media.setPath(path);
                                            photoLists.add(media);
                                            images.add(path);
                                        }
                                    }
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }
                            String caseImage = data.caseImage;
                            String caseVideo = data.caseVideo;

                            // An empty JSON array "[]" is treated like no value, so an empty case
                            // list shows the add layout rather than an empty list.
                            if (caseImage.equals("[]")) {
                                caseImage = "";
                            }
                            if (caseVideo.equals("[]")) {
                                caseVideo = "";
                            }

                            // Image cases are parsed from the JSON string in caseImage into
                            // RecruitDetailImgBean items.
                            if (!TextUtils.isEmpty(caseImage)) {
                                mRlAddLayout.setVisibility(View.GONE);
                                mTvEdit.setVisibility(View.VISIBLE);
                                mRecyclerImg.setVisibility(View.VISIBLE);
                                mRecyclerVideo.setVisibility(View.GONE);
                                List<RecruitDetailImgBean> bean = gsonData.fromJson(caseImage, new TypeToken<List<RecruitDetailImgBean>>() {
                                }.getType());
                                if (bean != null && bean.size() > 0) {
                                    caseImg.clear();
                                    caseImg.addAll(bean);
                                    imgAdapter.notifyDataSetChanged();
                                }
                            }

                            // Video cases come from caseVideoDomains, not from parsing caseVideo.
                            // This block runs after the image block and hides mRecyclerImg, so
                            // videos win when both kinds are present.
                            if (!TextUtils.isEmpty(caseVideo)) {
                                mRlAddLayout.setVisibility(View.GONE);
                                mRecyclerImg.setVisibility(View.GONE);
                                mTvEdit.setVisibility(View.VISIBLE);
                                mRecyclerVideo.setVisibility(View.VISIBLE);
                                List<RecruitDomainsBean> bean = data.caseVideoDomains;
                                if (bean != null && bean.size() > 0) {
                                    caseVideos.clear();
                                    caseVideos.addAll(bean);

                                    // Each video carries its media details as a JSON string in
                                    // qiniuData; that string is parsed into a QiniuData object and
                                    // stored in data for the adapter.
                                    for (int i = 0; i < caseVideos.size(); i++) {
                                        String qiniuData = caseVideos.get(i).qiniuData;
                                        QiniuData qiniuData2 = gsonData.fromJson(qiniuData, new TypeToken<QiniuData>() {
                                        }.getType());
                                        caseVideos.get(i).data = qiniuData2;
                                    }

                                    videoAdapter.notifyDataSetChanged();
                                }
                            }

                            // With neither kind of case, only the add layout shows, and a tap on
                            // it opens the case editor empty in onClick.
                            if (TextUtils.isEmpty(caseImage) && TextUtils.isEmpty(caseVideo)) {
                                mRlAddLayout.setVisibility(View.VISIBLE);
                                mTvEdit.setVisibility(View.GONE);
                                mRecyclerImg.setVisibility(View.GONE);
                                mRecyclerVideo.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(RecruitCompanyBean data, String info_code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }


    /**
     * Sets the picker limit to 10 minus the current photo count for counts 1 to 10, so 4 photos
     * give 6 and 10 photos give 0; any other count, including 0, gives 10.
     */
    private void chooseImageCount() {
        // 公司介绍图片总数
        if (photoLists.size() == 1) {
            maxImageNum = 9;
        } else if (photoLists.size() == 2) {
            maxImageNum = 8;
        } else if (photoLists.size() == 3) {
            maxImageNum = 7;
        } else if (photoLists.size() == 4) {
            maxImageNum = 6;
        } else if (photoLists.size() == 5) {
            maxImageNum = 5;
        } else if (photoLists.size() == 6) {
            maxImageNum = 4;
        } else if (photoLists.size() == 7) {
            maxImageNum = 3;
        } else if (photoLists.size() == 8) {
            maxImageNum = 2;
        } else if (photoLists.size() == 9) {
            maxImageNum = 1;
        } else if (photoLists.size() == 10) {
            maxImageNum = 0;
        } else {
            maxImageNum = 10;
        }
    }

    /**
     * Keeps only the paths that contain "https:", meaning server photos and finished uploads, in
     * photoLists order; local files still uploading are left out.
     */
    private void rebuildImages() {
        images.clear();
        for (LocalMedia media : photoLists) {
            if (media.getPath().contains("https:")) {
                images.add(media.getPath());
            }
        }
    }

    /**
     * Matches an upload back to its photo by the compressed file path that was sent, skipping
     * items that already hold a URL, and replaces that photo's path with the public URL. Only the
     * first unmatched item changes, so each upload callback marks exactly one photo.
     */
    private void markUploaded(String path, String url) {
        for (LocalMedia media : photoLists) {
            if (path.equals(media.getCompressPath()) && !media.getPath().contains("https:")) {
                media.setPath(url);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker request is handled. Selected items are appended
        // after the existing photos, shown at once with their local paths, and then uploaded
        // through getQiNiuToken.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                photoLists.addAll(selectList);
                photoAdapter.notifyDataSetChanged();
                getQiNiuToken();
            }
        }
    }

    /**
     * 获取七牛token
     */
    public void getQiNiuToken() {
        // One token is fetched per round and used for every photo whose path is not yet a URL;
        // photos that already hold a URL are not uploaded again.
        getApiService().getQiNiuImgToken()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<String>() {
                    @Override
                    public void onSuccess(String data, String info_code, String token) {
                        if ("OK".equals(info_code)) {
                            for (LocalMedia bean : photoLists) {
                                if (!bean.getPath().contains("https:")) {
                                    // Files whose size, as measured by
                                    // Utils.getAutoFileOrDoubleFilesSize, is above 10 are shrunk
                                    // with ImageUtil.getSmallBitmap. The result is written as a
                                    // new PNG in the picker cache directory, named by the current
                                    // time in milliseconds.
                                    double resultFileSize = Utils.getAutoFileOrDoubleFilesSize(bean.getCompressPath());
                                    if (resultFileSize > 10) {
                                        Bitmap smallBitmap = ImageUtil.getSmallBitmap(bean.getCompressPath());
                                        String cacheDir = PictureFileUtils.getDiskCacheDir(mContext);
                                        String qiNiuPath = cacheDir + System.currentTimeMillis() + ".png";
                                        BitmapUtils.saveBitmap(smallBitmap, qiNiuPath);
                                        // The compressed path is pointed at the new file so that
                                        // markUploaded can match the upload result to this photo.
                                        bean.setCompressPath(qiNiuPath);
                                        uploadImageQiNiu(qiNiuPath, token);
                                    } else {
                                        uploadImageQiNiu(bean.getCompressPath(), token);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String data, String info_code, String msg) {
                        // A failed response and a transport error both show the same upload-failed
                        // message. The photos stay local and unsaved, and the next getQiNiuToken
                        // round uploads them again.
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    }
                }));
    }

    /**
     * 上传图片到七牛
     */
    public void uploadImageQiNiu(String path, String token) {
        // The file is uploaded without a key, and the key the service assigns is read back from
        // the response.
        File file = new File(FileUtils.getFilePath(mContext, path));
        QiNiuInitialize.getSingleton().put(file, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // A null response body counts as a failed upload.
                if (res == null) {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    return;
                }
                try {
                    // The key returned by the storage service is turned into the public URL kept
                    // in images. URLs are kept in the order of photoLists.
                    Object result_key = res.get("key");
                    String qiniu_images = GlideUtils.IMAGE_HOST + result_key;
                    markUploaded(path, qiniu_images);
                    rebuildImages();
                    // The save runs only when every photo in photoLists has a URL. With two server
                    // photos and three new ones, for example, the list is saved once the last of
                    // the three uploads finishes, with a progress indicator.
                    if (photoLists.size() == images.size()) {
                        savePhoto(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                }
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // The progress fraction is rounded to two decimals, so 0.4567 becomes 0.46.
                String format = String.format(Locale.ROOT, "%.2f", percent);
                double roundedPercent = Double.parseDouble(format);
            }
        }, null));
    }

    /**
     * Tapping the introduction opens its editor, passing the current text only when there is some;
     * tapping the add layout opens the case editor empty.
     */
    @OnClick({R.id.ll_introduction, R.id.rl_add_layout, R.id.rl_edit})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_introduction:
                intent = new Intent(mContext, CompanyIntroductionActivity.class);
                String intro = mTvIntroduction.getText().toString();
                if (!TextUtils.isEmpty(intro)) {
                    intent.putExtra("transmit_Intro", intro);
                }
                intentResultLauncher.launch(intent);
                break;
            case R.id.rl_add_layout:
                intent = new Intent(mContext, CompanyProjectCaseActivity.class);
                intentResultLauncher.launch(intent);
                break;
            // Edit opens the case editor on tab 0 with the current videos when the video list is
            // visible, or on tab 1 when the image list is visible. After a successful load,
            // getCompanyData leaves at most one of these lists visible.
            case R.id.rl_edit:
                if (mRecyclerVideo.getVisibility() == View.VISIBLE) {
                    intent = new Intent(mContext, CompanyProjectCaseActivity.class);
                    intent.putExtra("tab", 0);
                    intent.putParcelableArrayListExtra("caseVideos", caseVideos);
                    intentResultLauncher.launch(intent);
                }
                if (mRecyclerImg.getVisibility() == View.VISIBLE) {
                    intent = new Intent(mContext, CompanyProjectCaseActivity.class);
                    intent.putExtra("tab", 1);
                    intentResultLauncher.launch(intent);
                }
                break;
        }
    }

    /**
     * The launcher is unregistered when the fragment is destroyed, so no further results reach its
     * callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (intentResultLauncher != null) {
            intentResultLauncher.unregister();
        }
    }

}
