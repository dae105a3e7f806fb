package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;

/**
 * Boxed Integer fields stay null when unset, so check for null before comparing type or required.
 */
public class FieldInfo  implements Serializable {
    /**1-姓名，2-性别，3-身份号，4-电话號碼，5-电子邮箱，6-标签，9-职业
     *
     */
    public String name;
    /**类型 1:图片 2:文字 3:webview
     */
    public Integer type;
    /**是否必填 1：是 2：否
     */
    public Integer required;
    public String value;
    public String tips;
}
