/*
 * Shows a centred confirm dialog whose title and subtitle strings are picked from memberSet and
 * memberType, and reports which of its two buttons was tapped to a DialogClick callback. onStart
 * sizes and styles the window each time the dialog becomes visible. onCreateView inflates the
 * layout, binds the texts and wires the buttons. All three fields are set only by the
 * three-argument constructor, so an instance built with the no-argument constructor has null
 * values and shows the default strings.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;

public class MemberFreeDialog extends DialogFragment {
    DialogClick dialogClick;
    Activity activity;
    private Integer memberType;
    /**
     * Both flags are nullable Integers, and a null value falls into the default branch of each
     * test in onCreateView.
     */
    private Integer memberSet;

    public MemberFreeDialog() {
    }

    /**
     * The values live only in fields and not in the fragment arguments, so an instance that the
     * framework re-creates through the no-argument constructor loses them.
     */
    public MemberFreeDialog(Integer memberType, Integer memberSet,DialogClick dialogClick){
        this.dialogClick = dialogClick;
        this.memberType = memberType;
        this.memberSet = memberSet;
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
        // The width is 80% of the screen width, truncated by the int cast: a 1080-pixel-wide
        // screen gives 864 pixels. The height is left at the window's current value.
        if (dialog != null) {
            //获取window属性
            WindowManager.LayoutParams params =
                    getDialog().getWindow().getAttributes();
            //设置宽度
            params.width = (int) (dm.widthPixels * 0.8);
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
        LinearLayout dash = (LinearLayout) LinearLayout.inflate(getActivity(), R.layout.mc_free_dialog, null);
        TextView tvTitle = dash.findViewById(R.id.tvTitle);
        TextView tvSubTitle = dash.findViewById(R.id.tvSubTitle);
        // memberSet 7 takes priority, and memberType is consulted only when memberSet is not 7.
        // For example, memberSet 7 with memberType 1 shows hint77 and hint44, and memberSet 3 with
        // memberType 1 shows hint7 and hint8.
        if(memberSet != null && memberSet == 7){
            tvTitle.setText(getResources().getString(R.string.mc_actiequity_hint77));
            tvSubTitle.setText(getResources().getString(R.string.mc_actiequity_hint44));
        }else {
            tvTitle.setText(getResources().getString(R.string.mc_actiequity_hint7));
            if(memberType != null && memberType == 1){
                tvSubTitle.setText(getResources().getString(R.string.mc_actiequity_hint8));
            }else {
                tvSubTitle.setText(getResources().getString(R.string.mc_actiequity_hint9));
            }
        }
        LinearLayout toBack = dash.findViewById(R.id.lltToBack);
        LinearLayout toOk = dash.findViewById(R.id.lltToOk);

        // Both the callback and dismiss() sit inside the null check, so without a DialogClick a
        // tap on either button leaves the dialog open.
        toBack.setOnClickListener(v -> {
            if(dialogClick != null){
                dialogClick.canelClick();
                dismiss();
            }
        });
        toOk.setOnClickListener(v -> {
            if(dialogClick != null){
                dialogClick.confirmCLick();
                dismiss();
            }
        });
        return dash;
    }

    /**
     * canelClick is called for the back button and confirmCLick for the ok button, and each call
     * happens before the dialog is dismissed.
     */
    public interface DialogClick{
        void canelClick();
        void confirmCLick();
    }
}
