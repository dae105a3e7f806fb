/*
 * Lazy-loading fragment that inflates fragment_home_fragment_article and binds its refresh layout
 * and RecyclerView through ButterKnife; init leaves both views exactly as inflated.
 */
package com.app.appmana.mvvm.module.home.view;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.donkingliang.refresh.RefreshLayout;

public class HomeFragmentArticle extends BaseLazyFragment {


    @BindView(R.id.refresh)
    RefreshLayout mFreshLayout;
    @BindView(R.id.fa_home_recommend_rc)
    RecyclerView xRecyclerView;




    @Override
    protected int setLayout() {
        return R.layout.fragment_home_fragment_article;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
