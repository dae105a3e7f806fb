/*
 * Fills the shared d_confirm_tip layout with the given title and message, hides the left button
 * and turns the right one into OK. The texts and the callback come only through the three-argument
 * constructor; the empty constructor leaves them null.
 */
package com.app.appmana.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Login error notice with a title, a message and a single OK button.
 */
public class AccountPwdErrDialog extends DialogFragment {
    String content;
    String title;
    DialogClick dialogClick;

    public AccountPwdErrDialog() {
    }

    public AccountPwdErrDialog(String content, String title, DialogClick dialogClick) {
        this.content = content;
        this.title = title;
        this.dialogClick = dialogClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is dropped and the window background made transparent, so only the
        // layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.d_confirm_tip, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        view.findViewById(R.id.tv_left).setVisibility(View.GONE);
        TextView tvAffirm = view.findViewById(R.id.tv_right);
        tvAffirm.setText(R.string.tip_ok);
        // The callback runs before dismiss. With a null callback, OK only closes the dialog.
        tvAffirm.setOnClickListener(v -> {
            if (dialogClick != null) dialogClick.affirmCLick();
            dismiss();
        });
        return view;
    }

    public interface DialogClick {
        void affirmCLick();
    }
}
