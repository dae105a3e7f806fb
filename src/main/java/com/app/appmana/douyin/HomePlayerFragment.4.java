package com.app.appmana.douyin;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.mvp.autoplay.VideoViewManager;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.tool.MMkvUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.video.SwitchVideoModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.List;

public class HomePlayerFragment extends BaseLazyFragment implements Observer, NetStateChangeObserver {
    private ComplexDouyinListVideo mDouYinVideo;
    List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> dataLists;
    List<SwitchVideoModel> switchVideoModelsVideo;
    ItemViewPagerAdapter.ViewHolder totalViewHolder;
    VideoAsyncTask videoAsyncTask;

    private BottomSheetDialog bottomCollectDialog;
    private BottomSheetDialog bottomShareDialog;
    private BottomSheetDialog bottomSheetDialog;

    private RecyclerView mViewPagerImpl;
    private boolean isAlreadyCollectLoad;
    private boolean isAlreadyCommentLoad;

    private boolean isLoadMore;
    private int mCurPos;
    private int changeBottomTab;
    private boolean isLoadData;

    private boolean isClickZan, isClickCollect, isClickYunCollect, isClickLive, isClickYunLive, isClickComment,
            isClickActivityCollect,  isClickCommentZan, isClickFollow;

    // Plays the video at the given position and binds the action controls of its view holder
    private void startPlay(final int position) {
        // The first call after a load-more is swallowed and the flag is cleared, so only the
        // following call actually plays.
        if (isLoadMore) {
            isLoadMore = false;
            return;
        }
        if (mDouYinVideo != null) {
            // The previous player is released before a new holder is bound, so two items never
            // keep a media player at the same time.
            mDouYinVideo.getGSYVideoManager().releaseMediaPlayer();
        }
        int childCount1 = mViewPagerImpl.getChildCount();
        for (int i = 0; i < childCount1; i++) {
            // The holder and player fields are overwritten for every tagged child, and the loop
            // stops at the match. After the loop they point at the matching item only if one was
            // found. Otherwise they point at the last tagged child, and the holder may be null.
            totalViewHolder = (ItemViewPagerAdapter.ViewHolder) mViewPagerImpl.getChildAt(i).getTag();
            if (totalViewHolder != null) {
                mDouYinVideo = totalViewHolder.video_view;
                if (totalViewHolder.mPosition == position) {

                    String qiniuData = dataLists.get(position).qiniuData;

                    // The callback runs after the task completes and reads dataLists at the
                    // captured position, so the list must still hold that index by then.
                    videoAsyncTask = (VideoAsyncTask) new VideoAsyncTask(mContext, dataLists.get(position).title, qiniuData, new JSONVideoInterface() {
                        @Override
                        public void onJsonComplete(List<SwitchVideoModel> switchVideoModels) {
                            // The shared list is emptied before it is refilled. A null result
                            // leaves it empty, so playVideo or playFullVideo shows the no-data
                            // toast instead of playing.
                            switchVideoModelsVideo.clear();
                            if (switchVideoModels != null) {
                                switchVideoModelsVideo.addAll(switchVideoModels);
                            }
                            float videoHeight = dataLists.get(position).videoHeight;
                            float videoWidth = dataLists.get(position).videoWidth;
                            // Width over height selects the layout. For example, 1920/1080 ≈ 1.78
                            // goes to playVideo and 720/1280 = 0.5625 goes to playFullVideo. A
                            // ratio of exactly 1 also goes to playFullVideo. A zero height gives
                            // Infinity, or NaN when the width is also zero, and both fall back to
                            // playVideo.
                            float div = videoWidth / videoHeight;
                            if (Float.isNaN(div) || Float.isInfinite(div)) {
                                // Playback starts only when changeBottomTab is 0. On any other tab
                                // the sources are loaded but nothing plays.
                                if (changeBottomTab == 0)
                                    playVideo(switchVideoModelsVideo, position);
                            } else {
                                if (div > 1) {
                                    if (changeBottomTab == 0)
                                        playVideo(switchVideoModelsVideo, position);
                                } else {
                                    if (changeBottomTab == 0)
                                        playFullVideo(switchVideoModelsVideo, position);
                                }
                            }
                        }
                    }
                    ).execute();

                    // This only ever enables mobile-network playback. A setting other than 1
                    // leaves the current manager state unchanged.
                    if (SPUtils.getInt("SETTING_IS_VIDEO_PLAY", 0) == 1)
                        VideoViewManager.instance().setPlayOnMobileNetwork(true);
                    // mCurPos changes only when a holder for this position is on screen.
                    mCurPos = position;
                    break;
                }
            }
        }

        // Listeners are rebound and the controls reset to visible on every call. A newly played
        // item therefore always starts with its rows shown and isOpen false.
        if (totalViewHolder != null) {

            // Counters are blanked until data has loaded, so stale numbers from a recycled holder
            // are not shown.
            if (!isLoadData) {
                totalViewHolder.tv_zan_text_counts.setText("");
                totalViewHolder.tv_collect_text_count.setText("");
                totalViewHolder.tv_comment_text_count.setText("");
            }

            totalViewHolder.tv_introduction.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int videoId = dataLists.get(position).videoId;
                            BusinessUtils.startVideoActivity(mContext, videoId);
                            // The stored watch duration is recorded before the user leaves for the
                            // video page.
                            int video_duration = MMkvUtils.getInteger("video_duration");
                            videoWatchRecord((long) video_duration);
                        }
                    }
            );

            totalViewHolder.ll_user_info.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent();
                            intent.putExtra("userId", dataLists.get(position).userId);
                            intent.setClass(mContext, UserInfoActivity.class);
                            mContext.startActivity(intent);

                            int video_duration = MMkvUtils.getInteger("video_duration");
                            videoWatchRecord((long) video_duration);
                        }
                    }
            );

            totalViewHolder.iv_clear.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When isOpen is true, the info, like, collect, comment and share rows
                            // are hidden. Each click flips between the hidden and shown states.
                            if (!dataLists.get(position).isOpen) {
                                dataLists.get(position).isOpen = true;
                                totalViewHolder.iv_clear.setImageResource(R.mipmap.home_clear_douyin_off);

                                totalViewHolder.ll_info.setVisibility(View.GONE);
                                totalViewHolder.ll_zan.setVisibility(View.GONE);
                                totalViewHolder.ll_collect.setVisibility(View.GONE);
                                totalViewHolder.ll_comment.setVisibility(View.GONE);
                                totalViewHolder.ll_share.setVisibility(View.GONE);
                            } else {
                                dataLists.get(position).isOpen = false;
                                totalViewHolder.iv_clear.setImageResource(R.mipmap.home_clear_douyin);
                                totalViewHolder.ll_info.setVisibility(View.VISIBLE);
                                totalViewHolder.ll_zan.setVisibility(View.VISIBLE);
                                totalViewHolder.ll_collect.setVisibility(View.VISIBLE);
                                totalViewHolder.ll_comment.setVisibility(View.VISIBLE);
                                totalViewHolder.ll_share.setVisibility(View.VISIBLE);
                            }
                        }
                    }
            );
            //默认打开视图
            dataLists.get(position).isOpen = false;
            totalViewHolder.iv_clear.setImageResource(R.mipmap.home_clear_douyin);
            totalViewHolder.ll_info.setVisibility(View.VISIBLE);
            totalViewHolder.ll_zan.setVisibility(View.VISIBLE);
            totalViewHolder.ll_collect.setVisibility(View.VISIBLE);
            totalViewHolder.ll_comment.setVisibility(View.VISIBLE);
            totalViewHolder.ll_share.setVisibility(View.VISIBLE);
            //点赞评论收藏分享等信息
            totalViewHolder.ll_zan.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scaleAnimator(totalViewHolder.iv_zan);
                            if (BusinessUtils.checkLogin(mContext)) {
                                operate(3, 1);
                            } else {
                                isClickZan = true;
                                isClickCollect = false;
                                isClickYunCollect = false;
                                isClickActivityCollect = false;
                                isClickLive = false;
                                isClickYunLive = true;
                                isClickComment = false;
                                isClickCommentZan = false;
                                isClickFollow = false;

                            }
                        }
                    }
            );

            totalViewHolder.ll_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_collect);
                    if (BusinessUtils.checkLogin(mContext)) {
                        // The first click shows the dialog and fetches the collect list. Later
                        // clicks reuse the loaded data through showCollectDialog.
                        if (!isAlreadyCollectLoad) {
                            if (!bottomCollectDialog.isShowing())
                                bottomCollectDialog.show();
                            getCollectLookOrder();
                        } else {
                            showCollectDialog();
                        }
                    } else {
                        // When the user is not logged in, only the collect flag is set and every
                        // other action flag is cleared.
                        isClickZan = false;
                        isClickCollect = true;
                        isClickYunCollect = false;
                        isClickActivityCollect = false;
                        isClickLive = false;
                        isClickYunLive = false;
                        isClickComment = false;
                        isClickCommentZan = false;
                        isClickFollow = false;
                    }
                }
            });

            totalViewHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_comment);
                    // Comments are fetched once behind the progress dialog. After that the
                    // existing sheet is reopened. Unlike like and collect, this needs no login.
                    if (!isAlreadyCommentLoad) {
                        cloudProgressDialog.show();
                        getCommentList(true);
                    } else {
                        bottomSheetDialog.show();
                    }
                }
            });

            totalViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scaleAnimator(totalViewHolder.iv_share);
                    bottomShareDialog.show();
                }
            });
        }
        // This runs even when no holder matched the position.
        setShareDataDialog(position, 1, -1);
    }


    private void playVideo(List<SwitchVideoModel> switchVideoModels, int position) {
        // With an empty source list nothing is set up and only a toast appears. This method and
        // playFullVideo differ only in the screen mode they set.
        if (switchVideoModels.size() > 0) {
            mDouYinVideo.setNoUiShuScreen();
            mDouYinVideo.setUp(switchVideoModels,
                    true, dataLists.get(position).title);

        } else {
            ToastUtils.showToast(mContext.getString(R.string.no_get_video_data_text));
        }
    }

    private void playFullVideo(List<SwitchVideoModel> switchVideoModels, int position) {
        if (switchVideoModels.size() > 0) {
            mDouYinVideo.setUiShuScreen();
            mDouYinVideo.setUp(switchVideoModels,
                    true, dataLists.get(position).title);
        } else {
            ToastUtils.showToast(mContext.getString(R.string.no_get_video_data_text));
        }
    }


}
