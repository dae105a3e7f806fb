/*
 * Shows and edits the profile passed in as a serialized UserInfoBean: init fills the views from
 * the bean, onClick opens a dialog or a child screen for each row, and onActivityResult sends each
 * returned value to a view update plus a network call. The bean is shared mutable state: gender,
 * signature, introduce, phone, email, avatar, area and field are written back into it, so
 * checkIsFull and the refresh broadcasts see the latest values. An avatar change runs in a fixed
 * order: camera or album, then UCrop, then a token fetch, a Qiniu upload and an avatar save. Area
 * changes arrive through a broadcast receiver that init registers and onDestroy unregisters.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.CategoryChooseDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.publish.MethodInterface;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;
import com.app.appmana.utils.AcpUtils;
import com.app.appmana.utils.AlbumUtils;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.PhotoGraphUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.layout.MyFollowLayout;
import com.app.appmana.view.dialog.PhotoTipDialog;
import com.app.appmana.view.dialog.SexTipDialog;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.yalantis.ucrop.UCrop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑个人资料
 */
public class UpdateUserInfoActivity extends BaseRxActivity{
    @BindView(R.id.header_left_img_rl)
    RelativeLayout closeRL;
    @BindView(R.id.header_left_img)
    ImageView close;
    @BindView(R.id.header_title)
    TextView title;
    @BindView(R.id.act_update_info_img)
    RoundedImageView userImg;
    @BindView(R.id.act_update_info_gender)
    TextView gender;
    @BindView(R.id.act_update_info_area)
    TextView area;
    /**
     * init makes this row non-clickable once the bean already has a phone number, and
     * onActivityResult does the same after a new number is bound.
     */
    @BindView(R.id.act_update_info_phone_ll)
    LinearLayout phone_ll;
    @BindView(R.id.act_update_info_phone)
    TextView phone;
    @BindView(R.id.act_update_info_email_ll)
    LinearLayout email_ll;
    @BindView(R.id.act_update_info_email)
    TextView email;
    @BindView(R.id.act_update_info_signature)
    TextView signature;
    @BindView(R.id.act_update_info_introduce)
    TextView introduce;
    @BindView(R.id.act_update_info_field_hint)
    TextView fieldHint;
    /**
     * Shows the comma-separated field value as tags. Tapping any tag opens the field editor, just
     * as tapping the row does.
     */
    @BindView(R.id.act_update_info_field)
    MyFollowLayout fieldFollow;


    /**
     * Request code for the camera capture. onActivityResult pairs it with cameraPath to find the
     * photo file.
     */
    private static final int CAMERA_RESULT_CODE = 1004;
    /**
     * File name chosen in openSysCamera and read back in onActivityResult. It is static, so it
     * belongs to the class and not to one instance.
     */
    private static String cameraPath;
    /**
     * onActivityResult treats a RESULT_OK with this code as an album pick and reads the picked
     * item from the result's data Uri.
     */
    private final int ALBUM_RESULT_CODE = 1005;

    /**
     * Request codes for the bind and edit screens. Each one is matched in onActivityResult
     * together with RESULT_OK.
     */
    private final int REQUEST_PHONE = 3001;
    private final int REQUEST_EMAIL = 3002;
    private final int REQUEST_SIGNATURE = 3003;
    private final int REQUEST_INTRODUCE = 3004;
    private final int REQ_PROFESSION = 3005;
    private LayoutInflater mInflater;
    /**
     * Built only in init, and only when a bean was passed in. setFieldList and the field branch of
     * onActivityResult call it directly, so they depend on that.
     */
    private TagAdapter<String> tagAdapter = null;
    /**
     * The adapter keeps this exact list instance. setFieldList changes it in place with clear and
     * addAll instead of reassigning it, so the adapter and this field keep pointing at the same
     * data.
     */
    List<String> fieldList = new ArrayList<>();

    private ArrayList<CategoryChooseDataBean> professionList;
    private List<String> professionShowList;

    /**
     * The working copy of the profile. Every edit on this screen is written into it, and
     * checkIsFull and the broadcasts read from it.
     */
    UserInfoBean userInfoBean;
    private PhotoTipDialog photoTipDialog = null;
    private SexTipDialog sexTipDialog = null;//性别选择


