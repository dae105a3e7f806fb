package com.app.appmana.base;

/**
 * Base of the app's fragments (see AbstractBaseFragment), with the presenter and initView hooks.
 */
public abstract class BaseFragment extends AbstractBaseFragment {

    /**
     * The fragment's presenter; no fragment has one, all return null.
     */
    public abstract BasePresenter setPresenter();

    /**
     * Hook for fragments that build their views in a method of their own; the base calls it not.
     */
    public void initView() {
    }
}
