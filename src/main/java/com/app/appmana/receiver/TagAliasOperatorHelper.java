/*
 * Turns the results of JPush tag, tag-check, alias and mobile-number operations into log lines
 * under one tag; each callback names the operation and hands the message to logResult.
 */
package com.app.appmana.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光 tag/alias/手机号 操作结果处理：errorCode 0 为成功，其他为失败
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";
    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        logResult("tag", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        logResult("check tag", jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The alias is added to the text, so the log shows which alias the result belongs to; a
        // null alias prints as null.
        logResult("alias " + jPushMessage.getAlias(), jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        logResult("mobile number", jPushMessage);
    }

    private void logResult(String what, JPushMessage jPushMessage) {
        // Success logs at info level with the sequence number; a failure logs at error level and
        // adds the code.
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, what + " success, sequence:" + jPushMessage.getSequence());
        } else {
            Log.e(TAG, what + " failed, sequence:" + jPushMessage.getSequence() + ", errorCode:" + jPushMessage.getErrorCode());
        }
    }
}
