// Stand-in for AndPermission 2.x (com.yanzhenjie.permission): not the real library; written from this
// app's callers. (The served support build is made for the old support library and cannot sit beside
// androidx.) Told the permissions of a request once it is granted or denied.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
