/*
 * Shows a user's profile introduction from a single user-info request made in init. The response
 * fills a flow layout of tags from a comma-separated field, an intro text with two HTML fragments
 * replaced, a horizontal row of social-link icons that open a web view, and QQ and WeChat text
 * that falls back to a "none" string resource.
 */
package com.app.appmana.mvvm.module.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.user.adapter.SocialAdapter2;
import com.app.appmana.mvvm.module.user.bean.SocialBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;
import com.app.appmana.utils.tool.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoIntroductionFragment extends BaseFragment {

    @BindView(R.id.frag_user_info_intro_tag)
    TagFlowLayout tagFlowLayout;

    @BindView(R.id.frag_user_info_intro_tv)
    TextView introduction;

    @BindView(R.id.frag_user_info_intro_rc)
    RecyclerView recyclerView;

    @BindView(R.id.frag_user_info_intro_wechat)
    TextView wechat;

    @BindView(R.id.frag_user_info_intro_qq)
    TextView qq;

    /**
     * Backs the social-link row; it is cleared and refilled in place on each response, and click
     * positions index into it.
     */
    private List<SocialBean> list;
    private SocialAdapter2 adapter;

    private Long userId;
    /**
     * Read from SPUtils under "USER_ID"; the default 0L means no stored user, and in that case the
     * id is left out of the request.
     */
    private Long currentUserId;

    public static UserInfoIntroductionFragment newInstance(Long userId) {
        UserInfoIntroductionFragment fragment = new UserInfoIntroductionFragment();
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_user_info_introduction;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        userId = getArguments().getLong("userId");
        currentUserId = SPUtils.getLong("USER_ID", 0L);
        list = new ArrayList<>();

        // Each item uses the social item layout; the LinearLayoutManager below is set horizontal
        // so the links lie in one row.
        adapter = new SocialAdapter2(R.layout.frag_user_info_introduction_social_item, list);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(adapter);

        // Opens the tapped item's urlLink in CommonWebViewActivity under a fixed title, using the
        // position to look up the item in list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
                intent.putExtra("title", "主页");
                intent.putExtra("groupUrl", list.get(position).urlLink);
                getContext().startActivity(intent);
            }
        });

        getUserInfo();
    }

    /**
     * Sends the profile owner's id and, only when it is non-zero, the viewer's id; the check
     * unboxes currentUserId.
     */
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        if (currentUserId != 0) {
            map.put("currentUserId", String.valueOf(currentUserId));
        }
        getApiService().getUserInfo(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean, String message, String extra) {
                        String tagName= userInfoBean.field;
                        if (tagName!=null){
                            int name = tagName.length();
                        }
                        // A null field gives an empty array and so no tags; otherwise each
                        // comma-separated piece becomes one tag.
                        String[] names = tagName != null ? tagName.split(",") : new String[0];
                        // Tags longer than 8 characters are cut to their first 9 plus "..."; for
                        // example "photography" (11) becomes "photograp...".
                        for (int k=0;k<names.length;k++) {
                            if (names[k].length() > 8) {
                                names[k] = names[k].substring(0, 9) + "...";
                            }
                        }
                        // Each tag is inflated from tag_text_view with attachToRoot false, so that
                        // the flow layout itself adds the view.
                        tagFlowLayout.setAdapter(new TagAdapter<String>(names) {
                            @Override
                            public View getView(FlowLayout parent, int position, String mTitle) {
                                TextView tv = (TextView) LayoutInflater.from(getActivity())
                                        .inflate(R.layout.tag_text_view,
                                                tagFlowLayout, false);
                                tv.setText(mTitle);
                                return tv;
                            }
                        });


                        // Falls back to an empty string when there is no intro; otherwise each
                        // "<br />" and "&nbsp;" becomes two spaces.
                        String intro = "";
                        if (userInfoBean.introduceNoHtml!=null && userInfoBean.introduceNoHtml.length()>0){
                            intro = userInfoBean.introduceNoHtml.replace("<br />", "  ").replace("&nbsp;", "  ");
                        }
                        introduction.setText(intro);

                        // Cleared before refilling, so a repeated response does not duplicate
                        // icons.
                        if (list.size() > 0) {
                            list.clear();
                        }
                        // Only non-empty links get an icon, always in the order website, Weibo,
                        // Instagram, Facebook, Twitter.
                        if (!TextUtils.isEmpty(userInfoBean.homeLink)) {
                            SocialBean socialBean = new SocialBean();
                            socialBean.imageId = R.mipmap.social_icon_website;
                            socialBean.urlLink = userInfoBean.homeLink;
                            list.add(socialBean);
                        }
                        if (!TextUtils.isEmpty(userInfoBean.weiboLink)) {
                            SocialBean socialBean = new SocialBean();
                            socialBean.imageId = R.mipmap.social_icon_weibo;
                            socialBean.urlLink = userInfoBean.weiboLink;
                            list.add(socialBean);
                        }
                        if (!TextUtils.isEmpty(userInfoBean.instagramLink)) {
                            SocialBean socialBean = new SocialBean();
                            socialBean.imageId = R.mipmap.social_icon_ins;
                            socialBean.urlLink = userInfoBean.instagramLink;
                            list.add(socialBean);
                        }
                        if (!TextUtils.isEmpty(userInfoBean.facebookLink)) {
                            SocialBean socialBean = new SocialBean();
                            socialBean.imageId = R.mipmap.social_icon_fb;
                            socialBean.urlLink = userInfoBean.facebookLink;
                            list.add(socialBean);
                        }
                        if (!TextUtils.isEmpty(userInfoBean.twitterLink)) {
                            SocialBean socialBean = new SocialBean();
                            socialBean.imageId = R.mipmap.social_icon_twitter;
                            socialBean.urlLink = userInfoBean.twitterLink;
                            list.add(socialBean);
                        }
                        adapter.notifyDataSetChanged();

                        // Shows the QQ link only when qqVisible is non-null and the link is
                        // non-empty; otherwise the "none" string is shown. The WeChat branch below
                        // follows the same rule.
                        if (userInfoBean.qqVisible!=null && !TextUtils.isEmpty(userInfoBean.qqLink)) {
                            qq.setText(userInfoBean.qqLink);
                        }else{
                            qq.setText(getResources().getString(R.string.frag_user_info_introduction_no));
                        }

                        if (userInfoBean.wechatVisible!=null && !TextUtils.isEmpty(userInfoBean.wechatLink)) {
                            wechat.setText(userInfoBean.wechatLink);
                        }else{
                            wechat.setText(getResources().getString(R.string.frag_user_info_introduction_no));
                        }
                    }

                    @Override
                    public void onFailure(UserInfoBean userInfoBean, String message, String extra) {
                    }
                }));
    }

    /**
     * No presenter; requests go directly through getApiService.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
