/*
 * Empty class; it declares no fields, constructors or methods.
 */
package com.app.appmana.mvvm.module.video.bean;

public class VideoIjBean {
}
