/*
 * Shows each image of a video introduction as a row in a list, one image address per row. Each row
 * first turns off pinch and quick zoom and panning on its SubsamplingScaleImageView, then has
 * Glide download the image to a file and hands that file to the view by its file URI. A click on
 * the image reports the row to the one listener set through setOnItemClickListener.
 */
package com.app.appmana.mvvm.module.video.adapter;

import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;

import com.app.appmana.R;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.util.List;

public class IntroduceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds at most one listener; it stays null until setOnItemClickListener is called, and clicks
     * are then ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public IntroduceAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // The same preloading image serves as placeholder, fallback and error image. Only the
        // decoded resource is kept in the disk cache.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        ((SubsamplingScaleImageView) helper.getView(R.id.fa_video_introduce_img)).setMinimumScaleType(3);
        ((SubsamplingScaleImageView) helper.getView(R.id.fa_video_introduce_img)).setQuickScaleEnabled(false);
        ((SubsamplingScaleImageView) helper.getView(R.id.fa_video_introduce_img)).setZoomEnabled(false);
        ((SubsamplingScaleImageView) helper.getView(R.id.fa_video_introduce_img)).setPanEnabled(false);
        ((SubsamplingScaleImageView) helper.getView(R.id.fa_video_introduce_img)).setDoubleTapZoomDuration(100);
        ((SubsamplingScaleImageView) helper.getView(R.id.fa_video_introduce_img)).setDoubleTapZoomDpi(2);
        // The download gives a local file, not a bitmap, so the tiled view can decode the image in
        // parts from disk. The ImageViewState sets scale 0, centre point (0,0) and orientation 0
        // as the view's starting state.
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(item))
                .apply(options)

                .downloadOnly(new SimpleTarget<File>() {
                    // Runs only after the download succeeds; on failure the view keeps whatever it
                    // showed before.
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        ((SubsamplingScaleImageView) helper.getView(R.id.fa_video_introduce_img)).setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(0f, new PointF(0, 0), 0));
                    }
                });

        // The position is read when the click happens, so it matches the row's place at that
        // moment, not at bind time.
        helper.getView(R.id.fa_video_introduce_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, helper.getLayoutPosition());
                }
            }
        });
    }


    /**
     * 配置Options
     * 设置缩放比例，避免oom
     *
     * @param scale
     * @return
     */
    private BitmapFactory.Options getBitmapOption(int scale) {
        // inSampleSize shrinks the decoded bitmap by the scale on each side. For example, 4 gives
        // a quarter of the width and height, so one sixteenth of the pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = scale;
        return options;
    }

    /**
     * Gets the clicked view and the row's layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
