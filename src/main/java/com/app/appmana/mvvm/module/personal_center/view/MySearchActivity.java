/*
 * Shows either a works list or an articles list, chosen by the intent's "type" extra, in one
 * XRecyclerView with pull-to-refresh and load-more, and reacts to item events delivered through
 * EventBus. The activity creates a MySearchViewModel, hands it the handler and stores itself in
 * the view model's static mContext. Loads go through getMyWorks or getMyArticle, and a handler
 * message with what 1002 notifies whichever adapter matches the type. Paging state lives in the
 * view model's mPageIndex and mHasNextPage, which onRefresh resets and onLoadMore advances. Item
 * taps and more-menu events arrive as ReturnItemDomain and open a detail screen, an edit dialog or
 * a delete confirmation.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.APchSearchBinding;
import com.app.appmana.mvvm.module.personal_center.adapter.MyArticleAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.MyWorksTyAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ReturnItemDomain;
import com.app.appmana.mvvm.module.personal_center.viewmodel.MySearchViewModel;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ArticleItem;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.CreateTopicDialog;
import com.app.appmana.view.dialog.DeleteDialog;
import com.app.appmana.view.dialog.VideoMoreDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySearchActivity extends BaseActivity implements XRecyclerView.LoadingListener{
    private APchSearchBinding binding;
    private MySearchViewModel viewModel;
    /**
     * Only the adapter that matches the type is created and the other stays null, so every later
     * use of an adapter sits behind the same "myWorks" or "myArticle" check.
     */
    private MyWorksTyAdapter mWorksAdapter;
    private MyArticleAdapter myArticleAdapter;

    @Override
    protected int setLayout() {
        return R.layout.a_pch_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Inflates a_pch_search through data binding so the binding fields exist before initView
        // touches them.
        binding= DataBindingUtil.setContentView(this,R.layout.a_pch_search);
        viewModel=new MySearchViewModel(getApplication());
        binding.setViewModel(viewModel);
        // The static context and the handler are both set before initView, which already starts
        // the first load.
        MySearchViewModel.mContext=this;
        viewModel.handler=handler;
        initView();
    }



    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        binding.rView.setLoadingListener(this);
        binding.rView.setPullRefreshEnabled(true);
        binding.rView.setLayoutManager(new LinearLayoutManager(this));



        // Registers this activity for EventBus so itemClick receives events; onDestroy undoes
        // this.
        ebRegister();

        Intent intent=getIntent();
        // The type extra picks the list; a value other than "myWorks" or "myArticle" attaches no
        // adapter and starts no load.
        viewModel.type.set(intent.getStringExtra("type"));
        if (viewModel.type.get().equals("myWorks")){
            mWorksAdapter=new MyWorksTyAdapter(viewModel.workItemList,mContext,handler);
            binding.rView.setAdapter(mWorksAdapter);
            viewModel.getMyWorks();
        }else if (viewModel.type.get().equals("myArticle")){
            myArticleAdapter=new MyArticleAdapter(viewModel.articleItemList,mContext,handler);
            binding.rView.setAdapter(myArticleAdapter);
            viewModel.getMyArticle();
        }

        // The keyboard's search action reloads from page 1 and hides the keyboard, and returning
        // true consumes it; any other action returns false so default handling still runs.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh();
                    hideInput();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Fetches the next page only while mHasNextPage is set, so from page 1 the index becomes 2
     * before the loader for the current type runs; loadMoreComplete runs either way, so the
     * load-more state ends even when nothing more is fetched.
     */
    @Override
    public void onLoadMore() {
        if (viewModel.mHasNextPage){
            viewModel.mPageIndex+=1;
            if (viewModel.type.get().equals("myWorks")){
                viewModel.getMyWorks();
            }else if (viewModel.type.get().equals("myArticle")){
                viewModel.getMyArticle();
            }
        }
        binding.rView.loadMoreComplete();
    }

    /**
     * Resets to page 1 and empties the current list, notifying the adapter so the cleared list
     * shows before the reload; refreshComplete is called right after the load starts, without
     * waiting for data.
     */
    @Override
    public void onRefresh() {
        viewModel.mPageIndex=1;
        if (viewModel.type.get().equals("myWorks")){
            viewModel.workItemList.clear();
            mWorksAdapter.notifyDataSetChanged();
            viewModel.getMyWorks();
            mWorksAdapter.notifyDataSetChanged();
        }else if (viewModel.type.get().equals("myArticle")){
            viewModel.articleItemList.clear();
            myArticleAdapter.notifyDataSetChanged();
            viewModel.getMyArticle();
            myArticleAdapter.notifyDataSetChanged();
        }
        binding.rView.refreshComplete();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // mContext is a class-wide field that any instance sets in init, so the activity puts
        // itself back in it when it returns to the foreground.
        MySearchViewModel.mContext=this;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(final ReturnItemDomain item){
        if (item==null){
            return;
        }
        Object i=item.getItem();
        int type=item.getType();

        switch (type){
            // video "more" menu
            case 2001:
                VideoMoreDialog videoMoreDialog=new VideoMoreDialog(new VideoMoreDialog.DialogClick() {
                    @Override
                    public void shareClick() {
                        ToastUtils.showToast("分享了");
                    }

                    @Override
                    public void editClick() {
                        // Edit passes the event's item to openEdit as a VideoItem.
                        viewModel.openEdit((VideoItem)item.getItem());
                    }

                    @Override
                    public void delClick() {
                        // Deletion only happens when the confirmation's right button is pressed;
                        // the left button does nothing.
                        DeleteDialog deleteDialog=new DeleteDialog(ResourcesUtils.getString(R.string.myworks_delete_title), new DeleteDialog.DialogClick() {
                            @Override
                            public void rightCLick() {
                                viewModel.delete(item.getItem());
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                        deleteDialog.show(getFragmentManager(),"videoDeleteDialog");
                    }
                });
                videoMoreDialog.show(getFragmentManager(),"videoMoreDialog");
                break;
            // video item
            case 2003:
                // Opens the video screen using the item's id.
                VideoItem vi=(VideoItem)i;
                BusinessUtils.startVideoActivity(mContext,vi.id.get());
                break;
            // question item
            case 3001:
                ArticleItem ai=(ArticleItem) item.getItem();
                // The detail address is the fixed path with the article id appended, passed on
                // together with the title, status title and id.
                String url="https://m.videoapp.example/questionDetail/"+ai.id.get();
                BusinessUtils.startArticleActivityID(mContext,ai.title.get(),url,ai.statusTitle.get(),ai.id.get());
                break;
            // question "more" menu
            case 3002:
                VideoMoreDialog dialog=new VideoMoreDialog(new VideoMoreDialog.DialogClick() {
                    @Override
                    public void shareClick() {
                        ToastUtils.showToast("分享了");
                    }

                    @Override
                    public void editClick() {
                        // Unlike the video menu, editing here opens the topic dialog rather than
                        // calling openEdit.
                        showEditDialog();

                    }

                    @Override
                    public void delClick() {
                        DeleteDialog deleteDialog=new DeleteDialog(ResourcesUtils.getString(R.string.myarticle_delete_title), new DeleteDialog.DialogClick() {
                            @Override
                            public void rightCLick() {
                                viewModel.delete(item.getItem());
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                        deleteDialog.show(getFragmentManager(),"articleDeleteDialog");
                    }
                });
                dialog.show(getFragmentManager(),"articleMoreDialog");
                break;
        }
    }

    private void showEditDialog() {

        // Uses the address hint and edit-article title strings; the dialog's left button callback
        // does nothing.
        CreateTopicDialog dialog=new CreateTopicDialog(ResourcesUtils.getString(R.string.create_topic_hint_address),ResourcesUtils.getString(R.string.create_topic_edit_article), new CreateTopicDialog.DialogClick() {
            @Override
            public void leftClick() {

            }
        });
        dialog.show(getFragmentManager(),"CreateTopicDialog");

    }

    /**
     * Receives messages through the view model, which is given this handler in init; only what
     * 1002 is handled, and it refreshes the adapter that matches the current type.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // list data changed
                case 1002:
                    if (viewModel.type.get().equals("myWorks")){
                        mWorksAdapter.notifyDataSetChanged();
                    }else if (viewModel.type.get().equals("myArticle")){
                        myArticleAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };
}
