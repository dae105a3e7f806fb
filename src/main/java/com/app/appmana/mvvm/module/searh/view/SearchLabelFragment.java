/*
 * Builds the search landing page: groups of search labels, a weekly ranking list and an optional
 * advert banner. init reads the stored user id and device id and sets up both lists. With a device
 * id, getSearchLabels zips four requests (history, hot searches, ranking, advert); without one,
 * getHotLabels loads hot labels alone. Results go into listBeans and bangList, the lists the two
 * adapters hold, and then the adapters are notified. Showing an advert reports an impression
 * through advertShow, and tapping it reports a click through advertImg. searchDisposable holds the
 * zip subscription so onDestroyView can cancel it before the views go away.
 */
package com.app.appmana.mvvm.module.searh.view;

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
import com.app.appmana.adapter.SearchBangDanListAdapter;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.bean.ScreenAdvertImgBean;
import com.app.appmana.bean.SearchBangOrderBean;
import com.app.appmana.mvvm.module.searh.adapter.SearchLabelAdapter;
import com.app.appmana.mvvm.module.searh.bean.SearchLabelBean;
import com.app.appmana.mvvm.module.searh.bean.SearchLabelListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DeviceUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class SearchLabelFragment extends BaseFragment {
    @BindView(R.id.frag_search_label_rc)
    RecyclerView recyclerView;
    SearchLabelAdapter adapter;
    /**
     * Label groups in display order: history first, then hot searches. The adapter reads this same
     * list.
     */
    private List<SearchLabelListBean> listBeans;
    private Long userId;

    @BindView(R.id.ll_bang_look_more)
    LinearLayout ll_bang_look_more;
    @BindView(R.id.recybang)
    RecyclerView recybang;
    SearchBangDanListAdapter bangDanListAdapter;
    /**
     * Ranking entries; the item click listener reads videoId from this list by adapter position.
     */
    List<SearchBangOrderBean.SearchBangOrderInfo>  bangList;



    @BindView(R.id.rl_advert)
    RelativeLayout rl_advert;


    @BindView(R.id.iv_banner)
    RoundImageView iv_banner;

    @BindView(R.id.tv_advert_back)
    TextView tv_advert_back;


    private String deviceId;

    /**
     * Page index for the weekly ranking request. Nothing in this class changes it, so page 1 is
     * always requested.
     */
    private int mPage=1;

    /**
     * Only the zip subscription is kept; the single requests made elsewhere are not tracked here.
     */
    private Disposable searchDisposable;

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops a late zip result from running apply, which
        // touches iv_banner, rl_advert and tv_advert_back.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_search_label;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads 0 when no user id is stored.
        userId = SPUtils.getLong("USER_ID", 0L);
        deviceId = DeviceUtils.getOnlyDeviceID(mContext);
        listBeans = new ArrayList<>();
        adapter = new SearchLabelAdapter(listBeans,getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // History is requested by device id, so with a null or empty id only the hot labels are
        // loaded.
        if (!TextUtils.isEmpty(deviceId)){
            getSearchLabels();
        }else {
            getHotLabels();
        }

        bangList = new ArrayList<>();
        bangDanListAdapter = new SearchBangDanListAdapter(mContext, bangList);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        recybang.setLayoutManager(manager1);
        recybang.setAdapter(bangDanListAdapter);
        recybang.setNestedScrollingEnabled(false);
        bangDanListAdapter.setOnItemClickListener(new SearchBangDanListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position must be a valid index into bangList, the list the adapter shows.
                int videoId = bangList.get(position).videoId;
                BusinessUtils.startVideoActivity(mContext, videoId);
            }

        });

        ll_bang_look_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the weekly ranking page in a web view, titled with the ranking string.
                BusinessUtils.startWebViewActivity(mContext,"https://m.app-host.example/hotlist/weekList",getString(R.string.mana_bang_order));
            }
        });

    }

    private void getHotLabels(){
        RetrofitHelper.getInstance().getApiService().hotSearchList2()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(getActivity(), false, new DkListener<List<SearchLabelBean>>() {
                    @Override
                    public void onSuccess(List<SearchLabelBean> mObject, String code, String msg) {
                        // Adds a single HOTSEARCH group; a null or empty reply adds nothing and
                        // leaves the list as it was.
                        if(mObject!=null&&mObject.size()!=0){
                            SearchLabelListBean listBean = new SearchLabelListBean();
                            listBean.type = SearchLabelListBean.HOTSEARCH;
                            listBean.list = mObject;
                            listBeans.add(listBean);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(List<SearchLabelBean> mObject, String code, String msg) {

                    }

                }));
    }

    /**
     * `zip` waits for all four requests and combines one reply from each. If any of them fails,
     * the error handler shows what was added, or else loads the hot labels alone. Every source
     * delivers on the main thread, so `apply` may touch views.
     */
    private void getSearchLabels() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId",deviceId);
        // Each request subscribes on its own new thread and delivers on the main thread.
        Observable<BaseResponseBean<List<SearchLabelBean>>> observable1 = RetrofitHelper2.getInstance().getApiService().searchHistoryList(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        Observable<BaseResponseBean<List<SearchLabelBean>>> observable2 = RetrofitHelper2.getInstance().getApiService().hotSearchList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("type","1");
        // The ranking request sends mPage as a string along with type "1" and pageSize "10".
        map1.put("pageIndex",String.valueOf(mPage));
        map1.put("pageSize","10");
        Observable<BaseResponseBean<SearchBangOrderBean>> observable3 = RetrofitHelper2.getInstance().getApiService().bangOrderWeek(map1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        Observable<BaseResponseBean<List<ScreenAdvertBean>>> observable4 = RetrofitHelper2.getInstance().getApiService().searchAdvert("9")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        // zip pairs the first item of each source, so apply runs once when all four replies have
        // arrived. Its result goes to the first Consumer, and any thrown error goes to the second.
        searchDisposable = Observable.zip(observable1, observable2, observable3,observable4,new Function4<BaseResponseBean<List<SearchLabelBean>>, BaseResponseBean<List<SearchLabelBean>>,   BaseResponseBean<SearchBangOrderBean>,      BaseResponseBean<List<ScreenAdvertBean>>, List<SearchLabelListBean>>() {
            @Override
            public List<SearchLabelListBean> apply(BaseResponseBean<List<SearchLabelBean>> historyResponse, BaseResponseBean<List<SearchLabelBean>> hotResponse,BaseResponseBean<SearchBangOrderBean> bangResponse,BaseResponseBean<List<ScreenAdvertBean>> advertResponse) throws Exception {
                // A history group is added only when the reply carries a non-empty list; the hot
                // group below follows the same rule.
                if (historyResponse.data!=null&&historyResponse.data.size()>0){
                    SearchLabelListBean listBean1 = new SearchLabelListBean();
                    listBean1.type = SearchLabelListBean.SEARCHHISTORY;
                    listBean1.list = historyResponse.data;
                    listBeans.add(listBean1);
                }

                if (hotResponse.data!=null&&hotResponse.data.size()>0){
                    SearchLabelListBean listBean2 = new SearchLabelListBean();
                    listBean2.type = SearchLabelListBean.HOTSEARCH;
                    listBean2.list = hotResponse.data;
                    listBeans.add(listBean2);
                }

                // The ranking reply replaces bangList wholesale rather than appending.
                if (bangResponse.data!=null){
                    bangList.clear();
                    bangList.addAll(bangResponse.data.list);
                }

                if (advertResponse.data!=null){
                    List<ScreenAdvertBean> advertList = advertResponse.data;
                    Gson gson = new Gson();
                    // Every advert with at least one image sets the banner and its click target,
                    // so the last such advert wins. Example: images on adverts 0 and 2 mean the
                    // banner shows advert 2 and a click reports and opens advert 2.
                    for (int i = 0; i <  advertList.size(); i++) {
                        String image = advertList.get(i).image;
                        // `image` holds a JSON array of image entries. A malformed string makes
                        // Gson throw, and the rest of the adverts are skipped.
                        List<ScreenAdvertImgBean> imgList = gson.fromJson(image, new TypeToken<List<ScreenAdvertImgBean>>() {
                        }.getType());
                        // rl_advert is made visible only when an advert has an image; otherwise
                        // its visibility is left as the layout sets it.
                        if (imgList!=null && imgList.size()>0){
                            rl_advert.setVisibility(View.VISIBLE);
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.video_preloading_img)
                                    .fallback(R.mipmap.video_preloading_img)
                                    .error(R.mipmap.video_preloading_img);
                            // Only the first image entry's key is loaded; the same placeholder
                            // drawable serves for loading, null URL and error.
                            Glide.with(mContext).load(GlideUtils.getImageUrl(imgList.get(0).key)).apply(options).into(iv_banner);
                            // The loop index is copied to a final variable so the click listener
                            // can read that advert later.
                            final int index = i;
                            iv_banner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // A click reports and opens the ad whose image is shown.
                                    String sort = advertList.get(index).sort;
                                    String locationId = advertList.get(index).locationId;
                                    String id = advertList.get(index).id;

                                    int maType = advertList.get(index).maType;
                                    String maId = advertList.get(index).maId;
                                    String title = advertList.get(index).title;
                                    String link = advertList.get(index).link;

                                    advertImg(locationId,sort,id);

                                    Utils.advertJumpTo(mContext,maType,maId,title,link);


                                }
                            });
                        }
                    }
                    // The impression is always reported for advert 0, whichever advert the banner
                    // ended up showing.
                    if (advertList!=null && advertList.size()>0){
                        String sort = advertList.get(0).sort;
                        String locationId = advertList.get(0).locationId;
                        String id = advertList.get(0).id;
                        int type = advertList.get(0).type;
                        // Advert type 2 shows tv_advert_back; any other type leaves it as the
                        // layout sets it.
                        if (type==2){
                            tv_advert_back.setVisibility(View.VISIBLE);
                        }
                        advertShow(locationId,sort,id);
                    }
                }

                // Returns the field itself. apply has already filled it, so the Consumer below
                // only needs to notify the adapters.
                return listBeans;
            }
        }).subscribe(new Consumer<List<SearchLabelListBean>>() {
            @Override
            public void accept(List<SearchLabelListBean> listBeans) throws Exception {
                adapter.notifyDataSetChanged();
                bangDanListAdapter.notifyDataSetChanged();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Shows what apply already added (a malformed advert stops it part way); with
                // nothing added, the hot labels load alone, as without a device id.
                adapter.notifyDataSetChanged();
                bangDanListAdapter.notifyDataSetChanged();
                if (listBeans.isEmpty()) {
                    getHotLabels();
                }
            }
        });
    }

    /**
     * Reports a click on an advert, sending locationId, sort and configId as configId. Every reply
     * is ignored.
     */
    public void advertImg(String locationId,String sort,String configId){
        Map<String, String> theMap = new HashMap<>();
        theMap.put("locationId", locationId);
        theMap.put("sort", sort);
        theMap.put("configId", configId);
        RetrofitHelper.getInstance().getApiService().clickAdvertImg(theMap).
                compose(BasePresenter.getTransformer()).
                subscribe(new DkSubscriber(getActivity(), false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody mObject, String code, String msg) {
                        if (code.equals("OK")){
                        }
                    }

                    @Override
                    public void onFailure(ResponseBody mObject, String code, String msg) {

                    }


                }));
    }


    /**
     * Reports an impression, with the same three parameters as advertImg; the reply is ignored
     * here as well.
     */
    public void advertShow(String locationId,String sort,String configId){
        Map<String, String> theMap = new HashMap<>();
        theMap.put("locationId", locationId);
        theMap.put("sort", sort);
        theMap.put("configId", configId);
        RetrofitHelper.getInstance().getApiService().clickAdvertShow(theMap).
                compose(BasePresenter.getTransformer()).
                subscribe(new DkSubscriber(getActivity(), false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody mObject, String code, String msg) {
                        if (code.equals("OK")){
                        }
                    }

                    @Override
                    public void onFailure(ResponseBody mObject, String code, String msg) {

                    }


                }));
    }
}
