package com.app.appmana.base;

/**
 * Same as BaseLazyTwoFragment: the first load goes in lazyInit(), run once when the fragment
 * first becomes visible.
 */
public abstract class BaseLazyThreeFragment extends BaseLazyTwoFragment {
}
