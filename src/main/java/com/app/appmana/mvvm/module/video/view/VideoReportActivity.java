/*
 * Report screen: init binds the layout to a new VideoReportVM, copies type and domainId from the
 * Intent into it, and registers this activity on four checkboxes. Each checkbox toggle adds or
 * removes that checkbox's label text in viewModel.reportList, so the list holds the labels of the
 * checked boxes.
 */
package com.app.appmana.mvvm.module.video.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.ActVideoCommentReportBinding;
import com.app.appmana.mvvm.module.video.viewmodel.VideoReportVM;
import com.app.appmana.utils.ResourcesUtils;

public class VideoReportActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private ActVideoCommentReportBinding binding;
    private VideoReportVM viewModel;
    @Override
    protected int setLayout() {
        return R.layout.act_video_comment_report;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_video_comment_report);
        viewModel = new VideoReportVM(getApplication());
        binding.setViewModel(viewModel);
        // Static context shared through the view model class; onRestart sets it again so it points
        // to this activity after returning to it.
        VideoReportVM.mContext = VideoReportActivity.this;
        initView();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.share_report));
        Intent intent = getIntent();
        // Missing extras default to -1; getLongExtra returns a long that is boxed into domainId.
        int type = intent.getIntExtra("type",-1);
        Long domainId = intent.getLongExtra("domainId",-1);
        viewModel.type.set(type);
        viewModel.domainId.set(domainId);

        binding.cbx1.setOnCheckedChangeListener(this);
        binding.cbx2.setOnCheckedChangeListener(this);
        binding.cbx3.setOnCheckedChangeListener(this);
        binding.cbx4.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        VideoReportVM.mContext = VideoReportActivity.this;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The checkbox's label text is the stored value, so the list holds display strings.
        String isCheckText = compoundButton.getText().toString();
        // The contains check keeps duplicates out; unchecking removes the label, and removing one
        // that is absent changes nothing.
        if (b && !viewModel.reportList.contains(isCheckText)) {
            //选中并且集合不包含当前被选中的
            viewModel.reportList.add(isCheckText);
        } else if (!b) {
            //没选中
            viewModel.reportList.remove(isCheckText);
        }
    }
}
