/*
 * A fragment that shows a RecyclerView list backed by TestAdapter and has no presenter.
 */
package com.app.appmana.mvp;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.TestAdapter;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;

public class TestChildFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static TestChildFragment newInstance() {
        TestChildFragment fragment = new TestChildFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_test;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // TestAdapter gets null as its second argument, and nothing in this fragment supplies data
        // later.
        TestAdapter adapter = new TestAdapter(mContext, null);
        // A default LinearLayoutManager lays the rows out in a vertical list.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
