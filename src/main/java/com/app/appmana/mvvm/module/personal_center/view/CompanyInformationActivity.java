/*
 * Loads the company's introduction and comma-separated photo list from the server, shows the
 * photos in a three-column grid, lets the user add gallery images, delete them or preview them,
 * and saves the result. getCompanyData and onActivityResult fill images and photoLists together,
 * and localPaths records gallery picks that are not yet uploaded. Saving has two stages. savePhoto
 * asks for an upload token while any entry in images is still a local path. uploadImageQiNiu then
 * swaps each uploaded path for its hosted URL, and the last upload to finish calls savePhoto
 * again, which posts the joined URLs and closes the screen. The introduction is edited in
 * CompanyIntroductionActivity and comes back through intentResultLauncher.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.Manifest;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvvm.module.personal_center.adapter.CompanyInfoPhotoAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCompanyBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.NetTestUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.ToastUtils;
import com.google.common.base.Joiner;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for editing the company introduction and photo list. images holds the photo URLs (or the
 * local path of a photo not yet uploaded) and photoLists holds the media shown in the grid. The
 * delete and preview handlers use the same position for both lists, so the two are meant to hold
 * the same entries in the same order.
 */
public class CompanyInformationActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView title;
    @BindView(R.id.tv_right_text)
    TextView tv_save;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;

    @BindView(R.id.recycler_photo)
    RecyclerView mRecyclerPhoto;
    @BindView(R.id.rl_add_layout)
    RelativeLayout mRlAddLayout;

    @BindView(R.id.recycler_video)
    RecyclerView mRecyclerVideo;

    @BindView(R.id.recycler_img)
    RecyclerView mRecyclerImg;

    CompanyInfoPhotoAdapter photoAdapter;
    ArrayList<LocalMedia> photoLists;
    /**
     * Registered in initViews, launched from onClick for the introduction editor, and unregistered
     * in onDestroy.
     */
    ActivityResultLauncher<Intent> intentResultLauncher;

    private ArrayList<String> testVideos;

    /**
     * Holds strings in the same order as photoLists, either hosted URLs or local paths. It is what
     * the photo viewer receives and what savePhoto joins and posts.
     */
    private ArrayList<String> images;

    /**
     * A path counts as pending upload while it is both in images and in this list.
     * uploadImageQiNiu removes each path once its URL replaces it in images.
     */
    private ArrayList<String> localPaths = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_company_information;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        NetTestUtils.getJsonData(getApiService().recruitTestCompanyInfo());
        initViews();
        getCompanyData(true);
    }

    private void initViews() {
        title.setText(getString(R.string.company_info_text));
        tv_save.setText(getString(R.string.zuopin_save));
        tv_save.setTextColor(getResources().getColor(R.color.blue_5));
        tv_save.setTextSize(17);
        photoLists = new ArrayList<>();
        images = new ArrayList<>();
        testVideos = new ArrayList<>();
        // The adapter is given the photoLists object itself, so later changes to that list only
        // need notifyDataSetChanged to show in the grid.
        photoAdapter = new CompanyInfoPhotoAdapter(mContext, photoLists, 10);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerPhoto.setLayoutManager(layoutManager);
        mRecyclerPhoto.setAdapter(photoAdapter);

        photoAdapter.setOnItemAddClickListener(new CompanyInfoPhotoAdapter.OnItemAddClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // Both storage and camera permissions must be granted before the gallery opens; a
                // denial does nothing here.
                AcpPermissionOptions options = new AcpPermissionOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).build();
                /*申请Storage权限*/
                AcpPermission.getInstance(mContext).request(options, new AcpPermissionListener() {
                    @Override
                    public void onGranted() {
                        // Opens a multi-select gallery of up to 10 compressed images. The current
                        // photoLists is preselected, so the result can contain entries the grid
                        // already shows. The request code 188 is the one onActivityResult checks.
                        PictureSelector.create(CompanyInformationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(10)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(2)
                                .previewImage(true)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .enableCrop(false)
                                .compress(true)
                                .synOrAsy(true)//同步true或异步false 压缩
                                .openClickSound(false)
                                .selectionMedia(photoLists)
                                .minimumCompressSize(100)
                                .forResult(188);
                    }

                    @Override
                    public void onDismissAsk(int requestCode) {
                        DiglogUtils.showRationaleDialog(CompanyInformationActivity.this,getString(R.string.rationnal_write_camera_text));
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
            }
        });

        photoAdapter.setOnClickDeletePic(new CompanyInfoPhotoAdapter.IDeletePicCallBack() {
            @Override
            public void getPicPathCount(View v, int childPosition, ArrayList pictruesList) {
                try {
                    photoLists.remove(childPosition);
                    images.remove(childPosition);
                    photoAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtils.showToast("删除图片下表越界" + e.getMessage());
                }
            }

        });

        photoAdapter.setOnItemClickListener(new CompanyInfoPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The viewer gets every entry of images, whether URL or local path, and opens at
                // the tapped position.
                Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                intent.putStringArrayListExtra("extra_photos", images);
                intent.putExtra("extra_current_item", position);
                startActivity(intent);
            }
        });

        intentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>(){
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        //处理返回逻辑
                        if (result.getResultCode() == Constant.CODE_RESULT_6){
                            String introduction = result.getData().getStringExtra("introduction");
                            mTvIntroduction.setText(introduction);
                        }
                    }
                });

        for (int i = 0; i < 10; i++) {
            testVideos.add("山豆根山豆根山豆根 " + i);
        }

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePhoto();
            }
        });
    }

    /**
     * 保存公司图片
     */
    private void savePhoto() {
        // While any entry is still local, this uploads first and returns. uploadImageQiNiu
        // re-enters savePhoto after the last pending upload, when this loop finds nothing and the
        // post goes ahead.
        for (String image : images) {
            if (localPaths.contains(image)) {
                getQiNiuToken();
                return;
            }
        }
        // Reverses the split in getCompanyData: images [u1, u2] is sent as "u1,u2", and an empty
        // list is sent as an empty string.
        String joinPhotos = Joiner.on(",").join(images);
        getApiService().recruitCompanyPhoto(joinPhotos).
                compose(BasePresenter.<BaseDataBean>getTransformer()).
                subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String message) {
                        // The screen closes only on code "OK"; any other code reaching onSuccess
                        // is ignored without a message.
                        if (code.equals("OK")) {
                            ToastUtils.showToast("成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    /**
     * 获取公司信息
     */
    private void getCompanyData(boolean isShowDialog) {
        // isShowDialog controls the loading dialog, and init passes true.
        getApiService().recruitCompanyInfo().
                compose(BasePresenter.<RecruitCompanyBean>getTransformer()).
                subscribe(new DkSubscriber<>(mContext, isShowDialog, new DkListener<RecruitCompanyBean>() {
                    @Override
                    public void onSuccess(RecruitCompanyBean data, String code, String message) {
                        if (code.equals("OK")) {
                            mTvIntroduction.setText(data.companyInfo);
                            // Splits on a literal comma. An empty companyPhoto gives no entries.
                            List<String> lists = TextUtils.isEmpty(data.companyPhoto) ? new ArrayList<String>()
                                    : Arrays.asList(data.companyPhoto.split("[,]"));
                            // Both lists are replaced rather than appended, so a reload does not
                            // duplicate entries. Server entries are URLs, so none of them go into
                            // localPaths.
                            if (lists != null) {
                                images.clear();
                                photoLists.clear();
                                images.addAll(lists);
                                for (String url : lists) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(url);
                                    photoLists.add(media);
                                }
                                photoAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onFailure(RecruitCompanyBean data, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return carrying the gallery's request code 188 is handled here. The
        // introduction editor's result arrives through intentResultLauncher instead.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> chooseList = PictureSelector.obtainMultipleResult(data);
                if (chooseList != null) {
                    // The result may already hold the seeded entries, so only new paths are added,
                    // to both lists.
                    for (LocalMedia media : chooseList) {
                        // Example: images [u1] and picks [u1, /sd/a.jpg] add only /sd/a.jpg,
                        // leaving both lists at size 2 and localPaths [/sd/a.jpg].
                        if (!images.contains(media.getPath())) {
                            photoLists.add(media);
                            images.add(media.getPath());
                            localPaths.add(media.getPath());
                        }
                    }
                    photoAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    //**********************七牛云上传*****************************//
    public void getQiNiuToken() {
        // No loading dialog is shown here (false). On success, every entry in photoLists not yet
        // uploaded is uploaded with the returned token.
        getApiService().getQiNiuImgToken().compose(
                BasePresenter.<String>getTransformer()
        ).subscribe(new DkSubscriber<>(getApplication(), false, new DkListener<String>() {
            @Override
            public void onSuccess(String data, String code, String token) {
                // The token arrives in the listener's third argument. One upload starts per
                // pending photo, and they run side by side; each completion handler checks whether
                // any remain.
                if ("OK".equals(code)) {
                    for (LocalMedia media : photoLists) {
                        // Matching against localPaths skips entries that are already hosted URLs.
                        if (localPaths.contains(media.getPath()))
                            uploadImageQiNiu(media.getPath(), token);
                    }
                }
            }

            @Override
            public void onFailure(String data, String code, String message) {
                // A failed token request leaves every path pending, so the next tap on save starts
                // again from the token request.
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
     * 上传图片
     */

    public void uploadImageQiNiu(String path, String token) {
        // The upload reads the file resolved from the media path and passes no key. The key used
        // comes back in the response and is turned into the image URL below.
        QiNiuInitialize.getSingleton().put(new File(FileUtils.getFilePath(mContext, path)),
                null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // A null response counts as failure: the path stays in localPaths and
                        // images, so the next save tries it again.
                        if (response == null) {
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                            return;
                        }
                        try {
                            //由七牛返回的key拼出图片地址
                            String url = GlideUtils.IMAGE_HOST + response.get("key");

                            // Replaces the local path with its URL at the same position, so
                            // images stays in step with photoLists.
                            int index = images.indexOf(path);
                            // The URL replaces the path at the same index, which keeps images in
                            // the same order as photoLists.
                            if (index >= 0)
                                images.set(index, url);
                            localPaths.remove(path);
                            // Example with picks a and b: when a finishes, b is still pending and
                            // this returns. When b finishes, nothing is pending, and savePhoto
                            // posts the joined URLs.
                            for (String image : images) {
                                if (localPaths.contains(image))
                                    return;
                            }
                            savePhoto();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                    }
                }, null));
    }
    //**********************七牛云上传*****************************//

    @OnClick({R.id.ll_introduction, R.id.rl_add_layout})
    public void onClick(View view) {
        // Clicks arrive here through the debounced listeners attached in the view binding.
        switch (view.getId()) {
            case R.id.ll_introduction:
                Intent intent = new Intent(mContext, CompanyIntroductionActivity.class);
                String intro = mTvIntroduction.getText().toString();
                // The current text is passed only when it is non-empty, and the editor shows it
                // prefilled under "transmit_Intro".
                if (!TextUtils.isEmpty(intro)) {
                    intent.putExtra("transmit_Intro", intro);
                }
                // The launcher's callback, not onActivityResult, receives the editor's result.
                intentResultLauncher.launch(intent);
                break;
            case R.id.rl_add_layout:
                BusinessUtils.startProjectCase(mContext);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (intentResultLauncher != null) {
            intentResultLauncher.unregister();
        }

    }
}
