/*
 * One tile in the share popup: icon resource, label, kind, enabled flag and target platform.
 */
package com.app.appmana.ui.widget.popwindow;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePopBean {
    public int categoryID;
    public String categoryTitle;

    public int type;

    public boolean clickable = true;
    public SHARE_MEDIA shareType;
}
