package com.app.appmana.mvvm.module.video;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.mvvm.module.video.bean.VideoCollectOrderCountBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

/**
 * Video detail screen; the shown part loads the collect state and count and sends advert requests.
 */
public class VideoDetailActivity extends BaseRxActivity {

    @BindView(R.id.act_video_detail_collect_tv)
    TextView act_video_detail_collect_tv;
    @BindView(R.id.act_video_detail_collect_iv)
    ImageView act_video_detail_collect_iv;
    @BindView(R.id.tv_collect_text_count)
    TextView tv_collect_text_count;
    @BindView(R.id.act_video_detail_collect_ivd)
    ImageView mIvCollectImg;

    private int videoID;

    private boolean isCollect = false;
    private int collectCount = 0;

    private void getVideoCollectCount(){
        Map<String, String> map = new HashMap<>();
        // The id is sent as its decimal string, e.g. 1024 becomes "1024"; an unset id goes out as
        // "0".
        map.put("videoId", videoID+"");
        getApiService().getVideoCollectCount(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean dkHttpResult, String code, String msg) {
                        // Only the exact code "OK" counts as success; any other code shows the
                        // server message instead of touching the views.
                        if (code.equals("OK")){
                            // These locals shadow the fields of the same name, so a successful
                            // response changes only the views and leaves the isCollect and
                            // collectCount fields untouched.
                            boolean isCollect = dkHttpResult.isCollect;
                            Integer collectCount = dkHttpResult.collectCount;
                            // Both collect icon/text pairs are set together so they always show
                            // the same state: collected uses the "counted" string in blue,
                            // otherwise the plain count string in grey.
                            if (isCollect){
                                act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect_select);
                                act_video_detail_collect_tv.setTextColor(Color.parseColor("#3664ED"));
                                act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted),collectCount));

                                mIvCollectImg.setImageResource(R.mipmap.video_detail_collect_select);
                                tv_collect_text_count.setTextColor(Color.parseColor("#3664ED"));
                                tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted),collectCount));
                            }else {
                                act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count),collectCount));
                                act_video_detail_collect_tv.setTextColor(Color.parseColor("#999999"));
                                act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect);

                                tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count),collectCount));
                                tv_collect_text_count.setTextColor(Color.parseColor("#999999"));
                                mIvCollectImg.setImageResource(R.mipmap.video_detail_collect);
                            }
                        }else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(VideoCollectOrderCountBean dkHttpResult, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    // Transport errors are swallowed here, so a failed request leaves the collect
                    // views in their previous state with no toast.
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    private List<VideoDetailLookOrderListBean> lookOrderlistBeans;
    private void getCollectLookOrder(){
        RetrofitHelper.getInstance().getApiService().getVideoLookOrderList(String.valueOf(videoID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(VideoDetailActivity.this, false, new DkListener<List<VideoDetailLookOrderListBean>>() {


                    @Override
                    public void onSuccess(List<VideoDetailLookOrderListBean> dkHttpResult, String code, String msg) {
                        if (code.equals("OK")) {
                            // The list is cleared before adding so it holds only the latest
                            // response; a null body leaves it empty, while a non-OK code leaves it
                            // unchanged.
                            lookOrderlistBeans.clear();
                            if (dkHttpResult != null) {
                                lookOrderlistBeans.addAll(dkHttpResult);
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<VideoDetailLookOrderListBean> dkHttpResult, String code, String msg) {

                    }
                }));
    }

    /**
     * Sends the location, sort and config ids to clickAdvertImg; the response body is ignored in
     * every case.
     */
    public void advertImg(String locationId, String sort, String configId) {
        Map<String, String> map = new HashMap<>();
        map.put("locationId", locationId);
        map.put("sort", sort);
        map.put("configId", configId);
        RetrofitHelper.getInstance().getApiService().clickAdvertImg(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(VideoDetailActivity.this, false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody dkHttpResult, String code, String msg) {
                        if (code.equals("OK")) {

                        }

                    }


                    @Override
                    public void onFailure(ResponseBody dkHttpResult, String code, String msg) {

                    }
                }));

    }

    /**
     * Same three parameters as advertImg, sent to clickAdvertShow; success and failure are both
     * ignored.
     */
    private void advertShow(String locationId, String sort, String configId) {
        Map<String, String> map = new HashMap<>();
        map.put("locationId", locationId);
        map.put("sort", sort);
        map.put("configId", configId);
        RetrofitHelper.getInstance().getApiService().clickAdvertShow(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(VideoDetailActivity.this, false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody dkHttpResult, String code, String msg) {
                        if (code.equals("OK")) {

                        }
                    }

                    @Override
                    public void onFailure(ResponseBody dkHttpResult, String code, String msg) {

                    }
                }));
    }

}
