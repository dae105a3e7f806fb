/*
 * Copies a string to the system clipboard as plain text and tells the user with a toast.
 */
package com.app.appmana.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.app.appmana.R;
import com.app.appmana.utils.tool.ToastUtils;

public class ClipboardUtils {

    /**
     * 复制文本到剪切板
     */
    public static void copyStr(Context context, String str) {
        ClipboardManager cm = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The toast appears only after setPrimaryClip has returned.
        ToastUtils.showToast(ResourcesUtils.getString(R.string.copy_board));
    }
}
