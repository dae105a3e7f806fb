// Stand-in for AndPermission 2.x (com.yanzhenjie.permission): not the real library; written from this
// app's callers. (The served support build is made for the old support library and cannot sit beside
// androidx.) Goes on with a request after its rationale: execute asks the system, cancel denies.
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
