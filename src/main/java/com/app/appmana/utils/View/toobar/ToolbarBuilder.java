/*
 * Configures a toolbar layout through chained calls that each return the same builder. The layout
 * may sit in the activity or in a supplied view. A with() call finds the Toolbar and installs a
 * left-area click handler. The setters then look up child views by fixed ids on every call and
 * throw NullPointerException when one is missing. The left and right callbacks live in two fields
 * that click handlers read at click time, so a listener set after a handler exists still takes
 * effect. bind() belongs last: it applies the divider choice and makes the toolbar the support
 * action bar.
 */
package com.app.appmana.utils.View.toobar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.appmana.R;

public class ToolbarBuilder {
    /**
     * Ids of the child views looked up inside the toolbar; the left and right frames, not the
     * icons or texts, receive the click listeners.
     */
    private static final int IV_TOOLBAR_LEFT = R.id.iv_toolbar_left;
    public static final int IV_TOOLBAR_RIGHT = R.id.iv_toolbar_right;
    private static final int TV_TOOLBAR_LEFT = R.id.tv_toolbar_left;
    private static final int TV_TOOLBAR_RIGHT = R.id.tv_toolbar_right;
    private static final int TV_TOOLBAR_CENTER = R.id.tv_toolbar_center;
    private static final int FL_TOOLBAR_LEFT = R.id.fl_toobar_left;
    private static final int FL_TOOLBAR_RIGHT = R.id.fl_toobar_right;
    private static final int TOOLBAR = R.id.toolbar;
    /**
     * Cast from the Context given to with(), so that Context must be an Activity or construction
     * fails with ClassCastException; bind() further needs an AppCompatActivity.
     */
    private Activity context;
    private Toolbar toolbar;
    /**
     * Read by the click handlers when a click happens; while the left one is null, the
     * constructor's handler finishes the activity.
     */
    ToolbarLeftlistener toolbarLeftListener;
    ToolbarRightlistener toolbarRightListener;
    /**
     * Set by setLineVisible() and read only in bind(); it defaults to false, so the divider is
     * hidden unless requested.
     */
    private boolean isShowLine;
    /**
     * Checked only by setNativeLogIcon(), which does nothing while this is false, its default.
     */
    private boolean isCustom;

