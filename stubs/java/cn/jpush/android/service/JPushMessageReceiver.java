// Stand-in for JPush (cn.jpush.android): not the real library. The real SDK delivers what JPush's
// servers push to the app's receiver, a subclass of this one declared in the manifest for the
// action cn.jpush.android.intent.RECEIVE_MESSAGE. Here a push is that broadcast, sent to the
// app's package, with EXTRA_EVENT naming what happened:
//   EVENT_MESSAGE               custom message, text in EXTRA_CONTENT            -> onMessage
//   EVENT_NOTIFICATION_ARRIVED  notification shown: EXTRA_TITLE, EXTRA_CONTENT,
//                               EXTRA_EXTRAS (JSON)                              -> onNotifyMessageArrived
//   EVENT_NOTIFICATION_OPENED   the user tapped it (same extras)                 -> onNotifyMessageOpened
//   EVENT_MULTI_ACTION          a notification button was tapped (the intent)    -> onMultiActionClicked
//   EVENT_ALIAS_RESULT          alias operation done: EXTRA_SEQUENCE,
//                               EXTRA_ERROR_CODE, EXTRA_ALIAS                    -> onAliasOperatorResult
// JPushInterface.deleteAlias sends the last one, as the real service answers.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_OPENED = "notification_opened";
    public static final String EVENT_MULTI_ACTION = "multi_action";
    public static final String EVENT_ALIAS_RESULT = "alias_result";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (EVENT_MESSAGE.equals(event)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(EXTRA_CONTENT);
            onMessage(context, message);
        } else if (EVENT_NOTIFICATION_ARRIVED.equals(event) || EVENT_NOTIFICATION_OPENED.equals(event)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
            message.notificationContent = intent.getStringExtra(EXTRA_CONTENT);
            message.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
            if (EVENT_NOTIFICATION_OPENED.equals(event)) {
                onNotifyMessageOpened(context, message);
            } else {
                onNotifyMessageArrived(context, message);
            }
        } else if (EVENT_MULTI_ACTION.equals(event)) {
            onMultiActionClicked(context, intent);
        } else if (EVENT_ALIAS_RESULT.equals(event)) {
            onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra(EXTRA_SEQUENCE, 0),
                    intent.getIntExtra(EXTRA_ERROR_CODE, 0), intent.getStringExtra(EXTRA_ALIAS)));
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    // Tags, mobile numbers and the notification-settings check are never set or run here, so
    // these are not called.

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
