package com.app.appmana.error;

/**
 * Checked exception, so callers must catch or declare it. The constructors that take a Throwable
 * keep it as the cause, so the original stack trace stays in the chain.
 */
public class DataConvertException extends Exception {

    /**
     * Constructs a new {@code Exception} that includes the current stack trace.
     */
    public DataConvertException() {

    }

    /**
     * Constructs a new {@code Exception} that includes the current stack trace.
     */
    public DataConvertException(String error, Throwable throwable) {
        // Keeps both a readable message and the underlying failure as the cause.
        super(error, throwable);
    }

    /**
     * Constructs a new {@code Exception} with the current stack trace and the
     * specified detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public DataConvertException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructs a new {@code Exception} with the current stack trace and the
     * specified cause.
     * 二次封装时的构造方法
     *
     * @param throwable the cause of this exception.
     */
    public DataConvertException(Throwable throwable) {
        super(throwable);
    }

}
