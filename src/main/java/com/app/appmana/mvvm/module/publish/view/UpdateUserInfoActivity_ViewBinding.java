/*
 * Binds the profile-editing screen's views to the fields of UpdateUserInfoActivity and sends
 * clicks on twelve of those views to the activity's single onClick(View) handler. The constructor
 * looks up each view by id once and either stores it in an activity field, attaches a debounced
 * click listener, or both. Views that get a listener are also kept in this binding's own fields so
 * that unbind can detach them. unbind is one-shot: it clears the activity fields and listeners,
 * and a second call throws.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.layout.MyFollowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs or every required lookup fails.
   */
  public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type. The
   * description string names the field or method, so the error says which binding broke. Lookup
   * order does not matter because the lookups are independent.
   */
  public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRL' and method 'onClick'");
    target.closeRL = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRL'", RelativeLayout.class);
    // Kept here, not only in target.closeRL, because unbind nulls the activity field and still
    // needs a reference to remove this listener.
    headerLeftImgRlView = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding. Every listener
    // calls the same target.onClick, and the clicked view v is the only thing that tells the
    // twelve sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound with findRequiredViewAsType only fill an activity field and get no listener, so
    // unbind just nulls them.
    target.close = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_update_info_img, "field 'userImg' and method 'onClick'");
    target.userImg = Utils.castView(view, R.id.act_update_info_img, "field 'userImg'", RoundedImageView.class);
    actUpdateInfoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gender = Utils.findRequiredViewAsType(source, R.id.act_update_info_gender, "field 'gender'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.act_update_info_area, "field 'area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_update_info_phone_ll, "field 'phone_ll' and method 'onClick'");
    target.phone_ll = Utils.castView(view, R.id.act_update_info_phone_ll, "field 'phone_ll'", LinearLayout.class);
    actUpdateInfoPhoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The phone row and the phone text each get their own listener, so onClick receives whichever
    // of the two views was tapped. The email pair below works the same way.
    view = Utils.findRequiredView(source, R.id.act_update_info_phone, "field 'phone' and method 'onClick'");
    target.phone = Utils.castView(view, R.id.act_update_info_phone, "field 'phone'", TextView.class);
    actUpdateInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_update_info_email_ll, "field 'email_ll' and method 'onClick'");
    target.email_ll = Utils.castView(view, R.id.act_update_info_email_ll, "field 'email_ll'", LinearLayout.class);
    actUpdateInfoEmailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_update_info_email, "field 'email' and method 'onClick'");
    target.email = Utils.castView(view, R.id.act_update_info_email, "field 'email'", TextView.class);
    actUpdateInfoEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.signature = Utils.findRequiredViewAsType(source, R.id.act_update_info_signature, "field 'signature'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.act_update_info_introduce, "field 'introduce'", TextView.class);
    target.fieldFollow = Utils.findRequiredViewAsType(source, R.id.act_update_info_field, "field 'fieldFollow'", MyFollowLayout.class);
    target.fieldHint = Utils.findRequiredViewAsType(source, R.id.act_update_info_field_hint, "field 'fieldHint'", TextView.class);
    // From here on, the rows are bound for clicks only. The activity has no field for them, so
    // this binding's field is the sole reference used to detach the listener later.
    view = Utils.findRequiredView(source, R.id.act_update_info_gender_ll, "method 'onClick'");
    actUpdateInfoGenderLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_update_info_area_ll, "method 'onClick'");
    actUpdateInfoAreaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_update_info_signature_ll, "method 'onClick'");
    actUpdateInfoSignatureLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_update_info_introduce_ll, "method 'onClick'");
    actUpdateInfoIntroduceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_update_info_field_ll, "method 'onClick'");
    actUpdateInfoFieldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last click binding. Any view added here with a listener also needs a matching
    // field and matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.act_more_info_sure, "method 'onClick'");
    actMoreInfoSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is read into a local and the field is nulled before cleanup, so a repeated call
    // fails fast on the null check instead of clearing twice.
    UpdateUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view hierarchy. Any later access
    // to them from the activity will throw NullPointerException.
    target.closeRL = null;
    target.close = null;
    target.title = null;
    target.userImg = null;
    target.gender = null;
    target.area = null;
    target.phone_ll = null;
    target.phone = null;
    target.email_ll = null;
    target.email = null;
    target.signature = null;
    target.introduce = null;
    target.fieldFollow = null;
    target.fieldHint = null;

    // Removing each listener cuts the link from the views to the anonymous listeners, which
    // capture the activity. The fields are then nulled so this binding releases the views too.
    headerLeftImgRlView.setOnClickListener(null);
    headerLeftImgRlView = null;
    actUpdateInfoImgView.setOnClickListener(null);
    actUpdateInfoImgView = null;
    actUpdateInfoPhoneLlView.setOnClickListener(null);
    actUpdateInfoPhoneLlView = null;
    actUpdateInfoPhoneView.setOnClickListener(null);
    actUpdateInfoPhoneView = null;
    actUpdateInfoEmailLlView.setOnClickListener(null);
    actUpdateInfoEmailLlView = null;
    actUpdateInfoEmailView.setOnClickListener(null);
    actUpdateInfoEmailView = null;
    actUpdateInfoGenderLlView.setOnClickListener(null);
    actUpdateInfoGenderLlView = null;
    actUpdateInfoAreaLlView.setOnClickListener(null);
    actUpdateInfoAreaLlView = null;
    actUpdateInfoSignatureLlView.setOnClickListener(null);
    actUpdateInfoSignatureLlView = null;
    actUpdateInfoIntroduceLlView.setOnClickListener(null);
    actUpdateInfoIntroduceLlView = null;
    actUpdateInfoFieldLlView.setOnClickListener(null);
    actUpdateInfoFieldLlView = null;
    actMoreInfoSureView.setOnClickListener(null);
    actMoreInfoSureView = null;
  }

  /**
   * Null only after unbind, which is how unbind detects a second call.
   */
  private UpdateUserInfoActivity target;

  /**
   * These fields hold only views that received a click listener. Each one is set in the
   * constructor and is non-null until unbind runs.
   */
  private View headerLeftImgRlView;

  private View actUpdateInfoImgView;

  private View actUpdateInfoPhoneLlView;

  private View actUpdateInfoPhoneView;

  private View actUpdateInfoEmailLlView;

  private View actUpdateInfoEmailView;

  private View actUpdateInfoGenderLlView;

  private View actUpdateInfoAreaLlView;

  private View actUpdateInfoSignatureLlView;

  private View actUpdateInfoIntroduceLlView;

  private View actUpdateInfoFieldLlView;

  private View actMoreInfoSureView;
}
