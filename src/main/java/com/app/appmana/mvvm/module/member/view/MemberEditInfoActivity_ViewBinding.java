/*
 * Wires MemberEditInfoActivity to its layout: the constructor looks up thirteen display views and
 * the save button by resource id under a source view, stores them in the activity's fields, and
 * attaches a click listener to the save button and to ten info rows, all of which call the
 * activity's single onClick. The clickable views are also kept in this object's own fields,
 * because unbind needs them to detach the listeners again. unbind reverses everything, and it may
 * run only once per binding, since a second call finds target already null and throws.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MemberEditInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity is held here until unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private MemberEditInfoActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can remove its listener later.
   * The ten row views are stored only here, never on the activity.
   */
  private View view7f090050;

  private View view7f0901ac;

  private View view7f0901ae;

  private View view7f0901af;

  private View view7f0901ab;

  private View view7f0901bf;

  private View view7f0901bd;

  private View view7f0901b4;

  private View view7f0901b7;

  private View view7f0901b6;

  private View view7f0901b9;

  @UiThread
  public MemberEditInfoActivity_ViewBinding(MemberEditInfoActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole window. The
    // activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberEditInfoActivity_ViewBinding(MemberEditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id under source and casts it. If the view is missing or of
    // another type it throws, and the quoted text names the field in the error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo_username, "field 'mTvName'", TextView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo_sex, "field 'mTvSex'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo_city, "field 'mTvCity'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo_phone, "field 'mTvPhone'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo_email, "field 'mTvEmail'", TextView.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo_industry, "field 'mTvIndustry'", TextView.class);
    target.mTvInterest = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo_interest, "field 'mTvInterest'", TextView.class);
    target.mTvRphone = Utils.findRequiredViewAsType(source, R.id.tv_memberinfo_rphone, "field 'mTvRphone'", TextView.class);
    // The save button is both a field and a click source, so it is found once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f090050 = view;
    // The debouncing listener ignores a repeat tap that comes before the previous click has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The info rows are bound only for clicks, and they all share target.onClick, so that method
    // has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_memberinfo_username, "method 'onClick'");
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberinfo_nickname, "method 'onClick'");
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberinfo_sex, "method 'onClick'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberinfo_birthday, "method 'onClick'");
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberinfo_city, "method 'onClick'");
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberinfo_phone, "method 'onClick'");
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberinfo_email, "method 'onClick'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberinfo_industry, "method 'onClick'");
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberinfo_interest, "method 'onClick'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberinfo_rphone, "method 'onClick'");
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before doing any other work, so an unbind
    // that throws partway still counts as cleared.
    MemberEditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer points at views from this layout.
    target.mTvTitle = null;
    target.mViewLine = null;
    target.mLLUserBack = null;
    target.mTvName = null;
    target.mTvNickname = null;
    target.mTvSex = null;
    target.mTvBirthday = null;
    target.mTvCity = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvIndustry = null;
    target.mTvInterest = null;
    target.mTvRphone = null;
    target.btnSave = null;

    // Each listener is an anonymous class that captures target, so removing it drops the view's
    // reference to the activity. The field is then nulled as well.
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
  }
}
