/*
 * Shows two expandable lists of look orders: the ones the user created and the ones the user
 * collected. Each list is filled by its own API request into a list that backs its adapter.
 * Tapping a child opens that entry in a web activity. The overflow control on a child opens a
 * dialog whose actions share, edit, delete or un-collect the entry. Delete and un-collect send a
 * request and, on code "OK", reload only the list they changed, while a String EventBus event
 * reloads the created list.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.ExtendableCollectOrderListAdapter;
import com.app.appmana.adapter.ExtendableCreateOrderListAdapter;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.personal_center.domain.CreateListBean;
import com.app.appmana.mvvm.module.user.view.CommonWebLookOrderViewActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.CustomExpandableListView;
import com.app.appmana.view.dialog.CancelCollectDialog;
import com.app.appmana.view.dialog.CollectLookOrderDialog;
import com.app.appmana.view.dialog.CreateLookOrderDialog;
import com.app.appmana.view.dialog.DeleteLookOrderDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectLookOrderFragment extends BaseFragment {


    @BindView(R.id.expend_create_list)
    CustomExpandableListView expend_create_list;
    @BindView(R.id.expend_collect_list)
    CustomExpandableListView expend_collect_list;
    ExtendableCreateOrderListAdapter createOrderListAdapter;
    ExtendableCollectOrderListAdapter collectOrderListAdapter;

    /**
     * Backing list for the created-orders adapter. getCreateList clears and refills it in place,
     * and every click handler for that list indexes it by child position.
     */
    private List<CreateListBean> createListBeans;
    /**
     * Backing list for the collected-orders adapter, kept the same way by getCollectList.
     */
    private List<CreateListBean> collectListBeans;

    @Override
    public int setLayout() {
        return R.layout.fragment_my_collect_look_order;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both lists must exist before initViews builds the adapters from them. The requests start
        // only after the adapters are set, because their callbacks call notifyDataSetChanged on
        // those adapters.
        createListBeans = new ArrayList<>();
        collectListBeans = new ArrayList<>();
        initViews();
        getCreateList();
        getCollectList();
        // Registers for EventBus events such as the one handled by fresh; the matching
        // ebUnRegister call is in onDestroy.
        ebRegister();
    }

    private void initViews() {
        createOrderListAdapter = new ExtendableCreateOrderListAdapter(mContext, createListBeans);
        expend_create_list.setAdapter(createOrderListAdapter);
        // Null removes the default expand/collapse arrow from the group row.
        expend_create_list.setGroupIndicator(null);
        expend_create_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                //返回false，保留默认的展开/收起处理
                return false;
            }
        });

        expend_create_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition is ignored: childPosition indexes createListBeans directly. The
                // entry's name, id and isDefault go into the extras, with the id also turned into
                // a string for lookId.
                Intent intent = new Intent(mContext, CommonWebLookOrderViewActivity.class);
                intent.putExtra("title", createListBeans.get(childPosition).name);
                intent.putExtra("groupUrl", "https://m.videoapp.example/playlist/" + createListBeans.get(childPosition).id);
                intent.putExtra("lookId", "" + createListBeans.get(childPosition).id);
                intent.putExtra("position", createListBeans.get(childPosition).isDefault);
                mContext.startActivity(intent);
                // Returning true marks the click as handled.
                return true;
            }
        });
        createOrderListAdapter.setOnChildPointListener(new ExtendableCreateOrderListAdapter.OnItemChildPointListener() {
            @Override
            public void onItemChildPointClick(View childView, int groupPosition, int childPosition) {
                // The dialog receives only the child position; the entry's fields are read from
                // createListBeans later, when an action inside the dialog is tapped.
                showCreateOrderDiglog(childPosition);
            }
        });
        createOrderListAdapter.setOnLookOrderTextListener(new ExtendableCreateOrderListAdapter.OnItemLookOrderTextListener() {
            @Override
            public void onItemLookOrderTextClick(View v, int position) {
                // Expands group 0 first, then opens a web page titled with the look-order
                // explanation string.
                expend_create_list.expandGroup(0);
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", getString(R.string.frag_user_info_what_look_oder_text));
                intent.putExtra("groupUrl", "https://m.videoapp.example/treaty/3349");
                startActivity(intent);
            }
        });


        collectOrderListAdapter = new ExtendableCollectOrderListAdapter(mContext, collectListBeans);
        expend_collect_list.setAdapter(collectOrderListAdapter);
        expend_collect_list.setGroupIndicator(null);
        expend_collect_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                //返回false，保留默认的展开/收起处理
                return false;
            }
        });

        expend_collect_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                //点击删除或隐私的子节点不触发事件
                int isSecret = collectListBeans.get(childPosition).isSecret;
                int isDelete = collectListBeans.get(childPosition).isDelete;
                // A child opens only when both isSecret and isDelete are 0; for example, isSecret
                // 1 with isDelete 0 skips the intent.
                if (isSecret == 0 && isDelete == 0) {
                    Intent intent = new Intent(mContext, CommonWebLookOrderViewActivity.class);
                    intent.putExtra("title", collectListBeans.get(childPosition).name);
                    intent.putExtra("groupUrl", "https://m.videoapp.example/playlist/" + collectListBeans.get(childPosition).id);
                    intent.putExtra("lookId", "" + collectListBeans.get(childPosition).id);
                    intent.putExtra("position", collectListBeans.get(childPosition).isDefault);
                    mContext.startActivity(intent);
                }
                // True is returned even when the entry was skipped, so a tap on a private or
                // deleted child is still consumed and does nothing.
                return true;
            }
        });
        collectOrderListAdapter.setOnChildPointListener(new ExtendableCollectOrderListAdapter.OnItemChildPointListener() {
            @Override
            public void onItemChildPointClick(View childView, int groupPosition, int childPosition) {
                int isSecret = collectListBeans.get(childPosition).isSecret;
                int isDelete = collectListBeans.get(childPosition).isDelete;
                // Both flags are handed to the dialog, which is built with them in
                // showCollectOrderDiglog.
                showCollectOrderDiglog(childPosition, isSecret, isDelete);
            }
        });

    }

    /**
     * Builds the collected-entry dialog: its cancel action asks for confirmation through
     * showCancelCollectDiglog, and its share action shares the entry at childPosition.
     */
    private void showCollectOrderDiglog(int childPosition, int isSecret, int isDelete) {
        CollectLookOrderDialog collectLookOrderDialog = new CollectLookOrderDialog(isSecret, isDelete, new CollectLookOrderDialog.DialogClick() {
            @Override
            public void canelCollectClick() {
                //弹出dialog确认取消收藏
                showCancelCollectDiglog(childPosition);
            }
        });
        collectLookOrderDialog.dialogShareClick = new CollectLookOrderDialog.DiglogShareClick() {
            @Override
            public void collectShareClick() {
                // The entry is looked up when share is tapped, and its name serves as both the
                // title and the description of the share.
                int id = collectListBeans.get(childPosition).id;
                String name = collectListBeans.get(childPosition).name;
                String thumb = collectListBeans.get(childPosition).thumb;
                String ShareUrl = "https://m.videoapp.example/playlist/" + id;
                share(ShareUrl, name, name, thumb);
            }
        };
        // The dialog is shown through the activity's framework FragmentManager under this tag.
        collectLookOrderDialog.show(getActivity().getFragmentManager(), "CollectLookOrderDialog");
    }


    /**
     * Builds the created-entry dialog with share, edit and delete actions; each one reads
     * createListBeans at childPosition when it is tapped.
     */
    private void showCreateOrderDiglog(int childPosition) {
        CreateLookOrderDialog createLookOrderDialog = new CreateLookOrderDialog(childPosition, new CreateLookOrderDialog.DiglogShareClick() {
            @Override
            public void collectShareClick() {
                int id = createListBeans.get(childPosition).id;
                String name = createListBeans.get(childPosition).name;
                String thumb = createListBeans.get(childPosition).thumb;
                String ShareUrl = "https://m.videoapp.example/playlist/" + id;
                share(ShareUrl, name, name, thumb);
            }
        });
        createLookOrderDialog.dialogEditClick = new CreateLookOrderDialog.DiglogEditClick() {
            @Override
            public void collectEditClick() {
                int id = createListBeans.get(childPosition).id;
                int isSecret = createListBeans.get(childPosition).isSecret;
                String name = createListBeans.get(childPosition).name;
                // Edit opens EditMyLookOrderActivity with the id and name as strings, isSecret as
                // an int, and "edit" as a marker value.
                Intent intent = new Intent(mContext, EditMyLookOrderActivity.class);
                intent.putExtra("id", "" + id);
                intent.putExtra("edit", "edit");
                intent.putExtra("name", "" + name);
                intent.putExtra("isSecret", isSecret);
                mContext.startActivity(intent);
            }
        };
        createLookOrderDialog.dialogDeleteClick = new CreateLookOrderDialog.DiglogDeleteClick() {
            @Override
            public void collectDeleteClick() {
                // Only the id is passed on, so the confirmation dialog and the delete request no
                // longer depend on the list position.
                int id = createListBeans.get(childPosition).id;
                //弹出dialog确认删除该列表
                showDeleteListDiglog(id);
            }
        };

        createLookOrderDialog.show(getActivity().getFragmentManager(), "CreateLookOrderDialog");
    }

    /**
     * deleteLookOrder runs only after the user confirms in DeleteLookOrderDialog.
     */
    private void showDeleteListDiglog(int id) {
        DeleteLookOrderDialog deleteLookOrderDialog = new DeleteLookOrderDialog(new DeleteLookOrderDialog.DialogSubmitClick() {
            @Override
            public void submitClick() {
                //删除列表
                deleteLookOrder(id);
            }
        });

        deleteLookOrderDialog.show(getActivity().getFragmentManager(), "DeleteLookOrderDialog");

    }

    /**
     * Asks for confirmation, then un-collects the entry at childPosition. Here the id is read from
     * collectListBeans only at confirm time, unlike delete, which captures the id before its
     * dialog opens.
     */
    private void showCancelCollectDiglog(int childPosition) {
        CancelCollectDialog cancelCollectDialog = new CancelCollectDialog(new CancelCollectDialog.DialogSubmitClick() {
            @Override
            public void submitClick() {
                int id = collectListBeans.get(childPosition).id;
                //取消收藏列表
                cancelCollectData(id);
            }
        });
        cancelCollectDialog.show(getActivity().getFragmentManager(), "CancelCollectDialog");
    }

    //我创建的列表
    private void getCreateList() {
        // On success the old entries are cleared first, and a null result leaves the list empty.
        // The adapter is then notified, and group 0 is expanded only when at least one entry
        // arrived.
        getApiService().getMyCreateList().compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<List<CreateListBean>>() {

                    @Override
                    public void onSuccess(List<CreateListBean> listBeans, String code, String message) {
                        createListBeans.clear();

                        if (listBeans != null) {
                            createListBeans.addAll(listBeans);
                        }
                        createOrderListAdapter.notifyDataSetChanged();
                        if (createListBeans.size() > 0)
                            expend_create_list.expandGroup(0);
                    }

                    @Override
                    public void onFailure(List<CreateListBean> listBeans, String code, String message) {
                        // On failure the list keeps its previous entries and only the server
                        // message is shown.
                        ToastUtils.showToast(message);
                    }
                }));

    }

    private void getCollectList() {
        // Same flow as getCreateList for the collected list: clear, refill unless the result is
        // null, notify, and expand group 0 only when the list is non-empty.
        getApiService().getMyCollectList().compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<List<CreateListBean>>() {

                    @Override
                    public void onSuccess(List<CreateListBean> listBeans, String code, String message) {
                        collectListBeans.clear();

                        if (listBeans != null) {
                            collectListBeans.addAll(listBeans);
                        }
                        collectOrderListAdapter.notifyDataSetChanged();
                        if (collectListBeans.size() > 0)
                            expend_collect_list.expandGroup(0);
                    }

                    @Override
                    public void onFailure(List<CreateListBean> listBeans, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));

    }


    private void deleteLookOrder(int id) {

        // Sends the created entry's id as a string. The response body is not read; only the code
        // and message the subscriber passes in are used.
        RetrofitHelper.getInstance().getApiService()
                .lookOrderdelete(id + "").compose(BasePresenter.<ResponseBody>getTransformer())
                .subscribe(new DkSubscriber<>(getActivity(), true, new DkListener<ResponseBody>() {

                    @Override
                    public void onSuccess(ResponseBody body, String code, String message) {
                        // Only code "OK" reloads the created list and shows the message. Any other
                        // code changes nothing and shows nothing; a failure shows the message.
                        if (code.equals("OK")) {
                            getCreateList();
                            ToastUtils.showToast(message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseBody body, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    private void cancelCollectData(int id) {
        RetrofitHelper.getInstance().getApiService()
                .cancelCollectlookOrder(id + "").compose(BasePresenter.<ResponseBody>getTransformer())
                .subscribe(new DkSubscriber<>(getActivity(), true, new DkListener<ResponseBody>() {

                    @Override
                    public void onSuccess(ResponseBody body, String code, String message) {
                        // Mirrors deleteLookOrder: only code "OK" reloads the collected list and
                        // shows the message, and other codes are silent.
                        if (code.equals("OK")) {
                            getCollectList();
                            ToastUtils.showToast(message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseBody body, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    private void share(String url, String title, String desc, String picUrl) {
        // Both callers pass the entry name as title and description; the last two ShareBean
        // arguments are given as false and null.
        ShareBean shareBean = new ShareBean(url, title, desc, picUrl, false, null);
        VideoPopupWindow shareWindow = new VideoPopupWindow(getActivity(), getActivity(), shareBean);
        // The popup is placed at the bottom of the window, anchored through the created-list view
        // looked up on the activity. Utils.backgroundAlpha is applied to the activity while the
        // popup shows.
        shareWindow.showAtLocation((View) getActivity().findViewById(R.id.expend_create_list), Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(getActivity());
        shareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the window alpha goes back to 1 (fully opaque), and FLAG_DIM_BEHIND
                // is added before the attributes are written back.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }

        });
    }

    /**
     * Delivered on the main thread. It reloads only the created list, and only for the exact
     * string "fresh_successs"; any other String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fresh(String event) {
        if (event.equals("fresh_successs")) {
            //update
            getCreateList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing the ebRegister call in init.
        ebUnRegister();
    }


}
