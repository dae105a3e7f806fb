/*
 * Shows a vertical list of channel groups loaded from the server, and closes when the user taps
 * close or when a sticky ChannelItemBean event arrives. init registers with the event bus,
 * connects the adapter to the channelBeans list and starts the request. The response callback
 * turns each item whose id is "1", "11", "14" or "15" into a ChannelBean2 of type 1, 2, 3 or 4
 * that carries that item's tag list. Items with any other id are dropped. onDestroy unregisters
 * from the event bus, which pairs with the register call in init.
 */
package com.app.appmana.mvvm.module.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.CategoryJumpListBean;
import com.app.appmana.bean.CategoryJumpListInfo;
import com.app.appmana.bean.ChannelBean2;
import com.app.appmana.bean.ChannelItemBean;
import com.app.appmana.mvvm.module.home.adapter.ChannelAdapter;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelActivity extends BaseActivity {

    /**
     * Assigned by ChannelActivity_ViewBinding from act_channel_rc, and init reads it, so binding
     * has to be done before init runs.
     */
    @BindView(R.id.act_channel_rc)
    RecyclerView recyclerView;
    /**
     * This same list instance is handed to the adapter, so rows are added to it in place and then
     * announced with notifyDataSetChanged; assigning a new list here would cut it off from the
     * adapter.
     */
    private List<ChannelBean2> channelBeans;
    private ChannelAdapter adapter;
    /**
     * Holds the id of the response item being mapped; after the loop it keeps the id of the last
     * item.
     */
    String cate_id;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registering may deliver an already posted sticky ChannelItemBean to setTab right away,
        // which closes the screen before the list loads.
        ebRegister();
        channelBeans = new ArrayList<>();
        adapter = new ChannelAdapter(this, channelBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        getChannelList();
    }

    @Override
    protected int setLayout() {
        return R.layout.act_channel;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; the request is made directly in getChannelList.
        return null;
    }


    @OnClick(R.id.rl_channel_close)
    public void OnClick(View view) {
        finish();
    }


    //请求网络，频道列表
    private void getChannelList() {
        RetrofitHelper.getInstance().getApiService().homeChannelList()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(this, false, new DkListener<ArrayList<CategoryJumpListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CategoryJumpListBean> jumpListBeans,
                                          String totalPages, String message) {
                        // A null body adds nothing and skips the refresh.
                        if (jumpListBeans != null) {
                            for (int i = 0; i < jumpListBeans.size(); i++) {
                                cate_id = jumpListBeans.get(i).id;
                                ArrayList<CategoryJumpListInfo> categoryJumpListInfos =
                                        jumpListBeans.get(i).tagEditFroms;
                                // Rows keep the server's order, and the type depends only on the
                                // id. For example, ids "14", "5", "1" give two rows, type 3 then
                                // type 1, and "5" is skipped.
                                if (cate_id.equals("1")){
                                    ChannelBean2 bean= new ChannelBean2();
                                    bean.type=1;
                                    bean.list=categoryJumpListInfos;
                                    channelBeans.add(bean);
                                }else if(cate_id.equals("11")){
                                    ChannelBean2 bean= new ChannelBean2();
                                    bean.type=2;
                                    bean.list=categoryJumpListInfos;
                                    channelBeans.add(bean);
                                }else if (cate_id.equals("14")){
                                    ChannelBean2 bean= new ChannelBean2();
                                    bean.type=3;
                                    bean.list=categoryJumpListInfos;
                                    channelBeans.add(bean);
                                }else if (cate_id.equals("15")){
                                    ChannelBean2 bean= new ChannelBean2();
                                    bean.type=4;
                                    bean.list=categoryJumpListInfos;
                                    channelBeans.add(bean);
                                }
                            }
                            // One refresh after every matching item has been added.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(ArrayList<CategoryJumpListBean> categoryJumpListBeans,
                                          String totalPages, String message) {

                    }
                }));
    }

    /**
     * Any sticky ChannelItemBean, delivered on the main thread, ends this screen; the bean's
     * contents are not read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setTab(ChannelItemBean bean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
    }
}
