/*
 * Supplies only the layout for the venue records tab. init is empty, so this class loads no data
 * and binds no views.
 */
package com.app.appmana.mvvm.module.member.view;

import android.os.Bundle;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;

/**
 * 有关会员会籍相关记录-场馆列表
 */

public class MemberRecordSpaceFragment extends BaseFragment {
  private int currentTab = 0;

  /**
   * Puts the tab index in the arguments under "tabPosition", like the other record fragments.
   */
  public static MemberRecordSpaceFragment newInstance(int tab) {
    MemberRecordSpaceFragment fragment = new MemberRecordSpaceFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("tabPosition", tab);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void init(Bundle savedInstanceState) {

  }

  @Override
  protected int setLayout() {
    return R.layout.fragment_mc_recordspace;
  }

  @Override
  public BasePresenter setPresenter() {
    return null;
  }
}
