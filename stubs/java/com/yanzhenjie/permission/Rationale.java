// Stand-in for AndPermission 2.x (com.yanzhenjie.permission): not the real library; written from this
// app's callers. (The served support build is made for the old support library and cannot sit beside
// androidx.) Asked to explain a permission the user turned down before; it goes on with the
// executor.
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
