/*
 * Declares a single no-argument callback, doSomething.
 */
package com.app.appmana.mvvm.module.publish;

public interface MethodInterface {

    public void doSomething();
}
