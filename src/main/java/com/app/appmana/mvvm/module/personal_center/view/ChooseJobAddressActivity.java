/*
 * Lists the user's recruitment work addresses from the server and lets the user pick, edit, add or
 * delete one, handing the choice back to the caller through the activity result. The caller passes
 * edit_city_id and edit_address_id, and getData uses them on every reload to decide which rows are
 * open and which row is checked in the shared listData. Editing and adding both open
 * AddJobAddressActivity through one result launcher, and its result code decides whether to only
 * reload or also update this screen's result. Picking a row sets CODE_RESULT_3 and finishes, while
 * deleting may set a result but keeps the screen open.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.personal_center.adapter.ChooseJobAddressAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitAddressBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.NetTestUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

public class ChooseJobAddressActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.recycler_address)
    RecyclerView mRecyclerAddress;
    @BindView(R.id.btn_add_address)
    Button mBtnAddAddress;
    /**
     * The adapter holds a reference to listData, so changes to that list show only after
     * notifyDataSetChanged.
     */
    ChooseJobAddressAdapter addressAdapter;
    /**
     * Every item listener reads this list by position. getData refills it in place, and it must
     * stay the same instance because the adapter holds it.
     */
    List<RecruitAddressBean> listData;
    /**
     * City id from the caller, or 0 when the extra is absent. Any value above 0 limits the open
     * rows to that city.
     */
    private int edit_city_id;
    /**
     * Id of the address the caller has selected, or 0 for none. It decides the check marks,
     * whether an edit updates this screen's result, and which result a delete returns.
     */
    private int edit_address_id;
    boolean isEditChoose=false;
    /**
     * Launcher for AddJobAddressActivity, shared by the edit action and the add button. It is
     * registered in initViews and unregistered in onDestroy.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected int setLayout() {
        return R.layout.activity_choose_job_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The list must exist before initViews because the adapter is built on it. The caller's
        // ids are read before the first load because getData needs them to set the row flags. true
        // shows loading on this first load only, and later reloads pass false.
        listData = new ArrayList<>();
        edit_city_id = getIntent().getIntExtra("edit_city_id", 0);
        edit_address_id = getIntent().getIntExtra("edit_address_id", 0);
        initViews();
        getData(true);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    private void initViews() {
        title.setText(getString(R.string.choose_job_work_address_text));
        mViewLine.setVisibility(View.GONE);
        addressAdapter = new ChooseJobAddressAdapter(mContext, listData, R.layout.choose_job_address_item);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerAddress.setLayoutManager(manager);
        mRecyclerAddress.setAdapter(addressAdapter);
        mRecyclerAddress.setNestedScrollingEnabled(false);
        addressAdapter.setOnCheckListener(new ChooseJobAddressAdapter.OnItemCheckListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped row in the adapter, then returns its full name and id with
                // CODE_RESULT_3 and closes.
                addressAdapter.changeState(listData.get(position).id);
                Intent intent = new Intent();
                intent.putExtra("address", listData.get(position).allName);
                intent.putExtra("address_id", listData.get(position).id);
                setResult(Constant.CODE_RESULT_3, intent);
                finish();
            }
        });

        addressAdapter.setOnEditListener(new ChooseJobAddressAdapter.OnItemEditListener() {
            @Override
            public void onItemEdit(View view, int position) {
                // Sends the row's city, detail, id and city id to the edit screen. Its answer
                // comes back through the launcher callback registered below.
                Intent intent = new Intent(mContext, AddJobAddressActivity.class);
                intent.putExtra("address_city",listData.get(position).cityName);
                intent.putExtra("address_detail",listData.get(position).detail);
                intent.putExtra("address_id",listData.get(position).id);
                intent.putExtra("address_city_id",listData.get(position).cityId);
                intent.putExtra("isEditChoose",isEditChoose);
                intentActivityResultLauncher.launch(intent);
            }
        });

        addressAdapter.setOnDeleteListener(new ChooseJobAddressAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, int position) {
                // The address is deleted only when the dialog's right button is pressed. The left
                // button does nothing.
                new DeleteDialog(ResourcesUtils.getString(R.string.address_delete_title), new DeleteDialog.DialogClick() {
                    @Override
                    public void rightCLick() {
                       delete(listData.get(position).id);
                    }

                    @Override
                    public void leftClick() {

                    }
                }).show(getFragmentManager(), "delete");
            }
        });

        // registerForActivityResult must be called before the activity is started, which is why it
        // happens here during init and not inside a click handler. The listeners above read the
        // launcher field only when clicked, so registering after them is fine.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                // CODE_RESULT_1 only reloads. CODE_RESULT_4 carries an edited address and its id,
                // and every other code, including a cancel, changes nothing.
                if (resultCode == Constant.CODE_RESULT_1) {
                    getData(false);
                } else if (resultCode ==Constant.CODE_RESULT_4){
                    Intent resultData = result.getData();
                    int address_id = resultData.getIntExtra("address_id", 0);
                    String address = resultData.getStringExtra("address");
                    // This screen's result changes only when the edited address is the caller's
                    // selection. For example, if edit_address_id is 7 and the returned id is 7,
                    // the result becomes CODE_RESULT_3 with the new text. If the returned id is 9,
                    // the result is left as it was. The screen stays open and reloads either way.
                    if (edit_address_id >0){
                        if (edit_address_id==address_id){
                            Intent intent = new Intent();
                            intent.putExtra("address", address);
                            intent.putExtra("address_id", address_id);
                            setResult(Constant.CODE_RESULT_3, intent);
                        }
                    }
                    getData(false);
                }
            }
        });

        mBtnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add screen with no extras. It reports back through the same callback
                // as an edit.
                Intent intent = new Intent(mContext, AddJobAddressActivity.class);
                intentActivityResultLauncher.launch(intent);
            }
        });

    }

    private void getData(boolean showLoad) {
        NetTestUtils.getJsonData(getApiService().recruitTestAddressList());
        getApiService().recruitAddressList()
                .compose(BasePresenter.<BaseDataBean<List<RecruitAddressBean>>>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, showLoad, new DkListener<List<RecruitAddressBean>>() {
                    @Override
                    public void onSuccess(List<RecruitAddressBean> data, String code, String message) {
                        // A null list leaves the current rows and display untouched. An empty list
                        // clears every row.
                        if (data != null) {
                            listData.clear();
                            listData.addAll(data);
                            // With a city id, only rows in that city are open, and only the row
                            // whose id equals edit_address_id is checked. For example, city 3 and
                            // address 12 opens every city-3 row and checks row 12 alone.
                            if (edit_city_id > 0) {
                                for (int i = 0; i < listData.size(); i++) {
                                    if (edit_city_id == listData.get(i).cityId) {
                                        listData.get(i).isOpen = true;
                                    } else {
                                        listData.get(i).isOpen = false;
                                    }
                                }

                                for (RecruitAddressBean recruitAddressBean : listData) {
                                    if(recruitAddressBean.id == edit_address_id){
                                        recruitAddressBean.isCheck=true;
                                    }else {
                                        recruitAddressBean.isCheck=false;
                                    }
                                }

                            } else if(edit_address_id >0){
                                for (RecruitAddressBean recruitAddressBean : listData) {
                                    if(recruitAddressBean.id == edit_address_id){
                                        recruitAddressBean.isCheck=true;
                                    }else {
                                        recruitAddressBean.isCheck=false;
                                    }
                                    recruitAddressBean.isOpen=true;
                                }
                            }else {
                                for (int i = 0; i < listData.size(); i++) {
                                    listData.get(i).isOpen = true;
                                }
                            }
                            // One full refresh runs after all the flags are set.
                            addressAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(List<RecruitAddressBean> data, String code, String message) {
                        // On failure the server message is shown and the current list stays as it
                        // was.
                        ToastUtils.showToast(message);
                    }
                }));
    }

    private void delete(int id) {
        // Removes the address by its server id. A confirmed delete ends in a toast and a quiet
        // reload.
        getApiService().recruitDelAddress(id)
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String message) {
                        // Deleting the caller's selected address answers CODE_RESULT_12 with an
                        // empty address and id 0, so the caller drops its selection. Any other
                        // deletion answers CODE_RESULT_3 with the same empty values only when the
                        // caller gave no address, so an existing selection or edit result is kept.
                        // Either way the screen stays open and reloads.
                        if(id == edit_address_id){
                            Intent intent = new Intent();
                            intent.putExtra("address", "");
                            intent.putExtra("address_id", 0);
                            setResult(Constant.CODE_RESULT_12, intent);
                        }else if (edit_address_id <= 0) {
                            Intent intent = new Intent();
                            intent.putExtra("address", "");
                            intent.putExtra("address_id", 0);
                            setResult(Constant.CODE_RESULT_3, intent);
                        }
                        // The reload runs without a loading indicator because DkSubscriber already
                        // showed one for the delete.
                        ToastUtils.showToast(getString(R.string.delete_success));
                        getData(false);
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before initViews
        // registered the launcher.
        if (intentActivityResultLauncher != null) {
            intentActivityResultLauncher.unregister();
        }
    }
}
