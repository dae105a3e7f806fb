package com.app.appmana.base;

/**
 * A fragment (see AbstractBaseFragment) that loads its data late: onFragmentFirstVisible() runs
 * once per view, the first time the fragment is resumed while visible to the user (its pager page
 * selected, not hidden).
 */
public abstract class BaseLazyFragment extends AbstractBaseFragment {

    private boolean firstVisibleDone;

    public void onFragmentFirstVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkFirstVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstVisibleDone = false;
    }

    private void checkFirstVisible() {
        if (!firstVisibleDone && isResumed() && getUserVisibleHint() && !isHidden()) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        }
    }
}
