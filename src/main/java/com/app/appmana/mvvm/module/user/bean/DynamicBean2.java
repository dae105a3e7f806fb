/*
 * Declares an empty class with no fields or methods.
 */
package com.app.appmana.mvvm.module.user.bean;

public class DynamicBean2 {
}
