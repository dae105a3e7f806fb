/*
 * Lists the user's own articles, with sorting, pull-to-refresh, paging, search and per-item
 * actions. PchMyArticleViewModel fetches pages into viewModel.list, and MyArticleAdapter displays
 * that list. Both receive this activity's handler, whose message codes drive redraws and the sort
 * toggle. Item taps arrive as ReturnItemDomain events on EventBus and are acted on only while this
 * activity is resumed. Paging state lives in the view model as mPageIndex and mHasNextPage; the
 * sort toggle and refresh reset the page to 1 before fetching.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.APchMyArticleBinding;
import com.app.appmana.mvvm.module.personal_center.adapter.MyArticleAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ReturnItemDomain;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyArticleViewModel;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ArticleItem;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.dialog.CreateTopicDialog;
import com.app.appmana.view.dialog.DeleteDialog;
import com.app.appmana.view.dialog.VideoMoreDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PchMyArticleActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    private APchMyArticleBinding binding;
    private PchMyArticleViewModel viewModel;
    private MyArticleAdapter mAdapter;

    /**
     * True only between onResume and onPause, so item events delivered while another screen is in
     * front are ignored.
     */
    private boolean isArticle = true;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // toggle the sort order and reload
                case 1001:
                    // Clearing and redrawing first takes the rows of the old order off the screen
                    // before the new fetch starts.
                    viewModel.list.clear();
                    mAdapter.notifyDataSetChanged();

                    // Flips the order between 2 and 1 and moves the highlight background and dark
                    // text to the matching tab. For example, order 2 becomes 1: tvOrder1 gets the
                    // highlight, and tvOrder2 turns gray with no background. An order outside 1
                    // and 2 is left unchanged, but the list is still reloaded.
                    if (viewModel.order.get() == 2) {
                        viewModel.order.set(1);
                        binding.tvOrder1.setBackground(ResourcesUtils.getDrawable(R.drawable.r_myworks_15rd20));
                        binding.tvOrder1.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
                        binding.tvOrder2.setTextColor(mContext.getResources().getColor(R.color.gray_1));
                        binding.tvOrder2.setBackground(null);
                    } else if (viewModel.order.get() == 1) {
                        viewModel.order.set(2);
                        binding.tvOrder2.setBackground(ResourcesUtils.getDrawable(R.drawable.r_myworks_15rd20));
                        binding.tvOrder1.setBackground(null);
                        binding.tvOrder1.setTextColor(mContext.getResources().getColor(R.color.gray_1));
                        binding.tvOrder2.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
                    }
                    // The new order is fetched starting from page 1.
                    viewModel.mPageIndex = 1;
                    viewModel.getMyArticle();
                    break;
                case 1002:
                    // Code 1002 only redraws the list; any other code falls through and is
                    // ignored.
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_my_article);
        viewModel = new PchMyArticleViewModel(getApplication());
        binding.setViewModel(viewModel);
        PchMyArticleViewModel.mContext = this;
        // Given to the view model here and to the adapter in initView, so both can post these
        // message codes.
        viewModel.handler = handler;

        initView();
    }

    @Override
    public void initView() {
        super.initView();

        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.person_center_index_title4));

        binding.rView.setLoadingListener(this);
        binding.rView.setPullRefreshEnabled(true);
        ebRegister();

        mAdapter = new MyArticleAdapter(viewModel.list, mContext, handler);
        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        binding.rView.setAdapter(mAdapter);
        viewModel.getMyArticle();
    }

    @Override
    public void onLoadMore() {
        // The page index moves on only when the view model reports another page. loadMoreComplete
        // is called in both cases, so the footer stops loading even when nothing is fetched.
        if (viewModel.mHasNextPage) {
            viewModel.mPageIndex++;
            viewModel.getMyArticle();
        }

        binding.rView.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Resets paging and empties the list before fetching page 1. refreshComplete is called
        // straight after getMyArticle is invoked, without waiting for any callback from it.
        viewModel.mPageIndex = 1;
        viewModel.list.clear();
        mAdapter.notifyDataSetChanged();
        viewModel.getMyArticle();
        binding.rView.refreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        // Clears the static context only if it still points here, so a newer instance that has
        // already replaced it keeps its reference.
        if (PchMyArticleViewModel.mContext == this) {
            PchMyArticleViewModel.mContext = null;
        }
    }

    public void search(View view) {
        BusinessUtils.startSearchActivity(mContext, "myArticle");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        PchMyArticleViewModel.mContext = this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(ReturnItemDomain data) {
        // A null event is dropped. Any type other than 3001 and 3002 matches no case and does
        // nothing.
        if (data == null) return;

        // Final so the delete callback below can capture it. Both handled types cast it to
        // ArticleItem, so they expect an article payload.
        final Object object = data.getItem();
        int type = data.getType();
        switch (type) {
            // open the article
            case 3001:
                if (isArticle) {
                    ArticleItem item = (ArticleItem) object;

                    // The detail URL ends in the item's id; for example, id 42 gives a path ending
                    // in questionDetail/42. The URL is passed on with the title, status title and
                    // id.
                    String url = "https://m.site.example/questionDetail/" + item.id.get();
                    BusinessUtils.startArticleActivityID(mContext, item.title.get(), url, item.statusTitle.get(), item.id.get());
                }
                break;
            // show the more-actions dialog
            case 3002:
                if (isArticle) {
                    VideoMoreDialog dialog = new VideoMoreDialog(new VideoMoreDialog.DialogClick() {
                        @Override
                        public void editClick() {
                            showEditDialog(getFragmentManager());
                        }

                        @Override
                        public void delClick() {
                            // Deleting needs a second confirmation: only the right button calls
                            // viewModel.delete with the tapped item, and the left one does
                            // nothing.
                            new DeleteDialog(ResourcesUtils.getString(R.string.myarticle_delete_title), new DeleteDialog.DialogClick() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightCLick() {
                                    viewModel.delete(object);
                                }
                            }).show(getFragmentManager(), "articleDeleteDialog");
                        }

                        @Override
                        public void shareClick() {

                        }
                    });
                    // The article's status title is handed to the dialog before it is shown.
                    dialog.setShareStatus(((ArticleItem) object).statusTitle.get());
                    dialog.show(getFragmentManager(), "articleMoreDialog");
                }
                break;
        }
    }

    /**
     * Static and free of instance state. It opens a CreateTopicDialog with the address hint and
     * the edit-article text, and the dialog's left button does nothing.
     */
    public static void showEditDialog(FragmentManager fragmentManager) {
        new CreateTopicDialog(
                ResourcesUtils.getString(R.string.create_topic_hint_address),
                ResourcesUtils.getString(R.string.create_topic_edit_article),
                new CreateTopicDialog.DialogClick() {
                    @Override
                    public void leftClick() {

                    }
                }).show(fragmentManager, "CreateTopicDialog");

    }

    @Override
    protected void onResume() {
        super.onResume();
        isArticle = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isArticle = false;
    }

    private void share(String id, String title, String desc) {
        String url = "https://m.site.example/video/detail/" + id;
        ShareBean bean = new ShareBean(url, title, desc, desc, false, null);
        new VideoPopupWindow(this, this, bean).showAtLocation((View) findViewById(R.id.tv_aticle_count), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected int setLayout() {
        return R.layout.a_pch_my_article;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
