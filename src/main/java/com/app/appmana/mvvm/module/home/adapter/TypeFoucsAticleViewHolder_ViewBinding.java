/*
 * Connects sixteen view fields of TypeFoucsAticleViewHolder to the views under a row's root view,
 * and later clears them again. The constructor finds each view by resource id through
 * Utils.findRequiredViewAsType and stores it straight into the holder's field. That lookup fails
 * with an exception when the id is missing or the view has another type, so a layout change shows
 * up on the first bind. unbind nulls the same sixteen fields and may run only once.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.RoundImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TypeFoucsAticleViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills; it stays set until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private TypeFoucsAticleViewHolder target;

  /**
   * The quoted field names passed to each lookup only feed the error message, so they should match
   * the holder's field names.
   */
  public TypeFoucsAticleViewHolder_ViewBinding(TypeFoucsAticleViewHolder target, View source) {
    this.target = target;

    // The class argument must match the view type in the layout: three fields here use
    // RoundedImageView, while img_thumb uses the app's own RoundImageView.
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_im, "field 'imageViewUser'", RoundedImageView.class);
    target.topicImageView = Utils.findRequiredViewAsType(source, R.id.fa_hm_group_item_iv, "field 'topicImageView'", RoundedImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_name_tv, "field 'tv_userName'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_subtitle_first = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_subtitlefirst, "field 'tv_subtitle_first'", TextView.class);
    target.tv_subtitle_second = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_subtitlesecond, "field 'tv_subtitle_second'", TextView.class);
    target.tv_subtitle_three = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_subtitlethree, "field 'tv_subtitle_three'", TextView.class);
    target.tv_subtime = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_time, "field 'tv_subtime'", TextView.class);
    // This widget class comes from a different package than the other rounded images, so swapping
    // it in the layout means changing the class here as well.
    target.img_thumb = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'img_thumb'", RoundImageView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", RoundedImageView.class);
    target.tv_user_title = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tv_user_title'", TextView.class);
    target.ll_liulan = Utils.findRequiredViewAsType(source, R.id.ll_liulan, "field 'll_liulan'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // The click target is the whole row container, found under a different id than its field name
    // suggests.
    target.ll_click =Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_ll, "field 'll_click'", LinearLayout.class);
    target. ll_bottom_avatar=Utils.findRequiredViewAsType(source, R.id.ll_bottom_avatar, "field 'll_bottom_avatar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // unbind copies the target into a local first, so the instance field can be nulled before the
    // holder's fields are cleared.
    TypeFoucsAticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind call hits the check above and
    // throws IllegalStateException instead of running again.
    this.target = null;

    target.imageViewUser = null;
    target.topicImageView = null;
    target.tv_userName = null;
    target.tv_subtitle = null;
    target.tv_subtitle_first = null;
    target.tv_subtitle_second = null;
    target.tv_subtitle_three = null;
    target.tv_subtime = null;
    target.img_thumb = null;
    target.tv_introduction = null;
    target.iv_user_avatar = null;
    target.tv_user_title = null;
    target.ll_liulan=null;
    target.tv_count=null;
    target.ll_click=null;
    target. ll_bottom_avatar=null;
  }
}
