// Stand-in for AndroidPicker (cn.qqtheme.framework): not the real library; written from this app's
// callers. A county, as read from the address JSON.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
