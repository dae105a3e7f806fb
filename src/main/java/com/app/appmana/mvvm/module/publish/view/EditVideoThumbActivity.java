/*
 * Lets the user choose a cover image for a video and returns the chosen image path to the caller.
 * The user can scroll or tap through frame thumbnails in a horizontal list, or pick and crop a
 * picture from the gallery. The activity wires a VideoThumbViewModel to the layout, hands it a
 * Handler and the shared static context, and asks it to load thumbnails for the video described by
 * the ThumbBean passed in. The view model's list backs the adapter, and selection goes through
 * itemClick, which checks one item and copies its url into thumb. Gallery picks are compressed and
 * passed to getQiNiuToken, and handler message 10001 sets thumb and finishes with the result.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.AVideoThumbEditBinding;
import com.app.appmana.mvvm.module.publish.adapter.VideoThumbAdapter;
import com.app.appmana.mvvm.module.publish.bean.ThumbBean;
import com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbItem;
import com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbViewModel;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.ImageUtil;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.LogUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditVideoThumbActivity extends BaseActivity {

    private AVideoThumbEditBinding binding ;
    private VideoThumbViewModel viewModel ;

    private VideoThumbAdapter mAdapter ;

    /// 0 静止状态  1 拖动状态   2 惯性滑动状态
    public static final int SCROLL_STATE_IDLE = 0 ;
    public static final int SCROLL_STATE_DRAGGING = 1 ;
    public static final int SCROLL_STATE_SETTLING = 2 ;

    /**
     * Index of the item taken as the centre by the last horizontal scroll. onScrolled and
     * onScrollStateChanged share it, so the check when scrolling ends reuses the last value.
     */
    public int position=0;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.a_video_thumb_edit);
        viewModel = new VideoThumbViewModel(getApplication());
        binding.setViewModel(viewModel);
        // The handler and the static context go to the view model before initView, so both are in
        // place when getThumbs is called.
        viewModel.handler=handler;
        VideoThumbViewModel.mContext=this;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rView.setLayoutManager(layoutManager);

        viewModel.buttonTitle.set(ResourcesUtils.getString(R.string.act_update_userinfo_next));
        // Registers for EventBus before the adapter exists. itemClick is the subscriber that
        // receives VideoThumbItem events.
        ebRegister();

        // The adapter shares viewModel.list, so the notifyDataSetChanged in message 1002 shows
        // whatever the view model has put into that list.
        mAdapter = new VideoThumbAdapter(viewModel.list, mContext, null);
        binding.rView.setAdapter(mAdapter);

        // Expects the caller to have passed a ThumbBean. Its file path, duration and existing
        // thumb drive getThumbs.
        ThumbBean thumbBean = (ThumbBean) getBeanParams();
        viewModel.getThumbs(thumbBean.getFilePath(),thumbBean.getDuration(),thumbBean.getThumb());
        // An existing cover path is preselected as the current thumb. If there is none, thumb
        // keeps its prior value until an item is chosen.
        if(!TextUtils.isEmpty(thumbBean.getThumb())){
            viewModel.thumb.set(thumbBean.getThumb());
        }

        binding.rView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                if (!(layoutManager instanceof LinearLayoutManager)) return;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Only horizontal movement reselects; a callback with dx == 0 leaves position
                // unchanged.
                if (dx > 0 || dx < 0) {   //横向有滑动
                    if (dx > 0) {
                        // An offset of two from the leading edge stands for the centred item.
                        // Moving with dx > 0 while item 3 is first visible gives position 5;
                        // moving back with item 9 last visible gives 7.
                        position = firstVisibleItemPosition + 2;
                    } else if (dx < 0) {
                        position = lastVisibleItemPosition - 2;
                    }
                    // Selection while scrolling applies only when the list has more than six items
                    // and the index falls inside it. With six or fewer items, scrolling selects
                    // nothing.
                    if(position>=0&&position<=viewModel.list.size()-1&&viewModel.list.size()>6) {
                        itemClick(viewModel.list.get(position));
                    }
                }
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once motion stops, the item at the last computed index is selected if it is not
                // already checked. An already checked item is left alone to skip a redundant
                // update.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){//滑动停止
                    if(position>=0&&position<=viewModel.list.size()-1&&viewModel.list.size()>6) {
                        VideoThumbItem item = viewModel.list.get(position);
                        if (item != null&&!item.checked.get()){
                            itemClick(item);
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles messages sent through the handler given to the view model. 1002 refreshes the list,
     * 1003 opens the gallery, and 10001 takes the image path in the "avatar" bundle entry as the
     * thumb and returns it at once.
     */
    public Handler handler= new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 1002:
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    break;
                case 1003:
                    openAlbumForImage();
                    break;
                case 10001:
                    viewModel.thumb.set(msg.getData().getString("avatar"));
                    // save never reads its View argument, so passing null is fine here.
                    save(null);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static context is cleared only if it still points at this instance, so a newer
        // instance that has since set it is not wiped.
        ebUnRegister();
        if (VideoThumbViewModel.mContext == this) {
            VideoThumbViewModel.mContext = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the static context, which another instance may have replaced while this one was
        // stopped.
        VideoThumbViewModel.mContext=this;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.a_video_thumb_edit;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false ;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    /**
     * Called by EventBus on the main thread and also directly from the scroll listener. A null
     * item is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(VideoThumbItem item){
        if(item != null){
            // setListSelctOne updates which item is checked in the shared list. The chosen frame's
            // url becomes the thumb that save returns.
            viewModel.setListSelctOne(item);
            viewModel.thumb.set(item.url.get());
        }
    }

    /**
     * Returns whatever thumb holds under the "filePath" extra with RESULT_OK and closes the
     * screen, even if nothing was chosen.
     */
    public void save(View view){
        Intent intent = new Intent();
        intent.putExtra("filePath",viewModel.thumb.get());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
    /**
     * Opened when handler message 1003 arrives.
     */
    private void openAlbumForImage(){
        // Single image, cropped to a fixed 16:9 frame. The result comes back to onActivityResult
        // with request code 30002.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 图片最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(false)// 是否压缩
                .withAspectRatio(16,9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .showCropGrid(false)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(30002);// 结果回调 onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the 30002 request are handled; a cancelled pick is ignored without a
        // message.
        if(requestCode == 30002 && resultCode == Activity.RESULT_OK){
            List<LocalMedia> resultPaths = PictureSelector.obtainMultipleResult(data);
            // Only the first item is used, matching the picker's limit of one.
            if(resultPaths != null && resultPaths.size()>0 && !StringUtils.isEmpty(resultPaths.get(0).getPath())){
                // A cropped path, when present, is preferred over the original, so the image
                // passed on keeps the 16:9 crop.
                if(!StringUtils.isEmpty(resultPaths.get(0).getCutPath())){
                    // The path is resolved to a file path and compressed before getQiNiuToken
                    // receives it.
                    String compressImage = ImageUtil.compressImage(FileUtils.getFilePath(mContext, resultPaths.get(0).getCutPath()));
                    viewModel.getQiNiuToken(compressImage);
                    LogUtils.LogE("Thumb->","cutPath "+ compressImage);
                }else {
                    String compressImage = ImageUtil.compressImage(FileUtils.getFilePath(mContext, resultPaths.get(0).getPath()));
                    viewModel.getQiNiuToken(compressImage);
                    LogUtils.LogE("Thumb->","path "+ compressImage);
                }
            }else {
                // An empty result, or one without a path, shows a retry toast and leaves the
                // current thumb unchanged.
                ToastUtils.showToast("please retry again later...");
            }
        }
    }

}
