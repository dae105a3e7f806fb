// Stand-in for AndroidPicker (cn.qqtheme.framework): not the real library; written from this app's
// callers. A dialog at the bottom of the screen: a bar with cancel, title and submit above a row of
// NumberPicker wheels. Submit reports the picked values and closes; cancel only closes. The wheels'
// looks (text size and colours, dividers, padding, weights) are taken and not kept.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Shows its wheels as platform NumberPicker views in a plain Dialog, not the library's own wheel
 * views, and rebuilds them on each show.
 */
public abstract class WheelPicker {

    protected final Activity activity;
    protected boolean cycleDisable;
    private final Dialog dialog;
    private final LinearLayout wheels;
    private final TextView cancelView, titleView, submitView;

    public WheelPicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(activity);
        cancelView = barText("Cancel");
        titleView = barText("");
        submitView = barText("OK");
        titleView.setGravity(Gravity.CENTER);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitView);
        content.addView(bar);
        wheels = new LinearLayout(activity);
        content.addView(wheels);
        dialog.setContentView(content);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
    }

    private TextView barText(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        int padding = (int) (15 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Adds a wheel showing the items' texts, with index selected. */
    protected NumberPicker addWheel(List<?> items, int index) {
        NumberPicker wheel = addWheel();
        setItems(wheel, items, index);
        return wheel;
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected void setItems(NumberPicker wheel, List<?> items, int index) {
        String[] texts = new String[Math.max(items.size(), 1)];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = items.isEmpty() ? "" : String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(Math.max(index, 0), texts.length - 1));
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    /** Builds the wheels for the current choices. */
    protected abstract void makeWheels();

    /** Reports the values on the wheels to the listener. */
    protected abstract void onSubmit();

    public void show() {
        wheels.removeAllViews();
        makeWheels();
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        dialog.setCanceledOnTouchOutside(canceled);
    }

    public void setCancelTextColor(int color) {
        cancelView.setTextColor(color);
    }

    public void setSubmitTextColor(int color) {
        submitView.setTextColor(color);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /**
     * Ignored here; the library colours the line above the wheels with it.
     */
    public void setTopLineColor(int color) {
    }

    /**
     * Ignored here; the library sets the wheel items' text colour with it.
     */
    public void setTextColor(int color) {
    }

    /**
     * Ignored here; the library colours the wheel's divider lines with it.
     */
    public void setDividerColor(int color) {
    }
}
