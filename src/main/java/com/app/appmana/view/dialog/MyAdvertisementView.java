/*
 * Shows a centered image dialog whose picture is fetched with Glide, with a close button that is
 * made visible once the image has loaded. The constructor fixes the layout and stops outside
 * touches from dismissing it; showDialog then styles the window, wires the clicks, starts the
 * image load and shows the dialog. Taps on the image go to an optional OnItemClickListener, and
 * taps on the close button dismiss the dialog.
 */
package com.app.appmana.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.appmana.R;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class MyAdvertisementView extends Dialog implements View.OnClickListener {
    private Context context;

    public MyAdvertisementView(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.view_dialog_advertisement);
        // Outside touches are ignored, so the close button or the back key are the ways to leave.
        setCanceledOnTouchOutside(false);
    }


    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public abstract void onItemClick(View v);
    }

    public void showDialog(String imgUrl) {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.style_dialog); // 添加窗口动画
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams params = window.getAttributes(); // 获取窗口参数
        params.gravity = Gravity.CENTER; // 设置窗口显示位置-居中
        window.setAttributes(params); // 设置窗口参数
        RoundImageView ivAdvertisement = findViewById(R.id.iv_advertisement);
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        // Both listener methods return false so Glide still handles the result itself: the
        // drawable is placed into ivAdvertisement, and on failure the close button is not touched
        // by this code.
        Glide.with(context)
                .load(GlideUtils.getImageUrl(imgUrl))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        iv_close.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(ivAdvertisement);
        ivAdvertisement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener an image tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v);
                }

            }
        });
        // show() comes last so the window settings, click handlers and image request are in place
        // before the dialog appears.
        show();
    }

    @Override
    public void onClick(View v) {
      dismiss();
    }
}
