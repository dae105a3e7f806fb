/*
 * Lists entries of type "1", loaded through PchMyTopicViewModel.getMyTopicByType into
 * myTopicCreateList, in an XRecyclerView with pull-to-refresh and load-more. The fragment builds
 * its own view model and gives it the handler and the activity as context. The view model's
 * createPage map holds "mPageIndex" and "mHasNextPage", which onRefresh resets and onLoadMore
 * advances. The handler answers two codes: 1001 shows the create-topic dialog, and 1002 refreshes
 * the adapter and swaps lin1 and lin2 depending on createTotal.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.databinding.FPchMyTopicBinding;
import com.app.appmana.mvvm.base.ManaBaseFragment;
import com.app.appmana.mvvm.module.personal_center.adapter.MyTopicJoinAdapter;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.dialog.CreateTopicDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyTopicCreateFragment extends ManaBaseFragment implements XRecyclerView.LoadingListener{
    private FPchMyTopicBinding thisBinding;
    private PchMyTopicViewModel thisViewModel;
    private MyTopicJoinAdapter mAdapter;



    @Override
    public void initView() {

        // The cast relies on binding having been inflated from f_pch_my_topic, the layout
        // setLayout returns.
        thisBinding= (FPchMyTopicBinding) binding;
        thisViewModel=new PchMyTopicViewModel(getActivity().getApplication());
        thisViewModel.handler=handler;
        thisViewModel.mContext=getActivity();
        thisBinding.setViewModel(thisViewModel);
        // lin1 starts visible and lin2 hidden until the first 1002 message sets them from
        // createTotal.
        thisBinding.lin1.setVisibility(View.VISIBLE);
        thisBinding.lin2.setVisibility(View.GONE);
        thisBinding.rView.setLayoutManager(new LinearLayoutManager(getActivity()));
        thisBinding.rView.setLoadingListener(this);
        thisBinding.rView.setPullRefreshEnabled(true);
        mAdapter=new MyTopicJoinAdapter(thisViewModel.myTopicCreateList,mContext,handler);
        thisBinding.rView.setAdapter(mAdapter);
        thisViewModel.type.set("1");
        thisViewModel.getMyTopicByType();
    }

    @Override
    public int setLayout() {
        return R.layout.f_pch_my_topic;
    }


    @Override
    public void onLoadMore() {
        if ((boolean)thisViewModel.createPage.get("mHasNextPage")){
            // The stored index goes through toString and parseInt, so 2 becomes 3 and is written
            // back before the next page is requested; loadMoreComplete runs whether or not a page
            // was requested.
            int page=Integer.parseInt(thisViewModel.createPage.get("mPageIndex").toString());
            page+=1;
            thisViewModel.createPage.put("mPageIndex",page);
            thisViewModel.type.set("1");
            thisViewModel.getMyTopicByType();
        }
        thisBinding.rView.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and clears the list, so the adapter shows it empty before the reload;
        // refreshComplete runs without waiting for data.
        thisViewModel.createPage.put("mPageIndex",1);
        thisViewModel.myTopicCreateList.clear();
        mAdapter.notifyDataSetChanged();
        thisViewModel.type.set("1");
        thisViewModel.getMyTopicByType();

        thisBinding.rView.refreshComplete();
    }
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // show the create-topic dialog
                case 1001:
                    // The dialog uses the create-topic hint and title strings, and its left button
                    // callback does nothing.
                    CreateTopicDialog dialog=new CreateTopicDialog(ResourcesUtils.getString(R.string.create_topic_hint),ResourcesUtils.getString(R.string.create_topic_title), new CreateTopicDialog.DialogClick() {
                        @Override
                        public void leftClick() {

                        }
                    });
                    dialog.show(getActivity().getFragmentManager(),"CreateTopicDialog");
                    break;
                // list data changed
                case 1002:
                    mAdapter.notifyDataSetChanged();
                    // A createTotal of 0 hides lin1 and shows lin2; any other total shows lin1 and
                    // hides lin2.
                    if (thisViewModel.createTotal.get()==0){
                        thisBinding.lin1.setVisibility(View.GONE);
                        thisBinding.lin2.setVisibility(View.VISIBLE);
                    }else{
                        thisBinding.lin1.setVisibility(View.VISIBLE);
                        thisBinding.lin2.setVisibility(View.GONE);
                    }

                    break;
            }
        }
    };
}
