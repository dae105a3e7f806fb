/*
 * Receives JPush push callbacks and turns them into app actions. Custom pass-through messages are
 * shown as a toast. Both those messages and arriving notifications post an ActionEvent with action
 * "postMessageCount" on the default EventBus. A tapped notification with non-empty extras is
 * parsed as JSON and routed by its linkId to a web page or native screen, or, when linkId is
 * empty, by its appUrl to member screens. Tag, alias and mobile-number results go to
 * TagAliasOperatorHelper only while the stored APP_CHECK_DEAL flag is true, and are then passed to
 * the superclass in every case.
 */
package com.app.appmana.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.mvvm.event.ActionEvent;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {

    private final static String TAG = "PushMessageReceiver";
    /**
     * 自定义消息推送透传/消息
     *
     * @param context Application context
     * @param message 收到的消息实体类
     */
    @Override
    public void onMessage(Context context, CustomMessage message) {
        Log.e(TAG, "[onMessage] " + message);

        // The toast is shown before the event is posted, so the count signal follows the visible
        // message.
        processCustomMessage(context,message);
        // The same action string is posted from onNotifyMessageArrived, so subscribers get one
        // count signal for both pass-through messages and notifications.
        ActionEvent event = new ActionEvent();
        event.setAction("postMessageCount");
        EventBus.getDefault().post(event);
    }

    /**
     * 通知消息点击事件
     *
     * @param context 上下文
     * @param message 收到的通知实体类
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotif;yMessageOpened] " + message);
        // Notifications whose extras are null or empty are ignored. Any Throwable raised while
        // opening, including one from starting an activity, is swallowed here, so this callback
        // never fails back into the SDK.
        try {
            if (!TextUtils.isEmpty(message.notificationExtras)) {
                openNotification(context, message);
            }
        } catch (Throwable throwable) { }
    }

    /**
     * 通知栏按钮点击事件
     *
     * @param context 上下文
     * @param intent  启动意图
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");

        // The returned extras are discarded, so a button click has no effect beyond the log line.
        intent.getExtras();
    }

    /**
     * 通知到达事件
     *
     * @param context 上下文
     * @param message 收到的消息实体类
     */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        ActionEvent event = new ActionEvent();
        event.setAction("postMessageCount");
        EventBus.getDefault().post(event);
    }

    /**
     * 通知删除事件
     *
     * @param context 上下文
     * @param message 收到的消息实体类
     */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    /**
     * 注册成功事件
     *
     * @param context      上下文
     * @param registrationId 极光推送分配给自己的唯一标识符
     */
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    /**
     * 极光连接状态变化事件
     *
     * @param context     上下文
     * @param isConnected 当前连接状态
     */
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    /**
     * 命令执行结果事件
     *
     * @param context 上下文
     * @param message 收到的消息实体类
     */
    public void onCommandResult(Context context, CmdMessage message) {
        Log.e(TAG, "[onCommandResult] " + message);
    }


    /**
     * Tag操作结果事件
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // SPUtils.getBoolean defaults to false, so the helper only sees results after the flag has
        // been stored as true. The super call runs whether or not the flag is set.
        if (SPUtils.getBoolean("APP_CHECK_DEAL",false)) {
            TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        }
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * Tag校验操作结果事件
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Same flag gate as onTagOperatorResult, and super is called either way.
        if (SPUtils.getBoolean("APP_CHECK_DEAL",false)) {
            TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        }
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * Alias操作结果事件
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Same flag gate as onTagOperatorResult, and super is called either way.
        if (SPUtils.getBoolean("APP_CHECK_DEAL",false)) {
            TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        }
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 手机号码设置/删除 结果回调
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Same flag gate as onTagOperatorResult, and super is called either way.
        if (SPUtils.getBoolean("APP_CHECK_DEAL",false)) {
            TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        }
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 处理自定义消息的动作
     *
     * @param context 上下文
     * @param message 消息实体类
     */
    private void processCustomMessage(Context context, CustomMessage message) {

        // The toast text is the raw body of the custom message, with no parsing.
        ToastUtils.showToast(message.message);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass handling runs before the state and source are logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * Routing is two-level: a non-empty linkId picks the destination, otherwise the appUrl string
     * itself names a member screen. Unknown values in either switch open nothing.
     */
    private void openNotification(Context context, NotificationMessage message){
        try {
            //点击通知后的动作
            String title = message.notificationTitle;
            String msg = message.notificationContent;
            // If the extras are not valid JSON, parseObject throws and the catch at the end logs
            // it, so nothing opens.
            JSONObject extras = JSONObject.parseObject(message.notificationExtras);
            Log.e(TAG, extras.toString());
            String type = extras.getString("linkId");
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "0":
                        // Case 0 opens the full page address given in h5Url unchanged.
                        jumpToWeb(context, title, extras.getString("h5Url"));
                        break;
                    case "1":
                        // appUrl is appended as the topicId query value; for example, appUrl "42"
                        // gives topicId=42. Case 2 builds the same address with cur=4 added.
                        jumpToWeb(context, title,
                                "https://m.app-host.example/topicIntroduce?topicId=" +extras.getString("appUrl"));
                        break;
                    case "2":
                        jumpToWeb(context, title,
                                "https://m.app-host.example/topicIntroduce?topicId=" +extras.getString("appUrl")+"&cur=4");
                        break;
                    case "3":
                        // 这里appUrl放的是视频id
                        String videoId = extras.getString("appUrl");
                        // A non-numeric id makes Long.parseLong throw NumberFormatException, which
                        // the outer catch logs. A null or empty id simply opens nothing.
                        if (videoId != null) {
                            if (videoId.length() > 0) {
                                BusinessUtils.startVideoActivity(context, Long.parseLong(videoId));
                            }
                        }
                        break;
                    case "5":
                        // The reply page takes domainid from appUrl and type from the extras' own
                        // type field.
                        jumpToWeb(context, title,
                                "https://m.app-host.example/reply?domainid=" + extras.getString("appUrl") +
                                        "&type=" + extras.getString("type"));
                        break;
                    case "4":
                        jumpToWeb(context, title,
                                "https://m.app-host.example/ActivityDetail/" +extras.getString("appUrl"));
                        break;
                    case "8":
                        // Handled like the video id: a missing or empty otherUserId opens nothing,
                        // and a non-numeric one ends in the outer catch.
                        String userId = extras.getString("otherUserId");
                        if (userId != null) {
                            if (userId.length() > 0) {
                                BusinessUtils.startUserInfo(context, Long.parseLong(userId));
                            }
                        }
                        break;
                    case "7":
                        // Cases 7 and 9 build the same question detail address from appUrl.
                        jumpToWeb(context, title,
                                "https://m.app-host.example/questionDetail/"+extras.getString("appUrl"));
                        break;
                    case "9":
                        jumpToWeb(context, title,
                                "https://m.app-host.example/questionDetail/"+extras.getString("appUrl"));
                        break;
                }
            } else {
                String type2 = extras.getString("type");
                String appUrl = extras.getString("appUrl");
                // A String switch on a null value throws NullPointerException, so extras with
                // neither linkId nor appUrl end in the catch below.
                switch (appUrl) {
                    case "memberCenter":
                        BusinessUtils.startMemberCenter(context);
                        break;
                    case "memberIntegral":
                        // 积分明细
                        BusinessUtils.startMemberIntegral(context, null);
                        break;
                    case "memberserviceAgreement:3407":
                        // 会员权益
                        BusinessUtils.startWebViewActivity(context,
                                "https://m.app-host.example/member/memberserviceAgreement?id=3407",
                                context.getString(R.string.mc_memberqx));
                        break;
                    case "memberOrder:0":
                        // "memberOrder:0" opens no screen and only shows a "not yet open" toast.
                        ToastUtils.showToast("暂未开放");
                        break;
                    case "memberOrder:1":
                        // The ":1" and ":2" order variants both pass the extras' yId with a null
                        // second argument; they differ only in which detail screen starts.
                        BusinessUtils.startMemberAcOrderDetail(
                                context,
                                null,
                                extras.getString("yId"));
                        break;
                    case "memberOrder:2":
                        BusinessUtils.startMemberOrderDetail(
                                context,
                                null,
                                extras.getString("yId")
                        );
                        break;
                }
            }
        }catch (Exception e) {
            // This catch covers JSON parsing, number parsing and dispatch errors alike, despite
            // the message text. After it, the method returns without navigating.
            Log.w(TAG,"Unexpected: extras is not a valid json", e);
            return;
        }

    }

    private void jumpToWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        // The receiver's Context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The title and address travel as the "title" and "groupUrl" extras.
        intent.putExtra("title", title);
        intent.putExtra("groupUrl", url);
        context.startActivity(intent);
    }
}
