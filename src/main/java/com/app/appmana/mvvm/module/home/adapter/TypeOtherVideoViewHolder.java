/*
 * Binds one video card in the home feed: like count and icon, title, author name and avatar, view
 * count, a tag line, and an inline player built from the video path and cover image. The sound
 * icon is read from a preference that the player's sound toggle writes, so the choice carries
 * across cards. Taps on the player, like icon and share icon go to listeners set by the owner,
 * along with the position from bind. The author area and card body start activities directly.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvp.listautoplay.GOnPlayStateChangeListener;
import com.app.appmana.mvp.listautoplay.GPlayState;
import com.app.appmana.mvp.listautoplay.GVideoControllerView;
import com.app.appmana.mvp.listautoplay.GVideoView;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TypeOtherVideoViewHolder extends MultiRecyclerViewHolder
{
    @BindView(R.id.gvv_video_other)
    GVideoView gvvVideo;

    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;

    @BindView(R.id.fa_hm_hot_video_item_view_count)
    TextView tv_viewCount;

    @BindView(R.id.fa_hm_hot_video_item_tv2)
    TextView tv_title;

    @BindView(R.id.fa_hm_hot_video_item_list)
    TextView tv_list;

    @BindView(R.id.fa_home_hot_video_item_name_tv)
    TextView tv_userName;

    @BindView(R.id.fa_home_hot_video_item_im)
    RoundedImageView imageViewUser;
    @BindView(R.id.fa_home_hot_video_item_rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.rlReMemText)
    RelativeLayout rlReMemText;
    @BindView(R.id.fa_hm_hot_video_item_ll)
    LinearLayout linearLayout;
    @BindView(R.id.act_video_detail_share_iv)
    ImageView mIVShare;
    @BindView(R.id.iv_home_zan)
    ImageView iv_home_zan;

    /**
     * Optional; player taps are dropped while it is null.
     */
    private OnItemVideoClickListener mOnItemVideoClickListener = null;

    /**
     * Position from the most recent bind. It is public, so callers can read it from a holder.
     */
    public int mPosition;

    public void setOnItemZanListener(OnItemZanClickListener Zlistener)
    {
        this.mOnItemZanClickListener = Zlistener;
    }

    public void setOnItemShareListener(OnItemShareClickListener share)
    {
        this.mOnItemShareClickListener = share;
    }

    /**
     * Optional; like-icon taps are ignored while it is null.
     */
    private OnItemZanClickListener mOnItemZanClickListener;

    /**
     * Optional; share taps are ignored while it is null.
     */
    private OnItemShareClickListener mOnItemShareClickListener;
    /**
     * Context given at construction. Inside bindViewHolder, the parameter of the same name hides
     * this field.
     */
    private Context context;

    public TypeOtherVideoViewHolder(View itemView,Context context)
    {
        super(itemView);
        this.context = context;
    }

    public void setOnItemVideoClickListener(OnItemVideoClickListener onItemClickListener)
    {
        this.mOnItemVideoClickListener = onItemClickListener;
    }

    @Override
    public void bindViewHolder(final RecommendBean data, final Context context, final int position)
    {
        mPosition = position;
        // The counts are joined to an empty string so that setText receives text and not an int,
        // which it would treat as a resource id.
        tv_zan_count.setText(""+data.hotVideoItemBean.likeCount);
        // isLike is a boxed Boolean, and null counts as not liked.
        if(data.hotVideoItemBean.isLike != null && data.hotVideoItemBean.isLike)
        {
            iv_home_zan.setImageResource(R.mipmap.comment_zan_active_icon);
        }
        else
        {
            iv_home_zan.setImageResource(R.mipmap.comment_zan_icon);
        }

        String title = data.hotVideoItemBean.title;
        if(!TextUtils.isEmpty(title))
        {
            // Title and nickname are passed through replaceFontHtml. Null or empty values clear
            // the view so a recycled holder does not keep the previous card's text.
            tv_title.setText(DataUtils.replaceFontHtml(title));
        }
        else
        {
            tv_title.setText("");
        }

        String userTitle = data.hotVideoItemBean.nickName;
        if(!TextUtils.isEmpty(userTitle))
        {
            tv_userName.setText(DataUtils.replaceFontHtml(userTitle));
        }
        else
        {
            tv_userName.setText("");
        }

        tv_viewCount.setText(""+data.hotVideoItemBean.viewCount);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img) // 等待时的图片
                .fallback(R.mipmap.video_preloading_img) // url为空的时候,显示的图片
                .error(R.mipmap.video_preloading_img); // 加载失败时的图片
        gvvVideo.setTitle(data.hotVideoItemBean.title);
        // The stored path goes through FileUtils.getUTF8XMLString and is appended to the video
        // host to form the player URL.
        String videoPath = FileUtils.getUTF8XMLString(data.hotVideoItemBean.url);
        String mVideoUrl = "https://video.streamhub.example/"+videoPath;
        gvvVideo.setVideoUrl(mVideoUrl);
        // Only the icon follows the saved preference here; the volume changes only through the
        // sound toggle handler below.
        if(SharedPreferencesUtil.getInstance().getBoolean("voice_open"))
        {
            gvvVideo.mControllerView.iv_audio_voice.setImageResource(R.mipmap.audio_open_icon);
        }
        else
        {
            gvvVideo.mControllerView.iv_audio_voice.setImageResource(R.mipmap.audio_off_icon);
        }
        Glide.with(context).load(GlideUtils.getImageUrl(data.hotVideoItemBean.thumb)).into(gvvVideo.getCoverIv());
        // Play state changes are received but ignored.
        gvvVideo.setOnPlayStateChangeListener(new GOnPlayStateChangeListener()
        {
            @Override
            public void onChanged(GPlayState state)
            {

            }
        });

        gvvVideo.mControllerView.setOnItemVideoClickListener(new GVideoControllerView.OnItemVideoClickListener()
        {
            @Override
            public void onItemVideoClick(long currentPosition)
            {
                // When the item's isOpenVoice flag is set, the player is muted before the tap and
                // its playback position are reported.
                if(data.hotVideoItemBean.isOpenVoice)
                {
                    gvvVideo.setVolume(0);
                }
                if (mOnItemVideoClickListener != null)
                {
                    mOnItemVideoClickListener.onItemVideoClick(position, currentPosition);
                }
            }
        });
        
        gvvVideo.mControllerView.setOnItemOpenVoiceListener(new GVideoControllerView.OnItemOpenVoiceListener()
        {
            @Override
            public void onItemVoiceClick(ImageView view, boolean voice)
            {
                // The toggle sets the volume to 1 or 0 and saves the choice under voice_open,
                // which later binds read to choose the icon.
                if(voice)
                {
                    gvvVideo.setVolume(1);
                    SharedPreferencesUtil.getInstance().putBoolean("voice_open",true);
                }
                else
                {
                    gvvVideo.setVolume(0);
                    SharedPreferencesUtil.getInstance().putBoolean("voice_open",false);
                }
            }
        });

        GlideUtils.setImageHeader(context,data.hotVideoItemBean.avatar,imageViewUser);

        // Each tag is followed by two spaces, including the last one. For example, [a, b] gives "a
        // b  ". A null list leaves the line empty.
        StringBuffer sb = new StringBuffer();
        List<String> tags = data.hotVideoItemBean.tagGroupInfoList;
        if(tags != null)
        {
            for(int i = 0; i < tags.size(); i++)
            {
                sb.append(tags.get(i)+"  ");
            }
        }
        tv_list.setText(sb);
        relativeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                // Only another user's id gets a target class. For the id saved under USER_ID
                // (default 0), no class is set, the component stays null and nothing is started.
                if(data.hotVideoItemBean.userId != SPUtils.getLong("USER_ID", 0L))
                {
                    intent.setClass(context, UserInfoActivity.class);
                }
                intent.putExtra("userId",data.hotVideoItemBean.userId);
                if(intent.getComponent() != null)
                {
                    context.startActivity(intent);
                }
            }
        });

        iv_home_zan.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mOnItemZanClickListener != null)
                {
                    // The listener receives the like count from bind time plus the icon and count
                    // views, so it can update them itself.
                    mOnItemZanClickListener.onItemZanClick(position, data.hotVideoItemBean.likeCount,iv_home_zan,tv_zan_count);
                }
            }
        });

        mIVShare.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mOnItemShareClickListener != null)
                {
                    mOnItemShareClickListener.onItemShareClick(position);
                }
            }
        });

        linearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tapping the card body opens the video detail screen for this video's id.
                Intent intent = new Intent(context,VideoDetailActivity.class);
                intent.putExtra("videoId",data.hotVideoItemBean.id);
                context.startActivity(intent);

            }
        });
    }

    /**
     * Receives the card position and the player's current playback position.
     */
    public interface OnItemVideoClickListener
    {
        void onItemVideoClick(int position, long currentPosition);
    }

    /**
     * Receives the position, the like count from bind time, and the views to update.
     */
    public interface OnItemZanClickListener
    {
        void onItemZanClick(int position,int likeCount,ImageView view, TextView textView);
    }

    /**
     * Receives the position of the card whose share icon was tapped.
     */
    public interface OnItemShareClickListener
    {
        void onItemShareClick(int position);
    }
}
