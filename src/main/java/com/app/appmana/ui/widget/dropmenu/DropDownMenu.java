/*
 * Vertical layout with three parts: a row of equal-width tabs, a 1px divider, and a FrameLayout.
 * The FrameLayout stacks the content view, a dim mask and a holder of popup views. switchMenu
 * shows the tapped tab's popup and the mask and records currentTabPosition; closeMenu hides both
 * and resets it. setDropDownMenu must run before any tab exists, and the popup at index i belongs
 * to tab i.
 */
package com.app.appmana.ui.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs over a content view. Tapping a tab drops its popup view down over the content,
 * behind which a dim mask covers the rest; tapping the open tab again closes it.
 */
public class DropDownMenu extends LinearLayout {
    /**
     * Text colours for the open tab and for the other tabs.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_UNSELECTED = Color.parseColor("#999999");

    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Index of the open tab, or -1 while closed.
     */
    private int currentTabPosition = -1;
    /**
     * Read by the mask's click listener; set through isClose.
     */
    private boolean closeOnMask = true;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        // The tab row is 44dp high; the container below it takes the remaining height.
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View underLine = new View(context);
        underLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * popupViews must hold one view for each tab text, in the same order.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tab i opens popup child i, so the two lists must pair one to one.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Each call rebuilds the tabs and the container contents from scratch.
        tabMenuView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            final TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(COLOR_UNSELECTED);
            tab.setText(tabTexts.get(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up at tap time, from the tab's current place in the row.
                    switchMenu(tabMenuView.indexOfChild(tab));
                }
            });
            // Width 0 with weight 1 splits the row evenly; for example, three tabs on a 360px row
            // get 120px each.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }

        containerView.removeAllViews();
        // Order in containerView sets the drawing order: content first, the mask over it, and the
        // popups on top.
        containerView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView = new View(getContext());
        // Semi-transparent grey, so the content shows through dimmed.
        maskView.setBackgroundColor(Color.parseColor("#88888888"));
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeOnMask) {
                    closeMenu();
                }
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            // Popups wrap their height, so the mask stays visible and tappable below a short
            // popup.
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Whether a tap on the dim mask closes the open menu. It does by default.
     */
    public void isClose(boolean close) {
        closeOnMask = close;
    }

    /**
     * Sets the text of the open tab; does nothing while closed.
     */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public void closeMenu() {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(COLOR_UNSELECTED);
            // Only the holder and the mask are hidden; each popup child keeps its visibility until
            // switchMenu sets it again.
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void switchMenu(int position) {
        if (position == currentTabPosition) {
            closeMenu();
            return;
        }
        // Switching from one tab to another first closes the old one, so its colour is reset. For
        // example, with tab 0 open, tapping tab 2 greys tab 0 and then shows only popup child 2.
        closeMenu();
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        ((TextView) tabMenuView.getChildAt(position)).setTextColor(COLOR_SELECTED);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
    }

    private int dp(float value) {
        // The cast truncates: 44dp at a density of 2.625 is 115.5px, so the result is 115.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
