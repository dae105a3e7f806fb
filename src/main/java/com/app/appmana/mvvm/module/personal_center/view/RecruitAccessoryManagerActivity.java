/*
 * Shows the user's uploaded resume files in two slots: one for files of type 1 and one for every
 * other type. Each slot shows either a placeholder or a row with the file name and a "more" icon.
 * init loads the list from the server, and tapping a placeholder opens DeliveryResumeActivity to
 * add a file. The "more" icon opens a bottom sheet to delete or replace that file. Adding and
 * replacing go through one result launcher whose callback reloads the list on a matching result
 * code, and a confirmed delete reloads it once the server call succeeds. The launcher is
 * registered in init and unregistered in onDestroy.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitResumeFileBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ActivityResultUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.DeleteDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class RecruitAccessoryManagerActivity extends BaseActivity {


    @BindView(R.id.header_title)
    TextView mTextTitle;
    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;

    @BindView(R.id.rl_no_resume_data)
    RelativeLayout mRlNoResume;

    @BindView(R.id.ll_data_resume)
    LinearLayout mLLResume;
    @BindView(R.id.tv_resume_name)
    TextView mTvResumeName;
    @BindView(R.id.iv_resume_more)
    ImageView mIVResumeMore;

    @BindView(R.id.rl_no_data_resume_list)
    RelativeLayout mRLNoResumeList;
    @BindView(R.id.ll_data_resume_list)
    LinearLayout mLLResumeList;
    @BindView(R.id.tv_resume_list_name)
    TextView mTvResumeListName;
    @BindView(R.id.iv_resume_list_more)
    ImageView mIVResumeListMore;

    /**
     * Created in initViews and shared by the placeholder clicks and the replace option; it stays
     * null until init runs.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected int setLayout() {
        return R.layout.activity_recruit_accessory_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public BasePresenter setPresenter() {
        // There is no presenter; the network calls below go straight through getApiService.
        return null;
    }

    private void initViews() {
        mTextTitle.setText(getString(R.string.accessory_manager));
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.tv_white_2));
        mRlNoResume.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        mLLResume.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        mRLNoResumeList.setBackgroundColor(getResources().getColor(R.color.main_tv_color));
        mLLResumeList.setBackgroundColor(getResources().getColor(R.color.main_tv_color));

        // Only a result whose code equals Constant.CODE_RESULT_13 triggers a reload; any other
        // result leaves the slots as they are.
        activityResultLauncher = ActivityResultUtils.getInstance().setRegisterForResult(this, new ActivityResultUtils.ActivityResultCallback() {
            @Override
            public void activityResultCallback(ActivityResult result) {
                if(result.getResultCode() == Constant.CODE_RESULT_13){
                    getData();
                }
            }
        });

        // First load; until it returns, the slots keep the visibility the layout declares.
        getData();
    }

    private void getData() {

        // Fetches the file list and, on an "OK" reply, sets each slot to its placeholder or its
        // filled row and rebinds the "more" icons.
        getApiService().userResumeLineFile()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<RecruitResumeFileBean>>(mContext, true, new DkListener<List<RecruitResumeFileBean>>() {
                    @Override
                    public void onSuccess(List<RecruitResumeFileBean> bean, String code, String message) {
                        // Any other code reaching onSuccess leaves the slots unchanged.
                        if (code.equals("OK")) {
                            // A null or empty list resets both slots to their placeholders in the
                            // final else branch.
                            if (bean != null && bean.size()>0){
                                // With exactly one file, the matching slot is filled and the other
                                // slot is set back to its placeholder, so a slot emptied by a
                                // delete does not keep its old row. Example: a single file of type
                                // 2 shows the list row plus the type-1 placeholder.
                                if(bean.size()==1){
                                    for (RecruitResumeFileBean data:bean){
                                        // The type and the loop's data are captured by the click
                                        // listener below, so the dialog opens for this file even
                                        // after the loop moves on.
                                        final int type = data.type;
                                        if(type==1){
                                            mRlNoResume.setVisibility(View.GONE);
                                            mLLResume.setVisibility(View.VISIBLE);
                                            mRLNoResumeList.setVisibility(View.VISIBLE);
                                            mLLResumeList.setVisibility(View.GONE);
                                            mTvResumeName.setText(data.name);
                                            // Replaces any earlier listener on the icon, so after
                                            // a reload it always points at the current file.
                                            mIVResumeMore.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    showResumeDialog(type,data.id);
                                                }
                                            });
                                        }else {
                                            mRLNoResumeList.setVisibility(View.GONE);
                                            mLLResumeList.setVisibility(View.VISIBLE);
                                            mRlNoResume.setVisibility(View.VISIBLE);
                                            mLLResume.setVisibility(View.GONE);
                                            mTvResumeListName.setText(data.name);
                                            mIVResumeListMore.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    showResumeDialog(type,data.id);
                                                }
                                            });
                                        }

                                    }
                                }else {
                                    // With several files, each item fills the slot for its type.
                                    // Items of the same type overwrite each other, so the last one
                                    // wins. A slot that no item maps to returns to its placeholder.
                                    mRlNoResume.setVisibility(View.VISIBLE);
                                    mLLResume.setVisibility(View.GONE);
                                    mRLNoResumeList.setVisibility(View.VISIBLE);
                                    mLLResumeList.setVisibility(View.GONE);
                                    // Example: types [1, 2, 1] put the third file's name and id in
                                    // the type-1 row and the second file's in the list row.
                                    for (RecruitResumeFileBean data:bean){
                                        final int type = data.type;
                                        if(type==1){
                                            mRlNoResume.setVisibility(View.GONE);
                                            mLLResume.setVisibility(View.VISIBLE);
                                            mTvResumeName.setText(data.name);
                                            mIVResumeMore.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    showResumeDialog(type,data.id);
                                                }
                                            });
                                        }else {
                                            mRLNoResumeList.setVisibility(View.GONE);
                                            mLLResumeList.setVisibility(View.VISIBLE);
                                            mTvResumeListName.setText(data.name);
                                            mIVResumeListMore.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    showResumeDialog(type,data.id);
                                                }
                                            });
                                        }
                                    }
                                }
                            }else {
                                mRlNoResume.setVisibility(View.VISIBLE);
                                mLLResume.setVisibility(View.GONE);

                                mRLNoResumeList.setVisibility(View.VISIBLE);
                                mLLResumeList.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onFailure(List<RecruitResumeFileBean> bean, String code, String message) {
                        // The server's message is shown as a toast; the slots keep their previous
                        // state.
                        ToastUtils.showToast(message);
                    }
                }));
    }

    @OnClick({R.id.rl_no_resume_data, R.id.rl_no_data_resume_list})
    public void onClick(View view) {
        // Each placeholder starts DeliveryResumeActivity with the "type" extra for its slot, 1 for
        // the first slot and 2 for the list slot; the result comes back through
        // activityResultLauncher.
        switch (view.getId()) {
            case R.id.rl_no_resume_data:
                Intent deliveryIntent = new Intent(mContext, DeliveryResumeActivity.class);
                deliveryIntent.putExtra("type", 1);
                activityResultLauncher.launch(deliveryIntent);
                break;
            case R.id.rl_no_data_resume_list:
                Intent resumeIntent = new Intent(mContext, DeliveryResumeActivity.class);
                resumeIntent.putExtra("type", 2);
                activityResultLauncher.launch(resumeIntent);
                break;
        }
    }

    /**
     * Builds a bottom sheet for one file; type and id come from the row that was tapped and are
     * reused by the options below.
     */
    private void showResumeDialog(final int type, final long id) {
        View view = View.inflate(mContext, R.layout.resume_accessory_bottom_dialog, null);
        final Dialog dialog = Utils.showBottomDialogAlpha(mContext, view);
        TextView tvDelete = view.findViewById(R.id.tv_delete_accessory);
        TextView tvAnew = view.findViewById(R.id.tv_anew_resume);
        TextView textCancel = view.findViewById(R.id.tv_cancel);

        // Delete closes the sheet first, then asks for confirmation in delDialog.
        RxView.clicks(tvDelete).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
                delDialog(id);
            }
        });
        // Replace reopens DeliveryResumeActivity with the same type plus "chose_id" set to this
        // file's id, again through the launcher, so a matching result reloads the list.
        RxView.clicks(tvAnew).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dialog.dismiss();
                Intent deliveryIntent = new Intent(mContext, DeliveryResumeActivity.class);
                deliveryIntent.putExtra("type", type);
                deliveryIntent.putExtra("chose_id", id);
                activityResultLauncher.launch(deliveryIntent);
            }
        });
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void delDialog(final long id) {
        // The left button does nothing and the file stays; only the right button sends the delete
        // request.
        new DeleteDialog(ResourcesUtils.getString(R.string.delete_resume_title), new DeleteDialog.DialogClick() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightCLick() {
                deleteResume(id);
            }
        }).show(getFragmentManager(), "delete");
    }

    private void deleteResume(long id) {
        // On an "OK" reply the whole list is fetched again, so the emptied slot falls back to its
        // placeholder; other codes leave the screen as it is, and failures show the server
        // message.
        getApiService().deleteResumeFile(id)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String message) {
                        if (code.equals("OK")) {
                            getData();

                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the launcher exists only once initViews has run.
        if(activityResultLauncher!=null){
            activityResultLauncher.unregister();
        }
    }
}
