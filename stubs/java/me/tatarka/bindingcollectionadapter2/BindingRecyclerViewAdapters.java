// Stand-in for bindingcollectionadapter-recyclerview (me.tatarka.bindingcollectionadapter2), which
// the registry does not serve: not the real library; written from this app's generated bindings.
// The binding adapter that gives a RecyclerView an adapter over the items and their ItemBinding.
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BindingRecyclerViewAdapters {
    /**
     * Reuses the view's BindingRecyclerViewAdapter when it has one. The app's layouts set no item
     * ids, view holder factory or diff config, so those three arguments are always null.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<T> itemBinding, List<T> items,
            BindingRecyclerViewAdapter<T> adapter, Object itemIds, Object viewHolderFactory, Object diffConfig) {
        if (itemBinding == null) {
            recyclerView.setAdapter(null);
            return;
        }
        BindingRecyclerViewAdapter<T> oldAdapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter == null ? new BindingRecyclerViewAdapter<T>() : oldAdapter;
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}
