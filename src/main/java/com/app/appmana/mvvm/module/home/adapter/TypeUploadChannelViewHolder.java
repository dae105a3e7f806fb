/*
 * Binds a banner row whose tap triggers clickPlush on the main tab fragment. The click looks up
 * the live MainTabActivity through AcManager, takes the first fragment in its support fragment
 * manager, casts it to MainTabFragment and passes it the tapped view.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.douyin.MainTabFragment;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.AcManager;

class TypeUploadChannelViewHolder extends MultiRecyclerViewHolder{
    @BindView(R.id.iv_banner)
    RoundImageView bannerImageView;

    public TypeUploadChannelViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RecommendBean data, Context context, int position) {
        // When data is null no listener is set, so a recycled banner keeps any listener from its
        // previous bind.
        if (data != null){
            bannerImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click works only if AcManager returns a MainTabActivity and fragment 0
                    // is a MainTabFragment; a null activity throws NullPointerException, and a
                    // fragment of another type throws ClassCastException.
                    MainTabActivity mainTabActivity = (MainTabActivity) AcManager.getInstance().getActivity(MainTabActivity.class.getName());
                    ((MainTabFragment) mainTabActivity.getSupportFragmentManager().getFragments().get(0)).clickPlush(v);
                }
            });
        }
    }
}
