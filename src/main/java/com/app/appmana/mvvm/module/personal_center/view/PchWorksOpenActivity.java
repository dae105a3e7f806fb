/*
 * Lets the user choose between two options for one item. The item id and its current state arrive
 * as the intent extras "id" and "open", both defaulting to 0. Tapping either row makes its own
 * check image visible and hides the other, and that visibility is the only record of the choice.
 * Save compares the choice with the incoming state and shows a toast if nothing changed. Otherwise
 * it calls videoOpen, and on an OK reply it posts a ReturnItemDomain event and closes the screen.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.personal_center.domain.ReturnItemDomain;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.ToastUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class PchWorksOpenActivity extends BaseActivity {

    @BindView(R.id.header_cancel)
    ImageView header_cancel;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.rl_open)
    RelativeLayout rl_open;
    @BindView(R.id.iv_open)
    ImageView iv_open;

    @BindView(R.id.rl_no_open)
    RelativeLayout rl_no_open;
    @BindView(R.id.iv_no_open)
    ImageView iv_no_open;

    @Override
    protected int setLayout() {
        return R.layout.activity_pch_works_open;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        header_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Missing extras give id 0 and open 0. The boxed values are unboxed for the comparisons
        // below.
        final Long videoID = getIntent().getLongExtra("id",0);
        final Integer open = getIntent().getIntExtra("open",0);
        // open 0 preselects the first row. Any other value, not just 1, preselects the second.
        if (open == 0){
            iv_open.setVisibility(View.VISIBLE);
            iv_no_open.setVisibility(View.GONE);
        }else {
            iv_open.setVisibility(View.GONE);
            iv_no_open.setVisibility(View.VISIBLE);
        }
        // The row taps change only the images, and nothing is sent until save is pressed.
        rl_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_open.setVisibility(View.VISIBLE);
                iv_no_open.setVisibility(View.GONE);
            }
        });
        rl_no_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_open.setVisibility(View.GONE);
                iv_no_open.setVisibility(View.VISIBLE);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with open=1 the user taps the first row, so iv_open is visible and
                // iv_no_open is gone. Neither condition holds, so sendOpen runs. With open=0 and
                // no tap, the first condition holds and only the toast appears.
                if ((open == 0) && (iv_open.getVisibility() == View.VISIBLE)){
                    ToastUtils.showToast(getString(R.string.open_text_toast));
                }else if ((open == 1) && (iv_no_open.getVisibility() == View.VISIBLE)){
                    ToastUtils.showToast(getString(R.string.no_open_text_toast));
                }else {
                    sendOpen(videoID);
                }
            }
        });
    }

    /**
     * The request carries only the id, not which row is selected.
     */
    private void sendOpen(Long videoId){
        getApiService().videoOpen(videoId)
                .compose(BasePresenter.<ResponseBody>getTransformer())
                .subscribe(new DkSubscriber<ResponseBody>(mContext, false, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody success, String code, String msg) {
                        if (code.equals("OK")) {
                            ReturnItemDomain returnItemDomain = new ReturnItemDomain();
                            // Receivers can tell this event apart by type 2010. The item is null,
                            // so the type is the only data carried.
                            returnItemDomain.setType(2010);
                            returnItemDomain.setItem(null);
                            EventBus.getDefault().post(returnItemDomain);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(ResponseBody result, String code, String msg) {
                        // On failure the screen stays open with the current selection, so save can
                        // be pressed again.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

}
