/*
 * Shows social icons, one ImageView per SocialBean. Each icon is taken from the bean's imageId
 * resource, and a do-nothing click listener is attached on every bind.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.SocialBean;

import java.util.List;

public class SocialAdapter extends RecyclerView.Adapter {
    private List<SocialBean> mList;
    private LayoutInflater inflater;
    private Context context;

    public SocialAdapter(Context context,List<SocialBean> mList) {
        this.mList = mList;
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.frag_user_info_introduction_social_item, parent , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // imageId is a nullable reference. When it is null, setImageResource is skipped and the
        // view keeps whatever drawable it already has.
        if(mList.get(position).imageId!=null) {
            ((ViewHolder) holder).img.setImageResource(mList.get(position).imageId);
        }

        ((ViewHolder) holder).img.setOnClickListener(new View.OnClickListener() {
            // The listener body is empty, but setting it still marks the image as clickable, so
            // the image consumes taps.
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero items instead of throwing.
        return mList == null ? 0 : mList.size();
    }

     static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.frag_user_info_introduction_item_img)
        ImageView img;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
