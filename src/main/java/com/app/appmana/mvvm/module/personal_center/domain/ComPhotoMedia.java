package com.app.appmana.mvvm.module.personal_center.domain;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A company photo in the showcase editor: the picked or loaded image with the title typed under it.
 */
public class ComPhotoMedia extends LocalMedia {
    //图片描述
    public String imgText;
}
