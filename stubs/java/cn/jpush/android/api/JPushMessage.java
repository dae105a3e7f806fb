// Stand-in for JPush (cn.jpush.android): not the real library; see JPushMessageReceiver.
package cn.jpush.android.api;

/**
 * The result of an alias operation: the sequence the app gave it, the error code (0 when it
 * went through) and the alias now set (null after a delete).
 */
public class JPushMessage {
    private final int sequence;
    private final int errorCode;
    private final String alias;

    public JPushMessage(int sequence, int errorCode, String alias) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }
}
