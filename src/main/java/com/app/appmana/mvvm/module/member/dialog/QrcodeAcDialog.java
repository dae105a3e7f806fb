/*
 * Shows a centred dialog for an order: a QR code generated from orderBean.qrCode, a thumbnail, the
 * description, the activity time and city, and a badge chosen from orderStatus. orderBean is
 * written to the saved-state Bundle and read back in onCreate, so a re-created dialog can still
 * draw it, while dialogClick is not kept. onStart records the screen size in whs and sets the
 * window height each time the dialog becomes visible. onCreateView inflates the layout, binds the
 * fields and sets the close button's behaviour according to whether a callback exists.
 */
package com.app.appmana.mvvm.module.member.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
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
import com.app.appmana.mvvm.module.member.bean.MemberOrderBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.qrcode.QrCodeUtils;
import com.bumptech.glide.Glide;

public class QrcodeAcDialog extends DialogFragment {
    Activity activity;
    DialogClick dialogClick;
    /**
     * whs holds the screen width and height in pixels, index 0 and 1, as read by the latest
     * onStart.
     */
    public int[] whs = new int[2];
    /**
     * The field must be Serializable, because putSerializable only accepts Serializable values.
     */
    MemberOrderBean orderBean;

    public QrcodeAcDialog() {
    }

    public QrcodeAcDialog(MemberOrderBean orderBean, DialogClick dialogClick){
        this.dialogClick = dialogClick;
        this.orderBean = orderBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The order is restored only when there is saved state. An instance built with the
            // no-argument constructor and no saved state keeps it null.
            orderBean = (MemberOrderBean) savedInstanceState.getSerializable("orderBean");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("orderBean", orderBean);
    }


    @Override
    public void onStart() {
        super.onStart();
        activity = getActivity();
        //获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //判断dialog是否为空
        Dialog dialog = getDialog();
        if (dialog != null) {
            //获取window属性
            WindowManager.LayoutParams params =
                    getDialog().getWindow().getAttributes();
            //记录屏幕宽高，设置高度
            whs[0] = dm.widthPixels;
            whs[1] = dm.heightPixels;
            // The height is 64% of the screen height, truncated by the int cast: a 2340-pixel-high
            // screen gives 1497 pixels. The width is left unchanged.
            params.height = (int) (whs[1] * 0.64);
            //设置dialog出现的位置，这里向居中出现。
            params.gravity = Gravity.CENTER;
            //将属性设置给窗体
            dialog.getWindow().setAttributes(params);
            //设置背景透明
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置可以取消
            dialog.setCancelable(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 设置无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout dash = (LinearLayout) LinearLayout.inflate(getActivity(), R.layout.mc_qrcode_ac, null);
        View qrclose = dash.findViewById(R.id.rqclose);
        qrclose.setOnClickListener(v -> {
            if (dialogClick!=null) {
                dialogClick.affirmCLick();
            }
            dismiss();
        });
        // orderBean is read here without a null check, so it must come from the constructor or
        // from saved state.
        if (!TextUtils.isEmpty(orderBean.qrCode)) {
            // The bitmap is always generated at 500 by 500 pixels, and FIT_XY stretches it to
            // whatever size the ImageView has.
            Bitmap qrCode = QrCodeUtils.createQRCode(orderBean.qrCode,500, 500);
            ImageView iv_qrcode = dash.findViewById(R.id.iv_qrcode);
            iv_qrcode.setImageBitmap(qrCode);
            iv_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        ImageView thumb  = dash.findViewById(R.id.thumb);
        // Glide.with ties the image request to the activity's lifecycle.
        Glide.with(getActivity()).load(GlideUtils.getImageUrl(orderBean.thumb)).into(thumb);

        TextView title = dash.findViewById(R.id.title);

        title.setText(orderBean.des);

        TextView dateTime = dash.findViewById(R.id.time);
        dateTime.setText(orderBean.formatActivityTime);

        TextView address = dash.findViewById(R.id.address);

        address.setText(orderBean.activityCity);

        ImageView use = dash.findViewById(R.id.ivUsed);

        // Status 2 shows the qrcode_notused image and status 6 shows the qrcode_used image. Any
        // other status hides the badge.
        if (orderBean.orderStatus == 2) {
            use.setBackground(getResources().getDrawable(R.mipmap.qrcode_notused));
            use.setVisibility(View.VISIBLE);
        } else if (orderBean.orderStatus == 6) {
            use.setBackground(getResources().getDrawable(R.mipmap.qrcode_used));
            use.setVisibility(View.VISIBLE);
        } else {
            use.setVisibility(View.GONE);
        }

        // This replaces the listener set on rqclose above. With a DialogClick, the close button
        // calls close() and not affirmCLick(); without one (a dialog re-created after a rotation)
        // the listener above only closes the dialog.
        if (dialogClick != null ) {
            // rqclose is the same view as qrclose above, and it is cast to ImageView here, so the
            // layout must declare it as an ImageView.
            ImageView close = dash.findViewById(R.id.rqclose);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogClick.close();
                    QrcodeAcDialog.this.dismiss();
                }
            });
        }
        return dash;
    }


    private void httpSendFlower() {

    }

    /**
     * close() is called by the close button, before dismiss, when a callback was supplied.
     */
    public interface DialogClick{
        void close();
        void affirmCLick();

    }
}