    private ToolbarBuilder(Context context) {
        this.context = (Activity) context;
        toolbar = this.context.findViewById(TOOLBAR);
        // The handler checks toolbarLeftListener on every click, so a later setLeftListener() or
        // setLeftImage() replaces the default finish() without reinstalling this handler.
        getLeftFrameView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbarLeftListener != null)
                    toolbarLeftListener.leftClick();
                else {
                    ((Activity) context).finish();
                }
            }
        });
        //根据规范,这个组件必须是一个Toolbar,否则抛出异常
        if (toolbar == null) {
            throw new NullPointerException("没有传入相应组件");
        }
    }
    private ToolbarBuilder(Context context,View view) {
        this.context = (Activity) context;
        // With a null view the toolbar field stays null, so any method that searches the toolbar
        // throws NullPointerException; hideToolBar() and the listener setters still work.
        if(view==null){
            return;
        }
        // Searches only inside the given view, so the toolbar need not be part of the activity's
        // content view.
        toolbar = view.findViewById(TOOLBAR);
        getLeftFrameView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbarLeftListener != null)
                    toolbarLeftListener.leftClick();
                else {
                    ((Activity)context).finish();
                }
            }
        });
        //根据规范,这个组件必须是一个Toolbar,否则抛出异常
        if (toolbar == null) {
            throw new NullPointerException("没有传入相应组件");
        }
    }

    /**
     * 根据一个Context创建一个Builder.
     * 注意,默认点击左侧按钮会关闭页面,如果此Activity不需关闭,请设置
     * {@link ToolbarLeftlistener}监听
     *
     * @param context  当前Activity
     */
    public static ToolbarBuilder with(Context context) {
        // The Context must be an Activity whose layout already holds the toolbar, so call this
        // after setContentView().
        return new ToolbarBuilder(context);
    }
    /**
     * A null view yields a builder with no toolbar, limited to the calls that do not touch it.
     */
    public static ToolbarBuilder with(Context context,View view) {
        return new ToolbarBuilder(context,view);
    }

    /**
     * 设置标题
     */
    public ToolbarBuilder setTitle(String title) {
        TextView centerTextView = toolbar.findViewById(TV_TOOLBAR_CENTER);
        if (centerTextView == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        centerTextView.setText(title);
        return this;
    }
    /**
     * The int goes straight to setBackgroundColor, so it is an ARGB color value such as
     * 0xFFFFFFFF, not an R.color resource id.
     */
    public ToolbarBuilder setBgColor(int colorId){
        toolbar.setBackgroundColor(colorId);
        return this;
    }

    /**
     * Only stores the flag; it takes effect when bind() runs, so call this before bind().
     */
    public ToolbarBuilder setLineVisible(boolean isVisible){
        isShowLine=isVisible;
        return this;
    }
    /**
     * Hides whatever toolbar the given view contains, which may differ from the one this builder
     * configures; GONE also frees its layout space.
     */
    public ToolbarBuilder hideToolBar(View view){
        Toolbar toolbar=view.findViewById(TOOLBAR);
        if (toolbar==null){
            throw new NullPointerException("没有传入相应组件");
        }else{
            toolbar.setVisibility(View.GONE);
        }
        return this;
    }
    /**
     * Looks up the toolbar in the activity again instead of using the field, so this works even
     * for a builder created with a null view.
     */
    public ToolbarBuilder hideToolBar(){
        Toolbar toolbar=context.findViewById(TOOLBAR);
        if (toolbar==null){
            throw new NullPointerException("没有传入相应组件");
        }else{
            toolbar.setVisibility(View.GONE);
        }
        return this;
    }
    /**
     * TextView.setTextSize(float) reads the value in sp, so passing 18 gives 18sp text.
     */
    public ToolbarBuilder setTitle(String title,float textSize) {
        TextView centerTextView = toolbar.findViewById(TV_TOOLBAR_CENTER);
        if (centerTextView == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        centerTextView.setTextSize(textSize);
        centerTextView.setText(title);
        return this;
    }

    /**
     * Re-enables the frame on every call; the constructor and all the left-click wiring setters go
     * through here, so wiring a click leaves the frame enabled.
     */
    public FrameLayout getLeftFrameView() {
        FrameLayout frameLayout = toolbar.findViewById(FL_TOOLBAR_LEFT);
        if (frameLayout == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        frameLayout.setEnabled(true);
        return frameLayout;
    }

    /**
     * INVISIBLE keeps the frame's layout space, unlike GONE.
     */
    public ToolbarBuilder hideLeft() {
        FrameLayout frameLayout = toolbar.findViewById(FL_TOOLBAR_LEFT);
        if (frameLayout == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        frameLayout.setVisibility(View.INVISIBLE);
        return this;
    }

    public ToolbarBuilder hideRight() {
        FrameLayout frameLayout = toolbar.findViewById(FL_TOOLBAR_RIGHT);
        if (frameLayout == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        frameLayout.setVisibility(View.INVISIBLE);
        return this;
    }

    public FrameLayout getRightFrameView() {
        FrameLayout frameLayout = toolbar.findViewById(FL_TOOLBAR_RIGHT);
        if (frameLayout == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        frameLayout.setEnabled(true);
        return frameLayout;
    }

    /**
     * Returns the view for the caller to change directly, or throws when the layout lacks it.
     */
    public ImageView getLeftImageView(){
        ImageView imageView = toolbar.findViewById(IV_TOOLBAR_LEFT);
        if (imageView == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        return imageView;
    }

    public ImageView getRightImageView(int resId,Boolean isEnable){
        ImageView imageView = toolbar.findViewById(IV_TOOLBAR_RIGHT);
        if (imageView == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        return imageView;
    }

    public TextView getRightTextView(String text,Boolean isEnable){
        TextView txtView = toolbar.findViewById(TV_TOOLBAR_RIGHT);
        if (txtView == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        return txtView;
    }
    public TextView getLeftTextView(String text,Boolean isEnable){
        TextView txtView = toolbar.findViewById(TV_TOOLBAR_LEFT);
        if (txtView == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        return txtView;
    }
    public TextView getCenterTextView(String text,Boolean isEnable){
        TextView txtView = toolbar.findViewById(TV_TOOLBAR_CENTER);
        if (txtView == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        return txtView;
    }
    /**
     * 设置ToolbarBuilder的左部图标的监听回调接口
     *
     * @param toolbarLeftListener 监听
     */
    public ToolbarBuilder setLeftListener(ToolbarLeftlistener toolbarLeftListener) {
        // Only stores the callback; whichever left frame handler is installed reads it at click
        // time.
        this.toolbarLeftListener = toolbarLeftListener;
        return this;
    }

    /**
     * 设置ToolbarBuilder的右部图标的监听回调接口
     *
     * @param toolbarRightListener 监听
     */
    public ToolbarBuilder setRightListener(ToolbarRightlistener toolbarRightListener) {
        // Only stores the callback; no right frame handler exists until setRightText(text, true),
        // setRightImage() or setRightText(text, listener) installs one.
        this.toolbarRightListener = toolbarRightListener;
        return this;
    }

    public ToolbarBuilder setLeftText(String text,Boolean isEnable) {
        TextView textLeft = toolbar.findViewById(TV_TOOLBAR_LEFT);
        if (textLeft == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        textLeft.setText(text);
        // isEnable is unboxed here, so null throws NullPointerException; false leaves the current
        // frame handler in place.
        if (isEnable) {
            // This replaces the constructor's handler, so with no left listener set, a click does
            // nothing instead of finishing the activity.
            getLeftFrameView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (toolbarLeftListener != null) {
                        toolbarLeftListener.leftClick();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Changes only the text; the left frame keeps its current click behaviour.
     */
    public ToolbarBuilder setLeftText(String text) {
        TextView textLeft = toolbar.findViewById(TV_TOOLBAR_LEFT);
        if (textLeft == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        textLeft.setText(text);
        return this;
    }

    public ToolbarBuilder setRightText(String text,Boolean isEnable) {
        TextView textRight = toolbar.findViewById(TV_TOOLBAR_RIGHT);
        if (textRight == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        textRight.setText(text);
        if (isEnable) {
            // Same wiring as on the left side; a click with no right listener set does nothing.
            getRightFrameView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (toolbarRightListener != null) {
                        toolbarRightListener.rightClick();
                    }
                }
            });
        }
        return this;
    }

    public ToolbarBuilder setRightText(String text) {
        TextView textRight = toolbar.findViewById(TV_TOOLBAR_RIGHT);
        if (textRight == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        textRight.setText(text);
        return this;
    }

    public ToolbarBuilder setLeftImage(int resId,ToolbarLeftlistener listener) {
        final ImageView imageView = toolbar.findViewById(IV_TOOLBAR_LEFT);
        if (imageView == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        // No handler is installed here; the existing left frame handler reads this field, so null
        // restores the constructor's finish() while that handler is still the current one.
        this.toolbarLeftListener = listener;
        // A resId of 0 or below leaves the current icon background unchanged.
        if (resId > 0) {
            imageView.setBackgroundResource(resId);
        }
        return this;
    }

    public ToolbarBuilder setRightImage(int resId,ToolbarRightlistener listener) {
        final ImageView imageView = toolbar.findViewById(IV_TOOLBAR_RIGHT);
        if (imageView == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        this.toolbarRightListener = listener;
        // Unlike setLeftImage(), any resId is applied, and 0 removes the background.
        imageView.setBackgroundResource(resId);
        // The handler goes on the frame rather than the icon, so the whole right frame is the
        // click target.
        getRightFrameView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbarRightListener != null) {
                    toolbarRightListener.rightClick();
                }
            }
        });
        return this;
    }

    public ToolbarBuilder setRightText(String text,ToolbarRightlistener listener) {
        TextView textRight = toolbar.findViewById(TV_TOOLBAR_RIGHT);
        if (textRight == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        textRight.setText(text);
        // The handler reads this field when clicked, so a later setRightListener() replaces this
        // callback.
        this.toolbarRightListener = listener;
        getRightFrameView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbarRightListener != null) {
                    toolbarRightListener.rightClick();
                }
            }
        });
        return this;
    }


    /**
     * 设置左侧图标,仅在自定义模式下生效
     *
     * @param resId    图片
     * @param isEnable true -> 点击左侧时调用Listener被实现的方法
     */
    public ToolbarBuilder setNativeLogIcon(int resId,Boolean isEnable) {
        // While isCustom is false this does nothing, not even the view lookup.
        if (isCustom) {
            ImageView imageLeft = toolbar.findViewById(IV_TOOLBAR_LEFT);
            if (imageLeft == null) {
                throw new NullPointerException("没有传入相应组件");
            }
            imageLeft.setBackgroundResource(resId);
            // This handler only calls the left listener and never finishes the activity.
            if (isEnable) {
                getLeftFrameView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (toolbarLeftListener != null) {
                            toolbarLeftListener.leftClick();

                        }
                    }
                });
            }
        }
        return this;
    }

    /**
     * 清空中间标题
     *
     * @param subtitle 未使用
     */
    public ToolbarBuilder setSubtitle(String subtitle) {
        TextView textCenter = toolbar.findViewById(TV_TOOLBAR_CENTER);
        if (textCenter == null) {
            throw new NullPointerException("没有传入相应组件");
        }
        textCenter.setText("");
        return this;
    }

    /**
     * 绑定方法:根据设置显示或隐藏分割线,并将Toolbar设为ActionBar
     */
    public ToolbarBuilder bind() {
        // The toolbar must contain an iv_line view, or setVisibility throws NullPointerException;
        // the ActionBar step then needs the activity to be an AppCompatActivity.
        View viewById = toolbar.findViewById(R.id.iv_line);
        if(isShowLine){
            viewById.setVisibility(View.VISIBLE);
        }else{
            viewById.setVisibility(View.GONE);
        }
        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        return this;
    }

}
