/*
 * Shows a title and a QR code in a centered dialog, with a close button that calls the callback
 * before dismissing. The constructor supplies the title, the code text and the callback. Only the
 * title and code are written to the saved state, so a recreated dialog rebuilds its content but
 * has no callback. onCreateView builds the content and onStart sizes the window.
 */
package com.app.appmana.mvvm.module.member.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;
import com.app.appmana.utils.qrcode.QrCodeUtils;

/**
 * Centered dialog with a title and the QR code of a subscription; closing reports affirmCLick.
 */
public class QrcodeDialog extends DialogFragment {
    DialogClick dialogClick;
    String title;
    String qrCode;

    /**
     * The system uses the empty constructor to recreate the fragment. The fields then come back
     * through onCreate's saved state.
     */
    public QrcodeDialog() {
    }

    public QrcodeDialog(String title, String qrCode, DialogClick dialogClick) {
        this.title = title;
        this.qrCode = qrCode;
        this.dialogClick = dialogClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state exists only on recreation. A first creation keeps the constructor's
        // values.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            qrCode = savedInstanceState.getString("qrCode");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("qrCode", qrCode);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog takes 80% of the screen width, truncated to whole pixels. For example, a 1080
        // px wide screen gives 864 px.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Dialog dialog = getDialog();
        if (dialog != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (dm.widthPixels * 0.8);
            params.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(params);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title must be removed before the dialog's content is set, which is why this happens
        // here rather than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout dash = (LinearLayout) LinearLayout.inflate(getActivity(), R.layout.mc_qrcode, null);
        TextView tvTitle = dash.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        // An empty or null code leaves the layout's default image. Otherwise a 500×500 code bitmap
        // is stretched to fill the view.
        if (!TextUtils.isEmpty(qrCode)) {
            ImageView ivQrcode = dash.findViewById(R.id.iv_qrcode);
            ivQrcode.setImageBitmap(QrCodeUtils.createQRCode(qrCode, 500, 500));
            ivQrcode.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // The callback runs before dismiss. The null check covers a recreated dialog, which has no
        // callback.
        dash.findViewById(R.id.rqclose).setOnClickListener(v -> {
            if (dialogClick != null) {
                dialogClick.affirmCLick();
            }
            dismiss();
        });
        return dash;
    }

    public interface DialogClick {
        void affirmCLick();
    }
}