    @Override
    protected void init(Bundle savedInstanceState){

        closeRL.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.back_black);

        title.setVisibility(View.VISIBLE);
        title.setText(ResourcesUtils.getString(R.string.act_update_userinfo_title));

        professionList = new ArrayList<>();
        professionShowList = new ArrayList<>();

        // If the extra is missing, only the header and the area receiver are set up, and the
        // profile views keep their layout defaults.
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("UserInfoBean");

        mInflater = LayoutInflater.from(mContext);

        if (userInfoBean != null){

            if(!StringUtils.isEmpty(userInfoBean.avatar)){
                Glide.with(mContext).load(GlideUtils.getImageUrl(userInfoBean.avatar)).into(userImg);
            }
            // Gender code 1 shows the male label and 2 shows the female label. Any other value, or
            // null, leaves the label as it is.
            if(userInfoBean.gender!=null){
                if(userInfoBean.gender == 1){
                    gender.setText(getString(R.string.man));
                }else if(userInfoBean.gender == 2){
                    gender.setText(getString(R.string.woman));
                }
            }

            // Prefers the readable areaName. For example, when areaName is empty, the raw area
            // value is shown instead.
            if (TextUtils.isEmpty(userInfoBean.areaName)){
                area.setText(userInfoBean.area);
            }else {
                area.setText(userInfoBean.areaName);
            }

            // A phone number that is already stored disables its row. The email row below works
            // the same way.
            if(!StringUtils.isEmpty(userInfoBean.phone)){
                phone_ll.setClickable(false);
                phone.setText(userInfoBean.phone);
            }
            if(!StringUtils.isEmpty(userInfoBean.email)){
                email_ll.setClickable(false);
                email.setText(userInfoBean.email);
            }
            if(!StringUtils.isEmpty(userInfoBean.signature)){
                signature.setText(userInfoBean.signature);
            }

            if(!StringUtils.isEmpty(userInfoBean.introduce)){
                introduce.setText(userInfoBean.introduce);
            }

            // A fresh list is created just before the adapter so that both share one instance.
            // Reassigning fieldList later would leave the adapter showing a stale list.
            fieldList = new ArrayList<>();
            tagAdapter = new TagAdapter<String>(fieldList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_field_text, fieldFollow, false);
                    tv.setText(s);
                    return tv;
                }
            };

            // Limits the tags to a single line through MyFollowLayout.setMaxLine.
            fieldFollow.setMaxLine(1);
            fieldFollow.setAdapter(tagAdapter);
            // Has to run after setAdapter, because setFieldList notifies tagAdapter and also hides
            // or shows this layout.
            setFieldList(userInfoBean.field);

            // Any selection, whatever its positions, opens the field editor. The chosen fields
            // come back under BusinessUtils.REQUEST_field in onActivityResult.
            fieldFollow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    //跳转擅长领域
                    BusinessUtils.startPchEditFieldActivity(mContext,userInfoBean);
                }
            });
        }

        // Registered even when no bean was passed, so the unregister in onDestroy always has a
        // matching registration. The area screen reports its choice through this broadcast and not
        // through a result.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refreshArea");
        registerReceiver(mRefreshBroadcastReceiver, filter);
    }

    @Override
    protected int setLayout() {
        return R.layout.act_update_userinfo;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @OnClick({R.id.header_left_img_rl, R.id.act_update_info_img, R.id.act_update_info_gender_ll, R.id.act_more_info_sure,
            R.id.act_update_info_area_ll, R.id.act_update_info_phone_ll, R.id.act_update_info_email_ll,
            R.id.act_update_info_signature_ll, R.id.act_update_info_introduce_ll, R.id.act_update_info_phone, R.id.act_update_info_email,
            R.id.act_update_info_field_ll})
    public void onClick(View view) {
        // Row clicks either edit in place, through the gender dialog, or open another screen whose
        // result or broadcast completes the change.
        switch (view.getId()) {
            case R.id.header_left_img_rl:
                finish();
                break;
            case R.id.act_update_info_img:
                //更换头像
                changeImage();
                break;
            case R.id.act_update_info_gender_ll:
                //性别
                sexTipDialog = new SexTipDialog(new SexTipDialog.DialogClick() {
                    @Override
                    public void maleClick() {
                        userInfoBean.gender = 1;
                        gender.setText(getString(R.string.man));
                        changeGender();
                    }

                    @Override
                    public void femaleCLick() {
                        userInfoBean.gender = 2;
                        gender.setText(getString(R.string.woman));
                        changeGender();
                    }
                });
                sexTipDialog.show(getFragmentManager(),"sexDialog");
                break;
            // Confirms the profile. The screen closes with RESULT_OK only when checkUserInfoIsFull
            // passes.
            case R.id.act_more_info_sure:
                checkIsFull();
                break;

            // No request code is used here; the chosen area comes back through
            // mRefreshBroadcastReceiver.
            case R.id.act_update_info_area_ll:
                BusinessUtils.startAreaActivity(mContext);
                break;

            // The row and the text itself open the same screen. The text stays bound even after
            // init makes the row non-clickable.
            case R.id.act_update_info_phone_ll:
            case R.id.act_update_info_phone:
                Intent intent3 = new Intent(mContext, BindPhoneActivity.class);
                startActivityForResult(intent3,REQUEST_PHONE);
                break;

            case R.id.act_update_info_email_ll:
            case R.id.act_update_info_email:
                Intent intent4 = new Intent(mContext, BindEmailActivity.class);
                startActivityForResult(intent4,REQUEST_EMAIL);
                break;
            case R.id.act_update_info_signature_ll:
                // The current values are passed to the edit screens so they can start from them.
                // The new text comes back in the same extra names.
                Intent intent5 = new Intent(mContext, ModifySignatureActivity.class);
                intent5.putExtra("signature",userInfoBean.signature);
                startActivityForResult(intent5,REQUEST_SIGNATURE);
                break;
            case R.id.act_update_info_introduce_ll:
                Intent intent6 = new Intent(mContext, ModifyIntroduceActivity.class);
                intent6.putExtra("introduce",userInfoBean.introduce);
                startActivityForResult(intent6,REQUEST_INTRODUCE);
                break;
            case R.id.act_update_info_field_ll:
                BusinessUtils.startPchEditFieldActivity(mContext,userInfoBean);
                break;
        }
    }

    /**
     * When no bean is present it does nothing at all: no toast and no finish.
     */
    private void checkIsFull(){
        if (userInfoBean != null){
            if (checkUserInfoIsFull(userInfoBean)){
                setResult(RESULT_OK);
                finish();
            }else {
                ToastUtils.showToast(getString(R.string.personal_data));
            }
        }
    }

    /**
     * Signature is not required. StringUtils.isEmpty counts null and "" as empty, so a
     * whitespace-only value such as " " counts as filled.
     */
    private boolean checkUserInfoIsFull(UserInfoBean userInfoBean){
        if (
                !StringUtils.isEmpty(userInfoBean.avatar) &&
                userInfoBean.gender != null &&
                !StringUtils.isEmpty(userInfoBean.area) &&
                !StringUtils.isEmpty(userInfoBean.phone) &&
                !StringUtils.isEmpty(userInfoBean.email) &&
                !StringUtils.isEmpty(userInfoBean.introduce) &&
                !StringUtils.isEmpty(userInfoBean.field)){
            return true;
        }
        return false;
    }

    //更换头像并上传七牛云
    private void changeImage(){
        // The capture option checks the camera permission first and opens the camera only from the
        // callback. The album option hands ALBUM_RESULT_CODE to AcpUtils.checkStorage. Delete does
        // nothing.
        photoTipDialog = new PhotoTipDialog(null, new PhotoTipDialog.DialogClick() {
            @Override
            public void photographClick() {
                AcpUtils.checkCamera(mContext, getFragmentManager(), new MethodInterface() {

                    @Override
                    public void doSomething() {
                        openSysCamera();
                    }

                });
            }

            @Override
            public void selectCLick() {
                AcpUtils.checkStorage(mContext, getFragmentManager(), ALBUM_RESULT_CODE);
            }

            @Override
            public void deleteItem() {

            }
        });
        // The dialog stays open. onActivityResult dismisses it after a camera or album result.
        photoTipDialog.show(getFragmentManager(),"photoDialog");
    }

    private void openSysCamera() {
        //激活相机
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The name is a timestamp plus .png and sits in the external storage root.
        // onActivityResult rebuilds the same File from it, so both places must use the same
        // directory.
        cameraPath = DataUtils.getNowStamp()+".png";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openCameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.app.appmana.fileprovider", new File(Environment.getExternalStorageDirectory(),cameraPath)));
        } else {
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(),cameraPath)));
        }

        startActivityForResult(openCameraIntent,CAMERA_RESULT_CODE);
    }


    private void changeGender(){
        // The label and the bean were already updated by the dialog before this request, and
        // nothing rolls them back on an error. Both the server message and the error message are
        // shown as toasts.
        RetrofitHelper2.getInstance().getApiService()
                .changeGender(userInfoBean.gender)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper(this,false))
                .subscribe(new io.reactivex.functions.Consumer<BaseResponseBean>() {
                    @Override
                    public void accept(BaseResponseBean baseResponseBean) throws Exception {
                        ToastUtils.showToast(baseResponseBean.message);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    private void changeSignature(final String signature){
        // Unlike gender, the bean takes the new signature only when the response code is "OK". The
        // label was already set by onActivityResult.
        RetrofitHelper2.getInstance().getApiService()
                .changeSignature(signature)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper(this,false))
                .subscribe(new io.reactivex.functions.Consumer<BaseResponseBean>() {
                               @Override
                               public void accept(BaseResponseBean baseResponseBean) throws Exception {
                                   ToastUtils.showToast(baseResponseBean.message);
                                   if ("OK".equals(baseResponseBean.code)){
                                       userInfoBean.signature = signature;
                                   }
                               }
                           },
                        new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(throwable.getMessage());
                            }
                        });
    }

    private void changeIntroduce(final String introduce){
        // Follows the same pattern as changeSignature: the bean is updated only on "OK", and the
        // message is always shown.
        RetrofitHelper2.getInstance().getApiService()
                .changeIntroduce(introduce)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper(this,false))
                .subscribe(new io.reactivex.functions.Consumer<BaseResponseBean>() {
                               @Override
                               public void accept(BaseResponseBean baseResponseBean) throws Exception {
                                   ToastUtils.showToast(baseResponseBean.message);
                                   if ("OK".equals(baseResponseBean.code)){
                                       userInfoBean.introduce = introduce;
                                   }
                               }
                           },
                        new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(throwable.getMessage());
                            }
                        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the first matching branch runs. The UCrop error branch tests only resultCode, so
        // any request that returns UCrop.RESULT_ERROR lands there.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_RESULT_CODE && resultCode == Activity.RESULT_OK) {//拍照
            // Rebuilds the capture file from cameraPath and sends it to UCrop. The crop result
            // returns later under UCrop.REQUEST_CROP.
            File file = new File(Environment.getExternalStorageDirectory(), cameraPath);

            PhotoGraphUtils.newInstance().startUCrop(this, file);

            if (photoTipDialog != null){
                photoTipDialog.dismiss();
            }

        } else if (requestCode == ALBUM_RESULT_CODE && resultCode == Activity.RESULT_OK) {//相册
            // data is read without a null check. A pick with no Uri or no resolvable path skips
            // cropping, but the dialog is still dismissed.
            Uri uri = data.getData();
            if (uri != null) {
                String mPath = AlbumUtils.getRealPathFromUri(mContext, uri);
                if (!TextUtils.isEmpty(mPath)) {
                    File gifFile =new File(mPath);
                    PhotoGraphUtils.newInstance().startUCrop(this, gifFile);
                }
            }

            if (photoTipDialog != null){
                photoTipDialog.dismiss();
            }

        } else if (UCrop.REQUEST_CROP == requestCode && resultCode == Activity.RESULT_OK) {//裁剪
            // Uploads the cropped file, then deletes the temporary "myCropped.png". The upload
            // runs asynchronously, so the delete does not wait for it.
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                String filePath = FileUtils.getRealFilePath(mContext, resultUri);
                File file = new File(filePath);
                getQiNiuToken(file);

                PhotoGraphUtils.newInstance().deleteTempPhotoFile("myCropped.png");
            }
        } else if (UCrop.RESULT_ERROR == resultCode) {
            Throwable cropError = UCrop.getError(data);
            if (cropError != null && cropError.getMessage() != null) {
                ToastUtils.showToast(cropError.getMessage());
            }
        }
        //更新手机号
        else if (requestCode == REQUEST_PHONE && resultCode == Activity.RESULT_OK) {
            //更改手机号码
            String phone_str= data.getStringExtra("phone");
            if (phone_str != null && phone_str.length() > 0){
                phone.setText(phone_str);
                phone_ll.setClickable(false);
                changePhone(phone_str);
            }
            ToastUtils.showToast(getString(R.string.act_bind_success));
        }//更新邮箱
        else if (requestCode == REQUEST_EMAIL && resultCode == Activity.RESULT_OK) {
            //更改邮箱
            String email_str= data.getStringExtra("phone");
            if (email_str != null && email_str.length() > 0){
                email.setText(email_str);
                email_ll.setClickable(false);
                changeEmail(email_str);
            }
            ToastUtils.showToast(getString(R.string.act_bind_success));
        }
        //更新签名
        else if (requestCode == REQUEST_SIGNATURE && resultCode == Activity.RESULT_OK) {
            //更改个性签名
            String signatureStr= data.getStringExtra("signature");
            // Only null is skipped. An empty string is accepted, which clears the label and is
            // sent to the server.
            if (signatureStr != null){
                signature.setText(signatureStr);
                changeSignature(signatureStr);
            }
        }
        //编辑个人简介
        else if (requestCode == REQUEST_INTRODUCE && resultCode == Activity.RESULT_OK) {
            String introduceStr= data.getStringExtra("introduce");
            if (introduceStr != null){
                introduce.setText(introduceStr);
                changeIntroduce(introduceStr);
            }

        } else if (requestCode == BusinessUtils.REQUEST_field && resultCode == BusinessUtils.REQUEST_field){
            String fieldStr= data.getStringExtra("field");
            if (!TextUtils.isEmpty(fieldStr)){
                setFieldList(fieldStr);
            }else{
                fieldList.clear();
                tagAdapter.notifyDataChanged();
                setFieldList(fieldStr);
            }
        }

    }

    /**
     * Splits a comma-separated value into tags. For example, "Film,Design" gives two tags.
     * String.split drops trailing empty pieces, so "a,b," also gives two tags, but ",a" gives an
     * empty tag followed by "a".
     */
    public void setFieldList(String field){

        if (!TextUtils.isEmpty(field)){

            String[] split = field.split(",");
            ArrayList<String> fieldList1 = new ArrayList<>(Arrays.asList(split));

            // The list is cleared and the adapter notified before the new items are added, and
            // then it is notified again. The list instance stays the same throughout, so the
            // adapter's reference remains valid.
            fieldList.clear();
            tagAdapter.notifyDataChanged();
            fieldList.addAll(fieldList1);
            tagAdapter.notifyDataChanged();
            fieldHint.setVisibility(View.GONE);
            fieldFollow.setVisibility(View.VISIBLE);
        }else {
            // On empty input the hint replaces the tags, but fieldList is not cleared here.
            fieldHint.setVisibility(View.VISIBLE);
            fieldFollow.setVisibility(View.GONE);
        }

        // bean.field is always rebuilt from fieldList through DataUtils.getStringByList with a
        // comma, never copied from the argument. So it reflects whatever the list holds, even
        // after empty input.
        userInfoBean.field = DataUtils.getStringByList(fieldList,",");
    }

    private void changePhone(final String phone){
        // The number is sent in a map under "phone". The bean is updated only on "OK", and a toast
        // appears only when the code is not "OK" or the call fails.
        Map<String,String> map = new HashMap<>();
        map.put("phone",phone);
        RetrofitHelper2.getInstance().getApiService()
                .changePhone(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper(this,false))
                .subscribe(new io.reactivex.functions.Consumer<BaseResponseBean>() {
                               @Override
                               public void accept(BaseResponseBean baseResponseBean) throws Exception {
                                   if ("OK".equals(baseResponseBean.code)){
                                       userInfoBean.phone = phone;
                                   }else {
                                       ToastUtils.showToast(baseResponseBean.message);
                                   }
                               }
                           },
                        new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(throwable.getMessage());
                            }
                        });
    }

    private void changeEmail(final String email){
        // The address goes into the map under the key "phone". As with changePhone, the bean
        // changes only on "OK", and a toast appears only otherwise.
        Map<String,String> map = new HashMap<>();
        map.put("phone",email);
        RetrofitHelper2.getInstance().getApiService()
                .changeEmail(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper(this,false))
                .subscribe(new io.reactivex.functions.Consumer<BaseResponseBean>() {
                               @Override
                               public void accept(BaseResponseBean baseResponseBean) throws Exception {
                                   if ("OK".equals(baseResponseBean.code)){
                                       userInfoBean.email = email;
                                   }else {
                                       ToastUtils.showToast(baseResponseBean.message);
                                   }
                               }
                           },
                        new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(throwable.getMessage());
                            }
                        });
    }

    /**
     * 七牛上传
     * @param filePath
     */
    public void getQiNiuToken(final File filePath) {
        // Fetches an upload token and then calls uploadImage. It continues only when the
        // callback's second argument, msg, equals "OK"; any other value ends the flow without a
        // toast. A failure or an error shows the upload-failed toast.
        getApiService()
                .getQiNiuImgToken()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(getApplication(), false, new DkListener<String>() {
                    @Override
                    public void onSuccess(String code, String msg, String token) {
                        if ("OK".equals(msg)) {
                            uploadImage (filePath,token);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg, String token) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    }
                }));
    }

    public void uploadImage(final File file, String token){

        // The key argument is null, so the stored key is read back from the "key" field of the
        // response.
        QiNiuInitialize.getSingleton().put(file, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // A null response counts as a failed upload: the toast is shown and the avatar is
                // left unchanged.
                if (response == null) {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.upload_img_failed));
                    return;
                }
                try {
                    // The displayed image uses GlideUtils.IMAGE_HOST plus the key, but the bean
                    // stores only the bare key. changeAvatar sends that bare key.
                    final String urlStr = response.get("key").toString();

                    response.get("key").toString();

                    Glide.with(mContext).load(GlideUtils.getImageUrl(GlideUtils.IMAGE_HOST + urlStr)).into(userImg);
                    // Without a bean the image is still shown, but nothing is saved to the server.
                    if(userInfoBean != null){
                        userInfoBean.avatar = urlStr;
                        changeAvatar();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }


    /**
     * Saves the uploaded key as the profile's avatar with the request the profile editor uses, and
     * passes the bean on under "action.refreshUserInfo".
     */
    private void changeAvatar() {
        // The refresh broadcast is sent only when the response code is "OK". Any failure shows the
        // server message as a toast.
        Map<String, String> map = new HashMap<>();
        map.put("avatar", userInfoBean.avatar);
        getApiService().editUserAvatar(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(getApplication(), false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        if ("OK".equals(code)) {
                            BusinessUtils.refreshUserInfo((Activity) mContext, "action.refreshUserInfo", userInfoBean);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Copies "areaTitle" into areaName and "area" into area, updates the label and broadcasts the
     * bean. It makes no server call of its own, and it needs a non-null bean.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.refreshArea") && intent.getExtras() != null ){
                userInfoBean.areaName = intent.getStringExtra("areaTitle");
                userInfoBean.area = intent.getStringExtra("area");
                area.setText( userInfoBean.areaName);
                BusinessUtils.refreshUserInfo((Activity)mContext,"action.refreshUserInfo", userInfoBean);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in init, which always runs, so this unregister always
        // has a registration to remove.
        unregisterReceiver(mRefreshBroadcastReceiver);
    }

}
