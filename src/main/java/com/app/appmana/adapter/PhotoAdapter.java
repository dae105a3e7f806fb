/*
 * A ViewPager adapter that shows one zoomable PhotoView page per image path and passes photo taps
 * to an optional listener. instantiateItem inflates a page, starts the Glide load and adds the
 * page to the container. destroyItem removes it again. Pages are keyed by their own root view.
 */
package com.app.appmana.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.appmana.R;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> paths = new ArrayList<String>();
    Activity activity;
    public PhotoViewClickListener listener;

    public PhotoAdapter(Context context, List<String> paths, Activity activity) {
        mContext = context;
        this.paths = paths;
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_preview, container, false);
        final PhotoView imageView = itemView.findViewById(R.id.iv_pager);
        String path = paths.get(position);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        // Paths containing "/storage/emulated" load as given; every other path first goes through
        // GlideUtils.getImageUrl.
        if (path.contains("/storage/emulated"))
            Glide.with(mContext).load(path).apply(options).into(imageView);
        else
            Glide.with(mContext).load(GlideUtils.getImageUrl(path)).apply(options).into(imageView);

        // The listener is read at tap time, so setPhotoViewClickListener also works for pages
        // created before it was called.
        imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (listener != null)
                    listener.OnPhotoTapListener(view, x, y);
            }
        });

        // The PagerAdapter contract requires adding the page to the container; the returned view
        // is the key later given to isViewFromObject and destroyItem.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes every page be destroyed and recreated on
        // notifyDataSetChanged, so changed paths are reloaded.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the root view itself, so an identity check is enough.
        return view == object;
    }


    public interface PhotoViewClickListener {
        void OnPhotoTapListener(View view, float v, float v1);
    }
}
