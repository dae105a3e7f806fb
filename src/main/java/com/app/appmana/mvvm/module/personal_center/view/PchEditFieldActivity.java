/*
 * Screen for choosing the user's fields as tags in a flow layout. PchEditFieldVM supplies
 * fieldInitList as the tag source, and its last entry acts as an add button rather than a field.
 * Tapping an ordinary tag changes its style and reports the change through setFiledItem. Tapping
 * the last tag opens a dialog, and any non-empty text typed there goes to addField. The view model
 * holds this activity's handler; a message with what 200 makes the adapter re-mark the selection
 * from fieldSelectList and redraw. Save submits REQUEST_field through editInfoBasic.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.APchFieldEditBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditFieldVM;
import com.app.appmana.ui.widget.flowlayout.FlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagAdapter;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.dialog.AddFieldTipDialog;

//修改个人领域
public class PchEditFieldActivity extends BaseActivity {
    private APchFieldEditBinding binding;
    private PchEditFieldVM viewModel;
    private TagAdapter<String> mAdapter;
    private LayoutInflater mInflater;
    /**
     * Created with no Looper argument during activity setup, so it runs on the main thread and can
     * touch the adapter directly; other what values are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    // The selected positions are rebuilt from both view-model lists, then
                    // notifyDataChanged redraws every tag so its style matches.
                    mAdapter.setSelectedList(DataUtils.getSelectList(viewModel.fieldInitList,viewModel.fieldSelectList));
                    mAdapter.notifyDataChanged();
                    break;
            }
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_field_edit);
        viewModel = new PchEditFieldVM(getApplication());
        binding.setViewModel(viewModel);
        // Static, so shared by every PchEditFieldVM; onRestart sets it again for the same reason.
        PchEditFieldVM.mContext = this;
        // The handler is given out before initView, so it is already in place when initUserInfo
        // runs.
        viewModel.handler=handler;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        mInflater = LayoutInflater.from(mContext);
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.person_center_home_title3));
        UserInfoBean bean = (UserInfoBean) getBeanParams();
        // With no bean passed in, the view model keeps the userInfoBean it already holds.
        if (null != bean)
            viewModel.userInfoBean = bean;
        viewModel.initUserInfo();
        // Built over the view model's fieldInitList, and every callback below treats that list's
        // last index as the add tag.
        mAdapter = new TagAdapter<String>(viewModel.fieldInitList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_field_text,
                        binding.flowlayout, false);
                tv.setText(o);
                // Only the final tag gets the add icon; for example, with 5 entries that is
                // position 4.
                if (position == viewModel.fieldInitList.size() - 1){
                    Drawable drawable= ContextCompat.getDrawable(mContext, R.mipmap.gray_add_icon);
                    drawable.setBounds(16,14,8,8);
                    tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }

                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Positions before the last index are real fields: each one gets the selected
                // style and records 1 for its position.
                if (position!=viewModel.fieldInitList.size()-1){
                    view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.r_bg_4rd_select));
                    ((TextView) view).setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    viewModel.setFiledItem(1,position);
                }else {
                    openAddFieldDialog();
                }

            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                // Deselecting uses the same split but records 0, so tapping the add tag opens the
                // dialog whether the layout counts the tap as a select or a deselect.
                if (position!=viewModel.fieldInitList.size()-1) {
                    view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.r_bg_4rd_unselect));
                    ((TextView) view).setTextColor(ContextCompat.getColor(mContext, R.color.black_1));
                    viewModel.setFiledItem(0,position);
                }else{
                    openAddFieldDialog();
                }
            }

            private void openAddFieldDialog() {
                AddFieldTipDialog dialog = new AddFieldTipDialog(ResourcesUtils.getString(R.string.pch_field_d_content),
                        ResourcesUtils.getString(R.string.pch_field_d_title),
                        new AddFieldTipDialog.DialogClick() {
                            @Override
                            public void rightCLick(EditText editText) {
                                // Blank input is dropped, so addField only ever receives text that
                                // is not empty.
                                if (!TextUtils.isEmpty(editText.getText())) {
                                    viewModel.addField(editText.getText().toString());
                                }
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                dialog.show(getFragmentManager(), "addFieldTipDialog");
            }
        };
        // Attaching the adapter makes the flow layout call getView for each entry in
        // fieldInitList.
        binding.flowlayout.setAdapter(mAdapter);
    }

    public void save(View view) {
        viewModel.editInfoBasic(BusinessUtils.REQUEST_field);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        PchEditFieldVM.mContext = this;
    }

    @Override
    protected int setLayout() {
        // Must name the same layout that init inflates.
        return R.layout.a_pch_field_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
