/*
 * Edits a company's gallery of titled photos: it loads the saved images, lets the user add or
 * remove photos, uploads new ones to Qiniu storage, and saves the titled list back to the server.
 * photoLists is shared with ComPhotoTypeAdapter and drives the screen, while mapImages pairs each
 * photo's path with the path to save. Adding a photo runs through choosePhotos, onActivityResult,
 * getQiNiuToken and uploadImageQiNiu, and the upload callback fills mapImages. Saving and leaving
 * are triggered through EventBus EBModel events handled in refreshInfo, and isEdit decides whether
 * leaving needs confirmation.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.adapter.ComPhotoTypeAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ComPhotoMedia;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCompanyBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDetailImgBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.dialog.CommonWithMessageDialog;
import com.app.appmana.ui.widget.dialog.DialogOnClickListener;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.ToastUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 企业风采
 */
public class ComPhotoTypeFragment extends BaseFragment {

    @BindView(R.id.recycler_photo)
    RecyclerView mRecyclerPhoto;
    ComPhotoTypeAdapter photoAdapter;
    /**
     * The same list object is passed to the adapter, so adding or removing items here and then
     * calling notifyDataSetChanged updates the rows.
     */
    ArrayList<ComPhotoMedia> photoLists;
    Gson gsonData = new Gson();

    /**
     * Passed to the adapter as its limit; the gallery itself picks one image per request.
     */
    private int maxImageNum = 3;//最大照片数
    private CommonWithMessageDialog backDialog;
    /**
     * Set by any add or delete; refreshInfo shows a discard dialog only when this is true.
     */
    private boolean isEdit = false;

    /**
     * LinkedHashMap keeps insertion order, and savePhoto() walks these keys in that order. Loaded
     * images are stored as server path → server path. Uploaded ones are stored as local path → remote
     * URL.
     */
    private Map<String, String> mapImages;


    /**
     * Attaches an empty argument bundle; no arguments are read from it in this class.
     */
    public static ComPhotoTypeFragment newInstance() {
        ComPhotoTypeFragment fragment = new ComPhotoTypeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_com_photo_type;
    }

