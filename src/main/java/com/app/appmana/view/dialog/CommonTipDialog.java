/*
 * Shows a popup menu of up to seven rows plus a cancel row, built from a list of maps, and passes
 * a tap on row N to the matching clickN method of a DialogClick callback. Each constructor stores
 * the callback and list, inflates a layout, runs initView on it, then sets it as the content with
 * a wrap-content height, focus and the share_pop_anim animation. initView reads itemList and
 * dialogClick, so both constructors assign them before calling it. The four-argument constructor
 * can pick a narrower video-full layout, while the three-argument one always uses the standard
 * layout at full width.
 */
package com.app.appmana.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.appmana.R;

import java.util.List;
import java.util.Map;

/**
 * 确认提示弹窗
 */

public class CommonTipDialog extends PopupWindow {
    /**
     * Row data in display order. Each map needs a "title" entry and may have an "icon" entry whose
     * string form is an integer drawable resource id. When null, initView skips filling rows
     * entirely.
     */
    List<Map<String, Object>> itemList;
    /**
     * The title and icon views are looked up only for rows that have an item, so those of unused
     * rows stay null.
     */
    private TextView titleOne;
    private TextView titleTwo;
    private TextView titleThree;
    private TextView titleFour;
    private TextView titleFive;
    private TextView titleSix;
    private TextView titleSeven;
    private ImageView ivOne;
    private ImageView ivTwo;
    private ImageView ivThree;
    private ImageView ivFour;
    private ImageView ivFive;
    private ImageView ivSix;
    private ImageView ivSeven;
    private String title;
    private Handler handler;
    LinearLayout iv_title;
    /**
     * Root container found in initView; a tap on it dismisses the popup.
     */
    LinearLayout relayout = null;
    View cView;
    LinearLayout layoutOne;
    LinearLayout layoutTwo;
    LinearLayout layoutThree;
    LinearLayout layoutFour;
    LinearLayout layoutFive;
    LinearLayout layoutSix;
    LinearLayout layoutSeven;
    LinearLayout layoutCancel;
    /**
     * Receives row taps. When null, rows one to seven neither call back nor dismiss, but cancel
     * and the root still close the popup.
     */
    private DialogClick dialogClick;

    public CommonTipDialog(Context context, List<Map<String, Object>> itemList, DialogClick dialogClick) {
        this.dialogClick = dialogClick;
        this.itemList = itemList;
        // Inflated without a parent, so the size comes from the setWidth and setHeight calls
        // below.
        cView = LayoutInflater.from(context).inflate(R.layout.d_tip_common, null);
        initView(cView);
        // 设置弹出窗体的布局

        this.setContentView(cView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside taps do not close the popup; being focusable lets it take key input such as
        // back.
        this.setOutsideTouchable(false);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.share_pop_anim);
    }

    /**
     * "TYPE_VIDEOFULL" picks the video-full layout and any other type, null included, the standard
     * one. The string is compared exactly, case included.
     */
    public CommonTipDialog(Context context, String type, List<Map<String, Object>> itemList, DialogClick dialogClick) {
        this.dialogClick = dialogClick;
        this.itemList = itemList;
        if (type == null || !type.equals("TYPE_VIDEOFULL")) {
            cView = LayoutInflater.from(context).inflate(R.layout.d_tip_common, null);
        } else {
            if (type.equals("TYPE_VIDEOFULL")) {
                cView = LayoutInflater.from(context).inflate(R.layout.d_tip_videofull_common, null);
            }
        }

        initView(cView);
        // 设置弹出窗体的布局

        this.setContentView(cView);
        // 设置弹出窗体的宽和高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Video-full takes 30% of the screen width in pixels, cut to an int: on a 1080-pixel-wide
        // display, 1080 × 0.3 = 324 px. Every other type spans the parent.
        if ("TYPE_VIDEOFULL".equals(type)) {
            this.setWidth((int) (dm.widthPixels * 0.3));
        } else {
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(false);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.share_pop_anim);
    }


