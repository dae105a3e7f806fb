// Stand-in for JPush (cn.jpush.android): not the real library; see JPushMessageReceiver.
package cn.jpush.android.api;

/**
 * A custom (pass-through) message: its text.
 */
public class CustomMessage {
    public String message;
}
