/*
 * Builds a modal two-button dialog from view_my_alert_dialog. builder() inflates the layout, looks
 * up its views and wraps it in a Dialog, and the setters fill those views afterwards, so builder()
 * must run first or the setters meet null fields. Both button setters share setButton, which shows
 * the button and wraps its listener.
 */
package com.app.appmana.acp;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Two-button alert: call builder(), then the setters, then show(). Each button closes the dialog
 * before running its listener. A title or button that is never set stays hidden.
 */
public class MyAlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public MyAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_alert_dialog, null);
        txtTitle = view.findViewById(R.id.tv_alert_title);
        txtMsg = view.findViewById(R.id.tv_alert_msg);
        btnNeg = view.findViewById(R.id.tv_alert_negative);
        btnPos = view.findViewById(R.id.tv_alert_positive);
        // The message view is left visible even if setMsg is never called.
        txtTitle.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Unlike setTitle, this leaves visibility alone, since the message view is never hidden.
     */
    public MyAlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btnNeg, text, listener);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btnPos, text, listener);
        return this;
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A null listener still gives a button that only closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * Needs builder() first, since the Dialog is made there.
     */
    public void show() {
        dialog.show();
    }
}
