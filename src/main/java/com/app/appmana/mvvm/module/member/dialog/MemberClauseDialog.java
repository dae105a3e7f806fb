/*
 * Shows a centred confirmation dialog with a title and body text and passes its two button taps to
 * a DialogClick callback. The four-argument constructor supplies type, texts and callback.
 * onCreate restores type and texts from the saved Bundle after re-creation, but the callback is
 * never saved, so a re-created dialog does nothing on either tap. onCreateView fills the layout
 * and hides the left button for type 2, and onStart sizes the window to 80% of the screen width.
 */
package com.app.appmana.mvvm.module.member.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;

public class MemberClauseDialog extends DialogFragment {

    Activity activity;
    private String title;
    private String content;
    private Integer type;

    /**
     * Empty constructor for when the framework re-creates the fragment; type, title and content
     * then come only from the Bundle read in onCreate.
     */
    public MemberClauseDialog() {
    }

    public MemberClauseDialog(Integer type, String title, String content, DialogClick dialogClick) {
        this.dialogClick = dialogClick;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    /**
     * Receives the button taps; stays null after the empty constructor, since it is neither
     * written to nor read from the Bundle.
     */
    DialogClick dialogClick;

    public interface DialogClick {
        void canelClick();

        void confirmCLick();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // type was stored with putSerializable, so it comes back as a Serializable and is cast
            // back to Integer.
            type = (Integer) savedInstanceState.getSerializable("type");
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("type", type);
        outState.putString("title", title);
        outState.putString("content", content);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity = getActivity();
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the default display size each time the dialog starts, so the width follows the
        // current screen.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Dialog dialog = getDialog();
        if (dialog != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Width is 80% of the screen, truncated to an int: a 1080-pixel-wide screen gives 864
            // pixels.
            params.width = (int) (dm.widthPixels * 0.8);
            params.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置dialog背景透明
            dialog.setCancelable(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, so this runs
        // before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LinearLayout.inflate(getActivity(), R.layout.mc_clause_dialog, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
        tvTitle.setText(title);
        tvSubTitle.setText(content);
        LinearLayout lltLeft = view.findViewById(R.id.lltToBack);
        // Type 2 leaves only the confirm button; any other type shows both.
        if (type == 2) {
            lltLeft.setVisibility(View.GONE);
        }
        LinearLayout lltRight = view.findViewById(R.id.lltToOk);
        // Each button calls its callback first and dismisses afterwards; with no callback the tap
        // is ignored and the dialog stays open.
        lltLeft.setOnClickListener(view1 -> {
            if (dialogClick != null) {
                dialogClick.canelClick();
                this.dismiss();
            }
        });

        lltRight.setOnClickListener(view1 -> {
            if (dialogClick != null) {
                dialogClick.confirmCLick();
                this.dismiss();
            }
        });
        return view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
