/*
 * Callbacks through which a permission request reports granted, denied or no-longer-askable
 * permissions.
 */
package com.app.appmana.acp;

import java.util.List;

/**
 * <p> 权限回调接口
 */
public interface AcpPermissionListener {

    void onGranted();

    void onDenied(List<String> permissions);

    void onDismissAsk(int type);
}
