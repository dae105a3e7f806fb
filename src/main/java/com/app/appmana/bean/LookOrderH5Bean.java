/*
 * Pairs a videoId with a lookId as two public int fields.
 */
package com.app.appmana.bean;

public class LookOrderH5Bean {
    public int videoId;
    public int lookId;

}
