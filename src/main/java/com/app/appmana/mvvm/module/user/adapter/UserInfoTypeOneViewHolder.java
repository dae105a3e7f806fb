/*
 * Fills the uploaded-videos section of a profile home screen. Each bind shows the works count,
 * puts myVideoList into a nested vertical list, and turns that adapter's item clicks into calls on
 * this holder's own listener. A header tap posts a UserInfoEvent carrying the section's type to
 * the default EventBus, for subscribers to handle. The view fields are filled through the matching
 * _ViewBinding class.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.UserInfoEvent;
import com.app.appmana.mvvm.module.user.bean.UserInfoHomeBean;

import org.greenrobot.eventbus.EventBus;

public class UserInfoTypeOneViewHolder extends MultiUserInfoViewHolder {

    @BindView(R.id.frag_user_info_home_one_title_count)
    TextView count;
    @BindView(R.id.frag_user_info_home_one_rc)
    RecyclerView recyclerView;
    @BindView(R.id.frag_user_info_home_one_rl)
    RelativeLayout relativeLayout;
    //回调用
    private OnItemVideoListener mOnVideoListener = null;

    public UserInfoTypeOneViewHolder(View view) {
        super(view);

    }

    public void setOnItemVideoListener(OnItemVideoListener mOnVideoListener) {
        this.mOnVideoListener = mOnVideoListener;
    }

    @Override
    public void bindViewHolder(UserInfoHomeBean data, Context context) {
        // The "" concatenation turns worksCount into text; an int argument would be taken as a
        // resource id.
        count.setText(""+data.worksCount);
        LinearLayoutManager manager=new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        // A new adapter is made on every bind, so the nested list always reflects this bean's
        // myVideoList.
        UserInfoTypeOneAdapter adapter = new UserInfoTypeOneAdapter(context, data.myVideoList);
        recyclerView.setAdapter(adapter);
        // Forwards the nested adapter's click position unchanged. The listener field is read when
        // the click happens, so it may be set after bindViewHolder.
        adapter.setOnItemVideoListener(new UserInfoTypeOneAdapter.OnItemVideoListener() {
            @Override
            public void onItemVideoClick(int pos) {
                if (mOnVideoListener != null) {
                    mOnVideoListener.onItemVideoClick(pos);
                }
            }
        });
        // The event carries data.type from the bean bound here.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            //发送对应类型的事件
                EventBus.getDefault().post(new UserInfoEvent(data.type));
            }
        });

    }

    /**
     * This interface has the same shape as UserInfoTypeOneAdapter.OnItemVideoListener but is a
     * separate type. bindViewHolder bridges one to the other.
     */
    public  interface OnItemVideoListener {
        void onItemVideoClick(int pos);
    }
}
