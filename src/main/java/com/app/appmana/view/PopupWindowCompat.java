/*
 * A PopupWindow whose only change is to the four-argument showAsDropDown. On Android 7.0 and
 * later, it limits the popup height to the space below the anchor when two things hold: the height
 * is not WRAP_CONTENT, and the content view's context is an Activity. Every branch ends in
 * showCompatSuper, which hands the call to PopupWindow's own implementation. The constructors just
 * pass their arguments to the matching PopupWindow constructors.
 */
package com.app.appmana.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.app.appmana.utils.OsUtils;

public class PopupWindowCompat extends PopupWindow {
    public PopupWindowCompat() {
    }

    public PopupWindowCompat(Context context) {
        super(context);
    }

    public PopupWindowCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupWindowCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PopupWindowCompat(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PopupWindowCompat(View contentView) {
        super(contentView);
    }

    public PopupWindowCompat(int width, int height) {
        super(width, height);
    }

    public PopupWindowCompat(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public PopupWindowCompat(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){//7.0适配处理
            int height = getHeight();
            if (height!=WindowManager.LayoutParams.WRAP_CONTENT){
                // The cast to Activity is needed for getContentHeight. Any other context shows the
                // popup with its height unchanged.
                if (getContentView().getContext() instanceof Activity){
                    int contentHeight = OsUtils.getContentHeight((Activity) getContentView().getContext());
                    int[] location = new int[2];
                    anchor.getLocationOnScreen(location);
                    // Example: a content height of 1800, an anchor top at 300, an anchor height of
                    // 100 and a yoff of 20 give 1800-300-100-20 = 1380 pixels of usable space.
                    int useableHeight = contentHeight - location[1] - anchor.getHeight() - yoff;
                    // A height of zero or less, such as MATCH_PARENT, is replaced with the usable
                    // height, as is a height that would reach past that space. A smaller positive
                    // height is kept.
                    if (height<=0||height>=useableHeight){
                        setHeight(useableHeight);
                        showCompatSuper(anchor, xoff, yoff, gravity);
                    }else {
                        showCompatSuper(anchor, xoff, yoff, gravity);
                    }
                }else {
                    showCompatSuper(anchor, xoff, yoff, gravity);
                }
            }else {
                showCompatSuper(anchor, xoff, yoff, gravity);
            }
        }else {//7.0以下正常处理
            showCompatSuper(anchor,xoff,yoff,gravity);
        }
    }

    /**
     * Calls PopupWindow's showAsDropDown directly, skipping the height adjustment above.
     */
    private void showCompatSuper(View anchor, int xoff, int yoff, int gravity){
        super.showAsDropDown(anchor,xoff,yoff,gravity);
    }
}
