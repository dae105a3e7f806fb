/*
 * Shows a user's company profile: its name, introduction, company photos, and either case images
 * or case videos. init reads the user id, creates the three backing lists, builds the adapters in
 * initViews and then calls getData, which runs one network request. The success callback refills
 * those same list objects in place and notifies the adapters, so the adapters and this fragment
 * share the lists for the fragment's whole life. Tapping a photo opens a photo viewer at that
 * position, and tapping a video opens its detail screen by id.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.mvp.activity.ShowPhotosActivity;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitDetailCaseAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitDetailCaseVideoAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitDetailPhotoAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDetailImgBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitUserInfoBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.SPUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserComIntroduceFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.ll_company_photo)
    LinearLayout mLLCompany_photo;
    @BindView(R.id.ll_case_img)
    LinearLayout ll_case_img;
    @BindView(R.id.ll_case_video)
    LinearLayout ll_case_video;
    @BindView(R.id.recycler_company_photo)
    RecyclerView mRecyclerPhoto;
    @BindView(R.id.recycler_case_img)
    RecyclerView mRecyclerCase;
    @BindView(R.id.recycler_case_video)
    RecyclerView mRecyclerVideo;
    @BindView(R.id.rl_no_more)
    RelativeLayout rl_no_more;
    /**
     * Read once in init from the fragment arguments and sent as a decimal string in the request.
     */
    private Long userId;
    private boolean hasNextPage = true;

    /**
     * These three lists are the exact instances given to the adapters in initViews, so they are
     * only ever cleared and refilled, never reassigned.
     */
    private ArrayList<String> companyImg;
    private int mPage = 1;
    RecruitDetailPhotoAdapter photoAdapter;
    RecruitDetailCaseAdapter caseAdapter;
    RecruitDetailCaseVideoAdapter caseVideoAdapter;
    private List<RecruitDetailImgBean> caseImg;
    private List<RecruitDomainsBean> caseVideos;

    /**
     * The Long is unboxed by putLong, so the caller must pass a non-null id.
     */
    public static UserComIntroduceFragment newInstance(Long userId) {
        UserComIntroduceFragment fragment = new UserComIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_user_com_introduce;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Bundle.getLong returns 0 when the key is missing, so a fragment built without
        // newInstance requests user 0.
        userId = getArguments().getLong("userId");
        companyImg = new ArrayList<>();
        caseImg = new ArrayList<>();
        caseVideos = new ArrayList<>();
        // Must run before getData, because the success callback notifies adapters that initViews
        // creates.
        initViews();
        getData();
    }

    private void getData() {
        getApiService().recruitUserInfo(userId + "")
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<RecruitUserInfoBean>() {
                    @Override
                    public void onSuccess(RecruitUserInfoBean data, String status, String msg) {
                        // Anything other than status "OK" leaves every section as the layout first
                        // defined it.
                        if (status.equals("OK")) {
                            tv_name.setText(data.companyName);
                            mTvIntroduction.setText(data.companyInfo);
                            String companyPhoto = data.companyPhoto;
                            // An empty JSON array string is treated as no photos. Otherwise the
                            // value is read as comma-separated entries, so "a.jpg,b.jpg" gives two
                            // items.
                            if (companyPhoto.equals("[]")) {
                                companyPhoto = "";
                            }
                            if (!TextUtils.isEmpty(companyPhoto)) {
                                mLLCompany_photo.setVisibility(View.VISIBLE);
                                List<String> companyPhotos = Arrays.asList(companyPhoto.split(","));
                                if (companyPhotos != null && companyPhotos.size() > 0) {
                                    // Clearing before addAll keeps the shared list instance, so
                                    // photoAdapter sees the new items after notifyDataSetChanged.
                                    companyImg.clear();
                                    companyImg.addAll(companyPhotos);
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }
                            String caseImage = data.caseImage;
                            // Unlike companyPhoto, caseImage is parsed as a JSON array of
                            // RecruitDetailImgBean objects, and "[]" again means no case images.
                            if (caseImage.equals("[]")) {
                                caseImage = "";
                            }
                            if (!TextUtils.isEmpty(caseImage)) {
                                Gson gson = new Gson();
                                // The video section is hidden here but may be shown again just
                                // below.
                                ll_case_img.setVisibility(View.VISIBLE);
                                ll_case_video.setVisibility(View.GONE);
                                List<RecruitDetailImgBean> caseImgs =
                                        gson.fromJson(caseImage, new TypeToken<List<RecruitDetailImgBean>>() {
                                        }.getType());
                                if (caseImgs != null && caseImgs.size() > 0) {
                                    caseImg.clear();
                                    caseImg.addAll(caseImgs);
                                    caseAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ll_case_img.setVisibility(View.GONE);
                            }
                            // This block runs after the case-image block, so when both are present
                            // the videos win: ll_case_img is hidden again and only ll_case_video
                            // stays visible.
                            List<RecruitDomainsBean> caseVideoDomains = data.caseVideoDomains;
                            if (caseVideoDomains != null && caseVideoDomains.size() > 0) {
                                Gson gson = new Gson();
                                ll_case_img.setVisibility(View.GONE);
                                ll_case_video.setVisibility(View.VISIBLE);
                                caseVideos.clear();
                                caseVideos.addAll(caseVideoDomains);
                                // Every video gets the same nickname and avatar, read from
                                // preferences under these keys rather than from the response, with
                                // an empty string when a key is absent.
                                String nickname = SPUtils.getString("other_user_nickname", "");
                                String avatar = SPUtils.getString("other_user_avatar", "");
                                for (int i = 0; i < caseVideos.size(); i++) {
                                    caseVideos.get(i).nickname = nickname;
                                    caseVideos.get(i).avatar = avatar;
                                    // Each item's qiniuData string is parsed as JSON into its data
                                    // field, one parse per item.
                                    String qiniuData = caseVideos.get(i).qiniuData;
                                    caseVideos.get(i).data = gson.fromJson(qiniuData, new TypeToken<QiniuData>() {
                                    }.getType());
                                }
                                caseVideoAdapter.notifyDataSetChanged();
                            } else {
                                ll_case_video.setVisibility(View.GONE);
                            }
                            // Shown after any successful "OK" response, whichever sections ended
                            // up visible.
                            rl_no_more.setVisibility(View.VISIBLE);
                        }
                    }

                    // A failed request is ignored, so the sections keep their layout defaults and
                    // no message is shown.
                    @Override
                    public void onFailure(RecruitUserInfoBean data, String status, String msg) {

                    }
                }));
    }

    private void initViews() {
        photoAdapter = new RecruitDetailPhotoAdapter(mContext, companyImg, R.layout.recruit_detail_photo_item);
        // Horizontal, so the photos scroll side by side, unlike the two vertical lists below.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerPhoto.setLayoutManager(manager);
        mRecyclerPhoto.setAdapter(photoAdapter);
        photoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(mContext, ShowPhotosActivity.class);
                // Passes the whole photo list and the tapped index, so the viewer can open at that
                // photo and page through the rest.
                intent.putStringArrayListExtra("extra_photos", companyImg);
                intent.putExtra("extra_current_item", position);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        });

        caseAdapter = new RecruitDetailCaseAdapter(mContext, caseImg, R.layout.recruit_detail_case_item);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        mRecyclerCase.setLayoutManager(manager1);
        mRecyclerCase.setAdapter(caseAdapter);
        // Nested scrolling is turned off for both vertical lists, so they do not take part in
        // their parent's nested scrolling.
        mRecyclerCase.setNestedScrollingEnabled(false);

        caseVideoAdapter = new RecruitDetailCaseVideoAdapter(mContext, caseVideos, R.layout.recruit_video_type_item);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        mRecyclerVideo.setLayoutManager(manager2);
        mRecyclerVideo.setAdapter(caseVideoAdapter);
        mRecyclerVideo.setNestedScrollingEnabled(false);
        caseVideoAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                // Looks the item up in caseVideos by adapter position, which matches because the
                // adapter is backed by that same list.
                intent.putExtra("videoId", caseVideos.get(position).id);
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                return false;
            }
        });
    }


    @Override
    public BasePresenter setPresenter() {
        return null;
    }

}
