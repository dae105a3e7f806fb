/*
 * Marker class without fields; its type is the whole message.
 */
package com.app.appmana.bean;

public class TopicAddEvent {
}
