package com.app.appmana.base;

/**
 * Base of the screens whose requests go through RxJava 2 (RetrofitHelper2 and RxUtil); the same
 * as BaseActivity without its initView and refreshTitle hooks, which these screens use as names
 * of their own.
 */
public abstract class BaseRxActivity extends AbstractBaseActivity {
}
