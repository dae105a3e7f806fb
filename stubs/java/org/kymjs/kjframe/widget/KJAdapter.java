// Stand-in for KJFrame (org.kymjs.kjframe): not the real library; written from this app's callers.
// A ListView adapter over a list: each row is made from one layout and filled by convert().
package org.kymjs.kjframe.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class KJAdapter<T> extends BaseAdapter {

    protected Context mCxt;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public KJAdapter(AbsListView view, List<T> mDatas, int itemLayoutId) {
        this.mCxt = view.getContext();
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    /** Shows datas in place of the current items. */
    public void refresh(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHolder holder = AdapterHolder.get(convertView, parent, mItemLayoutId);
        // The stand-in does not follow the list's scrolling, so isScrolling is always false.
        convert(holder, getItem(position), false, position);
        return holder.getConvertView();
    }

    public abstract void convert(AdapterHolder helper, T item, boolean isScrolling);

    public void convert(AdapterHolder helper, T item, boolean isScrolling, int position) {
        convert(helper, item, isScrolling);
    }
}
