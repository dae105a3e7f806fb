/*
 * Shows a full-screen overlay of playback controls: a top bar, a bottom bar with a seek bar and
 * time labels, a play button and a thin progress bar. It is driven through the IControlComponent
 * callbacks, which pass in play state, player mode, progress, visibility and lock changes. Input
 * flows the other way too: the play button and seek bar call into the wrapper set by attach, while
 * back, fullscreen, size, more, like, collect and share taps go only to listeners registered
 * through the setters. A self-reposting Runnable, gated by mCurrentState and mPostDismiss,
 * re-applies the visibility flag every mDismissControlTime. attach must run before any play tap,
 * seek or state callback, because the wrapper is used without a null check.
 */
package com.app.appmana.mvp.autoplay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.appmana.R;

public class VodControlDouyinFullVideoView extends FrameLayout
		implements IControlComponent, View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {

	/**
	 * Set only by attach; the play, seek, progress and state paths all dereference it without a
	 * null check.
	 */
	protected ControlWrapper mControlWrapper;
	private ProgressBar mBottomProgress;
	public ImageView mIvStart;
	public TextView switchSize;
	public LinearLayout ll_switchSize;
	public TextView title;
	public ImageView iv_zan;
	public TextView tv_zan_text_count;
	public ImageView iv_collect;
	public ImageView share;
    public ImageView video_more;
	private TextView mTotalTime, mCurrTime;

	private SeekBar mVideoProgress;
	private ImageView mFullScreen;
	private LinearLayout mBottomContainer;
	private LinearLayout layout_top;
	private RelativeLayout rl_layout;
	private LinearLayout ll_back;

	private boolean mIsDragging;
	/**
	 * When true, onVisibilityChanged fades the thin progress bar in as the controls hide, and the
	 * playing case in onPlayStateChanged branches on it; showBottomProgress sets it.
	 */
	private boolean mIsShowBottomProgress = true;

	/**
	 * Delay before the first run of dismissControlTask and between its reposts.
	 */
	protected int mDismissControlTime = 2500;
	/**
	 * Visibility flag that dismissControlTask re-applies; onVisibilityChanged stores its argument
	 * here and cancelDismissControlViewTimer clears it, so a freshly started timer hides the
	 * controls on its first run.
	 */
	protected boolean mPostDismiss = false;

	/**
	 * State code set in onPlayStateChanged; dismissControlTask keeps running only while it is not
	 * -1, 0 or 5, so the initial -1 keeps the task idle until playback sets 3.
	 */
	protected int mCurrentState = -1;

	public VodControlDouyinFullVideoView(Context context) {
		super(context);
		// Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
		// so the findViewById calls below search them; each id must exist in that layout or the
		// listener calls below throw.
		LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
		mBottomProgress = findViewById(R.id.bottom_progress);
		mVideoProgress = findViewById(R.id.progress);
		mBottomContainer = findViewById(R.id.bottom_container);
		layout_top = findViewById(R.id.layout_top);
		mFullScreen = findViewById(R.id.fullscreen);
		mFullScreen.setOnClickListener(this);
		mTotalTime = findViewById(R.id.total);
		mCurrTime = findViewById(R.id.current);
		mIvStart = findViewById(R.id.start);
		rl_layout = findViewById(R.id.rl_layout);
		ll_back = findViewById(R.id.ll_back);
		switchSize = findViewById(R.id.switchSize);
		ll_switchSize = findViewById(R.id.ll_switchSize);
		title = findViewById(R.id.title);
		iv_zan = findViewById(R.id.iv_zan);
		tv_zan_text_count = findViewById(R.id.tv_zan_text_count);
		iv_collect = findViewById(R.id.iv_collect);
		share = findViewById(R.id.share);
        video_more=findViewById(R.id.video_more);

        /**
		 *初始时隐藏控制面板
		 */
		rl_layout.setVisibility(GONE);

		mVideoProgress.setOnSeekBarChangeListener(this);
		// On API 22 and below the seek bar's layout height is switched to wrap content; newer
		// versions keep the height given in the layout.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
			mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}

		// Back and the fullscreen button both report through the same OnCallBackListener; with
		// none set the tap does nothing.
		ll_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mOnCallBackListener != null){
					mOnCallBackListener.onCallBack();
				}
			}
		});

		// The icon is chosen from the state before the call: playing shows the play icon and
		// pauses, anything else shows the pause icon and starts.
		mIvStart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mControlWrapper.isPlaying()) {
					mIvStart.setImageResource(R.mipmap.play_icon);
					mControlWrapper.pause();
				}else{
					mIvStart.setImageResource(R.mipmap.pause_icon);
					mControlWrapper.start();
				}
			}
		});

		// Size, more, like, collect and share taps are only forwarded; this view changes none of
		// its own widgets for them, and a null listener swallows the tap.
		ll_switchSize.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchListener != null) {
					mOnSwitchListener.onItemSwitch();
				}
			}
		});

		video_more.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnMoreSwitchListener != null) {
					mOnMoreSwitchListener.onItemMoreSwitch();
				}
			}
		});


		iv_zan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchZanListener != null) {
					mOnSwitchZanListener.onItemZanSwitch();
				}
			}
		});

		iv_collect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchCollectListener != null) {
					mOnSwitchCollectListener.onItemCollectSwitch();
				}
			}
		});

		share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchShareListener != null) {
					mOnSwitchShareListener.onItemShareSwitch();
				}
			}
		});
	}

	/**
	 * Same setup as the single-argument constructor; a change to the view wiring has to be made in
	 * all three constructors.
	 */
	public VodControlDouyinFullVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
		mBottomProgress = findViewById(R.id.bottom_progress);
		mVideoProgress = findViewById(R.id.progress);
		mBottomContainer = findViewById(R.id.bottom_container);
		layout_top = findViewById(R.id.layout_top);
		mFullScreen = findViewById(R.id.fullscreen);
		mFullScreen.setOnClickListener(this);
		mTotalTime = findViewById(R.id.total);
		mCurrTime = findViewById(R.id.current);
		mIvStart = findViewById(R.id.start);
		rl_layout = findViewById(R.id.rl_layout);
		ll_back = findViewById(R.id.ll_back);
		switchSize = findViewById(R.id.switchSize);
		ll_switchSize = findViewById(R.id.ll_switchSize);
		title = findViewById(R.id.title);
		iv_zan = findViewById(R.id.iv_zan);
		tv_zan_text_count = findViewById(R.id.tv_zan_text_count);
		iv_collect = findViewById(R.id.iv_collect);
		share = findViewById(R.id.share);
        video_more=findViewById(R.id.video_more);

		/**
		 *初始时隐藏控制面板
		 */
		rl_layout.setVisibility(GONE);

		mVideoProgress.setOnSeekBarChangeListener(this);
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
			mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}

		ll_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mOnCallBackListener != null){
					mOnCallBackListener.onCallBack();
				}
			}
		});

		mIvStart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mControlWrapper.isPlaying()) {
					mIvStart.setImageResource(R.mipmap.play_icon);
					mControlWrapper.pause();
				}else{
					mIvStart.setImageResource(R.mipmap.pause_icon);
					mControlWrapper.start();
				}
			}
		});

		ll_switchSize.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchListener != null) {
					mOnSwitchListener.onItemSwitch();
				}
			}
		});

		video_more.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnMoreSwitchListener != null) {
					mOnMoreSwitchListener.onItemMoreSwitch();
				}
			}
		});


		iv_zan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchZanListener != null) {
					mOnSwitchZanListener.onItemZanSwitch();
				}
			}
		});

		iv_collect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchCollectListener != null) {
					mOnSwitchCollectListener.onItemCollectSwitch();
				}
			}
		});

		share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchShareListener != null) {
					mOnSwitchShareListener.onItemShareSwitch();
				}
			}
		});
	}

	/**
	 * Third copy of the same setup, used when a default style attribute is passed.
	 */
	public VodControlDouyinFullVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
		mBottomProgress = findViewById(R.id.bottom_progress);
		mVideoProgress = findViewById(R.id.progress);
		mBottomContainer = findViewById(R.id.bottom_container);
		layout_top = findViewById(R.id.layout_top);
		mFullScreen = findViewById(R.id.fullscreen);
		mFullScreen.setOnClickListener(this);
		mTotalTime = findViewById(R.id.total);
		mCurrTime = findViewById(R.id.current);
		mIvStart = findViewById(R.id.start);
		rl_layout = findViewById(R.id.rl_layout);
		ll_back = findViewById(R.id.ll_back);
		switchSize = findViewById(R.id.switchSize);
		ll_switchSize = findViewById(R.id.ll_switchSize);
		title = findViewById(R.id.title);
		iv_zan = findViewById(R.id.iv_zan);
		tv_zan_text_count = findViewById(R.id.tv_zan_text_count);
		iv_collect = findViewById(R.id.iv_collect);
		share = findViewById(R.id.share);
        video_more=findViewById(R.id.video_more);

		/**
		 *初始时隐藏控制面板
		 */
		rl_layout.setVisibility(GONE);

		mVideoProgress.setOnSeekBarChangeListener(this);
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
			mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}

		ll_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mOnCallBackListener != null){
					mOnCallBackListener.onCallBack();
				}
			}
		});

		mIvStart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mControlWrapper.isPlaying()) {
					mIvStart.setImageResource(R.mipmap.play_icon);
					mControlWrapper.pause();
				}else{
					mIvStart.setImageResource(R.mipmap.pause_icon);
					mControlWrapper.start();
				}
			}
		});

		ll_switchSize.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchListener != null) {
					mOnSwitchListener.onItemSwitch();
				}
			}
		});

		video_more.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnMoreSwitchListener != null) {
					mOnMoreSwitchListener.onItemMoreSwitch();
				}
			}
		});


		iv_zan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchZanListener != null) {
					mOnSwitchZanListener.onItemZanSwitch();
				}
			}
		});

		iv_collect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchCollectListener != null) {
					mOnSwitchCollectListener.onItemCollectSwitch();
				}
			}
		});

		share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSwitchShareListener != null) {
					mOnSwitchShareListener.onItemShareSwitch();
				}
			}
		});

	}

	/**
	 * Each listener starts null and is replaced, not added to, by its setter; setting null again
	 * makes the matching button do nothing.
	 */
	private OnSwitchListener mOnSwitchListener = null;
	private OnMoreSwitchListener mOnMoreSwitchListener = null;
	private OnSwitchZanListener mOnSwitchZanListener = null;
	private OnSwitchCollectListener mOnSwitchCollectListener = null;
	private OnSwitchShareListener mOnSwitchShareListener = null;

	public interface OnSwitchListener{
		void onItemSwitch();
	}

	public void setSwitchListener(OnSwitchListener onSwitchListener){
		mOnSwitchListener = onSwitchListener;
	}

	public interface OnMoreSwitchListener{
		void onItemMoreSwitch();
	}

	public void setMoreSwitchListener(OnMoreSwitchListener onMoreSwitchListener){
		mOnMoreSwitchListener = onMoreSwitchListener;
	}

	public interface OnSwitchZanListener{
		void onItemZanSwitch();
	}

	public void setSwitchZanListener(OnSwitchZanListener onSwitchZanListener){
		mOnSwitchZanListener = onSwitchZanListener;
	}

	public interface OnSwitchCollectListener{
		void onItemCollectSwitch();
	}

	public void setSwitchCollectListener(OnSwitchCollectListener onSwitchCollectListener){
		mOnSwitchCollectListener = onSwitchCollectListener;
	}

	public interface OnSwitchShareListener{
		void onItemShareSwitch();
	}

	public void setSwitchShareListener(OnSwitchShareListener onSwitchShareListener){
		mOnSwitchShareListener = onSwitchShareListener;
	}


	/*
	 * @name 回调接口
	 */
	public interface OnCallBackListener {
		void onCallBack();
	}

	private OnCallBackListener mOnCallBackListener = null;

	public void setCallBackListener(OnCallBackListener onCallBackListener) {
		this.mOnCallBackListener = onCallBackListener;
	};

	private int type = 0;

	public void setType(int type){
		this.type = type;
	};

	/**
	 * Single layout for all three constructors; its ids must match the findViewById calls.
	 */
	private int getLayoutId() {
		return R.layout.sample_video_douyin_list_full;
	}

	@Override
	public void attach(ControlWrapper controlWrapper, ImageView ivThumb) {
		mControlWrapper = controlWrapper;
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void onImageThumb(ImageView ivThumb) {

	}

	/**
	 * Only the fullscreen button is registered with this listener, and it reports through
	 * OnCallBackListener rather than switching the mode; toggleFullScreen is the method that asks
	 * the wrapper to switch.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.fullscreen) {

			if (mOnCallBackListener != null) {
				mOnCallBackListener.onCallBack();
			}
		}
	}

	public void toggleFullScreen() {
		// Finds the Activity behind the context and hands it to the wrapper to switch between
		// normal and full screen.
		Activity activity = PlayerUtils.scanForActivity(getContext());
		mControlWrapper.toggleFullScreen(activity);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Changes made by setProgress are skipped, so only a user's drag rewrites the time label.
		if (!fromUser) {
			return;
		}

		long duration = mControlWrapper.getDuration();
		// Maps the bar position to a playback position in long arithmetic: with duration 120000,
		// progress 250 and max 1000, newPosition is 30000 and the label shows that time. No seek
		// happens here; that waits for onStopTrackingTouch.
		long newPosition = (duration * progress) / mVideoProgress.getMax();
		if (mCurrTime != null) {
			mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Raising mIsDragging makes setProgress return early, and stopping the wrapper's progress
		// and fade-out keeps the bar and controls still while the thumb moves.
		mIsDragging = true;
		mControlWrapper.stopProgress();
		mControlWrapper.stopFadeOut();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		long duration = mControlWrapper.getDuration();
		// Same mapping as onProgressChanged, followed by the seek; the flag is then cleared and
		// the progress updates and fade-out stopped at touch start are restarted.
		long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
		mControlWrapper.seekTo((int) newPosition);
		mIsDragging = false;
		mControlWrapper.startProgress();
		mControlWrapper.startFadeOut();
	}

	/**
	 * Only stores the flag; it takes effect at the next visibility or playing-state callback.
	 */
	public void showBottomProgress(boolean isShow) {
		mIsShowBottomProgress = isShow;
	}
	/**
	 * Shows or hides the panel, top bar, bottom bar and play button together; the thin bottom
	 * progress bar is hidden in both cases.
	 */
	public void isFullScreen(boolean isFull) {

		if (isFull) {
			rl_layout.setVisibility(VISIBLE);
			mBottomContainer.setVisibility(VISIBLE);
			layout_top.setVisibility(VISIBLE);
			mIvStart.setVisibility(VISIBLE);
			mBottomProgress.setVisibility(GONE);
		} else {
			rl_layout.setVisibility(GONE);
			mBottomContainer.setVisibility(GONE);
			layout_top.setVisibility(GONE);
			mIvStart.setVisibility(GONE);
			mBottomProgress.setVisibility(GONE);
		}
	}

	@Override
	public void onVisibilityChanged(boolean isVisible, Animation anim) {
		// Stored before anything else so that dismissControlTask re-applies this same value on its
		// next run.
		mPostDismiss = isVisible;
		if (isVisible) {
			layout_top.setVisibility(VISIBLE);
			mBottomContainer.setVisibility(VISIBLE);
			mIvStart.setVisibility(VISIBLE);
			// The same animation, when given, runs on the bottom bar whether it is being shown or
			// hidden.
			if (anim != null) {
				mBottomContainer.startAnimation(anim);
			}
			if (mIsShowBottomProgress) {
				mBottomProgress.setVisibility(GONE);
			}
		} else {
			mBottomContainer.setVisibility(GONE);
			layout_top.setVisibility(GONE);
			mIvStart.setVisibility(GONE);
			if (anim != null) {
				mBottomContainer.startAnimation(anim);
			}
			// Hiding the controls fades the thin bar from transparent to opaque over 300 ms; its
			// visibility is not changed here, so it appears only if it is already visible.
			if (mIsShowBottomProgress) {
				AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
				alphaAnimation.setDuration(300);
				mBottomProgress.startAnimation(alphaAnimation);
			}
		}
	}

	@Override
	public void onPlayStateChanged(int playState) {
		// Cases without a break run on into the next one, so the last assignment to mCurrentState
		// is the one that stays.
		switch (playState) {
			case AutoVideoView.STATE_PREPARING:
			// Preparing and start-abort start the timer, then fall through to hide the view and
			// set -1, so the task finds -1 when it runs and does not repost unless a later state
			// changes it first.
			case AutoVideoView.STATE_START_ABORT:
				startDismissControlViewTimer();
			case AutoVideoView.STATE_ERROR:
			case AutoVideoView.STATE_PREPARED:
				setVisibility(GONE);
				mCurrentState = -1;
				break;
			// Idle sets 0 and falls through to the completed case, so it also resets both bars to
			// 0 and ends with mCurrentState 5.
			case AutoVideoView.STATE_IDLE:
				mCurrentState = 0;
			case AutoVideoView.STATE_PLAYBACK_COMPLETED:
				setVisibility(GONE);
				mBottomProgress.setProgress(0);
				mBottomProgress.setSecondaryProgress(0);
				mVideoProgress.setProgress(0);
				mVideoProgress.setSecondaryProgress(0);
				mCurrentState = 5;
				break;
			// While the wrapper reports the controls as showing, the bottom bar is shown,
			// otherwise it is hidden; the thin bar stays hidden on every branch. State 3 then
			// keeps the dismiss task reposting.
			case AutoVideoView.STATE_PLAYING:
				if (mIsShowBottomProgress) {
					if (mControlWrapper.isShowing()) {
						mBottomProgress.setVisibility(GONE);
						mBottomContainer.setVisibility(VISIBLE);
					} else {
						mBottomContainer.setVisibility(GONE);
						mBottomProgress.setVisibility(GONE);
					}
				} else {
					mBottomContainer.setVisibility(GONE);
				}
				setVisibility(VISIBLE);
				mControlWrapper.startProgress();
				mCurrentState = 3;
				startDismissControlViewTimer();
				break;
			case AutoVideoView.STATE_PAUSED:
				mCurrentState = 4;
				break;
			// Both codes end up as 7, a value the dismiss task does not exclude.
			case 6:
			case 7:
				mCurrentState = 7;
				break;
		}
	}

	@Override
	public void onPlayerStateChanged(int playerState) {
		switch (playerState) {
			// Selection of the fullscreen button follows the player mode; any other mode leaves it
			// as it is.
			case AutoVideoView.PLAYER_NORMAL:
				mFullScreen.setSelected(false);
				break;
			case AutoVideoView.PLAYER_FULL_SCREEN:
				mFullScreen.setSelected(true);
				break;
		}
		Activity activity = PlayerUtils.scanForActivity(getContext());
		// With a display cutout, the bottom bar and thin bar are padded by the cutout height on
		// the side facing it: left for landscape, right for reverse landscape, none for portrait.
		// Other orientations keep their current padding.
		if (activity != null && mControlWrapper.hasCutout()) {
			int orientation = activity.getRequestedOrientation();
			int cutoutHeight = mControlWrapper.getCutoutHeight();
			if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
				mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
			} else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
				mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
				mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
			} else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
				mBottomContainer.setPadding(0, 0, 0, 0);
				mBottomProgress.setPadding(0, 0, 0, 0);
			}
		}
	}

	/**
	 * Re-applies mPostDismiss to the controls and reposts itself while the state is not -1, 0 or
	 * 5. Because startDismissControlViewTimer clears mPostDismiss, the first run after a start
	 * hides the controls; at state 3 it keeps firing, hiding them again every 2500 ms unless
	 * onVisibilityChanged(true) sets the flag in between.
	 */
	Runnable dismissControlTask = new Runnable() {
		@Override
		public void run() {
			if (mCurrentState != 0
					&& mCurrentState != 5
					&& mCurrentState != -1) {
				onVisibilityChanged(mPostDismiss, null);
				postDelayed(this, mDismissControlTime);
			}
		}
	};

	@Override
	public void setProgress(int duration, int position) {
		// During a drag the thumb belongs to the user, so the whole update is dropped, time labels
		// included.
		if (mIsDragging) {
			return;
		}

		if (mVideoProgress != null) {
			if (duration > 0) {
				mVideoProgress.setEnabled(true);
				// Scales the position to the bar's range in floating point: position 30000 of
				// duration 120000 on a bar with max 1000 gives 250, set on both bars. A duration
				// of 0 or less disables seeking instead of dividing.
				int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
				mVideoProgress.setProgress(pos);
				mBottomProgress.setProgress(pos);
			} else {
				mVideoProgress.setEnabled(false);
			}
			int percent = mControlWrapper.getBufferedPercentage();
			// At 95 percent or more both bars show as fully buffered; below that the percent is
			// multiplied by 10, so 40 becomes a secondary progress of 400.
			if (percent >= 95) {
				mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
				mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
			} else {
				mVideoProgress.setSecondaryProgress(percent * 10);
				mBottomProgress.setSecondaryProgress(percent * 10);
			}
		}

		if (mTotalTime != null) {
			mTotalTime.setText(PlayerUtils.stringForTime(duration));
		}

		if (mCurrTime != null) {
			mCurrTime.setText(PlayerUtils.stringForTime(position));
		}
	}

	/**
	 * Cancels first so that only one task is ever pending; the cancel also clears mPostDismiss.
	 */
	protected void startDismissControlViewTimer() {
		cancelDismissControlViewTimer();
		postDelayed(dismissControlTask, mDismissControlTime);
	}

	protected void cancelDismissControlViewTimer() {
		mPostDismiss = false;
		removeCallbacks(dismissControlTask);
	}

	@Override
	public void onLockStateChanged(boolean isLocked) {
		onVisibilityChanged(!isLocked, null);
	}
}
