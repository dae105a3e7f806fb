package com.app.appmana.douyin;

import com.app.appmana.view.dialog.PhotoTipDialog;

/**
 * The feed's comment action sheet (reply, report, delete): the comment form of PhotoTipDialog,
 * whose DialogClick it answers to.
 */
public class PhotoTipDouYinDialog extends PhotoTipDialog {

    public PhotoTipDouYinDialog() {
    }

    public PhotoTipDouYinDialog(String oneText, String twoText, boolean isComment, boolean isReport, boolean isSelfComment, DialogClick dialogClick) {
        super(oneText, twoText, isComment, isReport, isSelfComment, dialogClick);
    }
}
