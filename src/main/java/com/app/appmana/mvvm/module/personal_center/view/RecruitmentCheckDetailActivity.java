/*
 * Shows a single recruitment post, fetched by the long passed in the intent extra "id". init reads
 * the id, sets up the toolbar fade and the back button, then starts the request. The success
 * callback fills the text views from the returned bean and makes the work-city label post a city
 * event and close the recruitment screens. As the page scrolls, the toolbar background fades from
 * transparent to opaque over the height of the thumbnail image.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.douyin.ObserverManager;
import com.app.appmana.mvvm.event.RecruitCityEvent;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentDetailBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ActivityRecruitCollector;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.GradientScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecruitmentCheckDetailActivity extends BaseActivity {
    /**
     * Fields are filled by RecruitmentCheckDetailActivity_ViewBinding and are set back to null by
     * its unbind.
     */
    @BindView(R.id.scrollView)
    GradientScrollView scrollView;
    @BindView(R.id.ll_back_detail)
    LinearLayout ll_back_detail;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.toolbar_share)
    ImageView toolbar_share;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_re_thumb)
    ImageView mUserThumb;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_nature)
    TextView mTvNature;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_job_detail)
    TextView mTvJobDetail;
    @BindView(R.id.tv_work_city)
    TextView mTvWorkCity;
    @BindView(R.id.tv_work_city_detail)
    TextView mTvWorkCityDetail;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_look_user_info)
    TextView mUserInfo;
    @BindView(R.id.recycler_company_photo)
    RecyclerView mRecyclerPhoto;
    @BindView(R.id.recycler_project_case)
    RecyclerView mRecyclerCase;
    @BindView(R.id.recycler_other_recruit)
    RecyclerView mRecyclerOther;

    private List<String> data1;

    /**
     * Id of the post to request. It is 0 when the intent has no "id" extra, and that 0 is still
     * sent to the server.
     */
    private long chose_id;

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_recruitment_check_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        data1 = new ArrayList<>();
        chose_id = getIntent().getLongExtra("id", 0);
        initViews();
        getData();
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    private void initViews() {
        // Drawable alpha runs from 0 to 255, so 30 gives this background about 12% opacity.
        mUserInfo.getBackground().setAlpha(30);
        ll_back_detail.setBackgroundColor(getResources().getColor(R.color.white));

        for (int i=0; i<10; i++) {
            data1.add("松动给事故损失大哥松动给" + (i));
        }

        // Starts fully transparent so the header image shows through, matching the unscrolled
        // branch of the listener below.
        mToolbar.getBackground().setAlpha(0);//0~255透明度值
        scrollView.setScrollChangedListener(new GradientScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(int mScrollX, int mScrollY) {
                //变色
                if (mScrollY <= 0) {   //未滑动
                    mToolbar.getBackground().setAlpha(0);
                    toolbar_title.setText("");
                    toolbar_back.setImageResource(R.mipmap.back_white);
                    toolbar_share.setImageResource(R.mipmap.share_icon_white);
                } else if (mScrollY <= mUserThumb.getMeasuredHeight()) {    //正在滑动
                    // The fraction of the thumbnail scrolled past sets the alpha. For a thumbnail
                    // 600 px tall and a scroll of 150, percent is 0.25 and alpha is 63.75, which
                    // the int cast truncates to 63. A scroll of 600 gives 255. If the thumbnail
                    // measures 0, any positive scroll goes to the final branch, so no division by
                    // zero occurs.
                    float percent = (float) mScrollY / mUserThumb.getMeasuredHeight();
                    float alpha = percent * 255;
                    mToolbar.getBackground().setAlpha((int) alpha);
                    // Black icons and a dark title colour are set while the background fades in.
                    toolbar_back.setImageResource(R.mipmap.back_black);
                    toolbar_share.setImageResource(R.mipmap.share_icon_black);
                    toolbar_title.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else {
                    //滑动到banner下面设置普通颜色
                    mToolbar.getBackground().setAlpha(255);
                }
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        // The request runs through the shared transformer, and the result arrives in onSuccess or
        // onFailure.
        getApiService().recruitDetail(chose_id).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<RecruitmentDetailBean>() {
                    @Override
                    public void onSuccess(RecruitmentDetailBean bean, String code, String message) {
                        mTvTitle.setText(bean.positionName);
                        // A negotiable value of 1 shows the discuss text instead of a range.
                        // Otherwise the range is built as text, for example salaryBegin 8 and
                        // salaryEnd 15 give "8K-15K".
                        if (bean.negotiable == 1) {
                            mTvMoney.setText(mContext.getResources().getString(R.string.discuss_text));
                        } else {
                            mTvMoney.setText(bean.salaryBegin + "K-" + bean.salaryEnd + "K");
                        }
                        mTvCity.setText(bean.cityName + "  ");
                        int experience = bean.experience;
                        int education = bean.education;
                        int recruitNature = bean.recruitNature;
                        // Experience codes 1 to 6 select a label. Any other value leaves mTvYear
                        // as the layout had it. Education (1 to 5) and recruit nature (1 to 4)
                        // below follow the same rule.
                        if (experience == 1) {
                            mTvYear.setText(mContext.getResources().getString(R.string.unlimited) + "  ");
                        } else if (experience == 2) {
                            mTvYear.setText(mContext.getResources().getString(R.string.one_year_under_text) + "  ");
                        } else if (experience == 3) {
                            mTvYear.setText(mContext.getResources().getString(R.string.one_to_three_year_text) + "  ");
                        } else if (experience == 4) {
                            mTvYear.setText(mContext.getResources().getString(R.string.three_to_five_year_text) + "  ");
                        } else if (experience == 5) {
                            mTvYear.setText(mContext.getResources().getString(R.string.five_to_ten_year_text) + "  ");
                        } else if (experience == 6) {
                            mTvYear.setText(mContext.getResources().getString(R.string.ten_year_above_text) + "  ");
                        }

                        if (education == 1) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.unlimited) + "  ");
                        } else if (education == 2) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.junior_college) + "  ");
                        } else if (education == 3) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.regular_college) + "  ");
                        } else if (education == 4) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.master_college) + "  ");
                        } else if (education == 5) {
                            mTvEducation.setText(mContext.getResources().getString(R.string.doctorate_college) + "  ");
                        }

                        // Unlike the year and education labels, the nature label gets no trailing
                        // spaces.
                        if (recruitNature == 1) {
                            mTvNature.setText(mContext.getResources().getString(R.string.social_text));
                        } else if (recruitNature == 2) {
                            mTvNature.setText(mContext.getResources().getString(R.string.practice_text));
                        } else if (recruitNature == 3) {
                            mTvNature.setText(mContext.getResources().getString(R.string.school_text));
                        } else if (recruitNature == 4) {
                            mTvNature.setText(mContext.getResources().getString(R.string.part_time_text));
                        }
                        mTvJobDetail.setText(bean.positionDes);
                        mTvWorkCity.setText(bean.cityName + "  ");
                        mTvWorkCityDetail.setText(bean.allAddressName);
                        mTvEmail.setText(bean.recruitEmail);

                        // The listener is attached only after a successful load, so before then
                        // this class gives the work-city label no click action.
                        mTvWorkCity.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The event carries the city id and name from the bean captured by
                                // this callback.
                                RecruitCityEvent event = new RecruitCityEvent();
                                event.cityId = bean.cityId;
                                event.cityName = bean.cityName;
                                // The event is posted before the collectors close their activities
                                // and before this activity finishes.
                                EventBus.getDefault().post(event);
                                ActivityCollector.finishAll();
                                ActivityRecruitCollector.finishAll();
                                // This activity is finished on its own after the collectors are
                                // cleared.
                                ObserverManager.getInstance().recruitTabObserver(100);
                                finish();
                            }
                        });

                    }

                    @Override
                    public void onFailure(RecruitmentDetailBean bean, String code, String message) {
                        // On failure, only the server message is shown, and the views keep their
                        // layout contents.
                        ToastUtils.showToast(message);
                    }
                }));
    }

    /**
     * Both buttons are wired to this method by the view binding. It branches on the clicked view's
     * id, and btn_edit calls BusinessUtils.startPublishJob with this context.
     */
    @OnClick({R.id.btn_edit, R.id.btn_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_edit) {
            BusinessUtils.startPublishJob(mContext);
        }
    }
}
