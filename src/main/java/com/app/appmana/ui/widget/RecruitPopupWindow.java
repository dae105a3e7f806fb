/*
 * Builds a share popup with two horizontal rows: the top row lists share targets from
 * PackMangerUtils and shares the ShareBean's link, title, introduction and compressed image
 * through the inherited share helper, while the bottom row holds a fixed report item and a
 * copy-link item. The constructor wires both rows onto views and fields inherited from
 * BaseSharePopupWindow, so the base constructor must have set them first. Each tap is dropped if
 * it comes too fast after the last one, and otherwise closes the popup before acting.
 */
package com.app.appmana.ui.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.BaseApplication;
import com.app.appmana.R;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.SharePopBean;
import com.app.appmana.ui.widget.popwindow.SharePopWindowAdapter2;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.ImageUtil;
import com.app.appmana.utils.PackMangerUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class RecruitPopupWindow<T> extends BaseSharePopupWindow {

    /**
     * The constructor's input cast to ShareBean; any other type fails with a ClassCastException.
     */
    public ShareBean shareBean;
    public List<SharePopBean> upList, downList;
    /**
     * Target id for the report item, set through setId(); it is cast to Long when the report item
     * is tapped.
     */
    public Object inputId;

    public RecruitPopupWindow(Context context, Activity activity, Object inputBean) {
        super(context, activity, inputBean);
        shareBean = (ShareBean) inputBean;
        //是否允许下载
        allowDownload = shareBean.isAllDownload();
        tv_cancel.setOnClickListener(v -> dismiss());
        //第一行list
        upList = PackMangerUtils.getAppInstanll(this.mContext);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewUp.setLayoutManager(manager);
        adapterUp = new SharePopWindowAdapter2(R.layout.pop_share_item, upList);
        recyclerViewUp.setAdapter(adapterUp);
        adapterUp.setOnItemClickListener((adapter, view, position) -> {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            // Dismissed before sharing so the popup closes whether the share proceeds or
            // authorization starts.
            dismiss();
            if (upList.get(position).shareType.equals(SHARE_MEDIA.TWITTER)) {
                // Twitter needs an authorized account: when authorized the share runs now;
                // otherwise only authorization starts, and the inherited authListener receives its
                // result, so this tap shares nothing.
                if (UMShareAPI.get(RecruitPopupWindow.this.mContext).isAuthorize(activity, SHARE_MEDIA.TWITTER)) {
                    UMengWxUrlShare(RecruitPopupWindow.this.mContext,
                            shareBean.getUrl(), shareBean.getTitle(), shareBean.getIntroduction(),
                            ImageUtil.getHttpImageCompress(shareBean.getImgUrl()), upList.get(position).shareType, activity);
                } else
                    UMShareAPI.get(BaseApplication.getContext())
                            .doOauthVerify(activity, SHARE_MEDIA.TWITTER, authListener);
            } else {
                UMengWxUrlShare(RecruitPopupWindow.this.mContext,
                        shareBean.getUrl(), shareBean.getTitle(), shareBean.getIntroduction(),
                        ImageUtil.getHttpImageCompress(shareBean.getImgUrl()), upList.get(position).shareType, activity);
            }
        });
        //第二行list
        downList = new ArrayList<>();
        // Order matters: the click handler below treats position 0 as report and position 1 as
        // copy link, matching the order these two items are added.
        SharePopBean sharePopBean = new SharePopBean();
        sharePopBean.categoryID = R.mipmap.share_report;
        sharePopBean.categoryTitle = ResourcesUtils.getString(R.string.share_report);
        sharePopBean.type = 2;
        downList.add(sharePopBean);
        SharePopBean sharePopBean2 = new SharePopBean();
        sharePopBean2.categoryID = R.mipmap.share_link;
        sharePopBean2.categoryTitle = ResourcesUtils.getString(R.string.share_link);
        sharePopBean2.type = 2;
        downList.add(sharePopBean2);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewDown.setLayoutManager(manager2);
        adapterDown = new SharePopWindowAdapter2(R.layout.pop_share_item, downList);
        recyclerViewDown.setAdapter(adapterDown);
        adapterDown.setOnItemClickListener((adapter, view, position) -> {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            dismiss();
            if (position == 0) {
                // With no id set, the report tap only closes the popup.
                if (inputId == null) return;
                Long id = (Long) inputId;
                // 9: 举报类型
                BusinessUtils.startVideoReportActivity(mContext, 9, id);
            } else if (position == 1) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText("Label", shareBean.getUrl());
                cmb.setPrimaryClip(clipData);
                ToastUtils.showToast(ResourcesUtils.getString(R.string.copy_board));
            }
        });
        this.setOutsideTouchable(true);
        // 设置Popupwindow的布局
        this.setContentView(view);
        // 设置Popupwindow的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置Popupwindow的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow可获得焦点
        this.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);


    }

    /**
     * Must receive a Long, or null to turn the report item into a plain close.
     */
    public void setId(Object id) {
        inputId = id;
    }

    @Override
    protected int setLayout() {
        // Gives the base class the layout resource it builds the popup's views from.
        return R.layout.pop_share;
    }


}
