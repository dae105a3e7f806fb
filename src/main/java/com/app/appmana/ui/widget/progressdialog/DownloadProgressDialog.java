package com.app.appmana.ui.widget.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Shows the progress of a download or upload as a bar and a percentage. It cannot be cancelled;
 * the caller dismisses it when the transfer ends.
 */
public class DownloadProgressDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView tvProgress;

    public DownloadProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.d_download_progress);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        progressBar = findViewById(R.id.pb_download_progress);
        tvProgress = findViewById(R.id.tv_download_progress);
        setProgressNum(0);
    }

    /**
     * @param progress percent, 0 to 100
     */
    public void setProgressNum(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText(getContext().getString(R.string.ui_download_progress, progress));
    }
}