    /**
     * Runs once per constructor on the newly inflated view: binds the row containers, fills one
     * row per item, sets the title bar's visibility and attaches all click listeners.
     */
    void initView(View view) {
        iv_title = view.findViewById(R.id.layout_title);
        layoutOne = view.findViewById(R.id.layout_one);
        layoutTwo = view.findViewById(R.id.layout_two);
        layoutThree = view.findViewById(R.id.layout_three);
        layoutFour = view.findViewById(R.id.layout_four);
        layoutFive = view.findViewById(R.id.layout_five);
        layoutSix = view.findViewById(R.id.layout_six);
        layoutSeven = view.findViewById(R.id.layout_seven);
        layoutCancel = view.findViewById(R.id.layout_cancel);
        relayout = view.findViewById(R.id.relayout);
        relayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Walks the list with a counter, so index 0 fills row one, index 1 row two, and so on up
        // to index 6. An eighth or later item matches no branch and is never shown. Example: a
        // list of three items makes rows one to three visible and leaves rows four to seven as the
        // layout has them.
        if (itemList != null) {
            int i = 0;
            for (Map<String, Object> item : itemList) {
                if (i == 0) {
                    layoutOne.setVisibility(View.VISIBLE);
                    titleOne = view.findViewById(R.id.title_one);
                    ivOne = view.findViewById(R.id.icon_one);
                    // A map with no "title" entry makes toString throw a NullPointerException
                    // here.
                    titleOne.setText(item.get("title").toString());
                    // The icon is optional; without it the image view keeps its layout visibility.
                    // An Integer resource id goes through toString and parseInt unchanged, but a
                    // non-numeric value throws NumberFormatException.
                    if (item.get("icon") != null) {
                        ivOne.setVisibility(View.VISIBLE);
                        ivOne.setImageResource(Integer.parseInt(item.get("icon").toString()));
                    }
                } else if (i == 1) {
                    layoutTwo.setVisibility(View.VISIBLE);
                    titleTwo = view.findViewById(R.id.title_two);
                    ivTwo = view.findViewById(R.id.icon_two);
                    titleTwo.setText(item.get("title").toString());
                    if (item.get("icon") != null) {
                        ivTwo.setVisibility(View.VISIBLE);
                        ivTwo.setImageResource(Integer.parseInt(item.get("icon").toString()));
                    }
                } else if (i == 2) {
                    layoutThree.setVisibility(View.VISIBLE);
                    titleThree = view.findViewById(R.id.title_three);
                    ivThree = view.findViewById(R.id.icon_three);
                    titleThree.setText(item.get("title").toString());
                    if (item.get("icon") != null) {
                        ivThree.setVisibility(View.VISIBLE);
                        ivThree.setImageResource(Integer.parseInt(item.get("icon").toString()));
                    }
                } else if (i == 3) {
                    layoutFour.setVisibility(View.VISIBLE);
                    titleFour = view.findViewById(R.id.title_four);
                    ivFour = view.findViewById(R.id.icon_four);
                    titleFour.setText(item.get("title").toString());
                    if (item.get("icon") != null) {
                        ivFour.setVisibility(View.VISIBLE);
                        ivFour.setImageResource(Integer.parseInt(item.get("icon").toString()));
                    }
                } else if (i == 4) {
                    layoutFive.setVisibility(View.VISIBLE);
                    titleFive = view.findViewById(R.id.title_five);
                    ivFive = view.findViewById(R.id.icon_five);
                    titleFive.setText(item.get("title").toString());
                    if (item.get("icon") != null) {
                        ivFive.setVisibility(View.VISIBLE);
                        ivFive.setImageResource(Integer.parseInt(item.get("icon").toString()));
                    }
                } else if (i == 5) {
                    layoutSix.setVisibility(View.VISIBLE);
                    titleSix = view.findViewById(R.id.title_six);
                    ivSix = view.findViewById(R.id.icon_six);
                    titleSix.setText(item.get("title").toString());
                    if (item.get("icon") != null) {
                        ivSix.setVisibility(View.VISIBLE);
                        ivSix.setImageResource(Integer.parseInt(item.get("icon").toString()));
                    }
                } else if (i == 6) {
                    layoutSeven.setVisibility(View.VISIBLE);
                    titleSeven = view.findViewById(R.id.title_seven);
                    ivSeven = view.findViewById(R.id.icon_seven);
                    titleSeven.setText(item.get("title").toString());
                    if (item.get("icon") != null) {
                        ivSeven.setVisibility(View.VISIBLE);
                        ivSeven.setImageResource(Integer.parseInt(item.get("icon").toString()));
                    }
                }
                i++;
            }
        }
        if (title == null || title.equals("")) {
            iv_title.setVisibility(View.GONE);
        } else {
            iv_title.setVisibility(View.VISIBLE);
            TextView tv = iv_title.findViewById(R.id.tv_title);
            tv.setText(title);
        }


        // Listeners go on all seven rows whether shown or not. Each calls its own clickN first and
        // then dismisses, and only when a callback is set.
        layoutOne.setOnClickListener((v) -> {
            if (dialogClick != null) {
                dialogClick.clickOne();
                dismiss();
            }
        });
        layoutTwo.setOnClickListener((v) -> {
            if (dialogClick != null) {
                dialogClick.clickTwo();
                dismiss();
            }
        });
        layoutThree.setOnClickListener((v) -> {
            if (dialogClick != null) {
                dialogClick.clickThree();
                dismiss();
            }
        });
        layoutFour.setOnClickListener((v) -> {
            if (dialogClick != null) {
                dialogClick.clickFour();
                dismiss();
            }
        });
        layoutFive.setOnClickListener((v) -> {
            if (dialogClick != null) {
                dialogClick.clickFive();
                dismiss();
            }
        });
        layoutSix.setOnClickListener((v) -> {
            if (dialogClick != null) {
                dialogClick.clickSix();
                dismiss();
            }
        });
        layoutSeven.setOnClickListener((v) -> {
            if (dialogClick != null) {
                dialogClick.clickSeven();
                dismiss();
            }
        });
        // Cancel closes without any callback.
        layoutCancel.setOnClickListener((v) -> {
            dismiss();
        });


    }

    /**
     * One method per row position, one to seven; implementers must provide all seven even when the
     * list shows fewer rows.
     */
    public interface DialogClick {
        void clickOne();

        void clickTwo();

        void clickThree();

        void clickFour();

        void clickFive();

        void clickSix();

        void clickSeven();
    }


}
