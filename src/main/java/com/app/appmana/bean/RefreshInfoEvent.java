/*
 * Marker type with no fields; its class alone tells receivers what it means.
 */
package com.app.appmana.bean;

public class RefreshInfoEvent {
}
