/*
 * Shows a paged, pull-to-refresh list of the user's works, held in the view model's list, with two
 * sort orders. Taps come in two ways: as messages to a handler that both the adapter and the view
 * model receive, and as ReturnItemDomain events posted on EventBus. The activity and the view
 * model also share a static context field on PchMyWorksAViewModel. init and onRestart point that
 * field at this activity, and onDestroy clears it only if it still does. Each full reload resets
 * mPageIndex to 1 and empties the list first, while load-more only raises the page.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.APchMyWorksBinding;
import com.app.appmana.mvvm.module.personal_center.adapter.MyWorksAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ReturnItemDomain;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyWorksAViewModel;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.mvvm.module.publish.view.EditVideoActivity;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.view.dialog.DeleteDialog;
import com.app.appmana.view.dialog.VideoMyWorksDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing XRecyclerView.LoadingListener lets the list view call onRefresh and onLoadMore
 * itself.
 */
public class PchMyWorksActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    private PchMyWorksAViewModel viewModel;
    private APchMyWorksBinding binding;
    private MyWorksAdapter mAdapter;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. Message
     * 1001 flips the sort order and reloads from page 1, and 1002 only redraws.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    viewModel.list.clear();
                    mAdapter.notifyDataSetChanged();
                    // order toggles between 1 and 2. If it was 2 it becomes 1 and tvOrder1 gets
                    // the highlight background and dark text. If it was 1 it becomes 2 and
                    // tvOrder2 gets them. Any other value changes no tab but still reloads.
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
                    // Resetting the page makes the fetch start from the first page of the new
                    // order, matching the list that was just cleared.
                    viewModel.mPageIndex = 1;
                    viewModel.getMyWorks();
                    break;
                // Redraws the adapter from the current list without fetching anything.
                case 1002:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.a_pch_my_works;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout is inflated through data binding here, with the same layout id that setLayout
        // returns.
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_my_works);
        viewModel = new PchMyWorksAViewModel(getApplication());
        binding.setViewModel(viewModel);
        // The view model keeps this activity in a static field. That is why it is set here and in
        // onRestart, and cleared in onDestroy.
        PchMyWorksAViewModel.mContext = this;
        // Handing over the shared handler gives the view model a way to post the 1001 and 1002
        // messages handled above.
        viewModel.handler = handler;
        ActivityCollector.addActivity(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.myworks_title));
        binding.rView.setLoadingListener(this);
        binding.rView.setPullRefreshEnabled(true);
        // Registers with EventBus so that itemClick receives ReturnItemDomain events. ebUnRegister
        // in onDestroy undoes this.
        ebRegister();

        // The adapter is built over viewModel.list and the shared handler. The reload paths below
        // clear viewModel.list and then notify this adapter.
        mAdapter = new MyWorksAdapter(viewModel.list, mContext, handler);
        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(mAdapter);
        // First load, using whatever page index the view model starts with.
        viewModel.getMyWorks();
    }

    @Override
    public void onLoadMore() {
        // mHasNextPage gates paging. For example, with page 3 loaded and no next page, the index
        // stays 3 and no request is made.
        if (viewModel.mHasNextPage) {
            viewModel.mPageIndex += 1;
            viewModel.getMyWorks();
        }
        // Called in both branches, so the load-more footer stops even when nothing was requested.
        binding.rView.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 before fetching makes the reload rebuild the list from its first
        // page instead of continuing from a later one.
        viewModel.mPageIndex = 1;
        viewModel.list.clear();
        mAdapter.notifyDataSetChanged();
        viewModel.getMyWorks();
        // Ends the pull-to-refresh spinner as soon as the getMyWorks call returns.
        binding.rView.refreshComplete();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        // Cleared only while the static field still points here, so a newer instance that has
        // already claimed it keeps its reference.
        if (PchMyWorksAViewModel.mContext == this) {
            PchMyWorksAViewModel.mContext = null;
        }
    }

    public void search(View view) {
        // The tag myWorks is passed to the search screen as given.
        BusinessUtils.startSearchActivity(mContext, "myWorks");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reclaims the static context on return, since another instance may have set it in the
        // meantime.
        PchMyWorksAViewModel.mContext = this;
    }

    /**
     * MAIN thread mode delivers each event on the UI thread, so the list and the dialogs can be
     * touched directly. The 2003, 2004 and 2001 cases cast item.getItem() to VideoItem, while 2010
     * does not read it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(final ReturnItemDomain item) {
        if (item != null) {
            Object data = item.getItem();
            switch (item.getType()) {
                case 2003://进入视频播放
                    VideoItem video = (VideoItem) data;
                    BusinessUtils.startVideoActivity(mContext, video.id.get());
                    break;
                case 2004://跳转到编辑
                    VideoItem videoToEdit = (VideoItem) data;
                    Intent intent = new Intent(mContext, EditVideoActivity.class);
                    // intValue narrows the id to an int before it is stored under the key videoId.
                    intent.putExtra("videoId", videoToEdit.id.get().intValue());
                    startActivity(intent);
                    break;
                case 2010://刷新列表
                    // As in onRefresh, the list is redrawn before the fetch.
                    viewModel.list.clear();
                    mAdapter.notifyDataSetChanged();
                    viewModel.mPageIndex = 1;
                    viewModel.getMyWorks();
                    break;
                case 2001://点击事件更多
                    // The more menu. Each callback reads item.getItem() again when tapped, which
                    // is why item is declared final.
                    VideoMyWorksDialog videoMyWorksDialog = new VideoMyWorksDialog(new VideoMyWorksDialog.DialogClick() {
                        @Override
                        public void shareClick() {//分享
                            share((VideoItem) item.getItem());
                        }

                        @Override
                        public void editClick() {//编辑
                            viewModel.openEdit((VideoItem) item.getItem());
                        }

                        @Override
                        public void delClick() {//删除
                            // Deletion goes through a confirmation dialog. Only the right button
                            // calls viewModel.delete, and the left button's callback does nothing.
                            new DeleteDialog(ResourcesUtils.getString(R.string.myworks_delete_title), new DeleteDialog.DialogClick() {
                                @Override
                                public void rightCLick() {
                                    viewModel.delete((VideoItem) item.getItem());
                                }

                                @Override
                                public void leftClick() {

                                }
                            }).show(getFragmentManager(), "videoDeleteDialog");
                        }

                        @Override
                        public void openClick() {
                            //状态设置
                            VideoItem item1 = (VideoItem) item.getItem();
                            Intent intent1 = new Intent(mContext, PchWorksOpenActivity.class);
                            // The visibility screen receives the video id and its current isOpen
                            // value under the keys id and open.
                            intent1.putExtra("id", item1.id.get());
                            intent1.putExtra("open", item1.isOpen.get());
                            startActivity(intent1);
                        }
                    });
                    // The share option's state is taken from the video's status field before the
                    // dialog is shown.
                    videoMyWorksDialog.setShareStatus(((VideoItem) item.getItem()).status.get());
                    videoMyWorksDialog.show(getFragmentManager(), "VideoMyWorksDialog");
                    break;
            }
        }
    }

    /**
     * 分享操作
     */
    private void share(VideoItem video) {
        // A null video returns at once, so nothing is shown.
        if (video == null) {
            return;
        }
        // The link appends the video id to a fixed detail path. For example, id 42 makes the link
        // end in /42.
        String url = "https://m.videoshare.example/video/detail/" + String.valueOf(video.id.get());
        // The title is passed twice, alongside the thumbnail and the link built above.
        final ShareBean shareBean = new ShareBean(url, video.title.get(), video.title.get(), video.thumb.get(), false, null);
        VideoPopupWindow mPopupWindow = new VideoPopupWindow(this, this, shareBean);
        // The popup is placed at the bottom of the window, found through the list view, with zero
        // offsets.
        mPopupWindow.showAtLocation((View) findViewById(R.id.rView), Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(this);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {// 弹出框关闭时恢复窗口透明度
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // An alpha of 1 is full opacity, which undoes any dimming applied when the popup
                // opened.
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Builds a one-column picker holding the open and not-open labels.
     */
    private void showOpenDiglog(final VideoItem item) {
        //选项1
        ArrayList<String> options3Items = new ArrayList<>();
        options3Items.add(getString(R.string.work_open));
        options3Items.add(getString(R.string.work_no_open));

        //条件选择器
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String yxtag = options3Items.get(options1);
            }
        })
                .setSubmitText(getString(R.string.dialog_date_ok))//确定按钮文字
                .setCancelText(getString(R.string.dialog_sex_cancel))//取消按钮文字
                .setTitleText(getString(R.string.setting_zuo_pin))//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小

                .setTitleColor(getResources().getColor(R.color.home_cate_black_color))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_5))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.home_cate_black_color))//取消按钮文字颜色

                .setContentTextSize(20)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();

        // Only one list is set, so the picker shows a single wheel. The default position 1 from
        // setSelectOptions selects its second entry, the not-open label.
        pvNoLinkOptions.setPicker(options3Items);
        pvNoLinkOptions.show();
    }

}
