package com.app.appmana.mvvm.module.video;
import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.acp.AcpHintDialog;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.videoTagGroupBean;
import com.app.appmana.mvp.widget.XCFlowLayout;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.mvvm.module.video.adapter.CreatorAdapter;
import com.app.appmana.mvvm.module.video.adapter.IntroduceAdapter;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.video.ComplexVideo;
import com.app.appmana.view.video.SwitchVideoModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoDetailActivity extends BaseRxActivity {
    @BindView(R.id.videoPlayer)
    ComplexVideo videoPlayer;
    @BindView(R.id.act_video_view_count_tv)
    TextView view_count;
    @BindView(R.id.act_video_view_count_time)
    TextView time_str;
    @BindView(R.id.act_video_name)
    TextView video_name;
    @BindView(R.id.act_video_comment_count)
    TextView act_video_comment_count;
    @BindView(R.id.act_video_detail_comment_tv)
    TextView act_video_detail_comment_tv;
    @BindView(R.id.act_video_view_count_tag)
    XCFlowLayout tagCloudView;
    @BindView(R.id.act_video_view_count_tag_hiiden)
    XCFlowLayout tagCloudView_hidden;
    @BindView(R.id.act_video_about_category)
    TextView about_catory;
    @BindView(R.id.act_video_author_tv2)
    TextView act_video_author_tv2;
    @BindView(R.id.ll_author)
    LinearLayout ll_author;
    @BindView(R.id.fa_video_introduce_rc)
    RecyclerView rv_introduce_img;
    @BindView(R.id.act_video_detail_like_tv)
    TextView act_video_detail_like_tv;
    @BindView(R.id.tv_zan_text_count)
    TextView tv_zan_text_count;
    @BindView(R.id.act_video_detail_like_iv)
    ImageView act_video_detail_like_iv;
    @BindView(R.id.act_video_detail_like_ivs)
    ImageView mIvLikeImg;
    @BindView(R.id.iv_cate_tag_img)
    ImageView iv_cate_tag_img;
    @BindView(R.id.rl_video_view_count_tag)
    RelativeLayout rl_video_tag;
    @BindView(R.id.llBangDan)
    RelativeLayout llBangDan;
    @BindView(R.id.tv_download)
    TextView tv_download;                                   //下载
    @BindView(R.id.tvBangDan)
    TextView tvBangDan;                                     //排行榜

    String cate_name_title;
    int editStatus;
    IntroduceAdapter introduceAdapter;
    private Long userId;
    private int videoID;
    /**
     * A null value means no saved position to resume from.
     */
    private Long currentProgress;                       //缓存进度
    private VideoBean videoBean;
    private CreatorAdapter creatorAdapter;
    private List<VideoBean.CreatorBean> creatorBeans;
    private ArrayList<String> scene_list;
    private ArrayList<videoTagGroupBean.videoTagGroupChildBean> total_tag_list;
    private ArrayList<videoTagGroupBean.videoTagGroupChildBean> tag_hang_show_list;
    private ArrayList<videoTagGroupBean.videoTagGroupChildBean> tag_cate_show_list;
    private boolean isLike = false;
    private int likeCount = 0;
    private int collectCount = 0;

    private boolean isPaly;

    private ArrayList<String> images;
    /**
     * Mirrors whether the response's allowDownload equals 1.
     */
    private boolean allowDownload;
    private String downloadUrl;
    List<SwitchVideoModel> listVideoData;
    /**
     * Tracks the expand/collapse state used by the tag arrow.
     */
    boolean isSlideMore;
    private boolean isPermission;

    /**
     * Loads one video's details by videoID and fills the player, counters, tags, creators,
     * download button and leaderboard from the response.
     */
    private void getVideoInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        // userId is sent only when it is non-zero. Zero means the request goes out with videoId
        // alone.
        if (userId != 0)
            map.put("userId", String.valueOf(userId));

        getApiService().getIndexList(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, true, new DkListener<VideoBean>() {
            @Override
            public void onSuccess(VideoBean info, String code, String msg) {
                // Only the code "OK" populates the screen. Any other code just toasts msg. In both
                // cases sendDataCol runs afterwards.
                if ("OK".equals(code)) {
                    videoBean = info;
                    getTaVideo(videoBean);
                    String qiniuData = videoBean.qiniuData;
                    // isEmpty already rejects both null and "", so the length check never changes
                    // the outcome.
                    if (!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
                        QiniuData obj = JSON.parseObject(qiniuData, QiniuData.class);
                        if (obj.resource != null) {
                            listVideoData = Utils.setVideoResource(mContext, videoBean.title, obj.resource);
                            ImageView imageView = new ImageView(mContext);
                            imageView.setAdjustViewBounds(true);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            //设置缩略图
                            GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(videoBean.thumb), imageView);
                            videoPlayer.setThumbImageView(imageView);
                            // A null currentProgress leaves the start position untouched, so
                            // playback starts from the beginning. The seek is set before setUp so
                            // it is already in place when the player is configured.
                            if (currentProgress != null) {
                                //初始化播放进度
                                videoPlayer.setSeekOnStart(currentProgress);
                            }
                            // isPaly records setUp's result. It stays false when qiniuData is
                            // empty or has no resource.
                            isPaly = videoPlayer.setUp(listVideoData, true, videoBean.title);
                        }
                    }
                    // downloadUrl keeps its previous value when qiniuMarkData is null or empty. It
                    // becomes empty when the mark data has no resource. An empty URL makes the
                    // download tap call notifyTransCode instead of saveVide.
                    if (videoBean.qiniuMarkData != null && videoBean.qiniuMarkData.length() > 0) {
                        QiniuData markData = JSON.parseObject(videoBean.qiniuMarkData, QiniuData.class);
                        if (markData.resource != null)
                            downloadUrl = GlideUtils.getVideoUrl(markData.resource.s720);
                        else downloadUrl = "";
                    }
                    // A Chinese locale shows title and every other locale shows enTitle. The same
                    // rule picks name or enName for tags.
                    if (LanguageUtils.isZh(mContext)) {
                        video_name.setText(videoBean.title);
                    } else {
                        video_name.setText(videoBean.enTitle);
                    }

                    StringBuilder total_cate_text = new StringBuilder();
                    // A null commentCount shows 0 in both comment labels rather than leaving them
                    // unset.
                    if (videoBean.commentCount != null) {
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), videoBean.commentCount));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), videoBean.commentCount));
                    } else {
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), 0));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), 0));
                    }
                    // A null viewCount leaves the label at its layout default.
                    if (videoBean.viewCount != null) {
                        view_count.setText("" + videoBean.viewCount);
                    }
                    time_str.setText(RelativeDateFormat.long2Format(videoBean.createTime));

                    // Images are appended to whatever the list already holds. The list is then
                    // shown only if it ends up non-empty.
                    if (videoBean.images != null && videoBean.images.size() > 0)
                        images.addAll(videoBean.images);
                    // Only the value 1 enables downloading. Any other value keeps the button's
                    // layout space but hides it, and gives it a listener that only shows a hint
                    // toast.
                    if (videoBean.allowDownload == 1) {
                        allowDownload = true;
                        tv_download.setVisibility(View.VISIBLE);
                        tv_download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both the direct path and the granted-permission path apply the
                                // same rule. An empty downloadUrl triggers notifyTransCode, and
                                // anything else is passed to saveVide.
                                if (Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    if (TextUtils.isEmpty(downloadUrl)) {
                                        notifyTransCode();
                                    } else {
                                        saveVide(downloadUrl);
                                    }
                                } else {
                                    DiglogUtils.showMyAlertDialog(mContext).builder()
                                            .setTitle(getString(R.string.open_write_permission))
                                            .setMsg(getString(R.string.open_write_permission_detail))
                                            .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            })
                                            .setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // isPermission is set as soon as the user accepts,
                                                    // before the system request returns.
                                                    isPermission = true;
                                                    final AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage),
                                                            getResources().getString(R.string.acp_hint_storage));
                                                    acpHintDialog.show(getFragmentManager(), "acpHintDialog");
                                                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                                    AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpPermissionListener() {
                                                        @Override
                                                        public void onGranted() {
                                                            acpHintDialog.dismiss();
                                                            if (TextUtils.isEmpty(downloadUrl)) {
                                                                notifyTransCode();
                                                            } else {
                                                                saveVide(downloadUrl);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions) {

                                                        }

                                                        @Override
                                                        public void onDismissAsk(int requestCode) {
                                                            // When the system stops asking, a rationale dialog
                                                            // replaces the hint dialog. Denial leaves the hint
                                                            // dialog up.
                                                            DiglogUtils.showRationaleDialog(VideoDetailActivity.this, getString(R.string.rationnal_write_text));
                                                            acpHintDialog.dismiss();
                                                        }
                                                    });
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                    } else {
                        allowDownload = false;
                        tv_download.setVisibility(View.INVISIBLE);
                        tv_download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showToast(getString(R.string.act_video_allowdown_hint));
                            }
                        });
                    }
                    // The share link is built from videoID alone and is only passed on to
                    // setIntroduction.
                    String shareUrl = "https://m.vidhub.example/video/detail/" + videoID;

                    editStatus = videoBean.editStatus;
                    setIntroduction(editStatus, videoBean, shareUrl);

                    if (images.size() == 0) {
                        rv_introduce_img.setVisibility(View.GONE);
                    } else {
                        rv_introduce_img.setVisibility(View.VISIBLE);
                        introduceAdapter.notifyDataSetChanged();
                    }
                    // The creator-count label is replaced only when there is more than one
                    // creator. A single creator keeps the layout's default text.
                    if (videoBean.creatorList.size() > 1)
                        act_video_author_tv2.setText(String.format(ResourcesUtils.getString(R.string.act_video_creator_num), videoBean.creatorList.size()));
                    // Creators are appended too. The author row is hidden only when the list is
                    // still empty afterwards.
                    creatorBeans.addAll(videoBean.creatorList);
                    if (creatorBeans.size() == 0)
                        ll_author.setVisibility(View.GONE);
                    creatorAdapter.notifyDataSetChanged();

                    // The like labels are first filled with the plain count format. The isLike
                    // branch below overwrites both, with the "counted" format and blue when liked,
                    // or the plain format and grey otherwise.
                    act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), videoBean.likeCount));
                    tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), videoBean.likeCount));
                    // likeCount and collectCount are cached from the response for later like and
                    // collect updates.
                    likeCount = videoBean.likeCount;
                    collectCount = videoBean.collectionCount;
                    // A null isLike is treated as not liked.
                    if (videoBean.isLike != null && videoBean.isLike) {
                        isLike = true;
                        act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like_select);
                        act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_counted), likeCount));
                        act_video_detail_like_tv.setTextColor(Color.parseColor("#3664ED"));
                        tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_counted), likeCount));
                        tv_zan_text_count.setTextColor(Color.parseColor("#3664ED"));
                        mIvLikeImg.setImageResource(R.mipmap.video_detail_like_select);
                    } else {
                        act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like);
                        act_video_detail_like_tv.setTextColor(Color.parseColor("#999999"));
                        act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), likeCount));
                        tv_zan_text_count.setTextColor(Color.parseColor("#999999"));
                        tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), likeCount));
                        mIvLikeImg.setImageResource(R.mipmap.video_detail_like);
                    }
                    List<videoTagGroupBean> data = videoBean.videoTagGroupDetailResponses;
                    // The three tag lists are rebuilt from scratch on every successful load.
                    // scene_list is cleared only when a scene group with a non-null child list
                    // arrives, so otherwise it keeps earlier ids.
                    total_tag_list.clear();
                    tag_hang_show_list.clear();
                    tag_cate_show_list.clear();
                    if (data != null && data.size() > 0) {
                        rl_video_tag.setVisibility(View.VISIBLE);

                        //循环源数据
                        for (int i = 0; i < data.size(); i++) {
                            // Groups are matched by comparing the localized group name with
                            // localized string resources. name must equal the Chinese resource
                            // text and enName the English one. A group whose name matches none of
                            // the branches is ignored.
                            if (LanguageUtils.isZh(mContext))
                                cate_name_title = data.get(i).name;
                            else
                                cate_name_title = data.get(i).enName;
                            List<videoTagGroupBean.videoTagGroupChildBean> child_list = data.get(i).videoTagDomainList;
                            if (cate_name_title.equals(getString(R.string.yong_sense_text))) {
                                //场景
                                if (child_list != null) {
                                    // The scene group contributes its ids to scene_list and also
                                    // its tags to the combined cloud list.
                                    scene_list.clear();
                                    for (int z = 0; z < child_list.size(); z++) {
                                        scene_list.add(child_list.get(z).id);
                                    }
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.hot_tag_text))) {
                                //热门标签
                                if (child_list != null) {
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.tag_ruanjain))) {
                                //软件工具
                                if (child_list != null) {
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.tag_hardware))) {
                                //硬件设备
                                if (child_list != null) {
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.tag_materials))) {
                                //素材下载
                                if (child_list != null) {
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.tag_other))) {
                                //其他标签
                                if (child_list != null) {
                                    total_tag_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.cate_tag))) {
                                //行业标签
                                if (child_list != null) {
                                    // Industry and category tags go only into the text line below,
                                    // never into the tag cloud.
                                    tag_hang_show_list.addAll(child_list);
                                }
                            } else if (cate_name_title.equals(getString(R.string.hang_ye))) {
                                //视频分类
                                if (child_list != null) {
                                    tag_cate_show_list.addAll(child_list);
                                }
                            }
                        }

                    } else {
                        rl_video_tag.setVisibility(View.GONE);
                    }
                    //拼接行业标签和视频分类，两者都有时以竖线分隔
                    for (int i = 0; i < tag_hang_show_list.size(); i++) {
                        if (LanguageUtils.isZh(mContext)) {
                            total_cate_text.append(tag_hang_show_list.get(i).name).append(" ");
                        } else {
                            total_cate_text.append(tag_hang_show_list.get(i).enName).append(" ");
                        }
                    }
                    if (!TextUtils.isEmpty(total_cate_text.toString())) {
                        if (tag_cate_show_list.size() > 0) {
                            total_cate_text.append(" | ");
                        } else {
                            total_cate_text.append("  ");
                        }
                    } else {
                        total_cate_text.append(" ");
                    }
                    for (int i = 0; i < tag_cate_show_list.size(); i++) {
                        if (LanguageUtils.isZh(mContext)) {
                            total_cate_text.append(tag_cate_show_list.get(i).name).append(" ");
                        } else {
                            total_cate_text.append(tag_cate_show_list.get(i).enName).append(" ");
                        }
                    }
                    about_catory.setText(total_cate_text);

                    // This converts 5 dp to pixels, about 10 px at density 2.0, and uses it on all
                    // four sides.
                    int paddingTagLR = DensityUtils.dip2px(mContext, 5f);
                    tagCloudView.setPadding(paddingTagLR, paddingTagLR, paddingTagLR, paddingTagLR);
                    tagCloudView.setColorful(false);
                    // Passing scene_list alongside total_tag_list lets the flow layout receive the
                    // scene ids separately from the combined tag list.
                    tagCloudView.setVideoTagListData(mContext, scene_list, total_tag_list);

                    // The hidden copy gets the same padding and data but is never height-clamped.
                    // Its measured height is the full content height used to decide whether the
                    // expand arrow appears.
                    tagCloudView_hidden.setPadding(paddingTagLR, paddingTagLR, paddingTagLR, paddingTagLR);
                    tagCloudView_hidden.setColorful(false);
                    tagCloudView_hidden.setVideoTagListData(mContext, scene_list, total_tag_list);
                    //链接标签
                    tagCloudView.setOnTagClickListener(new XCFlowLayout.OnTagClickListener() {
                        @Override
                        public void TagClick(String data) {
                            Intent bangdanIntent = new Intent(mContext, SearchActivity.class);
                            bangdanIntent.putExtra("tags", data);
                            startActivity(bangdanIntent);
                        }
                    });
                    //判断标签高度，并决定隐藏或显示按钮
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            ViewGroup.LayoutParams lp = tagCloudView.getLayoutParams();
                            lp.height = 105;
                            tagCloudView.setLayoutParams(lp);

                            ViewGroup.LayoutParams lp1 = rl_video_tag.getLayoutParams();
                            lp1.height = 105;
                            rl_video_tag.setLayoutParams(lp1);
                            if (tagCloudView_hidden.getMeasuredHeight() <= 105) {
                                iv_cate_tag_img.setVisibility(View.INVISIBLE);
                            } else {
                                iv_cate_tag_img.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 200);

                    // With isSlideMore true, the tap expands both views to WRAP_CONTENT and turns
                    // the arrow 180 degrees. Otherwise it clamps both back to 105 px and turns the
                    // arrow to 360, which looks the same as 0. The pivot is the arrow's centre.
                    iv_cate_tag_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewGroup.LayoutParams tag_params = tagCloudView.getLayoutParams();
                            ViewGroup.LayoutParams tag_rl_params = rl_video_tag.getLayoutParams();
                            if (isSlideMore) {
                                isSlideMore = false;
                                tag_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                tagCloudView.setLayoutParams(tag_params);
                                tag_rl_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                rl_video_tag.setLayoutParams(tag_rl_params);
                                iv_cate_tag_img.setPivotX(iv_cate_tag_img.getWidth() / 2);
                                iv_cate_tag_img.setPivotY(iv_cate_tag_img.getHeight() / 2);
                                iv_cate_tag_img.setRotation(180f);
                            } else {
                                isSlideMore = true;
                                tag_params.height = 105;
                                tagCloudView.setLayoutParams(tag_params);
                                tag_rl_params.height = 105;
                                rl_video_tag.setLayoutParams(tag_rl_params);
                                iv_cate_tag_img.setPivotX(iv_cate_tag_img.getWidth() / 2);
                                iv_cate_tag_img.setPivotY(iv_cate_tag_img.getHeight() / 2);
                                iv_cate_tag_img.setRotation(360f);
                            }
                        }
                    });
                    /**
                     * 0、代表不显示排行榜
                     * 1、代表显示周榜单
                     * 2、代表显示月榜单
                     * 其他、代表显示总榜单
                     */
                    int showHeat = videoBean.showHeat;
                    // topSize is appended to the board label, so a week board with topSize 10
                    // reads as the week text followed by " TOP10".
                    int topSize = videoBean.topSize;
                    if (showHeat == 0) {
                        llBangDan.setVisibility(View.GONE);
                    } else if (showHeat == 1) {
                        llBangDan.setVisibility(View.VISIBLE);
                        tvBangDan.setText(getString(R.string.mana_bang_order_week) + " TOP" + topSize);
                    } else if (showHeat == 2) {
                        llBangDan.setVisibility(View.VISIBLE);
                        tvBangDan.setText(getString(R.string.mana_bang_order_month) + " TOP" + topSize);
                    } else {
                        llBangDan.setVisibility(View.VISIBLE);
                        tvBangDan.setText(getString(R.string.mana_bang_order_total) + " TOP" + topSize);
                    }
                    // The click handler reuses the same showHeat value. Any value other than 1 or
                    // 2 opens the all-time list, and non-Chinese locales open the same page with
                    // an "#!en" fragment.
                    llBangDan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean zh = LanguageUtils.isZh(mContext);
                            if (showHeat == 1) {
                                if (zh) {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/weekList", getString(R.string.mana_bang_order));
                                } else {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/weekList#!en", getString(R.string.mana_bang_order));
                                }
                            } else if (showHeat == 2) {
                                if (zh) {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/monthList", getString(R.string.mana_bang_order));
                                } else {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/monthList#!en", getString(R.string.mana_bang_order));
                                }
                            } else {
                                if (zh) {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/allList", getString(R.string.mana_bang_order));
                                } else {
                                    BusinessUtils.startWebViewActivity(mContext, "https://m.vidhub.example/hotlist/allList#!en", getString(R.string.mana_bang_order));
                                }
                            }
                        }
                    });
                } else {
                    ToastUtils.showToast(msg);
                }
                sendDataCol(videoID);
            }

            @Override
            public void onFailure(VideoBean info, String code, String msg) {
                // On failure only msg is toasted. sendDataCol is not called, and every view keeps
                // its layout defaults.
                ToastUtils.showToast(msg);
            }
        }));
    }

}
