// Stand-in for JPush (cn.jpush.android): not the real library. The real service keeps a
// connection to JPush's servers, which can't be had here; see JPushMessageReceiver for how its
// messages reach the app.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    /**
     * Turns smart push (server-chosen delivery times) on or off: there is no server here, so
     * nothing changes.
     */
    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    /**
     * Removes the device's alias; the result comes to the app's receiver as
     * onAliasOperatorResult with this sequence, error code 0 and no alias.
     */
    public static void deleteAlias(Context context, int sequence) {
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_EVENT, JPushMessageReceiver.EVENT_ALIAS_RESULT)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, 0));
    }
}
