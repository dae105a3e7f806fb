package com.app.appmana.mvvm.module.login.viewmodel.item;

/**
 * An image captcha: the picture to show (captchaImage) and the id its answer is checked under.
 */
public class ImageCodeBean {

    private String captchaId;
    private String captchaImage;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getCaptchaImage() {
        return captchaImage;
    }
}
