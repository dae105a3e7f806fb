/*
 * Shows a full-screen popup whose background is a blurred snapshot of the host activity's window,
 * with the layout's children sliding up in a stagger and sliding down in reverse before the popup
 * closes. init() must run first: it sizes the popup to the display and records the status bar
 * height that showMoreWindow uses as the bottom offset. blur() builds the snapshot once and caches
 * it in overlay until destroy() recycles it. Taps on the video or article item reach the
 * registered listener before the close animation starts.
 */
package com.app.appmana.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.app.appmana.R;
import com.app.appmana.ui.FastBlur;
import com.app.appmana.ui.KickBackAnimator;

public class MoreWindow extends PopupWindow {
    private String TAG = "MoreWindow";

    private int statusBarHeight;  // 状态栏高度
    private int mWidth;
    private int mHeight;
    /**
     * Holds the window's drawing cache only while blur() runs; it is set back to null before
     * blur() returns.
     */
    private Bitmap mBitmap = null; // 高斯模糊图像
    /**
     * Cached blurred background, reused by every later blur() call until destroy() recycles it.
     */
    private Bitmap overlay = null; // 高斯模糊图像
    /**
     * Must be an Activity because its window, decor view and window manager are read for size and
     * snapshot.
     */
    Activity mContext;

    public interface OnVideoClickListener {
        void onItemVideoClick(View view);
    }

    public interface OnArticleClickListener {
        void onItemArticleClick(View view);
    }

    // 对popwindow中item控件的监听
    private OnVideoClickListener mOnItemVideoClickListener = null;

    public void setOnItemVideoClickListener(OnVideoClickListener onClickListener) {
        this.mOnItemVideoClickListener = onClickListener;
    }

    private OnArticleClickListener mOnItemArticleClickListener = null;

    public void setOnItemArticleClickListener(OnArticleClickListener onClickListener) {
        this.mOnItemArticleClickListener = onClickListener;
    }

    public MoreWindow(Activity context) {
        this.mContext = context;
    }

    /**
     * Top of the visible frame is taken as the status bar height; width and height come from the
     * default display, e.g. 1080 by 1920 pixels gives a popup of that size.
     */
    public void init() {
        //获取状态栏高度
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        statusBarHeight = frame.top;
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获得宽度和高度
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        this.setWidth(mWidth);
        this.setHeight(mHeight);
    }

    /**
     * Created with no Looper argument, so it binds to the thread that builds this object, which
     * must be the main thread for the posted view changes.
     */
    private Handler mHandler = new Handler();

