package com.app.appmana.base;

/**
 * A lazily loading fragment whose first load goes in lazyInit(), run once when the fragment first
 * becomes visible.
 */
public abstract class BaseLazyTwoFragment extends BaseLazyFragment {

    /**
     * The fragment's presenter; no fragment has one, all return null.
     */
    public abstract BasePresenter setPresenter();

    protected abstract void lazyInit();

    @Override
    public void onFragmentFirstVisible() {
        lazyInit();
    }
}
