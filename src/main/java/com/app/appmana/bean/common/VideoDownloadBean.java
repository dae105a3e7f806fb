/*
 * Serializable pair of a local file path and a download-permission code.
 */
package com.app.appmana.bean.common;

import java.io.Serializable;

public class VideoDownloadBean implements Serializable {
    public String filePath;
    /**
     * An int code rather than a boolean.
     */
    public int allowDownload;
}
