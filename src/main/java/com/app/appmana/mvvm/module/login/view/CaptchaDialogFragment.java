/*
 * A dialog shows a captcha image from a base64 string, takes the typed answer and reports it with
 * its captcha id through a listener. newInstance puts the image data, id and listener into fields.
 * The fragment is retained, and onCreateView builds the view, decodes the image and wires the
 * buttons. Confirm, cancel and tapping the image each notify the listener, when one was given, and
 * then close the dialog.
 */
package com.app.appmana.mvvm.module.login.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.app.appmana.R;

public class CaptchaDialogFragment extends DialogFragment {

    private ImageView captchaImageView;
    private EditText captchaEditText;
    private Button confirmButton;
    private Button cancelButton;

    private String captchaBase64;
    private String captchaId;
    private OnCaptchaConfirmListener listener;

    /**
     * onConfirm gets the trimmed, non-empty text and the id given to newInstance. onCancel fires
     * on the cancel button or a tap on the image.
     */
    public interface OnCaptchaConfirmListener {
        void onConfirm(String captcha, String captchaId);
        void onCancel();
    }

    /**
     * Values are kept in fields, not in fragment arguments. The fragment is retained, so they
     * survive the activity being recreated, e.g. on rotation.
     */
    public static CaptchaDialogFragment newInstance(String captchaBase64, String captchaId, OnCaptchaConfirmListener listener) {
        CaptchaDialogFragment fragment = new CaptchaDialogFragment();
        fragment.captchaBase64 = captchaBase64;
        fragment.captchaId = captchaId;
        fragment.listener = listener;
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_captcha, container, false);

        captchaImageView = view.findViewById(R.id.iv_captcha);
        captchaEditText = view.findViewById(R.id.et_captcha);
        confirmButton = view.findViewById(R.id.btn_confirm);
        cancelButton = view.findViewById(R.id.btn_cancel);

        loadCaptchaImage();

        // Empty or whitespace-only input shows a toast and keeps the dialog open. Otherwise the
        // listener is called before dismiss.
        confirmButton.setOnClickListener(v -> {
            String captcha = captchaEditText.getText().toString().trim();
            if (TextUtils.isEmpty(captcha)) {
                Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) {
                listener.onConfirm(captcha, captchaId);
            }
            dismiss();
        });

        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });

        // Tapping the image counts as a cancel, just like the cancel button.
        captchaImageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });

        return view;
    }

    private void loadCaptchaImage() {
        // A null or empty string leaves the image view as the layout set it.
        if (!TextUtils.isEmpty(captchaBase64)) {
            try {
                // 处理base64图片
                String base64Data = captchaBase64;
                // A "prefix,payload" string such as a data URI keeps only the text after the first
                // comma, since index 1 is taken.
                if (base64Data.contains(",")) {
                    base64Data = base64Data.split(",")[1];
                }

                // Invalid base64 throws here and is caught below, showing a placeholder icon
                // instead. Bytes that are not an image make decodeByteArray return null, which
                // leaves the view without a bitmap.
                byte[] imageBytes = Base64.decode(base64Data, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                captchaImageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                captchaImageView.setImageResource(android.R.drawable.ic_menu_report_image);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog is 90% of the screen width, for example 1080 px × 0.9 = 972 px, and its
            // height wraps its content.
            int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
