/*
 * Empty marker class with no fields; it carries no data beyond its type.
 */
package com.app.appmana.mvvm.module.video.bean;

public class CloseVideoEvent {
}
