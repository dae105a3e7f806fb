/*
 * Callback that receives a list of SwitchVideoModel entries when JSON loading completes.
 */
package com.app.appmana.douyin;

import com.app.appmana.view.video.SwitchVideoModel;

import java.util.List;

/**
 * json资源
 */
public interface JSONVideoInterface {
    void onJsonComplete(List<SwitchVideoModel> model);
}
