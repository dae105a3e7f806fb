/*
 * Base for user-home row holders. It binds the subclass's annotated view fields in its
 * constructor, and each subclass fills its views from one UserInfoHomeBean.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.appmana.mvvm.module.user.bean.UserInfoHomeBean;

public abstract class MultiUserInfoViewHolder extends RecyclerView.ViewHolder {

    public MultiUserInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindViewHolder(UserInfoHomeBean userInfoHomeBean, Context context);
}
