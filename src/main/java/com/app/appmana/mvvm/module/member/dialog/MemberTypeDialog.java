/*
 * Shows a bottom sheet offering two member price options, P and H. initView takes the first two
 * price sets, puts the one with the lower whole-number price on P, fills in both price labels and
 * shows the promotion rows only when isPromotion is set. Tapping a panel records the choice in
 * current and passes that price set to the matching DialogClick method. Unlike the two list
 * sheets, onCreate does not dismiss a restored instance. A re-created instance has a null list and
 * a null callback, so it shows no prices.
 */
package com.app.appmana.mvvm.module.member.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.app.appmana.mvvm.module.member.bean.MemberPriceSet;

import java.util.List;

public class MemberTypeDialog extends DialogFragment {
    private DialogClick dialogClick;
    View cView;
    LinearLayout ivPmember;
    LinearLayout ivHmember;
    TextView tvPriceP;
    TextView tvPriceH;
    /**
     * When the list is non-empty it must hold at least two entries, because get(1) is read
     * whenever size is above zero.
     */
    private List<MemberPriceSet> priceSetList;
    private LinearLayout lltP1;
    private LinearLayout lltH1;
    private boolean isPromotion;

    private MemberPriceSet ppriceSet;// p品质
    private MemberPriceSet hpruceSet;// h品质
    /**
     * Set to the tapped option just before the callback runs.
     */
    private MemberPriceSet current;

    public MemberTypeDialog(){
    }

    public MemberTypeDialog(List<MemberPriceSet> priceSetList,boolean isPromotion, DialogClick dialogClick){
        this.dialogClick = dialogClick;
        this.priceSetList = priceSetList;
        this.isPromotion = isPromotion;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.loading_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 设置无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cView = inflater.inflate(R.layout.d_mc_membertype_select, container);
        getDialog().getWindow().setWindowAnimations(R.style.Animation_Bottom_Dialog);
        initView(cView);
        return cView;
    }

    void initView(View view){
        ivPmember = view.findViewById(R.id.iv_pmember);
        ivHmember =  view.findViewById(R.id.iv_hmember);
        ClickListener clickListener = new ClickListener();
        ivPmember.setOnClickListener(clickListener);
        ivHmember.setOnClickListener(clickListener);

        tvPriceP = view.findViewById(R.id.tvPriceP);
        tvPriceH = view.findViewById(R.id.tvPriceH);
        if(priceSetList != null && priceSetList.size() > 0){
            MemberPriceSet memberPriceSet1 = priceSetList.get(0);
            MemberPriceSet memberPriceSet2 = priceSetList.get(1);
            // The test uses intValue, which drops any fraction, so prices 9.5 and 9.9 compare
            // equal and take the else branch, which puts the second entry on P. A null price also
            // takes the else branch, and string concatenation then prints it as "null".
            if ((memberPriceSet1.price != null && memberPriceSet2.price != null) && (memberPriceSet1.price.intValue() < memberPriceSet2.price.intValue())) {
                tvPriceP.setText("￥" + memberPriceSet1.price);
                tvPriceH.setText("￥" + memberPriceSet2.price);
                ppriceSet = memberPriceSet1;
                hpruceSet = memberPriceSet2;
            } else {
                tvPriceP.setText("￥" + memberPriceSet2.price);
                tvPriceH.setText("￥" + memberPriceSet1.price);
                ppriceSet = memberPriceSet2;
                hpruceSet = memberPriceSet1;
            }
        }

        lltP1 = view.findViewById(R.id.lltP1);
        lltH1 = view.findViewById(R.id.lltH1);

        // isPromotion shows or hides the promotion rows under both options together.
        if (isPromotion) {
            lltP1.setVisibility(View.VISIBLE);
            lltH1.setVisibility(View.VISIBLE);
        } else {
            lltP1.setVisibility(View.GONE);
            lltH1.setVisibility(View.GONE);
        }

        //设置弹出窗口大小
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口背景变暗
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private class ClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                // The P panel acts only when a callback exists, so without one the tap does
                // nothing and the sheet stays open.
                case R.id.iv_pmember:
                    if(dialogClick != null){
                        current = ppriceSet;
                        dialogClick.pTypeClick(ppriceSet);
                        MemberTypeDialog.this.dismiss();
                    }
                    break;
                case R.id.iv_hmember:
                    // The H panel sets current and closes the sheet even without a callback, and
                    // it closes the Dialog directly rather than calling the fragment's dismiss().
                    current = hpruceSet;
                    if(dialogClick != null){
                        dialogClick.hTypeClick(hpruceSet);
                    }
                    MemberTypeDialog.this.getDialog().dismiss();

                    break;
            }
        }
    }

    /**
     * Each method receives the price set placed on that panel by the price comparison in initView.
     */
    public interface DialogClick{
        void pTypeClick(MemberPriceSet memberPriceSet);
        void hTypeClick(MemberPriceSet memberPriceSet);
    }
}
