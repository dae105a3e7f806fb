/*
 * Binds the fields of a LookOrderVideoActivity to views looked up by resource id under a root
 * view, and hooks seven clickable views to the activity's single onClick method through debouncing
 * listeners. Construction does all of the binding at once. The activity's layout must already be
 * in place, because every lookup is a required one and throws if its id is absent or its view has
 * the wrong type. unbind undoes the work in a fixed order: it releases the target, nulls every
 * bound field and then removes the click listeners. It may run only once per binding instance.
 */
package com.app.appmana.mvvm.module.user.view;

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
import com.app.appmana.view.video.ComplexLookOrderVideo;
import com.makeramen.roundedimageview.RoundedImageView;

public class LookOrderVideoActivity_ViewBinding implements Unbinder
{
	/**
	 * Activity whose fields are filled in. unbind sets this to null, and that null also marks the
	 * binding as already cleared, which makes a second unbind call throw.
	 */
	private LookOrderVideoActivity target;
	/**
	 * These seven fields keep the views that received click listeners so unbind can detach them
	 * later. This is needed because unbind nulls the activity's own fields first, and rlZan and
	 * rlCollect have no activity field at all.
	 */
	private View	viewDetailCommentRl;
	private View	viewDetailLikeRl;
	private View	viewDetailCollectRl;
	private View	viewDetailShareRl;
	private View	viewCommentCommit;
	private View	viewZan;
	private View	viewCollect;

	/**
	 * Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
	 * are found. getWindow() must already return the attached window.
	 */
	public LookOrderVideoActivity_ViewBinding(LookOrderVideoActivity target)
	{
		// Delegates so that both constructors share one binding path.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each Utils lookup throws IllegalStateException when the id is missing or the view cannot be
	 * cast. The quoted description string appears in that error to name the field or method
	 * involved. Binding stops at the first failure, so fields after it stay unset.
	 */
	public LookOrderVideoActivity_ViewBinding(final LookOrderVideoActivity target, View source)
	{
		this.target = target;

		// findRequiredViewAsType finds the view and casts it to the given class in one step. A
		// layout that uses a different widget type for tv_title fails here, not later at first
		// use.
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_current_count = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tv_current_count'",
				TextView.class);
		target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
		target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
		target.iv_user_img = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'iv_user_img'", RoundedImageView.class);
		target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
		target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
		target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
		target.tv_collect_count = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tv_collect_count'", TextView.class);
		target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
		target.recycler_video = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'recycler_video'", RecyclerView.class);

		target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'",
				ComplexLookOrderVideo.class);
		// From this point many field names differ from their layout ids, for example video_name is
		// read from act_video_name. Renaming an id in the layout means updating the matching R.id
		// reference here, not the field name.
		target.video_name = Utils.findRequiredViewAsType(source, R.id.act_video_name, "field 'video_name'", TextView.class);
		target.about_catory = Utils.findRequiredViewAsType(source, R.id.act_video_about_category, "field 'about_catory'",
				TextView.class);
		target.view_count = Utils.findRequiredViewAsType(source, R.id.act_video_view_count_tv, "field 'view_count'", TextView.class);
		target.time_str = Utils.findRequiredViewAsType(source, R.id.act_video_view_count_time, "field 'time_str'", TextView.class);
		target.rv_introduce_img = Utils.findRequiredViewAsType(source, R.id.fa_video_introduce_rc, "field 'rv_introduce_img'",
				RecyclerView.class);

