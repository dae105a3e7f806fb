package com.app.appmana.ui.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/**
 * FlowLayout of selectable tags from a TagAdapter. A tap toggles the tag, within the maximum set
 * by setMaxSelectCount, then reports to the adapter and the listeners. When setLastestSelectable
 * is false, the last tag is never selected and a tap on it goes to the OnLastClickListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    /**
     * -1 allows any number of selected tags, 0 none.
     */
    private int mSelectedMax = -1;
    private boolean mLastestSelectable = true;
    private final Set<Integer> mSelectedView = new TreeSet<>();

    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;
    private OnLastClickListener mOnLastClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        /**
         * Called after the tap has toggled the tag, if the maximum allowed it; view is the tag's
         * TagView, so isChecked tells the outcome. The return value is not used.
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnLastClickListener {
        void onClickLast(int position);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setOnLastClickListener(OnLastClickListener onLastClickListener) {
        mOnLastClickListener = onLastClickListener;
    }

    public void setLastestSelectable(boolean lastestSelectable) {
        mLastestSelectable = lastestSelectable;
    }

    /**
     * Lowering the maximum does not unselect tags already selected.
     */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    /**
     * The positions selected now, in ascending order. This is the layout's own set.
     */
    public Set<Integer> getSelectedList() {
        return mSelectedView;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    /**
     * Rebuilds every tag from the adapter, selected as the adapter's selected list says.
     */
    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final TagView tagViewContainer = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() instanceof MarginLayoutParams) {
                tagViewContainer.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) tagView.getLayoutParams()));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                tagViewContainer.setLayoutParams(lp);
            }
            tagViewContainer.addView(tagView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagViewContainer);
            if (mTagAdapter.getPreCheckedList().contains(i)) {
                setChildChecked(i, tagViewContainer, true);
            }
            final int position = i;
            tagViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTap(tagViewContainer, position);
                }
            });
        }
    }

    private void onTagTap(TagView child, int position) {
        if (!mLastestSelectable && position == mTagAdapter.getCount() - 1) {
            if (mOnLastClickListener != null) {
                mOnLastClickListener.onClickLast(position);
            }
            return;
        }
        if (child.isChecked()) {
            setChildChecked(position, child, false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            // Single choice: the new tag replaces the old one.
            int previous = mSelectedView.iterator().next();
            setChildChecked(previous, (TagView) getChildAt(previous), false);
            setChildChecked(position, child, true);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            setChildChecked(position, child, true);
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(child, position, this);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(mSelectedView);
        }
    }

    private void setChildChecked(int position, TagView view, boolean checked) {
        view.setChecked(checked);
        if (checked) {
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, view.getTagView());
        } else {
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, view.getTagView());
        }
    }
}
