/*
 * Lists entries of type "3", loaded through PchMyTopicViewModel.getMyArticleByType into
 * myTopicQuestionList, in an XRecyclerView with pull-to-refresh and load-more. The fragment builds
 * its own view model and gives it the handler and the activity as context. The view model's
 * questionPage map holds "mPageIndex" and "mHasNextPage", which onRefresh resets and onLoadMore
 * advances. A handler message with what 1002 tells the adapter the list changed.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.databinding.FPchMyTopicBinding;
import com.app.appmana.mvvm.base.ManaBaseFragment;
import com.app.appmana.mvvm.module.personal_center.adapter.MyTopicQuestionAdapter;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyTopicQuestionFragment extends ManaBaseFragment implements XRecyclerView.LoadingListener{
    private FPchMyTopicBinding thisBinding;
    private PchMyTopicViewModel thisViewModel;
    private MyTopicQuestionAdapter mAdapter;

    @Override
    public void initView() {

        // The cast relies on binding having been inflated from f_pch_my_topic, the layout
        // setLayout returns.
        thisBinding= (FPchMyTopicBinding) binding;
        thisViewModel=new PchMyTopicViewModel(getActivity().getApplication());
        thisViewModel.handler=handler;
        thisViewModel.mContext=getActivity();
        thisBinding.setViewModel(thisViewModel);
        // lin1 is shown and lin2 hidden at start, and this fragment never changes them afterwards.
        thisBinding.lin1.setVisibility(View.VISIBLE);
        thisBinding.lin2.setVisibility(View.GONE);
        thisBinding.rView.setLayoutManager(new LinearLayoutManager(getActivity()));
        thisBinding.rView.setLoadingListener(this);
        thisBinding.rView.setPullRefreshEnabled(true);
        mAdapter=new MyTopicQuestionAdapter(thisViewModel.myTopicQuestionList,mContext,handler);
        thisBinding.rView.setAdapter(mAdapter);
        thisViewModel.type.set("3");
        thisViewModel.getMyArticleByType();
    }

    @Override
    public int setLayout() {
        return R.layout.f_pch_my_topic;
    }



    @Override
    public void onLoadMore() {
        if ((boolean)thisViewModel.questionPage.get("mHasNextPage")){
            // The index is read through toString and parseInt, so 2 becomes 3 and is stored back
            // before the load; loadMoreComplete runs whether or not a page was requested.
            int page=Integer.parseInt(thisViewModel.questionPage.get("mPageIndex").toString());
            page+=1;
            thisViewModel.questionPage.put("mPageIndex",page);
            thisViewModel.type.set("3");
            thisViewModel.getMyArticleByType();
        }
        thisBinding.rView.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and clears the list, then reloads; refreshComplete is called without
        // waiting for data.
        thisViewModel.questionPage.put("mPageIndex",1);
        thisViewModel.myTopicQuestionList.clear();
        mAdapter.notifyDataSetChanged();
        thisViewModel.type.set("3");
        thisViewModel.getMyArticleByType();
        thisBinding.rView.refreshComplete();
    }
    /**
     * Only what 1002 is handled; other message codes are ignored.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // list data changed
                case 1002:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
}
