/*
 * Shows ten placeholder rows that can be reordered by dragging, and closes when the cancel icon is
 * tapped. An ItemTouchHelper built on ItemTouchHelperCallback is attached to the list. A drag
 * starts only when the adapter reports one through its OnDragListener, and the activity then
 * vibrates and hands the row to the helper.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.helper.ItemTouchHelperCallback;
import com.app.appmana.mvvm.module.personal_center.adapter.VideoLookOrderSortAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoLookOrderSortActivity extends BaseRxActivity {

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.recycler_item)
    RecyclerView recycler_item;

    private List<String> datas = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_video_look_order_sort;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initView();
    }

    /**
     * 添加监听
     */
    private void initView() {
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        datas.clear();
        // Fills the rows "0  " through "9  ". Clearing first keeps the count at ten if initView
        // runs again.
        for (int i=0; i<10; i++) {
            datas.add(i + "  ");
        }

        VideoLookOrderSortAdapter adapter = new VideoLookOrderSortAdapter(mContext, datas);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        recycler_item.setLayoutManager(llm);
        recycler_item.setAdapter(adapter);
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(adapter);
        // Final so the drag listener below can call startDrag on this helper.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recycler_item);
        //drag is disabled by default
        callback.setEnableDrag(false);
        // The adapter decides which gesture starts a drag. This listener only vibrates and passes
        // the row to the shared helper.
        adapter.setOnDragListener(new VideoLookOrderSortAdapter.OnDragListener() {
            @Override
            public void startDrag(RecyclerView.ViewHolder viewHolder, int position) {
            //震动500毫秒
            Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
            // vibrate(long) needs the VIBRATE permission in the manifest.
            vib.vibrate(500);
                itemTouchHelper.startDrag(viewHolder);
            }
        });

    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