    /**
     * Both collections must exist before initViews, since the adapter receives photoLists, and
     * before getData fills them. Registering on the event bus here pairs with the unregister in
     * onDestroy.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        photoLists = new ArrayList<>();
        mapImages = new LinkedHashMap<>();
        ebRegister();
        initViews();
        getData();
    }

    private void initViews() {
        photoAdapter = new ComPhotoTypeAdapter(mContext, photoLists, maxImageNum);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerPhoto.setLayoutManager(linearLayoutManager);
        mRecyclerPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemAddClickListener(new ComPhotoTypeAdapter.OnItemAddClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                choosePhotos();
            }
        });
        // Removes only the list entry. Its mapImages entry stays but matches no photo in
        // savePhoto, so the removed photo is not saved.
        photoAdapter.setOnClickDeletePic(new ComPhotoTypeAdapter.IDeletePicCallBack() {
            @Override
            public void getPicPathCount(View view, int position, ArrayList delPic) {
                photoLists.remove(position);
                photoAdapter.notifyDataSetChanged();
                isEdit = true;
            }
        });
    }

    private void getData() {
        // Loads the company info. Its caseImage field is a JSON array of objects with title and
        // path, which Gson turns into RecruitDetailImgBean items.
        getApiService().recruitCompanyInfo()
                .compose(BasePresenter.<RecruitCompanyBean>getTransformer())
                .subscribe(new DkSubscriber<RecruitCompanyBean>(mContext, false, new DkListener<RecruitCompanyBean>() {
                    @Override
                    public void onSuccess(RecruitCompanyBean data, String status, String message) {
                        // Nothing changes unless the status is "OK" and caseImage parses to at
                        // least one item; in that case the list is rebuilt from scratch.
                        if (status.equals("OK")) {
                            String caseImage = data.caseImage;
                            if (!TextUtils.isEmpty(caseImage)) {
                                List<RecruitDetailImgBean> imgLists = gsonData.fromJson(caseImage, new TypeToken<List<RecruitDetailImgBean>>() {
                                }.getType());
                                if (imgLists != null && imgLists.size() > 0) {
                                    photoLists.clear();
                                    for (int i = 0; i < imgLists.size(); i++) {
                                        // If a loaded path contains "https:", getQiNiuToken will
                                        // not upload it again.
                                        ComPhotoMedia mediaImg = new ComPhotoMedia();
                                        mediaImg.setPath(imgLists.get(i).path);
                                        mediaImg.imgText = imgLists.get(i).title;
                                        photoLists.add(mediaImg);
                                        if (!mapImages.containsKey(imgLists.get(i).path)) {
                                            // Keyed by path, so images that share a title are all
                                            // kept.
                                            mapImages.put(imgLists.get(i).path, imgLists.get(i).path);
                                        }
                                    }
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(RecruitCompanyBean data, String status, String message) {
                        ToastUtils.showToast(message);
                    }

                }));
    }

    /***
     * 选择照片
     */
    private void choosePhotos() {
        // The gallery opens only after the storage permission is granted. A denial does nothing,
        // and onDismissAsk shows a rationale dialog instead.
        AcpPermissionOptions.Builder options = new AcpPermissionOptions.Builder();
        AcpPermission.getInstance(mContext).request(options.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .build(), new AcpPermissionListener() {
            @Override
            public void onGranted() {
                // Picks exactly one image, with no camera and no crop, and compresses it unless it
                // is under 100 KB. The result comes back with request code 300010, which
                // onActivityResult checks.
                PictureSelector.create(ComPhotoTypeFragment.this.getActivity())
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1) // 最大选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(2)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .openClickSound(false)// 是否开启点击声音
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(300010);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }

            @Override
            public void onDismissAsk(int permissionRequestCode) {
                DiglogUtils.showRationaleDialog(ComPhotoTypeFragment.this.getActivity(), getString(R.string.rationnal_write_camera_text));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 300010) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                //异步上传图片接口
                if (selectList != null) {
                    // Each picked image is appended with both its original and compressed paths.
                    // Uploads use the compressed file, but mapImages is keyed by the original
                    // path, which is the path the list item keeps.
                    for (LocalMedia media : selectList) {
                        ComPhotoMedia photo = new ComPhotoMedia();
                        photo.setPath(media.getPath());
                        photo.setCompressPath(media.getCompressPath());
                        photoLists.add(photo);
                    }
                    photoAdapter.notifyDataSetChanged();
                    // A new token is fetched for every pick, and its callback starts the uploads.
                    getQiNiuToken();
                    isEdit = true;
                }
            }
        }
    }

    /**
     * 获取七牛token
     */
    public void getQiNiuToken() {
        getApiService().getQiNiuImgToken()
                .compose(BasePresenter.<String>getTransformer())
                .subscribe(new DkSubscriber<String>(mContext, false, new DkListener<String>() {
                    @Override
                    public void onSuccess(String data, String status, String token) {
                        // The upload token arrives in the third callback argument. With status
                        // "OK", every list item whose path lacks "https:" is uploaded, so a local
                        // photo picked earlier is sent again on each new pick; mapImages keeps the
                        // first URL recorded for a path.
                        if ("OK".equals(status)) {
                            for (LocalMedia imgData : photoLists) {
                                if (!imgData.getPath().contains("https:")) {
                                    uploadImageQiNiu(imgData.getPath(), imgData.getCompressPath(), token);
                                }
                            }
                        }
                    }

                    // A failed status and a network error both only show the upload-failed toast.
                    @Override
                    public void onFailure(String data, String status, String message) {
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
     * 七牛上传照片
     *
     * @param imgPath
     * @param imgCompressPath
     * @param token
     */
    public void uploadImageQiNiu(String imgPath, String imgCompressPath, String token) {
        // Sends the compressed file with a null key, then builds the public URL from
        // GlideUtils.IMAGE_HOST plus the "key" in the response. For example, a returned key of abc
        // gives IMAGE_HOST + "abc", stored under imgPath if that path has no entry yet.
        QiNiuInitialize.getSingleton().put
                (new File(FileUtils.getFilePath(mContext, imgCompressPath)), null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // With a null response the photo stays in the list without a mapImages
                        // entry, so savePhoto will not write it.
                        if (response == null) {
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                            return;
                        }
                        try {
                            String imgUrl = GlideUtils.IMAGE_HOST + response.get("key");
                            if (!mapImages.containsKey(imgPath)) {
                                mapImages.put(imgPath, imgUrl);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                        }
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                    }
                }, null));
    }


    /**
     * Runs on the main thread. Content "1" saves; content "0112" leaves, asking first only if
     * isEdit is set; any other content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel ebModel) {
        if ("1".equals(ebModel.content)) {
            savePhoto();
        } else if ("0112".equals(ebModel.content)){
            if (isEdit) {
                showBackDialog();
            } else {
                ActivityCollector.finishAll();
            }
        }
    }

    /**
     * 保存企业风采
     */
    private void savePhoto() {
        //检查是否填写图片标题
        for (int i = 0; i < photoLists.size(); i++) {
            // The first photo with an empty title stops the save with a toast, and nothing is
            // sent.
            if (TextUtils.isEmpty(photoLists.get(i).imgText)) {
                ToastUtils.showToast(getString(R.string.fill_in_title_text));
                return;
            }
        }
        // Builds one {title, path} object per match, in mapImages insertion order rather than list
        // order. A loaded image has key and value both equal to its server path, so the first
        // branch writes the list path. An uploaded image maps its local path to a URL, for example
        // /sdcard/a.jpg to IMAGE_HOST + key; its list path matches the key, so the second branch
        // writes the URL. Photos without an entry, and entries without a photo, are skipped.
        JSONArray jsonPath = new JSONArray();
        for (String key : mapImages.keySet()) {
            for (ComPhotoMedia value : photoLists) {
                if (mapImages.get(key).equals(value.getPath())) {
                    JSONObject objs = new JSONObject();
                    try {
                        objs.put("title", value.imgText);
                        objs.put("path", value.getPath());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonPath.put(objs);
                } else if (key.equals(value.getPath())) {
                    JSONObject objs = new JSONObject();
                    try {
                        objs.put("title", value.imgText);
                        objs.put("path", mapImages.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonPath.put(objs);
                }
            }
        }
        // org.json can escape slashes as \/ in its output; replacing them keeps the paths as plain
        // URLs in the string that is sent.
        String path = jsonPath.toString().replace("\\/", "/");
        getApiService().recruitCasePhoto(path)
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String status, String message) {
                        // On "OK" the host activity gets CODE_RESULT_11 with the server message,
                        // and then ActivityCollector.finishAll is called.
                        if (status.equals("OK")) {
                            Intent intent = new Intent();
                            intent.putExtra("success", message);
                            getActivity().setResult(Constant.CODE_RESULT_11, intent);
                            ToastUtils.showToast(message);
                            ActivityCollector.finishAll();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String status, String message) {
                        ToastUtils.showToast(message);
                    }

                }));
    }


    /**
     * The dialog is built once and reused, but its listener is set again on each call. Confirming
     * dismisses it and calls ActivityCollector.finishAll; cancelling only dismisses it, keeping
     * the unsaved edits.
     */
    private void showBackDialog() {
        if (backDialog == null) {
            backDialog = new CommonWithMessageDialog(mActivity, R.style.CustomDialog,
                    ResourcesUtils.getString(R.string.recruit_case_video_dialog),
                    ResourcesUtils.getString(R.string.dialog_cancel),
                    ResourcesUtils.getString(R.string.dialog_sure));
        }
        backDialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure() {
                if (backDialog.isShowing()) {
                    backDialog.dismiss();
                }
                ActivityCollector.finishAll();
            }

            @Override
            public void onSure(String string) {

            }

            @Override
            public void onCancel() {
                if (backDialog.isShowing()) {
                    backDialog.dismiss();
                }
            }
        });
        backDialog.show();
    }


    /**
     * Unregisters from the event bus registered in init, so refreshInfo is no longer called after
     * destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ebUnRegister();
    }

    /**
     * No presenter is used; all requests go through getApiService directly.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }


}
