/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.app.appmana.utils.qiniu;

public final class Auth {
}
