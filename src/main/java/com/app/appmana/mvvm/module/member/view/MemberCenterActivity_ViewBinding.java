/*
 * Connects the views of the member center layout to fields of a MemberCenterActivity, and sends
 * clicks on ten of those views to the activity's onClick. The two-argument constructor finds each
 * view by id under a source view, casts it to the declared widget type and stores it in the
 * activity. For each clickable view it also keeps the raw view here and attaches a debouncing
 * listener. unbind reverses both steps and may run only once: it nulls the activity's 38 view
 * fields and detaches the ten listeners, so the views no longer reference the activity.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and a null value
   * marks the binding as already cleared.
   */
  private MemberCenterActivity target;

  /**
   * The clickable view is kept here because unbind nulls the activity's field before it removes
   * the listener. The nine fields below follow the same pattern.
   */
  private View viewUserNickname;

  private View viewToPay;

  private View viewLltIntegral;

  private View viewTvTocs;

  private View viewTvTocsC;

  private View viewLltShare;

  private View viewHeaderCancel;

  private View viewHeaderRight;

  private View viewTvPtoHig;

  private View viewTvQxexplan;

  /**
   * Binds against the activity's window decor view. The layout must already be set on the
   * activity, or the required lookups find nothing and throw.
   */
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent under source.
   * castView throws if the view is not of the given class. The quoted string names the field and
   * method for that error message. Binding therefore either fills every field or stops with an
   * exception partway through.
   */
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that the same view can be cast into the activity's field
    // and also remembered in the matching view field here.
    View view;
    target.mainForm = Utils.findRequiredViewAsType(source, R.id.main_form, "field 'mainForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.userNickname, "field 'tvNickname' and method 'onClick'");
    target.tvNickname = Utils.castView(view, R.id.userNickname, "field 'tvNickname'", TextView.class);
    viewUserNickname = view;
    // The anonymous listener captures target, which is why unbind must remove it. The debouncing
    // base class ignores clicks that arrive before its re-enable step, posted to the main thread,
    // has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onClick with the clicked view, so the activity must tell
        // them apart using the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toPay, "field 'lltToPay' and method 'onClick'");
    target.lltToPay = Utils.castView(view, R.id.toPay, "field 'lltToPay'", LinearLayout.class);
    viewToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no listener are only looked up, type-checked and stored in the activity; nothing
    // is remembered in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tvTitle'", TextView.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.cardTitle, "field 'cardTitle'", TextView.class);
    target.cardHint1 = Utils.findRequiredViewAsType(source, R.id.cardHint1, "field 'cardHint1'", TextView.class);
    target.cardHint2 = Utils.findRequiredViewAsType(source, R.id.cardHint2, "field 'cardHint2'", TextView.class);
    target.lltToHmember = Utils.findRequiredViewAsType(source, R.id.llttohmember, "field 'lltToHmember'", LinearLayout.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lltIntegral, "field 'lltIntegral' and method 'onClick'");
    target.lltIntegral = Utils.castView(view, R.id.lltIntegral, "field 'lltIntegral'", LinearLayout.class);
    viewLltIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.end2Time = Utils.findRequiredViewAsType(source, R.id.end2Time, "field 'end2Time'", TextView.class);
    target.lltRenewal = Utils.findRequiredViewAsType(source, R.id.lltRenewal, "field 'lltRenewal'", LinearLayout.class);
    target.renewal2 = Utils.findRequiredViewAsType(source, R.id.renewal2, "field 'renewal2'", TextView.class);
    target.ivRenewal2 = Utils.findRequiredViewAsType(source, R.id.ivRenewal2, "field 'ivRenewal2'", ImageView.class);
    target.lltPay = Utils.findRequiredViewAsType(source, R.id.lltPay, "field 'lltPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTocs, "field 'tvTocs' and method 'onClick'");
    // The tvTocs id is cast to WebView, so the layout must declare a WebView, or a subclass, with
    // that id; otherwise castView throws.
    target.tvTocs = Utils.castView(view, R.id.tvTocs, "field 'tvTocs'", WebView.class);
    viewTvTocs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTocsC, "field 'tvTocsC' and method 'onClick'");
    target.tvTocsC = Utils.castView(view, R.id.tvTocsC, "field 'tvTocsC'", TextView.class);
    viewTvTocsC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltShare, "field 'lltShare' and method 'onClick'");
    target.lltShare = Utils.castView(view, R.id.lltShare, "field 'lltShare'", LinearLayout.class);
    viewLltShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvIntegralHint = Utils.findRequiredViewAsType(source, R.id.tvIntegralHint, "field 'tvIntegralHint'", TextView.class);
    target.lltHint2 = Utils.findRequiredViewAsType(source, R.id.lltHint2, "field 'lltHint2'", LinearLayout.class);
    target.lltVipBg = Utils.findRequiredViewAsType(source, R.id.lltVipBg, "field 'lltVipBg'", LinearLayout.class);
    target.lltToptitle = Utils.findRequiredViewAsType(source, R.id.lltToptitle, "field 'lltToptitle'", LinearLayout.class);
    target.lltCenter = Utils.findRequiredViewAsType(source, R.id.lltCenter, "field 'lltCenter'", LinearLayout.class);
    target.retBottom = Utils.findRequiredViewAsType(source, R.id.retBottom, "field 'retBottom'", RelativeLayout.class);
    target.lltBgCenter = Utils.findRequiredViewAsType(source, R.id.lltBgCenter, "field 'lltBgCenter'", LinearLayout.class);
    target.lltHyqx = Utils.findRequiredViewAsType(source, R.id.lltHyqx, "field 'lltHyqx'", LinearLayout.class);
    target.tvHyqx = Utils.findRequiredViewAsType(source, R.id.tvHyqx, "field 'tvHyqx'", TextView.class);
    // The tvExplain1 id is checked against ImageView, so the view with that id in the layout must
    // be an ImageView or a subclass.
    target.tvExplain1 = Utils.findRequiredViewAsType(source, R.id.tvExplain1, "field 'tvExplain1'", ImageView.class);
    target.ivRightT = Utils.findRequiredViewAsType(source, R.id.ivRightT, "field 'ivRightT'", ImageView.class);
    // The header cancel and right buttons are bound like the rest, and their clicks go to the same
    // onClick as the content views.
    view = Utils.findRequiredView(source, R.id.header_cancel, "field 'headCancel' and method 'onClick'");
    target.headCancel = Utils.castView(view, R.id.header_cancel, "field 'headCancel'", ImageView.class);
    viewHeaderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headRight' and method 'onClick'");
    target.headRight = Utils.castView(view, R.id.header_right, "field 'headRight'", ImageView.class);
    viewHeaderRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tvCustomService, "field 'tvCustomService'", TextView.class);
    target.lltHead = Utils.findRequiredViewAsType(source, R.id.lltHead, "field 'lltHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPtoHig, "field 'tvPtoHig' and method 'onClick'");
    target.tvPtoHig = Utils.castView(view, R.id.tvPtoHig, "field 'tvPtoHig'", TextView.class);
    viewTvPtoHig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQxexplan, "field 'tvQxexplan' and method 'onClick'");
    target.tvQxexplan = Utils.castView(view, R.id.tvQxexplan, "field 'tvQxexplan'", TextView.class);
    viewTvQxexplan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are. A later
    // unbind call then fails at the null check instead of repeating the work.
    MemberCenterActivity target = this.target;
    // For example, the first unbind call passes this check and clears everything. A second call
    // finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, activity code that reads any of these fields sees null, so such reads
    // must not happen once unbind has run. Clearing them also lets the views be collected while
    // the activity is still alive.
    target.mainForm = null;
    target.tvNickname = null;
    target.lltToPay = null;
    target.tvTitle = null;
    target.cardTitle = null;
    target.cardHint1 = null;
    target.cardHint2 = null;
    target.lltToHmember = null;
    target.userImg = null;
    target.scrollView = null;
    target.tvIntegral = null;
    target.lltIntegral = null;
    target.end2Time = null;
    target.lltRenewal = null;
    target.renewal2 = null;
    target.ivRenewal2 = null;
    target.lltPay = null;
    target.tvTocs = null;
    target.tvTocsC = null;
    target.lltShare = null;
    target.ivShare = null;
    target.tvIntegralHint = null;
    target.lltHint2 = null;
    target.lltVipBg = null;
    target.lltToptitle = null;
    target.lltCenter = null;
    target.retBottom = null;
    target.lltBgCenter = null;
    target.lltHyqx = null;
    target.tvHyqx = null;
    target.tvExplain1 = null;
    target.ivRightT = null;
    target.headCancel = null;
    target.headRight = null;
    target.tvCustomService = null;
    target.lltHead = null;
    target.tvPtoHig = null;
    target.tvQxexplan = null;

    // Listeners are removed through the remembered view fields because the activity's fields are
    // already null at this point. Each removal drops that listener's captured reference to the
    // activity.
    viewUserNickname.setOnClickListener(null);
    viewUserNickname = null;
    viewToPay.setOnClickListener(null);
    viewToPay = null;
    viewLltIntegral.setOnClickListener(null);
    viewLltIntegral = null;
    viewTvTocs.setOnClickListener(null);
    viewTvTocs = null;
    viewTvTocsC.setOnClickListener(null);
    viewTvTocsC = null;
    viewLltShare.setOnClickListener(null);
    viewLltShare = null;
    viewHeaderCancel.setOnClickListener(null);
    viewHeaderCancel = null;
    viewHeaderRight.setOnClickListener(null);
    viewHeaderRight = null;
    viewTvPtoHig.setOnClickListener(null);
    viewTvPtoHig = null;
    viewTvQxexplan.setOnClickListener(null);
    viewTvQxexplan = null;
  }
}
