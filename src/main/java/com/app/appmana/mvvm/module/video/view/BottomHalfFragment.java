/*
 * Shows a video introduction in a bottom dialog. newInstance packs the text, an image list and
 * editStatus into arguments, and initData unpacks them. initView renders the text as plain text or
 * as HTML with images and tappable links, then lists the images in a RecyclerView. onStart pins
 * the window to the bottom at two thirds of the stored screen height, and the close button
 * dismisses the dialog.
 */
package com.app.appmana.mvvm.module.video.view;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseDialogFragment;
import com.app.appmana.mvvm.module.video.adapter.IntroduceAdapter;
import com.app.appmana.ui.widget.URLTagHandler;
import com.app.appmana.ui.widget.UrlImageGetter;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;

import java.util.ArrayList;

public class BottomHalfFragment extends BaseDialogFragment {
    @BindView(R.id.fa_video_introduce_detail)
    CustomNoScrollTextView textView;
    @BindView(R.id.fa_video_introduce_rc)
    RecyclerView recyclerView;
    @BindView(R.id.fa_video_introduce_close)
    RelativeLayout close;
    private UrlImageGetter imgGetter;
    private String content;
    private int editStatus;
    ArrayList<String> list;

    /**
     * The argument keys must match those read back in initData; a null images list is stored as it
     * is.
     */
    public static BottomHalfFragment newInstance(String content, ArrayList<String> images, int editStatus) {
        BottomHalfFragment fragment = new BottomHalfFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putStringArrayList("images", images);
        bundle.putInt("editStatus", editStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // Assumes the arguments were set, as newInstance does; without them getArguments() returns
        // null and this line throws.
        content = getArguments().getString("content");
        list = getArguments().getStringArrayList("images");
        editStatus = getArguments().getInt("editStatus");
    }

    @Override
    protected void initView() {
        // Relies on initData having run first; editStatus 1 shows content verbatim, and any other
        // value parses it as HTML.
        if (editStatus == 1){
            textView.setText(content);
        }else {
            // Html.fromHtml asks imgGetter for each img tag and passes any tag it does not know to
            // URLTagHandler.
            imgGetter = new UrlImageGetter(getActivity(), textView);
            Spanned spanned = Html.fromHtml(content,
                    imgGetter, new URLTagHandler(getActivity()));
            textView.setText(spanned);
            //设置可以通过url直接进入指定的网页
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        IntroduceAdapter introduceAdapter = new IntroduceAdapter(R.layout.frag_video_introduction_item,list);
        recyclerView.setAdapter(introduceAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_video_introduction;
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.BOTTOM);                                       // 底部
        window.setWindowAnimations(R.style.BottomAnimation);                     // 设置窗口弹出动画
        // The height is two thirds of the inherited mWidthAndHeight[1]; for example, 1920 gives
        // 1920*2/3 = 1280, and integer division drops any remainder.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, mWidthAndHeight[1]*2/3);
    }

    @OnClick({R.id.fa_video_introduce_close})
    public void onClick(View v) {
        dismiss();
    }
}
