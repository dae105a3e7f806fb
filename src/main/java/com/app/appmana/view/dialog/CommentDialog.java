/*
 * A plain holder rather than a DialogFragment: it builds an android.app.Dialog on demand and keeps
 * references to that dialog's views in public fields. onCreateDialog must run before any field is
 * used, because the fields stay null until then. Each call inflates a fresh layout and replaces
 * the fields. Only the send button is wired here, and it forwards the typed text unchanged; the
 * like and collect views are left for the caller to bind.
 */
package com.app.appmana.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Comment input bar shown at the bottom above the keyboard. onCreateDialog builds the dialog and
 * fills the public view fields; the send button hands the typed text to the SendBackListener.
 */
public class CommentDialog {
    public EditText commentInputDlg;
    public TextView commentCommit;
    public LinearLayout ll_commentZanOrShare;
    public RelativeLayout commentRlZan;
    public ImageView commentIv_zan;
    public TextView commentZan_count;
    public RelativeLayout commentRlCollect;
    public ImageView commentIv_share;
    public TextView commentCollect_count;
    /**
     * Read at the moment send is tapped, so it can be set before or after onCreateDialog.
     */
    private SendBackListener sendBackListener;

    /**
     * A new instance each time, so each screen keeps its own views.
     */
    public static CommentDialog getInstance() {
        return new CommentDialog();
    }

    public Dialog onCreateDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout_ attributes are dropped; the window
        // settings below set the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.d_comment_input, null);
        dialog.setContentView(view);
        commentInputDlg = view.findViewById(R.id.dialog_comment_et);
        commentCommit = view.findViewById(R.id.dialog_comment_commit);
        ll_commentZanOrShare = view.findViewById(R.id.ll_comment_zan_share);
        commentRlZan = view.findViewById(R.id.comment_rl_zan);
        commentIv_zan = view.findViewById(R.id.comment_iv_zan);
        commentZan_count = view.findViewById(R.id.comment_zan_count);
        commentRlCollect = view.findViewById(R.id.comment_rl_collect);
        commentIv_share = view.findViewById(R.id.comment_iv_share);
        commentCollect_count = view.findViewById(R.id.comment_collect_count);
        commentCommit.setOnClickListener(v -> {
            if (sendBackListener != null) {
                // The text is passed as typed, even when empty. The box is not cleared and the
                // dialog stays open, so the caller decides what happens next.
                sendBackListener.sendBack(commentInputDlg.getText().toString());
            }
        });
        Window window = dialog.getWindow();
        // Zero decor padding and a full-width window anchored to the bottom make the bar span the
        // screen at its lower edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // The keyboard opens with the dialog, so the user can type at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The dialog is returned without being shown, so the caller calls show().
        return dialog;
    }

    public void setOnsendBackListener(SendBackListener sendBackListener) {
        this.sendBackListener = sendBackListener;
    }

    public interface SendBackListener {
        void sendBack(String inputText);
    }
}
