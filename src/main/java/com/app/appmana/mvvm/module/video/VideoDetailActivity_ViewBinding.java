/*
 * Binds the video detail activity to its inflated layout: the constructor looks up 62 views by
 * resource id, stores each in a field of the activity, and gives eight views debounced click
 * listeners that all forward to the activity's one onClick. The binding keeps the activity and
 * those eight views so that unbind can later null all 62 fields and detach every listener. It must
 * be built after the activity's content view exists, because each lookup is required and throws
 * when its id is absent. Each instance supports one bind and one unbind.
 */
package com.app.appmana.mvvm.module.video;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.mvp.widget.XCFlowLayout;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;
import com.app.appmana.view.video.ComplexVideo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements the library's Unbinder contract, so the activity can keep this object and call unbind
 * when its views should no longer be referenced.
 */
public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, and that null is how a second unbind
   * call is detected.
   */
  private VideoDetailActivity target;

  /**
   * This and the seven fields below keep the views that received click listeners, because the
   * listeners capture the activity and unbind must detach them. Three of these views have no
   * matching activity field, so these references are the only handles left for them.
   */
  private View commentRlClick;

  private View likeRlClick;

  private View collectRlClick;

  private View shareRlClick;

  private View commentCommitClick;

  private View toolbarShareClick;

  private View zanClick;

  private View collectClick;

  /**
   * Convenience form that searches the whole window, which only works after setContentView has
   * inflated the layout; called earlier, the first required lookup throws.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields strictly top to bottom; if any id is missing or has the wrong type, the
   * exception stops construction midway, leaving earlier fields set on the activity and later ones
   * untouched, with no listeners after that point attached.
   */
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference for the views that need both a typed field and a listener, so the
    // same found view is cast once and then wired.
    View view;
    // Each lookup finds the view under the id and casts it to the given class; the quoted
    // description only feeds the error message when the view is missing or of another type.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", ComplexVideo.class);
    target.rl_live = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
    target.mLiveIcon = Utils.findRequiredViewAsType(source, R.id.act_user_live_img, "field 'mLiveIcon'", RoundedImageView.class);
    target.tv_live_type = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'tv_live_type'", TextView.class);
    target.tv_live_text = Utils.findRequiredViewAsType(source, R.id.tv_live_text, "field 'tv_live_text'", TextView.class);
    target.video_name = Utils.findRequiredViewAsType(source, R.id.act_video_name, "field 'video_name'", TextView.class);
    target.about_catory = Utils.findRequiredViewAsType(source, R.id.act_video_about_category, "field 'about_catory'", TextView.class);
    target.view_count = Utils.findRequiredViewAsType(source, R.id.act_video_view_count_tv, "field 'view_count'", TextView.class);
    target.time_str = Utils.findRequiredViewAsType(source, R.id.act_video_view_count_time, "field 'time_str'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.act_video_view_count_introduce, "field 'introduce'", CustomNoScrollTextView.class);
    target.webview_h5 = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview_h5'", WebView.class);
    target.rv_introduce_img = Utils.findRequiredViewAsType(source, R.id.fa_video_introduce_rc, "field 'rv_introduce_img'", RecyclerView.class);
    target.rl_video_tag = Utils.findRequiredViewAsType(source, R.id.rl_video_view_count_tag, "field 'rl_video_tag'", RelativeLayout.class);
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.act_video_view_count_tag, "field 'tagCloudView'", XCFlowLayout.class);
    target.tagCloudView_hidden = Utils.findRequiredViewAsType(source, R.id.act_video_view_count_tag_hiiden, "field 'tagCloudView_hidden'", XCFlowLayout.class);
    target.iv_cate_tag_img = Utils.findRequiredViewAsType(source, R.id.iv_cate_tag_img, "field 'iv_cate_tag_img'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.act_video_nested_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.act_video_author_tv2 = Utils.findRequiredViewAsType(source, R.id.act_video_author_tv2, "field 'act_video_author_tv2'", TextView.class);
    target.ll_author = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'll_author'", LinearLayout.class);
    target.author_rc = Utils.findRequiredViewAsType(source, R.id.act_video_author_rc, "field 'author_rc'", RecyclerView.class);
    target.act_video_topic_ll = Utils.findRequiredViewAsType(source, R.id.act_video_topic_ll, "field 'act_video_topic_ll'", LinearLayout.class);
    target.topic_rc = Utils.findRequiredViewAsType(source, R.id.act_video_topic_rc, "field 'topic_rc'", RecyclerView.class);
    target.act_video_video_ll = Utils.findRequiredViewAsType(source, R.id.act_video_video_ll, "field 'act_video_video_ll'", LinearLayout.class);
    target.video_rc = Utils.findRequiredViewAsType(source, R.id.act_video_video_rc, "field 'video_rc'", RecyclerView.class);
    target.act_video_comment_ll = Utils.findRequiredViewAsType(source, R.id.act_video_comment_ll, "field 'act_video_comment_ll'", LinearLayout.class);
    target.rlNoCommet = Utils.findRequiredViewAsType(source, R.id.rlNoCommet, "field 'rlNoCommet'", RelativeLayout.class);
    target.tvGoPingLun = Utils.findRequiredViewAsType(source, R.id.tvGoPingLun, "field 'tvGoPingLun'", TextView.class);
    target.act_video_comment_count = Utils.findRequiredViewAsType(source, R.id.act_video_comment_count, "field 'act_video_comment_count'", TextView.class);
    target.comment_cxl = Utils.findRequiredViewAsType(source, R.id.act_video_comment_cxl, "field 'comment_cxl'", RecyclerView.class);
    target.act_video_bottom_one = Utils.findRequiredViewAsType(source, R.id.act_video_bottom_one, "field 'act_video_bottom_one'", LinearLayout.class);
    // Clickable views are fetched untyped first, since the same object is needed three times: for
    // the typed field, for the stored reference and for the listener. The description names both
    // the field and the method so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.act_video_detail_comment_rl, "field 'act_video_detail_comment_rl' and method 'onClick'");
    // The cast checks the found view against RelativeLayout; a layout change to another container
    // type makes binding throw here rather than fail later at use.
    target.act_video_detail_comment_rl = Utils.castView(view, R.id.act_video_detail_comment_rl, "field 'act_video_detail_comment_rl'", RelativeLayout.class);
    // Stored before the listener is set so unbind can always reach the view that holds it.
    commentRlClick = view;
    // The debouncing listener filters out rapid repeat taps, so a quick double tap on comment,
    // like, collect or share reaches the activity once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so one handler on the activity serves all eight sources
        // and has to distinguish them from the view it receives.
        target.onClick(v);
      }
    });
    target.act_video_detail_comment_iv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_comment_iv, "field 'act_video_detail_comment_iv'", ImageView.class);
    target.act_video_detail_comment_tv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_comment_tv, "field 'act_video_detail_comment_tv'", TextView.class);
    // Same three-step pattern as the comment button: untyped lookup, typed field, stored reference
    // with a debounced listener.
    view = Utils.findRequiredView(source, R.id.act_video_detail_like_rl, "field 'act_video_detail_like_rl' and method 'onClick'");
    target.act_video_detail_like_rl = Utils.castView(view, R.id.act_video_detail_like_rl, "field 'act_video_detail_like_rl'", RelativeLayout.class);
    likeRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.act_video_detail_like_iv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_like_iv, "field 'act_video_detail_like_iv'", ImageView.class);
    target.act_video_detail_like_tv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_like_tv, "field 'act_video_detail_like_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_video_detail_collect_rl, "field 'act_video_detail_collect_rl' and method 'onClick'");
    target.act_video_detail_collect_rl = Utils.castView(view, R.id.act_video_detail_collect_rl, "field 'act_video_detail_collect_rl'", RelativeLayout.class);
    collectRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.act_video_detail_collect_iv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_collect_iv, "field 'act_video_detail_collect_iv'", ImageView.class);
    target.act_video_detail_collect_tv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_collect_tv, "field 'act_video_detail_collect_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_video_detail_share_rl, "field 'act_video_detail_share_rl' and method 'onClick'");
    target.act_video_detail_share_rl = Utils.castView(view, R.id.act_video_detail_share_rl, "field 'act_video_detail_share_rl'", RelativeLayout.class);
    shareRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.act_video_detail_share_iv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_share_iv, "field 'act_video_detail_share_iv'", ImageView.class);
    target.act_video_bottom_two = Utils.findRequiredViewAsType(source, R.id.act_video_bottom_two, "field 'act_video_bottom_two'", LinearLayout.class);
    // Typed only as TextView, so any TextView subclass in the layout passes the cast while the
    // activity sees just the TextView interface.
    target.act_video_comment_ed = Utils.findRequiredViewAsType(source, R.id.act_video_comment_ed, "field 'act_video_comment_ed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_video_comment_commit, "field 'act_video_comment_commit' and method 'onClick'");
    target.act_video_comment_commit = Utils.castView(view, R.id.act_video_comment_commit, "field 'act_video_comment_commit'", TextView.class);
    commentCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLLZanAndCollect = Utils.findRequiredViewAsType(source, R.id.ll_video_detail_comment_zan_cang, "field 'mLLZanAndCollect'", LinearLayout.class);
    target.tv_zan_text_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_text_count, "field 'tv_zan_text_count'", TextView.class);
    target.tv_collect_text_count = Utils.findRequiredViewAsType(source, R.id.tv_collect_text_count, "field 'tv_collect_text_count'", TextView.class);
    target.mIvLikeImg = Utils.findRequiredViewAsType(source, R.id.act_video_detail_like_ivs, "field 'mIvLikeImg'", ImageView.class);
    target.mIvCollectImg = Utils.findRequiredViewAsType(source, R.id.act_video_detail_collect_ivd, "field 'mIvCollectImg'", ImageView.class);
    target.llBangDan = Utils.findRequiredViewAsType(source, R.id.llBangDan, "field 'llBangDan'", RelativeLayout.class);
    target.tvBangDan = Utils.findRequiredViewAsType(source, R.id.tvBangDan, "field 'tvBangDan'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.rlCommentBackground, "field 'viewBackground'", RelativeLayout.class);
    target.rl_bottom_no_more = Utils.findRequiredViewAsType(source, R.id.rl_bottom_no_more, "field 'rl_bottom_no_more'", RelativeLayout.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.rl_run_yun = Utils.findRequiredViewAsType(source, R.id.rl_run_yun, "field 'rl_run_yun'", RelativeLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_run_text = Utils.findRequiredViewAsType(source, R.id.tv_run_text, "field 'tv_run_text'", TextView.class);
    target.tvAdvert_tag = Utils.findRequiredViewAsType(source, R.id.tvAdvert_tag, "field 'tvAdvert_tag'", TextView.class);
    // Bound as a plain View with no cast, so the layout may use any view type under this id.
    target.line_ta_zuo_pin = Utils.findRequiredView(source, R.id.line_ta_zuo_pin, "field 'line_ta_zuo_pin'");
    target.ll_ta_zuo_pin = Utils.findRequiredViewAsType(source, R.id.ll_ta_zuo_pin, "field 'll_ta_zuo_pin'", LinearLayout.class);
    target.rl_more_zuopin = Utils.findRequiredViewAsType(source, R.id.rl_more_zuopin, "field 'rl_more_zuopin'", RelativeLayout.class);
    target.mRecyclerZuoPin = Utils.findRequiredViewAsType(source, R.id.act_video_zuo_pin, "field 'mRecyclerZuoPin'", RecyclerView.class);
    // Wired for clicks only; the activity has no field for this view, which is why the stored
    // reference is the binding's sole handle on it.
    view = Utils.findRequiredView(source, R.id.act_video_detail_toolbar_share, "method 'onClick'");
    toolbarShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the toolbar share button, this and the next view exist here only to deliver clicks, and
    // unbind reaches them through zanClick and collectClick.
    view = Utils.findRequiredView(source, R.id.rlZan, "method 'onClick'");
    zanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCollect, "method 'onClick'");
    collectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the remaining steps still reach
    // the activity.
    VideoDetailActivity target = this.target;
    // A second call finds the field already null and fails fast instead of silently repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step threw, the binding would no longer
    // hold the activity.
    this.target = null;

    // Nulls the same 62 fields the constructor assigned; after this the activity must not touch
    // them, or it gets a NullPointerException.
    target.videoPlayer = null;
    target.rl_live = null;
    target.mLiveIcon = null;
    target.tv_live_type = null;
    target.tv_live_text = null;
    target.video_name = null;
    target.about_catory = null;
    target.view_count = null;
    target.time_str = null;
    target.introduce = null;
    target.webview_h5 = null;
    target.rv_introduce_img = null;
    target.rl_video_tag = null;
    target.tagCloudView = null;
    target.tagCloudView_hidden = null;
    target.iv_cate_tag_img = null;
    target.scrollView = null;
    target.act_video_author_tv2 = null;
    target.ll_author = null;
    target.author_rc = null;
    target.act_video_topic_ll = null;
    target.topic_rc = null;
    target.act_video_video_ll = null;
    target.video_rc = null;
    target.act_video_comment_ll = null;
    target.rlNoCommet = null;
    target.tvGoPingLun = null;
    target.act_video_comment_count = null;
    target.comment_cxl = null;
    target.act_video_bottom_one = null;
    target.act_video_detail_comment_rl = null;
    target.act_video_detail_comment_iv = null;
    target.act_video_detail_comment_tv = null;
    target.act_video_detail_like_rl = null;
    target.act_video_detail_like_iv = null;
    target.act_video_detail_like_tv = null;
    target.act_video_detail_collect_rl = null;
    target.act_video_detail_collect_iv = null;
    target.act_video_detail_collect_tv = null;
    target.act_video_detail_share_rl = null;
    target.act_video_detail_share_iv = null;
    target.act_video_bottom_two = null;
    target.act_video_comment_ed = null;
    target.act_video_comment_commit = null;
    target.mLLZanAndCollect = null;
    target.tv_zan_text_count = null;
    target.tv_collect_text_count = null;
    target.mIvLikeImg = null;
    target.mIvCollectImg = null;
    target.llBangDan = null;
    target.tvBangDan = null;
    target.viewBackground = null;
    target.rl_bottom_no_more = null;
    target.tv_download = null;
    target.rl_run_yun = null;
    target.iv_icon = null;
    target.tv_run_text = null;
    target.tvAdvert_tag = null;
    target.line_ta_zuo_pin = null;
    target.ll_ta_zuo_pin = null;
    target.rl_more_zuopin = null;
    target.mRecyclerZuoPin = null;

    // Each listener is an anonymous class holding the final target parameter, so removing it
    // breaks the view-to-activity link; the stored view is then dropped too.
    commentRlClick.setOnClickListener(null);
    commentRlClick = null;
    likeRlClick.setOnClickListener(null);
    likeRlClick = null;
    collectRlClick.setOnClickListener(null);
    collectRlClick = null;
    shareRlClick.setOnClickListener(null);
    shareRlClick = null;
    commentCommitClick.setOnClickListener(null);
    commentCommitClick = null;
    toolbarShareClick.setOnClickListener(null);
    toolbarShareClick = null;
    zanClick.setOnClickListener(null);
    zanClick = null;
    // Last of the eight pairs; every view given a listener in the constructor is detached here,
    // and the binding holds no references afterwards.
    collectClick.setOnClickListener(null);
    collectClick = null;
  }
}
