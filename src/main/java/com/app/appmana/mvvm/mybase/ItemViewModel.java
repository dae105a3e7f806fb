package com.app.appmana.mvvm.mybase;

/**
 * Base of the list rows' view models, the items that BaseBindingAdapter binds.
 */
public class ItemViewModel {
}
