/*
 * Shows a bottom-anchored purchase dialog for a member activity, choosing which buttons and texts
 * to show from the activity's memberSet (1 to 7) and the user's memberType and status, and passing
 * taps to a DialogClick callback. The constructor stores the activity, status, price list and
 * callback and fills null memberType and status with 0. onCreateView inflates the layout and calls
 * initView, which binds the views, picks the layout for the memberSet and then sets the window's
 * width, height, dim and gravity. For memberSet 5 and 6, while holdBeginTime is still ahead, a
 * MyCountDownTimer rewrites the left button of the three-button row each second; onDestroyView
 * cancels it.
 */
package com.app.appmana.mvvm.module.member.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.member.bean.MemberActivityBean;
import com.app.appmana.mvvm.module.member.bean.MemberPriceSet;
import com.app.appmana.mvvm.module.member.bean.MemberStatusBean;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 权益dialog
 */
public class MemberEquityDialog extends DialogFragment {

    /**
     * Host callback; null after the empty constructor, in which case ClickListener only closes the
     * dialog.
     */
    private DialogClick dialogClick;
    LinearLayout lltAddMember;
    LinearLayout lltAddSvip;
    TextView tvTitle1;
    TextView tvHint2;
    TextView tvAddSvip;
    LinearLayout llt2;
    LinearLayout llt3;
    LinearLayout lltBtn2Right;
    TextView tvLeft2;
    TextView tvRight2;
    LinearLayout lltBtn2Left;
    LinearLayout lltBtn3Left;
    LinearLayout lltBtn3Right;
    TextView tvLeft3;
    TextView tvRight3;
    /**
     * Activity data read by initView and ClickListener: memberSet picks the layout branch,
     * holdBeginTime and aheadOfTime are compared with the current time in milliseconds.
     */
    MemberActivityBean activityBean;
    /**
     * memberType and status drive both the layout and which callback a tap calls; the constructor
     * guarantees neither is null.
     */
    MemberStatusBean statusBean;
    /**
     * Filled by initView with the first price set whose id is 2, or left null when there is no
     * list or no match.
     */
    MemberPriceSet highMember = null;
    List<MemberPriceSet> priceSetList;
    View cView;
    /**
     * Created only in memberSet 5 or 6 while holdBeginTime is still in the future.
     */
    MyCountDownTimer countDownTimer;

    /**
     * Empty constructor for framework re-creation; all beans and the callback stay null, so
     * initView skips the layout choice.
     */
    public MemberEquityDialog() {
    }

    /**
     * 构造方法
     */
    public MemberEquityDialog(MemberActivityBean activityBean, MemberStatusBean statusBean, List<MemberPriceSet> priceSetList, DialogClick dialogClick) {
        this.dialogClick = dialogClick;
        this.activityBean = activityBean;
        this.statusBean = statusBean;
        this.priceSetList = priceSetList;
        // statusBean must not be null here; the defaults are written into the caller's own object,
        // and the later unboxed comparisons such as memberType == 0 depend on them.
        if (statusBean.memberType == null) {
            statusBean.memberType = 0;
        }
        if (statusBean.status == null) {
            statusBean.status = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.loading_dialog);
    }

    @Override
    public void onDestroyView() {
        // Stops further ticks, which would otherwise keep writing to tvLeft3 and lltBtn3Left after
        // their views are destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be turned off before the content view is attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cView = inflater.inflate(R.layout.d_mc_equity, container);
        getDialog().getWindow().setWindowAnimations(R.style.Animation_Bottom_Dialog);
        initView(cView);
        return cView;
    }

    /**
     * Remaining-time text from TimeUtils.format222, written by initView and by each timer tick.
     */
    private String time;