		target.introduce = Utils.findRequiredViewAsType(source, R.id.act_video_view_count_introduce, "field 'introduce'",
				CustomNoScrollTextView.class);
		target.webview_h5 = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview_h5'", WebView.class);
		target.rl_video_tag = Utils.findRequiredViewAsType(source, R.id.rl_video_view_count_tag, "field 'rl_video_tag'",
				RelativeLayout.class);
		// tagCloudView and tagCloudView_hidden are two separate XCFlowLayout instances taken from
		// distinct ids. Code that fills one does not affect the other.
		target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.act_video_view_count_tag, "field 'tagCloudView'",
				XCFlowLayout.class);
		target.tagCloudView_hidden = Utils.findRequiredViewAsType(source, R.id.act_video_view_count_tag_hiiden,
				"field 'tagCloudView_hidden'", XCFlowLayout.class);
		target.iv_cate_tag_img = Utils.findRequiredViewAsType(source, R.id.iv_cate_tag_img, "field 'iv_cate_tag_img'", ImageView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.act_video_nested_scrollview, "field 'scrollView'",
				NestedScrollView.class);
		target.act_video_author_tv2 = Utils.findRequiredViewAsType(source, R.id.act_video_author_tv2, "field 'act_video_author_tv2'",
				TextView.class);
		target.ll_author = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'll_author'", LinearLayout.class);
		target.author_rc = Utils.findRequiredViewAsType(source, R.id.act_video_author_rc, "field 'author_rc'", RecyclerView.class);
		target.act_video_topic_ll = Utils.findRequiredViewAsType(source, R.id.act_video_topic_ll, "field 'act_video_topic_ll'",
				LinearLayout.class);
		target.topic_rc = Utils.findRequiredViewAsType(source, R.id.act_video_topic_rc, "field 'topic_rc'", RecyclerView.class);
		target.act_video_video_ll = Utils.findRequiredViewAsType(source, R.id.act_video_video_ll, "field 'act_video_video_ll'",
				LinearLayout.class);
		target.video_rc = Utils.findRequiredViewAsType(source, R.id.act_video_video_rc, "field 'video_rc'", RecyclerView.class);
		target.act_video_comment_ll = Utils.findRequiredViewAsType(source, R.id.act_video_comment_ll, "field 'act_video_comment_ll'",
				LinearLayout.class);
		target.rlNoCommet = Utils.findRequiredViewAsType(source, R.id.rlNoCommet, "field 'rlNoCommet'", RelativeLayout.class);
		target.tvGoPingLun = Utils.findRequiredViewAsType(source, R.id.tvGoPingLun, "field 'tvGoPingLun'", TextView.class);
		target.act_video_comment_count = Utils.findRequiredViewAsType(source, R.id.act_video_comment_count, "field 'act_video_comment_count'",
				TextView.class);
		target.comment_cxl = Utils.findRequiredViewAsType(source, R.id.act_video_comment_cxl, "field 'comment_cxl'", RecyclerView.class);
		target.act_video_bottom_one = Utils.findRequiredViewAsType(source, R.id.act_video_bottom_one, "field 'act_video_bottom_one'",
				LinearLayout.class);

		// view is a reused temporary for the click-wired entries. For each one, the view found is
		// cast into the activity field, saved in this binding's field and given a listener, so all
		// three refer to the same instance.
		View view;
		view = Utils.findRequiredView(source, R.id.act_video_detail_comment_rl, "field 'act_video_detail_comment_rl' and method 'onClick'");
		target.act_video_detail_comment_rl = Utils.castView(view, R.id.act_video_detail_comment_rl, "field 'act_video_detail_comment_rl'",
				RelativeLayout.class);
		viewDetailCommentRl = view;
		// DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, so a
		// quick double tap on the comment area does not reach onClick twice in a row.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				// Every listener in this binding forwards to the same target.onClick and passes
				// the clicked view. onClick therefore has to tell the seven sources apart by the
				// view's id.
				target.onClick(p0);
			}
		});

		target.act_video_detail_comment_iv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_comment_iv,
				"field 'act_video_detail_comment_iv'", ImageView.class);
		target.act_video_detail_comment_tv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_comment_tv,
				"field 'act_video_detail_comment_tv'", TextView.class);

		// Like row: it is wired the same way as the comment row above, and its clicks reach the
		// same shared onClick.
		view = Utils.findRequiredView(source, R.id.act_video_detail_like_rl, "field 'act_video_detail_like_rl' and method 'onClick'");
		target.act_video_detail_like_rl = Utils.castView(view, R.id.act_video_detail_like_rl, "field 'act_video_detail_like_rl'",
				RelativeLayout.class);
		viewDetailLikeRl = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});

		target.act_video_detail_like_iv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_like_iv,
				"field 'act_video_detail_like_iv'", ImageView.class);
		target.act_video_detail_like_tv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_like_tv,
				"field 'act_video_detail_like_tv'", TextView.class);

		// Collect row, with the same find, cast, save and listen sequence as the rows before it.
		view = Utils.findRequiredView(source, R.id.act_video_detail_collect_rl, "field 'act_video_detail_collect_rl' and method 'onClick'");
		target.act_video_detail_collect_rl = Utils.castView(view, R.id.act_video_detail_collect_rl, "field 'act_video_detail_collect_rl'",
				RelativeLayout.class);
		viewDetailCollectRl = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});

		target.act_video_detail_collect_iv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_collect_iv,
				"field 'act_video_detail_collect_iv'", ImageView.class);
		target.act_video_detail_collect_tv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_collect_tv,
				"field 'act_video_detail_collect_tv'", TextView.class);

		// Share row. Unlike the comment, like and collect rows, only its icon is bound after it,
		// and there is no text view.
		view = Utils.findRequiredView(source, R.id.act_video_detail_share_rl, "field 'act_video_detail_share_rl' and method 'onClick'");
		target.act_video_detail_share_rl = Utils.castView(view, R.id.act_video_detail_share_rl, "field 'act_video_detail_share_rl'",
				RelativeLayout.class);
		viewDetailShareRl = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});

		target.act_video_detail_share_iv = Utils.findRequiredViewAsType(source, R.id.act_video_detail_share_iv,
				"field 'act_video_detail_share_iv'", ImageView.class);
		target.act_video_bottom_two = Utils.findRequiredViewAsType(source, R.id.act_video_bottom_two, "field 'act_video_bottom_two'",
				LinearLayout.class);
		target.act_video_comment_ed = Utils.findRequiredViewAsType(source, R.id.act_video_comment_ed, "field 'act_video_comment_ed'",
				TextView.class);

		// Comment submit control. It is cast to TextView, so the layout must use a TextView or a
		// subclass under this id.
		view = Utils.findRequiredView(source, R.id.act_video_comment_commit, "field 'act_video_comment_commit' and method 'onClick'");
		target.act_video_comment_commit = Utils.castView(view, R.id.act_video_comment_commit, "field 'act_video_comment_commit'",
				TextView.class);
		viewCommentCommit = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});

		target.mLLZanAndCollect = Utils.findRequiredViewAsType(source, R.id.ll_video_detail_comment_zan_cang, "field 'mLLZanAndCollect'",
				LinearLayout.class);
		target.tv_zan_text_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_text_count, "field 'tv_zan_text_count'", TextView.class);
		target.tv_collect_text_count = Utils.findRequiredViewAsType(source, R.id.tv_collect_text_count, "field 'tv_collect_text_count'",
				TextView.class);
		target.mIvLikeImg = Utils.findRequiredViewAsType(source, R.id.act_video_detail_like_ivs, "field 'mIvLikeImg'", ImageView.class);
		target.mIvCollectImg = Utils.findRequiredViewAsType(source, R.id.act_video_detail_collect_ivd, "field 'mIvCollectImg'",
				ImageView.class);
		target.llBangDan = Utils.findRequiredViewAsType(source, R.id.llBangDan, "field 'llBangDan'", RelativeLayout.class);
		target.tvBangDan = Utils.findRequiredViewAsType(source, R.id.tvBangDan, "field 'tvBangDan'", TextView.class);
		target.viewBackground = Utils.findRequiredViewAsType(source, R.id.rlCommentBackground, "field 'viewBackground'", RelativeLayout.class);
		target.rl_bottom_no_more = Utils.findRequiredViewAsType(source, R.id.rl_bottom_no_more, "field 'rl_bottom_no_more'",
				RelativeLayout.class);
		target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
		target.ll_look_order_video_layout = Utils.findRequiredViewAsType(source, R.id.ll_look_order_video_layout,
				"field 'll_look_order_video_layout'", LinearLayout.class);
		target.ll_video_layout = Utils.findRequiredViewAsType(source, R.id.ll_video_layout, "field 'll_video_layout'", LinearLayout.class);
		// Bound with findRequiredView and no cast, so the field is a plain View and any widget
		// type under line_ta_zuo_pin is accepted.
		target.line_ta_zuo_pin = Utils.findRequiredView(source, R.id.line_ta_zuo_pin, "field 'line_ta_zuo_pin'");
		target.ll_ta_zuo_pin = Utils.findRequiredViewAsType(source, R.id.ll_ta_zuo_pin, "field 'll_ta_zuo_pin'", LinearLayout.class);
		target.rl_more_zuopin = Utils.findRequiredViewAsType(source, R.id.rl_more_zuopin, "field 'rl_more_zuopin'", RelativeLayout.class);
		target.mRecyclerZuoPin = Utils.findRequiredViewAsType(source, R.id.act_video_zuo_pin, "field 'mRecyclerZuoPin'", RecyclerView.class);

		// rlZan and rlCollect are only click sources. The description says "method 'onClick'" with
		// no field, so the saved viewZan and viewCollect are the only references to them.
		view = Utils.findRequiredView(source, R.id.rlZan, "method 'onClick'");
		viewZan = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});

		view = Utils.findRequiredView(source, R.id.rlCollect, "method 'onClick'");
		viewCollect = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
	}

	/**
	 * Clears the binding: it detaches the target, nulls every view field on the activity and
	 * removes the seven click listeners. After this call, activity code that reads any bound field
	 * sees null.
	 */
	@Override
	public void unbind()
	{
		// The target is copied to a local before this.target is cleared. The rest of the method
		// can then keep writing to the activity while the binding already reports itself as
		// cleared.
		LookOrderVideoActivity target = this.target;
		// A second unbind reaches this check with target already null and fails immediately. This
		// also rules out any unbind call on a binding whose constructor threw before target was
		// kept.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before any other step, so this binding no longer holds the
		// activity even if a later line throws.
		this.target = null;

		// Nulling the fields stops the activity from holding its view hierarchy through them. The
		// nulls cover the same fields the constructor assigned, except the rlZan and rlCollect
		// views, which never had fields.
		target.tv_title = null;
		target.tv_current_count = null;
		target.tv_total_count = null;
		target.iv_arrow = null;
		target.iv_user_img = null;
		target.tv_user_name = null;
		target.tv_look_count = null;
		target.iv_collect = null;
		target.tv_collect_count = null;
		target.iv_share = null;
		target.recycler_video = null;

		target.videoPlayer = null;
		target.video_name = null;
		target.about_catory = null;
		target.view_count = null;
		target.time_str = null;
		target.rv_introduce_img = null;

		target.introduce = null;
		target.webview_h5 = null;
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
		target.ll_look_order_video_layout = null;
		target.ll_video_layout = null;
		target.line_ta_zuo_pin = null;
		target.ll_ta_zuo_pin = null;
		target.rl_more_zuopin = null;
		target.mRecyclerZuoPin = null;

		// Listeners are removed through the saved view fields because the activity fields are
		// already null by now. Each anonymous listener captured target, so leaving it attached
		// would keep the activity reachable from the view.
		viewDetailCommentRl.setOnClickListener(null);
		viewDetailCommentRl = null;
		viewDetailLikeRl.setOnClickListener(null);
		viewDetailLikeRl = null;
		viewDetailCollectRl.setOnClickListener(null);
		viewDetailCollectRl = null;
		viewDetailShareRl.setOnClickListener(null);
		viewDetailShareRl = null;
		viewCommentCommit.setOnClickListener(null);
		viewCommentCommit = null;
		// rlZan and rlCollect are reachable only through these saved fields. That is the only way
		// their listeners can be detached.
		viewZan.setOnClickListener(null);
		viewZan = null;
		viewCollect.setOnClickListener(null);
		viewCollect = null;
	}
}
