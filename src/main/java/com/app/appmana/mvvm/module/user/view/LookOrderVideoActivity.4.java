package com.app.appmana.mvvm.module.user.view;
import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.app.appmana.R;
import com.app.appmana.acp.AcpHintDialog;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.videoTagGroupBean;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvp.widget.XCFlowLayout;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.mvvm.module.video.adapter.CreatorAdapter;
import com.app.appmana.mvvm.module.video.adapter.IntroduceAdapter;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads one video's details and shows its title, introduction, images, creators, comment and like
 * counts, download button, tags, categories and ranking badge.
 */
public class LookOrderVideoActivity extends BaseRxActivity {


    private int videoID;
    private List<VideoBean.CreatorBean> creatorBeans;
    private CreatorAdapter creatorAdapter;
    private Long userId;

    private boolean isLike = false;
    /**
     * Cached from the last successful response.
     */
    private int likeCount = 0;
    private int collectCount = 0;
    private boolean allowDownload;
    private String downloadUrl;

    @BindView(R.id.webview)
    WebView webview_h5;
    @BindView(R.id.act_video_name)
    TextView video_name;
    @BindView(R.id.act_video_view_count_tv)
    TextView view_count;
    @BindView(R.id.act_video_view_count_introduce)
    CustomNoScrollTextView introduce;
    @BindView(R.id.act_video_view_count_time)
    TextView time_str;
    @BindView(R.id.act_video_comment_count)
    TextView act_video_comment_count;
    @BindView(R.id.fa_video_introduce_rc)
    RecyclerView rv_introduce_img;
    @BindView(R.id.act_video_author_tv2)
    TextView act_video_author_tv2;
    @BindView(R.id.act_video_detail_comment_tv)
    TextView act_video_detail_comment_tv;
    @BindView(R.id.ll_author)
    LinearLayout ll_author;
    @BindView(R.id.act_video_detail_like_iv)
    ImageView act_video_detail_like_iv;
    @BindView(R.id.act_video_detail_like_ivs)
    ImageView mIvLikeImg;
    @BindView(R.id.act_video_detail_like_tv)
    TextView act_video_detail_like_tv;
    @BindView(R.id.tv_zan_text_count)
    TextView tv_zan_text_count;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.act_video_view_count_tag)
    XCFlowLayout tagCloudView;
    @BindView(R.id.rl_video_view_count_tag)
    RelativeLayout rl_video_tag;
    @BindView(R.id.act_video_view_count_tag_hiiden)
    XCFlowLayout tagCloudView_hidden;
    //相关分类
    @BindView(R.id.act_video_about_category)
    TextView about_catory;

    VideoBean videoBean;
    int editStatus;

    private ArrayList<String> scene_list;
    private ArrayList<String> images;
    private String introduceContent;
    String cate_name_title;

    //总标签列表
    private ArrayList<videoTagGroupBean.videoTagGroupChildBean> total_tag_list;
    //行业标签列表
    private ArrayList<videoTagGroupBean.videoTagGroupChildBean> tag_hang_show_list;
    //相关分类
    private ArrayList<videoTagGroupBean.videoTagGroupChildBean> tag_cate_show_list;
    //箭头图片控件
    @BindView(R.id.iv_cate_tag_img)
    ImageView iv_cate_tag_img;
    //标签区域收起/展开切换标记
    boolean isSlideMore;
    @BindView(R.id.llBangDan)
    RelativeLayout llBangDan;
    @BindView(R.id.tvBangDan)
    TextView tvBangDan;


    /**
     * 获取编辑方式的视频详情
     */
    private void getVideoInfo() {
        // Requests the video details by videoID and fills every section of the page from the
        // response.
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        // A zero userId is left out of the request; only a non-zero id is sent.
        if (userId != 0) {
            map.put("userId", String.valueOf(userId));
        }
        getApiService().getIndexList(map)
                .compose(BasePresenter.<VideoBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<VideoBean>() {


                    @Override
                    public void onSuccess(final VideoBean videoBean, String status, String message) {
                        // Only status "OK" fills the page. Any other status just shows the server
                        // message and leaves the views as they were.
                        if ("OK".equals(status)) {
                            // The response is kept in the field so later handlers read the latest
                            // loaded video.
                            LookOrderVideoActivity.this.videoBean = videoBean;
                            getTaVideo(LookOrderVideoActivity.this.videoBean);
                            if (LanguageUtils.isZh(mContext)) {
                                video_name.setText(LookOrderVideoActivity.this.videoBean.title);
                            } else {
                                video_name.setText(LookOrderVideoActivity.this.videoBean.enTitle);
                            }
                            // A null viewCount leaves whatever the view count text held before.
                            if (LookOrderVideoActivity.this.videoBean.viewCount != null) {
                                view_count.setText(LookOrderVideoActivity.this.videoBean.viewCount + "");
                            }

                            time_str.setText(RelativeDateFormat.long2Format(LookOrderVideoActivity.this.videoBean.createTime));
                            // images is replaced only when the response carries at least one
                            // image. A null or empty list leaves the previous images in place.
                            if (LookOrderVideoActivity.this.videoBean.images != null && LookOrderVideoActivity.this.videoBean.images.size() > 0) {
                                images.clear();
                                images.addAll(LookOrderVideoActivity.this.videoBean.images);
                            }

                            editStatus = LookOrderVideoActivity.this.videoBean.editStatus;
                            //如果是表格编辑
                            if (editStatus == 1) {
                                introduce.setVisibility(View.VISIBLE);
                                webview_h5.setVisibility(View.GONE);
                                if (LanguageUtils.isZh(mContext)) {
                                    if (!TextUtils.isEmpty(LookOrderVideoActivity.this.videoBean.introductionText)) {
                                        introduce.setText(getSubString(introduce, LookOrderVideoActivity.this.videoBean.introductionText, 3));
                                        introduceContent = LookOrderVideoActivity.this.videoBean.introductionText;
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(LookOrderVideoActivity.this.videoBean.enIntroductionText)) {
                                        introduce.setText(getSubString(introduce, LookOrderVideoActivity.this.videoBean.enIntroductionText, 3));
                                        introduceContent = LookOrderVideoActivity.this.videoBean.enIntroductionText;
                                    } else {
                                        introduce.setText(getSubString(introduce, LookOrderVideoActivity.this.videoBean.introductionText, 3));
                                        introduceContent = LookOrderVideoActivity.this.videoBean.introductionText;
                                    }
                                }
                                // This replaces the shortened text set just above with the full
                                // introduction, trimmed. The view therefore ends up showing the
                                // full text.
                                introduce.setText
                                        (introduceContent.trim());
                            } else {
                                //H5编辑模式
                                introduce.setVisibility(View.GONE);
                                webview_h5.setVisibility(View.VISIBLE);
                                if (LanguageUtils.isZh(mContext)) {
                                    String introduction = LookOrderVideoActivity.this.videoBean.introduction;
                                    //中文
                                    if (!TextUtils.isEmpty(introduction)) {
                                        String introResult = Utils.delHTMLTag(introduction);
                                        introduce.setText(introResult);
                                        introduceContent = introduction;
                                    }
                                } else {
                                    //英文
                                    String enIntroduction = LookOrderVideoActivity.this.videoBean.enIntroduction;
                                    if (!TextUtils.isEmpty(enIntroduction)) {
                                        String introResult = Utils.delHTMLTag(enIntroduction);
                                        introduce.setText(introResult);
                                        introduceContent = enIntroduction;
                                    } else {
                                        String introduction = LookOrderVideoActivity.this.videoBean.introduction;
                                        Spanned spanned = DataUtils.replaceFontHtml(introduction);
                                        introduce.setText(spanned.toString());
                                        introduceContent = introduction;
                                    }
                                }
                                // A null base URL makes WebView resolve relative links against
                                // about:blank, so the HTML can only load resources by absolute
                                // URL.
                                webview_h5.loadDataWithBaseURL(null, Utils.getHtmlData(introduceContent.trim()), "text/html", "utf-8", null);
                            }
                            //图本为空的时候设置不显示
                            if (images.size() == 0) {
                                rv_introduce_img.setVisibility(View.GONE);
                            } else {
                                rv_introduce_img.setVisibility(View.VISIBLE);
                                rv_introduce_img.setLayoutManager(new LinearLayoutManager(mContext));
                                IntroduceAdapter introduceAdapter = new IntroduceAdapter(R.layout.frag_video_introduction_item, images);
                                rv_introduce_img.setAdapter(introduceAdapter);
                                introduceAdapter.setOnItemClickListener(new IntroduceAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                                        // The whole image list is passed with the tapped position
                                        // so the viewer opens on that image.
                                        intent.putStringArrayListExtra("extra_photos", images);
                                        intent.putExtra("extra_current_item", position);
                                        startActivity(intent);
                                    }
                                });
                            }
                            // The creator count label changes only when there is more than one
                            // creator. With one or none the layout's own text stays.
                            if (LookOrderVideoActivity.this.videoBean.creatorList.size() > 1) {
                                act_video_author_tv2.setText(String.format(ResourcesUtils.getString(R.string.act_video_creator_num), LookOrderVideoActivity.this.videoBean.creatorList.size()));
                            }
                            // The creator list is refilled in place and then the adapter is
                            // notified.
                            creatorBeans.clear();
                            creatorBeans.addAll(LookOrderVideoActivity.this.videoBean.creatorList);
                            // The author row is hidden when there are no creators. This method
                            // never makes it visible again.
                            if (creatorBeans.size() == 0) {
                                ll_author.setVisibility(View.GONE);
                            }
                            creatorAdapter.notifyDataSetChanged();

                            // A null commentCount is shown as 0 in both comment labels.
                            if (LookOrderVideoActivity.this.videoBean.commentCount != null) {
                                act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), LookOrderVideoActivity.this.videoBean.commentCount));
                                act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), LookOrderVideoActivity.this.videoBean.commentCount));
                            } else {
                                act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), 0));
                                act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), 0));
                            }
                            act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), LookOrderVideoActivity.this.videoBean.likeCount));
                            tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), LookOrderVideoActivity.this.videoBean.likeCount));
                            // The like and collection counts are cached in fields so later like or
                            // collect actions start from the server values.
                            likeCount = LookOrderVideoActivity.this.videoBean.likeCount;
                            collectCount = LookOrderVideoActivity.this.videoBean.collectionCount;
                            // isLike is a Boolean. Null counts as not liked, which gives the grey
                            // style and the plain like-count string.
                            if (LookOrderVideoActivity.this.videoBean.isLike != null && LookOrderVideoActivity.this.videoBean.isLike) {
                                isLike = true;
                                act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like_select);
                                // When liked, the labels switch to the "counted" string and the
                                // highlight colour, overwriting the text set just above.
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
                            //下载
                            if (LookOrderVideoActivity.this.videoBean.allowDownload == 1) {
                                allowDownload = true;
                                tv_download.setVisibility(View.VISIBLE);
                                tv_download.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            DiglogUtils.showMyAlertDialog(mContext).builder().setTitle(getString(R.string.open_write_permission)).setMsg(getString(R.string.open_write_permission_detail)).setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The hint dialog stays up while the system
                                                    // permission request is pending. It is dismissed on
                                                    // grant and on onDismissAsk.
                                                    final AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage), getResources().getString(R.string.acp_hint_storage));
                                                    acpHintDialog.show(getFragmentManager(), "acpHintDialog");
                                                    AcpPermissionOptions.Builder options = new AcpPermissionOptions.Builder();
                                                    options.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                                    AcpPermission.getInstance(mContext).request(options.build(), new AcpPermissionListener() {
                                                        @Override
                                                        public void onGranted() {
                                                            acpHintDialog.dismiss();
                                                            // With no download URL yet, notifyTransCode() is
                                                            // called instead of saving.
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
                                                        public void onDismissAsk(int permissions) {
                                                            // After the request ends in onDismissAsk, a
                                                            // rationale dialog about the write permission is
                                                            // shown.
                                                            DiglogUtils.showRationaleDialog(LookOrderVideoActivity.this, getString(R.string.rationnal_write_text));
                                                            acpHintDialog.dismiss();
                                                        }
                                                    });
                                                }
                                            }).show();
                                        } else {
                                            // Same choice as after a grant: with no download URL,
                                            // notifyTransCode() is called; otherwise saveVide()
                                            // saves from the URL.
                                            if (TextUtils.isEmpty(downloadUrl)) {
                                                notifyTransCode();
                                            } else {
                                                saveVide(downloadUrl);
                                            }
                                        }
                                    }
                                });
                            } else {
                                allowDownload = false;
                                tv_download.setVisibility(View.INVISIBLE);
                                tv_download.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastUtils.showToast(getString(R.string.act_video_allowdown_hint));
                                    }
                                });

                            }

                            List<videoTagGroupBean> videoTagGroupDetailResponses = LookOrderVideoActivity.this.videoBean.videoTagGroupDetailResponses;
                            // These lists are fields that live across loads, so they are emptied
                            // before being refilled from this response.
                            total_tag_list.clear();
                            tag_hang_show_list.clear();
                            tag_cate_show_list.clear();
                            //标签相关设置
                            if (videoTagGroupDetailResponses != null) {
                                rl_video_tag.setVisibility(View.VISIBLE);
                                for (int i = 0; i < videoTagGroupDetailResponses.size(); i++) {
                                    if (LanguageUtils.isZh(mContext)) {
                                        cate_name_title = videoTagGroupDetailResponses.get(i).name;
                                    } else {
                                        cate_name_title = videoTagGroupDetailResponses.get(i).enName;
                                    }
                                    List<videoTagGroupBean.videoTagGroupChildBean> videoTagDomainList = videoTagGroupDetailResponses.get(i).videoTagDomainList;
                                    // Groups are routed by their display name, compared with
                                    // string resources in the current locale. A group is sorted
                                    // only if name (Chinese) or enName (other locales) matches one
                                    // of these strings exactly. A group that matches none is
                                    // dropped.
                                    if (cate_name_title.equals(getString(R.string.yong_sense_text))) {
                                        //场景
                                        if (videoTagDomainList != null) {
                                            // Only the scene group fills scene_list, with tag ids.
                                            // The list is passed to both flow layouts next to
                                            // total_tag_list.
                                            scene_list.clear();
                                            for (int j = 0; j < videoTagDomainList.size(); j++) {
                                                scene_list.add(videoTagDomainList.get(j).id);
                                            }
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.hot_tag_text))) {
                                        //热门
                                        if (videoTagDomainList != null) {
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.tag_ruanjain))) {
                                        //软件
                                        if (videoTagDomainList != null) {
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.tag_hardware))) {
                                        //硬件
                                        if (videoTagDomainList != null) {
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.tag_materials))) {
                                        //材质
                                        if (videoTagDomainList != null) {
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.tag_other))) {
                                        //其他
                                        if (videoTagDomainList != null) {
                                            total_tag_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.cate_tag))) {
                                        //行业标签
                                        if (videoTagDomainList != null) {
                                            tag_hang_show_list.addAll(videoTagDomainList);
                                        }
                                    } else if (cate_name_title.equals(getString(R.string.hang_ye))) {
                                        //相关分类
                                        if (videoTagDomainList != null) {
                                            tag_cate_show_list.addAll(videoTagDomainList);
                                        }
                                    }
                                }
                            } else {
                                rl_video_tag.setVisibility(View.GONE);
                            }

                            // Builds the line "industry names | related categories", with each
                            // name followed by a space. For example, industry [A, B] and
                            // categories [C] give "A B  | C ". Industry [A, B] with no categories
                            // gives "A B   ". No industry with [C] gives " C ".
                            StringBuilder categoryBuilder = new StringBuilder();
                            for (int j = 0; j < tag_hang_show_list.size(); j++) {
                                if (LanguageUtils.isZh(mContext)) {
                                    categoryBuilder.append(tag_hang_show_list.get(j).name);
                                    categoryBuilder.append(" ");
                                } else {
                                    categoryBuilder.append(tag_hang_show_list.get(j).enName);
                                    categoryBuilder.append(" ");
                                }
                            }
                            // Each appended name brings a trailing space, so the builder is
                            // non-empty whenever the industry list has entries, even if a name is
                            // blank.
                            if (!TextUtils.isEmpty(categoryBuilder.toString())) {
                                if (tag_cate_show_list.size() > 0) {
                                    categoryBuilder.append(" | ");
                                } else {
                                    categoryBuilder.append("  ");
                                }
                            } else {
                                categoryBuilder.append(" ");
                            }
                            for (int j = 0; j < tag_cate_show_list.size(); j++) {
                                if (LanguageUtils.isZh(mContext)) {
                                    categoryBuilder.append(tag_cate_show_list.get(j).name);
                                    categoryBuilder.append(" ");
                                } else {
                                    categoryBuilder.append(tag_cate_show_list.get(j).enName);
                                    categoryBuilder.append(" ");
                                }
                            }
                            about_catory.setText(categoryBuilder);
                            tagCloudView.cleanTag();
                            // 5 dp converted to pixels, for example about 10 px at density 2.0.
                            // The same padding goes on both flow layouts so they wrap tags at the
                            // same width.
                            int padding = DensityUtils.dip2px(mContext, 5);
                            tagCloudView.setPadding(padding, padding, padding, padding);
                            tagCloudView.setColorful(false);
                            tagCloudView.setVideoTagListData(mContext, scene_list, total_tag_list);
                            // The hidden flow layout gets the same scene and tag lists as the
                            // visible one but is never clipped. Its measured height stands for the
                            // full tag area, which the delayed check below compares against the
                            // collapse height.
                            tagCloudView_hidden.setPadding(padding, padding, padding, padding);
                            tagCloudView_hidden.setColorful(false);
                            tagCloudView_hidden.setVideoTagListData(mContext, scene_list, total_tag_list);
                            tagCloudView.setOnTagClickListener(new XCFlowLayout.OnTagClickListener() {
                                @Override
                                public void TagClick(String text) {
                                    Intent intent = new Intent(mContext, SearchActivity.class);
                                    intent.putExtra("tags", text);
                                    startActivity(intent);
                                }
                            });

                            // The collapsed height can only be compared with the full tag height
                            // after layout has run. The 200 ms delay gives the hidden copy time to
                            // be measured with every tag laid out. Without the delay,
                            // getMeasuredHeight() can still return 0 and the arrow would stay
                            // hidden.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup.LayoutParams tagParams = tagCloudView.getLayoutParams();
                                    // The height is 105 raw pixels, not dp, so the collapsed area
                                    // covers more or less of the tags depending on screen density.
                                    tagParams.height = 105;
                                    tagCloudView.setLayoutParams(tagParams);
                                    ViewGroup.LayoutParams rlParams = rl_video_tag.getLayoutParams();
                                    rlParams.height = 105;
                                    rl_video_tag.setLayoutParams(rlParams);
                                    // The threshold must match the collapse height set above
                                    // (105). The arrow is shown only when the tags need more room
                                    // than the collapsed area gives.
                                    if (tagCloudView_hidden.getMeasuredHeight() > 105) {
                                        iv_cate_tag_img.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_cate_tag_img.setVisibility(View.INVISIBLE);

                                    }

                                }
                            }, 200);
                            iv_cate_tag_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ViewGroup.LayoutParams tagParams = tagCloudView.getLayoutParams();
                                    ViewGroup.LayoutParams rlParams = rl_video_tag.getLayoutParams();

                                    // When isSlideMore is true the next click expands and rotates
                                    // the arrow 180 degrees. When it is false the next click
                                    // clamps both views back to 105 px. The field defaults to
                                    // false.
                                    if (isSlideMore) {
                                        isSlideMore = false;
                                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both the
                                        // flow layout and its container grow to fit every tag.
                                        tagParams.height = -2;
                                        tagCloudView.setLayoutParams(tagParams);
                                        rlParams.height = -2;
                                        rl_video_tag.setLayoutParams(rlParams);
                                        // Setting the pivot to the view centre makes the rotation
                                        // flip the arrow in place instead of swinging it around a
                                        // corner.
                                        iv_cate_tag_img.setPivotX(iv_cate_tag_img.getWidth() / 2);
                                        iv_cate_tag_img.setPivotY(iv_cate_tag_img.getHeight() / 2);
                                        iv_cate_tag_img.setRotation(180);
                                    } else {
                                        isSlideMore = true;
                                        tagParams.height = 105;
                                        tagCloudView.setLayoutParams(tagParams);
                                        rlParams.height = 105;
                                        rl_video_tag.setLayoutParams(rlParams);
                                        iv_cate_tag_img.setPivotX(iv_cate_tag_img.getWidth() / 2);
                                        iv_cate_tag_img.setPivotY(iv_cate_tag_img.getHeight() / 2);
                                        // 360 degrees draws the same as 0, so the arrow returns to
                                        // its starting orientation.
                                        iv_cate_tag_img.setRotation(360);
                                    }

                                }
                            });
                            // showHeat 0 hides the ranking badge, 1 shows the weekly label, and 2
                            // shows the monthly label. Any other value shows the overall label.
                            // With topSize 3 the text ends in " TOP3".
                            int showHeat = LookOrderVideoActivity.this.videoBean.showHeat;
                            int topSize = LookOrderVideoActivity.this.videoBean.topSize;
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
                            // The click uses the same showHeat mapping as the label: 1 weekly, 2
                            // monthly, anything else overall. Non-Chinese locales open the English
                            // variant of the same page. With showHeat 0 the badge is gone, so this
                            // is not reachable by tapping.
                            llBangDan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    boolean zh = LanguageUtils.isZh(mContext);
                                    if (showHeat == 1) {
                                        if (zh) {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/weekList", getString(R.string.mana_bang_order));
                                        } else {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/weekList#!en", getString(R.string.mana_bang_order));
                                        }
                                    } else if (showHeat == 2) {
                                        if (zh) {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/monthList", getString(R.string.mana_bang_order));
                                        } else {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/monthList#!en", getString(R.string.mana_bang_order));
                                        }
                                    } else {
                                        if (zh) {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/allList", getString(R.string.mana_bang_order));
                                        } else {
                                            BusinessUtils.startWebViewActivity(mContext, "https://m.videosite.example/hotlist/allList#!en", getString(R.string.mana_bang_order));
                                        }
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showToast(message);
                        }
                    }

                    @Override
                    public void onFailure(VideoBean s, String errorCode, String message) {
                        // On request failure only the message is shown; no view is changed.
                        ToastUtils.showToast(message);
                    }
                }));
    }
}
