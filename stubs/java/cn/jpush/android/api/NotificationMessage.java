// Stand-in for JPush (cn.jpush.android): not the real library; see JPushMessageReceiver.
package cn.jpush.android.api;

/**
 * A notification: its title, its text, and its extras as a JSON string.
 */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