    // 获得高斯模糊背景
    private Bitmap blur() {
        if (null != overlay)
            return overlay;
        // Downscales first, then blurs: with a factor of 8 a 1080 by 1920 snapshot becomes a 135
        // by 240 bitmap, and the scaled canvas lets the full snapshot be drawn into it at 0,0.
        long startMs = System.currentTimeMillis();
        View view = mContext.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        mBitmap = view.getDrawingCache();

        float scaleFactor = 8;
        float radius = 10;
        overlay = Bitmap.createBitmap((int) (mBitmap.getWidth() / scaleFactor), (int) (mBitmap.getHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        // Bitmap filtering smooths the eightfold downscale so the blur starts from an averaged
        // image rather than skipped pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(mBitmap, 0, 0, paint);
        // The drawing cache is released right after being copied into overlay, so only the small
        // bitmap stays in memory.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        mBitmap = null;
        overlay = FastBlur.doBlur(overlay, (int) radius, true);
        return overlay;
    }

    private Animation showAnimation1(View view, int star, int end) {
        AnimationSet set = new AnimationSet(true);
        // ani1 moves from star to end over 300 ms; ani2 is a small 12-pixel bounce that starts at
        // 250 ms and so overlaps the last 50 ms of ani1.
        TranslateAnimation ani1 = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, star, Animation.ABSOLUTE, end);
        ani1.setDuration(100 * 3);
        TranslateAnimation ani2 = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -10f, Animation.ABSOLUTE, 2f);
        ani2.setDuration(100);
        ani2.setStartOffset(100 * 3 - 50);
        set.addAnimation(ani2);
        set.addAnimation(ani1);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
            }
        });
        return set;
    }


    public void showMoreWindow(View view, int hostSize) {
        final RelativeLayout contentLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_home_publish, null);
        final MoreWindow mPopupWindow = this;
        // Inflates a fresh layout on each call, so listeners and animations apply to the new views
        // only.
        this.setContentView(contentLayout);
        ImageView ivClose = contentLayout.findViewById(R.id.ivClose);
        RelativeLayout rlVideo = contentLayout.findViewById(R.id.rlVideo);
        RelativeLayout rlArtice = contentLayout.findViewById(R.id.rlArtice);

        ivClose.setOnClickListener(v -> {
            if (mPopupWindow.isShowing()) {
                closeAnimation(contentLayout);
            }
        });
        //短视频
        rlVideo.setOnClickListener(v -> {
            if (mOnItemVideoClickListener != null) {
                mOnItemVideoClickListener.onItemVideoClick(v);
            }
            if (mPopupWindow.isShowing()) {
                closeAnimation(contentLayout);
            }
        });
        //帖子
        rlArtice.setOnClickListener(v -> {
            if (mOnItemArticleClickListener != null) {
                mOnItemArticleClickListener.onItemArticleClick(v);
            }
            if (mPopupWindow.isShowing()) {
                closeAnimation(contentLayout);
            }
        });
        // Hides the animated children before the popup appears so they only become visible when
        // their slide-in starts.
        showAnimation(contentLayout);
        this.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), blur()));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // 显示在屏幕底部
        this.showAtLocation(view, Gravity.BOTTOM, 0, statusBarHeight);
    }

    //添加动画
    private void showAnimation(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // The close button stays visible and unanimated; the other children keep their layout
            // index i, so the close button's slot still counts in the delay.
            if (child.getId() == R.id.ivClose) {
                continue;
            }
            child.setVisibility(View.INVISIBLE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    child.setVisibility(View.VISIBLE);
                    ValueAnimator animator = ObjectAnimator.ofFloat(child, "translationY", new float[]{600f, 0f});
                    animator.setDuration(300);

                    KickBackAnimator kickBackAnimator = new KickBackAnimator();
                    kickBackAnimator.setDuration(150f);
                    animator.setEvaluator(kickBackAnimator);
                    animator.start();
                }
            }, 50 * i);
        }
    }

    //关闭动画
    private void closeAnimation(ViewGroup viewGroup) {
        // Unlike showAnimation this includes the close button, and every child's animation end
        // calls dismiss().
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    child.setVisibility(View.VISIBLE);
                    ValueAnimator animator = ObjectAnimator.ofFloat(child, "translationY", new float[]{0, 600f});
                    animator.setDuration(200);

                    KickBackAnimator kickBackAnimator = new KickBackAnimator();
                    kickBackAnimator.setDuration(100f);
                    animator.setEvaluator(kickBackAnimator);
                    animator.start();
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            child.setVisibility(View.INVISIBLE);
                            MoreWindow.this.dismiss();
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });

                }
            }, 30 * (viewGroup.getChildCount() - i - 1));
        }
    }

    /**
     * Frees the blurred bitmap. The next blur() call builds a new snapshot.
     */
    public void destroy() {
        if (null != this.overlay) {
            // The background drawable set in showMoreWindow wraps this same bitmap, so destroy()
            // should run only once the popup is no longer shown.
            this.overlay.recycle();
            this.overlay = null;
            // 虚拟机自动回收，不用手动调用，但是可以起到提示作用，而且会特别消耗资源
            System.gc();
        }
        if (null != this.mBitmap) {
            this.mBitmap.recycle();
            this.mBitmap = null;
            // 虚拟机自动回收，不用手动调用，但是可以起到提示作用，而且会特别消耗资源
            System.gc();
        }
    }
}
