/*
 * Lists the user's recruitment contact emails and lets the user pick one, add one through a dialog
 * or delete one, returning the pick to the caller. The caller's current email id arrives as
 * email_id and is handed to the adapter after every load. Adding and deleting each call the server
 * and then reload through getData, which refills the shared listData in place. Picking sets
 * CODE_RESULT_5 and finishes. Deleting the caller's selected email sets CODE_RESULT_5 with empty
 * values but keeps the screen open.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.personal_center.adapter.ChooseJobEmailAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitEmailBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RegexUtils;

public class ChooseJobEmailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.recycler_email)
    RecyclerView mRecyclerEmail;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.btn_add_email)
    Button mBtnAddEmail;
    /**
     * The adapter holds listData itself, which is why getData refills that list in place instead
     * of replacing it.
     */
    ChooseJobEmailAdapter emailAdapter;
    List<RecruitEmailBean> listData;
    /**
     * Id of the email the caller has selected, or 0 when none was passed. It is given to the
     * adapter after each load and decides whether a delete clears the caller's choice.
     */
    int transmit_email_id;
    ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected int setLayout() {
        return R.layout.activity_choose_job_email;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The list must exist before initViews builds the adapter on it. The id is read before the
        // first load because that load passes it to the adapter.
        listData = new ArrayList<>();
        transmit_email_id = getIntent().getIntExtra("email_id", 0);
        initViews();
        getData(true);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    private void initViews() {
        title.setText(getString(R.string.choose_job_email_text));
        mViewLine.setVisibility(View.GONE);
        emailAdapter = new ChooseJobEmailAdapter(mContext, listData, R.layout.choose_job_email_item);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerEmail.setLayoutManager(manager);
        mRecyclerEmail.setAdapter(emailAdapter);
        mRecyclerEmail.setNestedScrollingEnabled(false);

        emailAdapter.setOnCheckListener(new ChooseJobEmailAdapter.OnItemCheckListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped row in the adapter, then returns its email and id with
                // CODE_RESULT_5 and closes.
                emailAdapter.changeState(listData.get(position).id);
                Intent intent = new Intent();
                intent.putExtra("email", listData.get(position).email);
                intent.putExtra("email_id", listData.get(position).id);
                setResult(Constant.CODE_RESULT_5, intent);
                finish();
            }
        });

        emailAdapter.setOnDeleteListener(new ChooseJobEmailAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, int position) {
                // The email is deleted only when the dialog's right button is pressed. The left
                // button does nothing.
                new DeleteDialog(ResourcesUtils.getString(R.string.delete_recruit_email_title), new DeleteDialog.DialogClick() {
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

        mBtnAddEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddEmailDialog();
            }
        });
    }

    private void getData(boolean showLoad) {
        // showLoad is passed straight to DkSubscriber: true for the first load from init and false
        // for reloads after an add or delete.
        getApiService().recruitEmailList()
                .compose(BasePresenter.<BaseDataBean<List<RecruitEmailBean>>>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, showLoad, new DkListener<List<RecruitEmailBean>>() {
                    @Override
                    public void onSuccess(List<RecruitEmailBean> data, String code, String message) {
                        // A null list keeps the current rows. An empty list clears them all.
                        if (data != null) {
                            listData.clear();
                            listData.addAll(data);
                            // Gives the caller's id to the adapter after every refill and before
                            // the refresh.
                            emailAdapter.addState(transmit_email_id);
                            emailAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(List<RecruitEmailBean> data, String code, String message) {
                        // On failure the server message is shown and the list is left as it was.
                        ToastUtils.showToast(message);
                    }
                }));
    }

    /**
     * Builds the add-email dialog from its own layout. The close icon and the cancel button only
     * dismiss it, and submit validates the text before calling addEmail.
     */
    private void showAddEmailDialog() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.add_email_dialog_layout, null, false);
        EditText et_add_email = inflate.findViewById(R.id.et_add_email);
        ImageView ivCancel = inflate.findViewById(R.id.iv_cancel);
        Button btnCancel = inflate.findViewById(R.id.btn_cancel);
        Button btnSubmit = inflate.findViewById(R.id.btn_submit);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, inflate);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The keyboard is requested only once the dialog is showing, so the edit field is
                // on screen when it asks for input.
                KeyboardUtils.showSoftInput(et_add_email);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String emailStr = et_add_email.getText().toString();
                // The text is checked as typed, without trimming. An empty field shows the input
                // prompt, text that fails RegexUtils.isEmail shows the format message, and both
                // cases keep the dialog open.
                if (TextUtils.isEmpty(emailStr)) {
                    ToastUtils.showToast(getString(R.string.please_input_email_text));
                } else if (!RegexUtils.isEmail(emailStr)) {
                    ToastUtils.showToast(getString(R.string.please_input_email_format_text));
                }else {
                    // The dialog is closed before the request is sent, so a server failure shows
                    // only a toast after the dialog is gone.
                    dialog.dismiss();
                    addEmail(emailStr);
                }
            }
        });
    }

    private void addEmail(String email) {
        // On success the list reloads quietly. No result is set, so the caller learns of the new
        // email only if the user then picks it.
        getApiService().recruitAddEmail(email)
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String message) {
                        getData(false);
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    private void delete(int id) {
        // Removes the email by its server id, then shows a toast and reloads quietly.
        getApiService().recruitDelEmail(id)
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String message) {
                        // Only deleting the caller's selected email changes the result:
                        // CODE_RESULT_5 with an empty email and id 0, so the caller drops that
                        // choice. Any other delete leaves the result untouched.
                        if (id == transmit_email_id) {
                            Intent intent = new Intent();
                            intent.putExtra("email", "");
                            intent.putExtra("email_id", 0);
                            setResult(Constant.CODE_RESULT_5, intent);
                        }
                        ToastUtils.showToast(getString(R.string.delete_success));
                        getData(false);
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

}
