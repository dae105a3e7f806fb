package com.app.appmana.mvvm.base;

/**
 * Base of the MVVM screens' models.
 */
public class ManaBaseModel {
}
