/*
 * Home-module model with no members of its own beyond ManaBaseModel.
 */
package com.app.appmana.mvvm.module.home.model;

import com.app.appmana.mvvm.base.ManaBaseModel;

public class MainModel extends ManaBaseModel {



}
