/*
 * Empty class whose type alone carries meaning, since it holds no data.
 */
package com.app.appmana.bean;

public class LookMoreVideoEvent {
}
