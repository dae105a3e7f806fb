// Stand-in for JPush (cn.jpush.android): not the real library; see JPushMessageReceiver.
package cn.jpush.android.api;

/**
 * The result of a command sent to the push service. No command is sent here, so none is made.
 */
public class CmdMessage {
}
