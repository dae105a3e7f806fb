/*
 * Feeds a RecyclerView from one list of RecommendBean rows whose type field picks both the row
 * layout and the holder class, so a single list can mix banners, video cards, author and topic
 * rows, discovery tabs and more. getItemViewType reads that type, onCreateViewHolder inflates the
 * matching layout into a MultiRecyclerViewHolder subclass, and onBindViewHolder hands the bean,
 * the context and the position to that holder's bindViewHolder. After binding, the adapter
 * connects the holder's own callbacks to the adapter-level listeners the screen registers through
 * the setters. Many of these forwards prepend the adapter row, so the receiver learns both which
 * row and which child inside it was touched. Every listener is optional, and an event for an unset
 * listener is dropped after a null check.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvp.listautoplay.GVideoView;
import com.app.appmana.mvvm.module.home.model.RecommendBean;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so holders are handled as plain RecyclerView.ViewHolder
 * and are cast to MultiRecyclerViewHolder or a concrete holder class in onBindViewHolder.
 */
public class MultiRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Passed to the three video holders' constructors and to every bindViewHolder call.
     */
    private Context context;
    //item的集合
    private List<RecommendBean> list;
    /**
     * Built once from the constructor's context and reused for every inflate in
     * onCreateViewHolder.
     */
    private LayoutInflater layoutInflater;

    /**
     * The list is stored by reference, not copied, so changes the caller makes to it show up in
     * getItemCount and binding once RecyclerView is notified.
     */
    public MultiRecyclerViewAdapter(Context context, List<RecommendBean> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * @param viewType item viewType
     * @return each type viewholder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // viewType is the value getItemViewType returned, which is the bean's type field; each
        // case pairs one layout with one holder class, and every holder returned here must extend
        // MultiRecyclerViewHolder because onBindViewHolder casts to it.
        switch (viewType) {
            case RecommendBean.COMMON:
                // Passing the parent with attachToRoot false gives the inflated root the
                // RecyclerView's layout params while leaving the attaching to RecyclerView itself;
                // every case follows this pattern.
                return new TypeCommonViewHolder(layoutInflater.inflate(R.layout.frag_common_rc_item, viewGroup, false));
            case RecommendBean.TYPE_ONE:
                return new TypeOneViewHolder(layoutInflater.inflate(R.layout.frag_home_recommend_rc_item1, viewGroup, false));
            case RecommendBean.TYPE_THREE:
                // This holder, the other-video holder and the hot-video holder are the only ones
                // that also receive the context in their constructor.
                return new TypeThreeViewHolder(layoutInflater.inflate(R.layout.frag_home_recommend_rc_item3, viewGroup, false), context);
            case RecommendBean.HOME_OTHER_VIDEO:
                return new TypeOtherVideoViewHolder(layoutInflater.inflate(R.layout.frag_home_recommend_rc_other_item, viewGroup, false), context);
            case RecommendBean.TYPE_FOUR:
                return new TypeFourViewHolder(layoutInflater.inflate(R.layout.frag_home_focus_hotauthor_rc_item, viewGroup, false));
            case RecommendBean.TYPE_FIVE:
                return new TypeFiveViewHolder(layoutInflater.inflate(R.layout.frag_home_focus_hottopic_rc_item, viewGroup, false));
            case RecommendBean.TYPE_SIX:
                return new TypeSixViewHolder(layoutInflater.inflate(R.layout.frag_discover_author_rc_item, viewGroup, false));
            case RecommendBean.TYPE_SEVEN:
                return new TypeSevenViewHolder(layoutInflater.inflate(R.layout.frag_discover_event_rc_item, viewGroup, false));
            case RecommendBean.TYPE_EIGHT:
                return new TypeEightViewHolder(layoutInflater.inflate(R.layout.frag_discover_category_rc_item, viewGroup, false));
            case RecommendBean.TYPE_NINE:
                return new TypeNineViewHolder(layoutInflater.inflate(R.layout.frag_home_focus_search_rc_item, viewGroup, false));
            case RecommendBean.TYPE_TEN:
                return new TypeTenViewHolder(layoutInflater.inflate(R.layout.frag_home_focus_no_login_rc_item, viewGroup, false));
            case RecommendBean.TYPE_ELEVEN:
                return new TypeElevenViewHolder(layoutInflater.inflate(R.layout.frag_discover_video_rc_item3, viewGroup, false));
            case RecommendBean.TYPE_TWELVE:
                return new TypeTwelveViewHolder(layoutInflater.inflate(R.layout.frag_home_recommend_rc_item12, viewGroup, false));
            case RecommendBean.HOME_HOT_VIDEO:
                return new TypeHomeVideoViewHolder(layoutInflater.inflate(R.layout.frag_home_hot_video_rc_item3, viewGroup, false), context);
            // This case matches the literal 13 rather than a RecommendBean constant; since
            // duplicate case labels do not compile, none of the named constants in this switch
            // equals 13.
            case 13:
                return new TypeSpeechViewHolder(layoutInflater.inflate(R.layout.frag_home_speech_rc_item, viewGroup, false));
            case RecommendBean.TYPE_UPLOAD_CHANNEL:
                return new TypeUploadChannelViewHolder(layoutInflater.inflate(R.layout.frag_home_hotvideo_channel_item, viewGroup, false));
            case RecommendBean.TYPE_WONDER_CHANNEL:
                return new TypeWonderChannelViewHolder(layoutInflater.inflate(R.layout.frag_home_wonder_channel_item, viewGroup, false));
            case RecommendBean.FOCUS_COLLECT_LOOK_ORDER:
                return new TypeFoucsCollectOrderViewHolder(layoutInflater.inflate(R.layout.frag_focus_collect_order_rc_item, viewGroup, false));
            case RecommendBean.FOCUS_COLLECT_VIDEO_LOOK_ORDER:
                return new TypeFoucsCollectVideoOrderViewHolder(layoutInflater.inflate(R.layout.frag_focus_collect_video_order_rc_item, viewGroup, false));
            case RecommendBean.TYPE_TWELVE_ACTICLE:
                return new TypeFoucsAticleViewHolder(layoutInflater.inflate(R.layout.frag_focus_aticle_rc_item, viewGroup, false));
            case RecommendBean.TYPE_DISCOVER_ADVERT:
                return new TypeDiscoverAdvertViewHolder(layoutInflater.inflate(R.layout.frag_discover_advert_rc_item, viewGroup, false));
            case RecommendBean.TYPE_TUIJIAN_DISCOVER:
                return new TypeDiscoverRecommendViewHolder(layoutInflater.inflate(R.layout.frag_discover_recommend_parent_rc_item, viewGroup, false));
            case RecommendBean.TYPE_DISCOVER_LOOK_ORDER:
                return new TypeDiscoverLlookOrderViewHolder(layoutInflater.inflate(R.layout.frag_discover_look_order_rc_item, viewGroup, false));
            case RecommendBean.TYPE_DISCOVER_TITLE_LIST:
                return new TypeDiscoverListTitleViewHolder(layoutInflater.inflate(R.layout.frag_discover_title_list_rc_item, viewGroup, false));
            case RecommendBean.TYPE_DISCOVER_LOOK_PRODUCTION:
                return new TypeDiscoverProductionViewHolder(layoutInflater.inflate(R.layout.frag_discover_production_rc_item, viewGroup, false));

        }
        return null;
    }

    //加载banner图片回调
    private OnItemBannerShowListener mOnItemBannerListener = null;
    //banner点击回调
    private OnItemBannerClickListener mOnItemBannerClickListener;
    //点赞item点击回调
    private OnItemZanClickListener mOnItemZanClickListener;
    //分享item点击回调
    private OnItemShareClickListener mOnItemShareClickListener;
    //子item点击回调
    private OnItemChildClickListener mOnItemChildClickListener;
    //音视频点击回调
    private OnItemVideoClickListener mOnItemVideoClickListener = null;

    /**
     * Receives audio-on events from hot-video rows, with the adapter row prepended to what the
     * holder reports.
     */
    private OnItemOpenVoiceListener mOnItemOpenVoiceListener = null;

    /**
     * Receives audio-off events from hot-video rows, with the adapter row prepended in the same
     * way.
     */
    private OnItemCloseVoiceListener mOnItemCloseVoiceListener = null;

    /**
     * parentPosition is the adapter row and position the child inside that row; only hot-video
     * rows forward to this listener.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(int parentPosition, int position);
    }

    /**
     * Gets the adapter row, the child index and the GVideoView the holder passed up, so the
     * receiver can act on that exact player view.
     */
    public interface OnItemOpenVoiceListener {
        void onItemVoiceClick(int position, int itemPosition, GVideoView mGVideoView);
    }

    /**
     * Same argument order as the open-voice callback: adapter row, child index, then the player
     * view.
     */
    public interface OnItemCloseVoiceListener {
        void onItemCloseClick(int position, int itemPosition, GVideoView mGVideoView);
    }

    /**
     * Receives only the index the holder reports; unlike the video callbacks, no adapter row is
     * added.
     */
    public interface OnItemShareClickListener {
        void onItemShareClick(int position);
    }

    /**
     * Setters may be called before or after rows are bound, because the wiring in onBindViewHolder
     * reads these fields when an event fires, not when the row is bound.
     */
    public void setOnItemZanListener(OnItemZanClickListener mOnItemZanClickListener) {
        this.mOnItemZanClickListener = mOnItemZanClickListener;
    }

    public void setOnItemShareListener(OnItemShareClickListener mOnItemShareClickListener) {
        this.mOnItemShareClickListener = mOnItemShareClickListener;
    }

    public void setOnItemBannerListener(OnItemBannerClickListener mOnItemBannerClickListener) {
        this.mOnItemBannerClickListener = mOnItemBannerClickListener;
    }

    /**
     * Each holder that forwards here passes its own itemPosition and collectId as the first two
     * arguments, not the adapter row, along with its like icon and count views so the receiver can
     * update them in place.
     */
    public interface OnItemZanClickListener {
        void onItemZanClick(int position, int itemPosition, ImageView mtvZan, TextView mtvZanCount);
    }

    /**
     * position is the adapter row and itemPosition the banner page, for both carousel rows and
     * discovery advert rows.
     */
    public interface OnItemBannerClickListener {
        void onItemBannerClick(int position, int itemPosition);
    }

    /**
     * Fired by the same two banner holders when a banner image is shown, carrying the same row and
     * page pair as a click.
     */
    public interface OnItemBannerShowListener {
        void onItemBannerShow(int position, int itemPosition);
    }

    /**
     * Example: a tap on child 2 of row 5 while the holder reports 15000 as currentPosition arrives
     * here as (5, 2, 15000).
     */
    public interface OnItemVideoClickListener {
        void onItemVideoClick(int parentPosition, int position, long currentPosition);
    }

    /**
     * Stores the listener that the banner-show wiring in onBindViewHolder checks and calls.
     */
    public void setOnItemShowListener(OnItemBannerShowListener mOnItemBannerListener) {
        this.mOnItemBannerListener = mOnItemBannerListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener mOnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }

    public void setOnItemVideoClickListener(OnItemVideoClickListener mOnItemVideoClickListener) {
        this.mOnItemVideoClickListener = mOnItemVideoClickListener;
    }

    public void setOnItemOpenVoiceListener(OnItemOpenVoiceListener mOnItemOpenVoiceListener) {
        this.mOnItemOpenVoiceListener = mOnItemOpenVoiceListener;
    }

    public void setOnItemCloseVoiceListener(OnItemCloseVoiceListener mOnItemCloseVoiceListener) {
        this.mOnItemCloseVoiceListener = mOnItemCloseVoiceListener;
    }

    //发现设置分类tab
    private OnTabClickListener mOnTabClickListener = null;

    /**
     * Only discovery production rows forward to this listener.
     */
    public void setOnTabClickListener(OnTabClickListener mOnTabClickListener) {
        this.mOnTabClickListener = mOnTabClickListener;
    }

    /**
     * Receives the view and item exactly as the production holder reports them, with no adapter
     * row added.
     */
    public interface OnTabClickListener {
        void onItemClick(View view, int item);
    }

    //发现设置分类顶部
    private OnDiscoverCateClickListener mOnCateClickListener = null;

    /**
     * Only discovery title-list rows forward to this listener.
     */
    public void setOnCateClickListener(OnDiscoverCateClickListener mOnCateClickListener) {
        this.mOnCateClickListener = mOnCateClickListener;
    }

    /**
     * parentItem is the adapter row of the title-list row and item the entry the holder reports
     * inside it.
     */
    public interface OnDiscoverCateClickListener {
        void onItemCateClick(View view, int parentItem, int item);
    }

    /**
     * Data is bound first, then callbacks are connected. Because holders are recycled, every bind
     * replaces the holder's listeners with new ones that capture this position, so the row
     * reported on a later event is the one this holder last showed.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((MultiRecyclerViewHolder) viewHolder).bindViewHolder(list.get(position), context, position);

        // Only the first matching instanceof branch runs; holder kinds absent from this chain get
        // their data bound but no forwarded callbacks.
        if (viewHolder instanceof TypeHomeVideoViewHolder) {
            final TypeHomeVideoViewHolder mviewHolder3 = (TypeHomeVideoViewHolder) viewHolder;
            // The like callback passes the holder's values straight through to the shared
            // listener, with nothing added.
            mviewHolder3.setOnItemZanListener(new TypeHomeVideoViewHolder.OnItemZanClickListener() {
                @Override
                public void onItemZanClick(int itemPosition, int collectId, ImageView mtvZan, TextView mtvZanCount) {
                    if (mOnItemZanClickListener != null) {
                        mOnItemZanClickListener.onItemZanClick(itemPosition, collectId, mtvZan, mtvZanCount);
                    }
                }
            });
            mviewHolder3.setOnItemShareListener(new TypeHomeVideoViewHolder.OnItemShareClickListener() {
                @Override
                public void onItemShareClick(int itemPosition) {
                    if (mOnItemShareClickListener != null) {
                        mOnItemShareClickListener.onItemShareClick(itemPosition);
                    }
                }
            });
            //子item点击回调
            mviewHolder3.setOnItemChildClickListener(new TypeHomeVideoViewHolder.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(int itemPosition) {
                    if (mOnItemChildClickListener != null) {
                        // position is the adapter row captured at this bind, sent ahead of the
                        // child index the holder reports.
                        mOnItemChildClickListener.onItemChildClick(position, itemPosition);
                    }
                }

            });
            //音视频详情跳转回调
            mviewHolder3.setOnItemVideoClickListener(new
                                                             TypeHomeVideoViewHolder.OnItemVideoClickListener() {
                                                                 @Override
                                                                 public void onItemVideoClick(int itemPosition, long currentPosition) {
                                                                     if (mOnItemVideoClickListener != null) {
                                                                         // Example: a video tap on child 0 of row 3 reports
                                                                         // (3, 0, currentPosition) to the shared video
                                                                         // listener.
                                                                         mOnItemVideoClickListener.onItemVideoClick(position, itemPosition, currentPosition);
                                                                     }
                                                                 }
                                                             });
            ///音频开启
            mviewHolder3.setOnItemOpenVoiceListener(new
                                                            TypeHomeVideoViewHolder.OnItemOpenVoiceListener() {
                                                                @Override
                                                                public void onItemVoiceClick(int itemPosition, GVideoView mGVideoView) {
                                                                    if (mOnItemOpenVoiceListener != null) {
                                                                        // The player view is passed on unchanged so the
                                                                        // receiver can switch audio on for that specific
                                                                        // player.
                                                                        mOnItemOpenVoiceListener.onItemVoiceClick(position, itemPosition, mGVideoView);
                                                                    }
                                                                }
                                                            });
            //音频关闭
            mviewHolder3.setOnItemCloseVoiceListener(new
                                                             TypeHomeVideoViewHolder.OnItemCloseVoiceListener() {
                                                                 @Override
                                                                 public void onItemCloseClick(int itemPosition, GVideoView mGVideoView) {
                                                                     if (mOnItemCloseVoiceListener != null) {
                                                                         // Mirrors the audio-on forward, with the same row
                                                                         // and child pairing.
                                                                         mOnItemCloseVoiceListener.onItemCloseClick(position, itemPosition, mGVideoView);
                                                                     }
                                                                 }
                                                             });

        }

        //推荐
        else if (viewHolder instanceof TypeThreeViewHolder) {
            // Recommend rows are wired for like and share only; no video, child or voice callbacks
            // are connected for this holder here.
            final TypeThreeViewHolder mviewHolder3 = (TypeThreeViewHolder) viewHolder;
            mviewHolder3.setOnItemZanListener(new TypeThreeViewHolder.OnItemZanClickListener() {
                @Override
                public void onItemZanClick(int itemPosition, int collectId, ImageView mtvZan, TextView mtvZanCount) {
                    if (mOnItemZanClickListener != null) {
                        mOnItemZanClickListener.onItemZanClick(itemPosition, collectId, mtvZan, mtvZanCount);
                    }
                }
            });
            mviewHolder3.setOnItemShareListener(new TypeThreeViewHolder.OnItemShareClickListener() {
                @Override
                public void onItemShareClick(int itemPosition) {
                    if (mOnItemShareClickListener != null) {
                        mOnItemShareClickListener.onItemShareClick(itemPosition);
                    }
                }
            });
        }
        else if (viewHolder instanceof TypeElevenViewHolder) {
            // Receives the same three forwards as other-video rows: like, share and video tap.
            final TypeElevenViewHolder mviewHolder3 = (TypeElevenViewHolder) viewHolder;
            mviewHolder3.setOnItemZanListener(new TypeElevenViewHolder.OnItemZanClickListener() {
                @Override
                public void onItemZanClick(int itemPosition, int collectId, ImageView mtvZan, TextView mtvZanCount) {
                    if (mOnItemZanClickListener != null) {
                        mOnItemZanClickListener.onItemZanClick(itemPosition, collectId, mtvZan, mtvZanCount);
                    }
                }
            });
            mviewHolder3.setOnItemShareListener(new TypeElevenViewHolder.OnItemShareClickListener() {
                @Override
                public void onItemShareClick(int itemPosition) {
                    if (mOnItemShareClickListener != null) {
                        mOnItemShareClickListener.onItemShareClick(itemPosition);
                    }
                }
            });
            //音视频详情跳转回调
            mviewHolder3.setOnItemVideoClickListener(new
                                                             TypeElevenViewHolder.OnItemVideoClickListener() {
                                                                 @Override
                                                                 public void onItemVideoClick(int itemPosition, long currentPosition) {
                                                                     if (mOnItemVideoClickListener != null) {
                                                                         mOnItemVideoClickListener.onItemVideoClick(position, itemPosition, currentPosition);
                                                                     }
                                                                 }
                                                             });
        }

        else if (viewHolder instanceof TypeOtherVideoViewHolder) {
            // Like and share pass through unchanged, while the video tap gains the adapter row,
            // matching the other video branches.
            final TypeOtherVideoViewHolder mviewHolder3 = (TypeOtherVideoViewHolder) viewHolder;
            mviewHolder3.setOnItemZanListener(new TypeOtherVideoViewHolder.OnItemZanClickListener() {
                @Override
                public void onItemZanClick(int itemPosition, int collectId, ImageView mtvZan, TextView mtvZanCount) {
                    if (mOnItemZanClickListener != null) {
                        mOnItemZanClickListener.onItemZanClick(itemPosition, collectId, mtvZan, mtvZanCount);
                    }
                }
            });
            mviewHolder3.setOnItemShareListener(new TypeOtherVideoViewHolder.OnItemShareClickListener() {
                @Override
                public void onItemShareClick(int itemPosition) {
                    if (mOnItemShareClickListener != null) {
                        mOnItemShareClickListener.onItemShareClick(itemPosition);
                    }
                }
            });
            mviewHolder3.setOnItemVideoClickListener(new
                                                             TypeOtherVideoViewHolder.OnItemVideoClickListener() {
                                                                 @Override
                                                                 public void onItemVideoClick(int itemPosition, long currentPosition) {
                                                                     if (mOnItemVideoClickListener != null) {
                                                                         mOnItemVideoClickListener.onItemVideoClick(position, itemPosition, currentPosition);
                                                                     }
                                                                 }
                                                             });
        }

        //轮播
        else if (viewHolder instanceof TypeOneViewHolder) {
            // Carousel rows prepend the adapter row to both banner taps and banner shows, the same
            // as the discovery advert branch below.
            final TypeOneViewHolder mviewHolder1 = (TypeOneViewHolder) viewHolder;
            //Banner点击回调
            mviewHolder1.setOnItemClickListener(new TypeOneViewHolder.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int itemPosition) {
                    if (mOnItemBannerClickListener != null) {
                        mOnItemBannerClickListener.onItemBannerClick(position, itemPosition);
                    }
                }
            });
            //加载banner图片回调
            mviewHolder1.setOnItemShowListener(new TypeOneViewHolder.OnItemBannerShowListener() {
                @Override
                public void onItemBannerShow(int itemPosition) {
                    if (mOnItemBannerListener != null) {
                        mOnItemBannerListener.onItemBannerShow(position, itemPosition);
                    }
                }
            });
        }
        else if (viewHolder instanceof TypeTwelveViewHolder) {
            // This row kind forwards video taps only, with the adapter row prepended.
            final TypeTwelveViewHolder mviewHolder12 = (TypeTwelveViewHolder) viewHolder;
            //音视频详情跳转回调
            mviewHolder12.setOnItemVideoClickListener(new
                                                              TypeTwelveViewHolder.OnItemVideoClickListener() {
                                                                  @Override
                                                                  public void onItemVideoClick(int itemPosition, long currentPosition) {
                                                                      if (mOnItemVideoClickListener != null) {
                                                                          mOnItemVideoClickListener.onItemVideoClick(position, itemPosition, currentPosition);
                                                                      }
                                                                  }
                                                              });
        }

        //追单
        else if (viewHolder instanceof TypeFoucsCollectVideoOrderViewHolder) {
            // Collect-video-order rows also forward video taps only, using the same row-prefixed
            // form.
            final TypeFoucsCollectVideoOrderViewHolder mviewHolder1 = (TypeFoucsCollectVideoOrderViewHolder) viewHolder;
            //音视频详情跳转回调
            mviewHolder1.setOnItemVideoClickListener(new
                                                             TypeFoucsCollectVideoOrderViewHolder.OnItemVideoClickListener() {
                                                                 @Override
                                                                 public void onItemVideoClick(int itemPosition, long currentPosition) {
                                                                     if (mOnItemVideoClickListener != null) {
                                                                         mOnItemVideoClickListener.onItemVideoClick(position, itemPosition, currentPosition);
                                                                     }
                                                                 }
                                                             });
        }

        //发现作品tab
        else if (viewHolder instanceof TypeDiscoverProductionViewHolder) {
            final TypeDiscoverProductionViewHolder mviewHolder3 = (TypeDiscoverProductionViewHolder) viewHolder;
            // The tab forward adds no row, unlike this branch's like and share forwards, which use
            // production-specific listeners instead of the shared ones.
            mviewHolder3.setOnTabClickListener(new TypeDiscoverProductionViewHolder.OnTabClickListener() {
                @Override
                public void onItemClick(View view, int item) {
                    if (mOnTabClickListener != null) {
                        mOnTabClickListener.onItemClick(view, item);
                    }
                }
            });
            mviewHolder3.setOnItemZanListener(new TypeDiscoverProductionViewHolder.OnItemZanClickListener() {
                @Override
                public void onItemZanClick(int post, int item) {
                    if (mOnProductionZanClickListener != null) {
                        // Example: a holder report of (3, 1) in row 7 reaches the receiver as (7,
                        // 3, 1).
                        mOnProductionZanClickListener.onItemZanClick(position, post, item);
                    }
                }
            });
            mviewHolder3.setOnItemShareListener(new TypeDiscoverProductionViewHolder.OnItemShareClickListener() {
                @Override
                public void onItemShareClick(int post) {
                    if (mOnProductionShareClickListener != null) {
                        // The adapter row is prepended to the single value the holder reports.
                        mOnProductionShareClickListener.onItemProductionShareClick(position, post);
                    }
                }
            });
        }
        //发现广告位
        else if (viewHolder instanceof TypeDiscoverAdvertViewHolder) {
            // Advert rows reuse the shared banner click and show listeners, so the receiver
            // handles them the same way as carousel rows.
            final TypeDiscoverAdvertViewHolder mviewHolder1 = (TypeDiscoverAdvertViewHolder) viewHolder;
            //Banner点击回调
            mviewHolder1.setOnItemClickListener(new TypeDiscoverAdvertViewHolder.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int itemPosition) {
                    if (mOnItemBannerClickListener != null) {
                        mOnItemBannerClickListener.onItemBannerClick(position, itemPosition);
                    }
                }
            });
            //加载banner图片回调
            mviewHolder1.setOnItemShowListener(new TypeDiscoverAdvertViewHolder.OnItemBannerShowListener() {
                @Override
                public void onItemBannerShow(int itemPosition) {
                    if (mOnItemBannerListener != null) {
                        mOnItemBannerListener.onItemBannerShow(position, itemPosition);
                    }
                }
            });
        }
        //发现分类顶部
        else if (viewHolder instanceof TypeDiscoverListTitleViewHolder) {
            final TypeDiscoverListTitleViewHolder viewHolder1 = (TypeDiscoverListTitleViewHolder) viewHolder;
            viewHolder1.setOnItemClickListener(new TypeDiscoverListTitleViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int item) {
                    if (mOnCateClickListener != null) {
                        // The view and item come from the holder, and the adapter row is inserted
                        // between them.
                        mOnCateClickListener.onItemCateClick(view, position, item);
                    }
                }
            });
        }

    }

    /**
     * Arguments arrive as the adapter row followed by the holder's two values.
     */
    public interface OnProductionZanClickListener {
        void onItemZanClick(int post, int item, int value);
    }

    /**
     * Set through setOnProductionZanListener and read only in the production branch of
     * onBindViewHolder.
     */
    private OnProductionZanClickListener mOnProductionZanClickListener;

    public void setOnProductionZanListener(OnProductionZanClickListener mOnProductionZanClickListener) {
        this.mOnProductionZanClickListener = mOnProductionZanClickListener;
    }

    /**
     * Arguments arrive as the adapter row followed by the holder's value.
     */
    public interface OnProductionShareClickListener {
        void onItemProductionShareClick(int post, int item);
    }

    /**
     * Set through setOnProductionShareListener and read only in the production branch of
     * onBindViewHolder.
     */
    private OnProductionShareClickListener mOnProductionShareClickListener;

    public void setOnProductionShareListener(OnProductionShareClickListener mOnProductionShareClickListener) {
        this.mOnProductionShareClickListener = mOnProductionShareClickListener;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so the count follows the caller's list.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type drives the switch in onCreateViewHolder, and RecyclerView only reuses a
        // holder for rows that report the same type.
        return list.get(position).type;//根据不同的type显示不同类型的VIEW
    }
}