    /**
     * Binds all views, gives the six buttons one shared ClickListener, then sets visibility and
     * texts by memberSet only when activityBean exists. A memberSet outside 1 to 7, or a case that
     * breaks early, keeps the layout's own defaults. The window settings at the end run in every
     * case.
     */
    void initView(View view) {
        tvTitle1 = view.findViewById(R.id.tvTitle1);
        tvHint2 = view.findViewById(R.id.tvHint2);

        tvLeft2 = view.findViewById(R.id.tvLeft2);
        tvRight2 = view.findViewById(R.id.tvRight2);

        tvLeft3 = view.findViewById(R.id.tvLeft3);
        tvRight3 = view.findViewById(R.id.tvRight3);

        lltAddMember = view.findViewById(R.id.lltAddMember);
        lltAddSvip = view.findViewById(R.id.lltAddSvip);
        tvAddSvip = view.findViewById(R.id.tvAddSvip);

        lltBtn2Left = view.findViewById(R.id.llt2_left);
        lltBtn2Right = view.findViewById(R.id.llt2_right);

        lltBtn3Left = view.findViewById(R.id.llt3_left);
        lltBtn3Right = view.findViewById(R.id.llt3_right);

        ClickListener clickListener = new ClickListener();
        lltAddMember.setOnClickListener(clickListener);
        lltAddSvip.setOnClickListener(clickListener);
        lltBtn2Left.setOnClickListener(clickListener);
        lltBtn2Right.setOnClickListener(clickListener);
        lltBtn3Left.setOnClickListener(clickListener);
        lltBtn3Right.setOnClickListener(clickListener);

        llt2 = view.findViewById(R.id.lltBtn2);
        llt3 = view.findViewById(R.id.lltBtn3);
        if (activityBean != null) {
            if (priceSetList != null) {
                highMember = priceSetList.stream().filter(x -> x.id == 2).findFirst().orElse(null);
            }
            // Each case first checks the user's state; when the check says the offer does not
            // apply, it breaks before touching any view.
            switch (activityBean.memberSet) {
                // memberSet 1: memberType 2 keeps the default layout; everyone else sees only the
                // add-SVIP button, labelled btn3 for memberType 1 and btn1 otherwise.
                case 1:
                    if (statusBean.memberType != null && statusBean.memberType == 2) {
                        break;
                    }

                    lltAddMember.setVisibility(View.GONE);
                    lltAddSvip.setVisibility(View.VISIBLE);
                    llt2.setVisibility(View.GONE);
                    llt3.setVisibility(View.GONE);
                    if (statusBean.memberType != null && statusBean.memberType == 1) {
                        tvAddSvip.setText(getResources().getString(R.string.mc_actiequity_btn3));
                    } else {
                        tvAddSvip.setText(ResourcesUtils.getString(R.string.mc_actiequity_btn1));
                    }
                    tvTitle1.setText(getResources().getString(R.string.mc_actiequity_hint1));
                    tvHint2.setText(getResources().getString(R.string.mc_actiequity_hint2));
                    break;
                // memberSet 2: memberType 1 or higher keeps the default layout; lower values see
                // only the add-member button, with hint2 as the title and the second hint hidden.
                case 2:
                    if (statusBean.memberType != null && statusBean.memberType >= 1) {
                        break;
                    }
                    lltAddMember.setVisibility(View.VISIBLE);
                    lltAddSvip.setVisibility(View.GONE);
                    llt2.setVisibility(View.GONE);
                    llt3.setVisibility(View.GONE);
                    tvTitle1.setText(getResources().getString(R.string.mc_actiequity_hint2));
                    tvHint2.setVisibility(View.GONE);
                    break;
                // memberSet 3: skipped only for memberType 2 with status 1. Otherwise the
                // two-button row shows btn4 on the left; the right label is btn3 for a non-zero
                // memberType with status 1 and btn1 otherwise, so memberType 1 with status 0 gets
                // btn1.
                case 3:
                    if (statusBean.memberType != null && statusBean.memberType == 2 && statusBean.status == 1) {
                        break;
                    }
                    lltAddMember.setVisibility(View.GONE);
                    lltAddSvip.setVisibility(View.GONE);
                    llt2.setVisibility(View.VISIBLE);
                    llt3.setVisibility(View.GONE);

                    tvTitle1.setText(getResources().getString(R.string.mc_actiequity_hint44));
                    tvHint2.setVisibility(View.GONE);

                    tvLeft2.setText(getResources().getString(R.string.mc_actiequity_btn4));
                    if (statusBean.memberType != null && statusBean.memberType != 0 && statusBean.status == 1) {
                        tvRight2.setText(getResources().getString(R.string.mc_actiequity_btn3));
                    } else {
                        tvRight2.setText(ResourcesUtils.getString(R.string.mc_actiequity_btn1));
                    }
                    break;
                // memberSet 4: acts only for memberType below 1. memberType 0 shows btn1 on the
                // right, while a negative memberType hides the right button and leaves only btn4.
                case 4:
                    if (statusBean.memberType == null || statusBean.memberType < 1) {
                        lltAddMember.setVisibility(View.GONE);
                        lltAddSvip.setVisibility(View.GONE);
                        llt2.setVisibility(View.VISIBLE);
                        llt3.setVisibility(View.GONE);

                        tvTitle1.setText(getResources().getString(R.string.mc_actiequity_hint5));
                        tvHint2.setVisibility(View.GONE);

                        tvLeft2.setText(getResources().getString(R.string.mc_actiequity_btn4));
                        if (statusBean.memberType == 0) {
                            tvRight2.setText(getResources().getString(R.string.mc_actiequity_btn1));
                        } else {
                            lltBtn2Right.setVisibility(View.GONE);
                        }
                    }
                    break;
                // memberSet 5: skipped only for memberType 2 with status 1; otherwise the
                // three-button row is shown with a countdown or an enabled left button.
                case 5:
                    if (statusBean.memberType != null && statusBean.memberType == 2 && statusBean.status == 1) {
                        break;
                    }

                    lltAddMember.setVisibility(View.GONE);
                    lltAddSvip.setVisibility(View.GONE);
                    llt2.setVisibility(View.GONE);
                    llt3.setVisibility(View.VISIBLE);

                    tvTitle1.setText(getResources().getString(R.string.mc_actiequity_hint44));
                    tvHint2.setVisibility(View.GONE);
                    // Before holdBeginTime the left button is disabled and shows hint13 with SVIP
                    // and the time left in small text; for example, with holdBeginTime 90,000 ms
                    // ahead the timer runs 90 seconds.
                    if ((new Date()).getTime() < activityBean.holdBeginTime) {
                        time = TimeUtils.format222((new Date()).getTime(), activityBean.holdBeginTime);
                        String tearStr = String.format(ResourcesUtils.getString(R.string.mc_actiequity_hint13), "SVIP", time);
                        tvLeft3.setText(tearStr);
                        lltBtn3Left.setBackground(getResources().getDrawable(R.drawable.mc_equtiy_btn2));
                        tvLeft3.setTextColor(getResources().getColor(R.color.mc_green1));
                        tvLeft3.setTextSize(10);
                        lltBtn3Left.setEnabled(false);
                        // Runs until holdBeginTime with 1000 ms ticks, then enables the button.
                        countDownTimer = new MyCountDownTimer(activityBean.holdBeginTime - new Date().getTime(), 1000, 2);
                        countDownTimer.start();
                    } else {
                        lltBtn3Left.setBackground(getResources().getDrawable(R.drawable.mc_equtiy_btn));
                        tvLeft3.setTextColor(getResources().getColor(R.color.mc_green1));
                        tvLeft3.setTextSize(16);
                        tvLeft3.setText(getResources().getString(R.string.mc_actiequity_btn4));
                        lltBtn3Left.setEnabled(true);
                    }

                    // Right label: btn1 for memberType 0, btn3 for 1; any other memberType keeps
                    // the layout's text.
                    if (statusBean.memberType == null || statusBean.memberType == 0) {
                        tvRight3.setText(ResourcesUtils.getString(R.string.mc_actiequity_btn1));
                    } else if (statusBean.memberType != null && statusBean.memberType == 1) {
                        tvRight3.setText(getResources().getString(R.string.mc_actiequity_btn3));
                    }
                    break;
                // memberSet 6: anyone who is not an active member (memberType 1 or more with
                // status 1) gets the same countdown flow as memberSet 5, labelled VIP with timer
                // type 1.
                case 6:
                    if (!(statusBean.memberType != null && statusBean.memberType >= 1 && statusBean.status == 1)) {
                        lltAddMember.setVisibility(View.GONE);
                        lltAddSvip.setVisibility(View.GONE);
                        llt2.setVisibility(View.GONE);
                        llt3.setVisibility(View.VISIBLE);

                        tvTitle1.setText(getResources().getString(R.string.mc_actiequity_hint44));
                        tvHint2.setVisibility(View.GONE);

                        if ((new Date()).getTime() < activityBean.holdBeginTime) {
                            time = TimeUtils.format222((new Date()).getTime(), activityBean.holdBeginTime);
                            String tearStr = String.format(ResourcesUtils.getString(R.string.mc_actiequity_hint13), "VIP", time);
                            tvLeft3.setText(tearStr);
                            lltBtn3Left.setBackground(getResources().getDrawable(R.drawable.mc_equtiy_btn2));
                            tvLeft3.setTextColor(getResources().getColor(R.color.mc_green1));
                            tvLeft3.setTextSize(10);
                            lltBtn3Left.setEnabled(false);
                            countDownTimer = new MyCountDownTimer(activityBean.holdBeginTime - new Date().getTime(), 1000, 1);
                            countDownTimer.start();
                        } else {
                            lltBtn3Left.setBackground(getResources().getDrawable(R.drawable.mc_equtiy_btn));
                            tvLeft3.setTextColor(getResources().getColor(R.color.mc_green1));
                            tvLeft3.setTextSize(16);
                            tvLeft3.setText(getResources().getString(R.string.mc_actiequity_btn4));
                            lltBtn3Left.setEnabled(true);
                        }
                        break;
                    }
                    // Active members are gated by aheadOfTime instead of holdBeginTime, and no
                    // timer is started, so the text set here stays until initView runs again.
                    if (statusBean.memberType != null && statusBean.memberType >= 1 && statusBean.status == 1) {
                        lltAddMember.setVisibility(View.GONE);
                        lltAddSvip.setVisibility(View.GONE);
                        llt2.setVisibility(View.GONE);
                        llt3.setVisibility(View.VISIBLE);

                        tvTitle1.setText(getResources().getString(R.string.mc_actiequity_hint44));
                        tvHint2.setVisibility(View.GONE);

                        tvLeft3.setTextColor(getResources().getColor(R.color.mc_green1));
                        tvLeft3.setTextSize(16);
                        // Before aheadOfTime the button is disabled and hint14 shows the time left
                        // until holdBeginTime; from aheadOfTime on it is enabled with btn4.
                        if (new Date().getTime() < activityBean.aheadOfTime) {
                            time = TimeUtils.format222((new Date()).getTime(), activityBean.holdBeginTime);
                            String tearStr = String.format(ResourcesUtils.getString(R.string.mc_actiequity_hint14), time);
                            tvLeft3.setText(tearStr);
                            lltBtn3Left.setBackground(getResources().getDrawable(R.drawable.mc_equtiy_btn2));
                            tvLeft3.setTextColor(getResources().getColor(R.color.mc_green1));
                            tvLeft3.setTextSize(10);
                            lltBtn3Left.setEnabled(false);
                        } else {
                            lltBtn3Left.setBackground(getResources().getDrawable(R.drawable.mc_equtiy_btn));
                            tvLeft3.setText(getResources().getString(R.string.mc_actiequity_btn4));
                            lltBtn3Left.setEnabled(true);
                        }

                    }
                    break;
                // memberSet 7: active members keep the default layout. Everyone else sees the
                // two-button row with btn4 on the left.
                case 7:
                    if (!(statusBean.memberType != null && statusBean.memberType >= 1 && statusBean.status == 1)) {
                        lltAddMember.setVisibility(View.GONE);
                        lltAddSvip.setVisibility(View.GONE);
                        llt2.setVisibility(View.VISIBLE);
                        llt3.setVisibility(View.GONE);

                        tvTitle1.setText(getResources().getString(R.string.mc_actiequity_hint44));
                        tvHint2.setVisibility(View.GONE);

                        tvLeft2.setText(getResources().getString(R.string.mc_actiequity_btn4));
                        // Reached only when memberType is below 1, so with status 1 a negative
                        // memberType hides the right button; memberType 0 shows btn1 whatever its
                        // status.
                        if (statusBean.memberType != 0 && statusBean.status == 1) {
                            lltBtn2Right.setVisibility(View.GONE);
                        } else {
                            tvRight2.setText(getResources().getString(R.string.mc_actiequity_btn1));
                        }
                    }
                    break;
            }
        }

        // Zero decor padding lets MATCH_PARENT span the full screen width; with WRAP_CONTENT
        // height and bottom gravity the dialog sits at the screen's foot over a background dimmed
        // by half.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;//背景变暗
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Refreshes the left button text of the three-button row once per tick with the time left
     * until holdBeginTime. onFinish enables the button and shows its normal label.
     */
    public class MyCountDownTimer extends CountDownTimer {
        private int type;//1: VIP, 2: SVIP

        public MyCountDownTimer(long millisInFuture, long countDownInterval, int type) {
            // millisInFuture is holdBeginTime minus the current time; each tick comes about every
            // countDownInterval milliseconds.
            super(millisInFuture, countDownInterval);
            this.type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The text is recomputed from the clock and holdBeginTime, not from
            // millisUntilFinished, so a late tick still shows the real time left.
            time = TimeUtils.format222((new Date()).getTime(), activityBean.holdBeginTime);
            String tvType = "";
            // Any type other than 1 is labelled SVIP.
            if (type == 1) {
                tvType = "VIP";
            } else {
                tvType = "SVIP";
            }
            String text = String.format(ResourcesUtils.getString(R.string.mc_actiequity_hint13), tvType, time);
            tvLeft3.setText(text);
        }

        @Override
        public void onFinish() {
            // The text colour set in initView is kept; only background, size, text and enabled
            // state change.
            lltBtn3Left.setBackground(getResources().getDrawable(R.drawable.mc_equtiy_btn));
            tvLeft3.setTextSize(16);
            tvLeft3.setText(getResources().getString(R.string.mc_actiequity_btn4));
            lltBtn3Left.setEnabled(true);
        }
    }

    /**
     * Routes button taps to DialogClick. Without one (a dialog re-created after a rotation, which
     * has neither the callback nor the beans) a tap only closes the dialog.
     */
    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (dialogClick == null) {
                dismiss();
                return;
            }
            switch (v.getId()) {
                // Each branch calls at most one callback; the dialog then closes, except for the
                // early return in llt3_left.
                case R.id.lltAddMember: {
                    //添加普通会员
                    if (dialogClick != null) {
                        dialogClick.addMember();
                        dismiss();
                    }
                }
                break;
                // memberType 1 calls upgradeToMember; any other value, 0 included, calls addSvip.
                case R.id.lltAddSvip: {
                    //添加高级会员
                    if (statusBean.memberType != null && statusBean.memberType == 1) {
                        dialogClick.upgradeToMember();
                    } else {
                        dialogClick.addSvip();
                    }

                    getDialog().dismiss();
                }
                break;
                case R.id.llt2_left: {
                    //直接抢购
                    if (dialogClick != null) {
                        dialogClick.directTicket();
                        dismiss();
                    }
                }
                break;
                // In memberSet 3, memberType 0 calls addSvip and any other value calls
                // upgradeToMember. In every other set, an active member (status 1) with memberType
                // 1 upgrades, memberType 2 gets no callback, memberType 3 or more calls addSvip,
                // and a user who is not active calls addMember. The dialog closes in every case.
                case R.id.llt2_right: {
                    //添加会员
                    if (activityBean.memberSet == 3) {
                        if (statusBean.memberType == 0) {
                            dialogClick.addSvip();
                        } else {
                            dialogClick.upgradeToMember();
                        }
                    } else {
                        if (statusBean.memberType != null && statusBean.memberType >= 1 && statusBean.status == 1) {
                            if (statusBean.memberType != null && (statusBean.memberType == 2 || statusBean.memberType == 1)) {
                                if (statusBean.memberType != null && statusBean.memberType != 2 && statusBean.memberType == 1) {
                                    dialogClick.upgradeToMember();
                                }
                            } else {
                                dialogClick.addSvip();
                            }
                        } else {
                            dialogClick.addMember();
                        }
                    }
                    getDialog().dismiss();
                }
                break;
                case R.id.llt3_left: {
                    //添加抢购预约
                    if ((new Date().getTime() < activityBean.aheadOfTime)) {
                        return;
                    }
                    dialogClick.addTicket();
                    getDialog().dismiss();
                }
                break;
                // memberSet 5: memberType 0 calls addSvip and 1 calls upgradeToMember. memberSet
                // 6: only memberType 0 calls addMember. Other sets follow the llt2_right rule
                // without the status check, so memberType 1 upgrades, 2 gets nothing, 3 or more
                // calls addSvip and 0 calls addMember. The dialog closes in every case.
                case R.id.llt3_right: {
                    if (activityBean.memberSet == 5) {
                        if (statusBean.memberType == null || statusBean.memberType == 0) {
                            dialogClick.addSvip();
                        } else if (statusBean.memberType != null && statusBean.memberType == 1) {
                            dialogClick.upgradeToMember();
                        }
                    } else if (activityBean.memberSet == 6) {
                        if (statusBean.memberType == null || statusBean.memberType == 0) {
                            dialogClick.addMember();
                        }
                    } else {
                        if (statusBean.memberType != null && statusBean.memberType >= 1) {
                            if (statusBean.memberType != null && (statusBean.memberType == 2 || statusBean.memberType == 1)) {
                                if (statusBean.memberType != null && statusBean.memberType != 2 && statusBean.memberType == 1) {
                                    dialogClick.upgradeToMember();
                                }
                            } else {
                                dialogClick.addSvip();
                            }
                        } else {
                            dialogClick.addMember();
                        }
                    }
                    getDialog().dismiss();
                }
                break;
            }
        }
    }

    /**
     * Implemented by the host to carry out the chosen purchase action; at most one method is
     * called per tap.
     */
    public interface DialogClick {
        void addMember();  //添加普通会员

        void addSvip();    //添加高级会员

        void upgradeToMember();    //升级为普通会员

        void directTicket();   //直接抢购

        void addTicket();    //抢购预约
    }
}
