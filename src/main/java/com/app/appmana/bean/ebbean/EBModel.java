/*
 * A message object made of a content string, such as one of the string constants declared here,
 * plus optional Data carrying a picture and a name.
 */
package com.app.appmana.bean.ebbean;

public class EBModel {

    /**
     * Leaves data null, so a reader must check data before touching pic or name.
     */
    public EBModel(String content) {
        this.content = content;
    }

    /**
     * Pairs a content code with Data for messages that need to carry a picture and a name.
     */
    public EBModel(String content, Data data) {
        this.content = content;
        this.data = data;
    }

    /**
     * The no-argument form leaves both content and data null until the fields are assigned.
     */
    public EBModel() {
    }


    public String content;

    public Data data;

    /**
     * Both fields start as empty strings rather than null, so a Data built without assignment
     * still yields non-null pic and name.
     */
    public static class Data {

        public String pic = "";

        public String name = "";

    }

    public static final String LOGOUT = "LOGOUT";
    public static final String LOGOUT_EXIT = "LOGOUT_EXIT";

    public static final String ISFOLLOW = "ISFOLLOW";

    public static final String LAN_CHANGED = "lan_changed";

    public static final String IS_NET_CONNECT = "connect";
    public static final String IS_NET_NO_CONNECT = "no_connect";

    public static final String RECRUIT_MENU_SUCCESS = "recruit_menu_success";

    public static final String USER_INFO_REFRESH = "USER_INFO_REFRESH";

    //token过期
    public static final String TOKEN_PAST = "is_token_past";

    //发布招聘成功
    public static final String RECRUIT_POST_SUCCESS = "post_success";

    //发布招聘微官网成功
    public static final String WECHAT_RECRUIT = "wechat_recruit";

    public static final String CLEAN_CATCH = "CLEAN_CATCH";

    //排序筛选
    public static final String RECRUIT_MINE_MENU = "mine_menu";

    //下架招聘
    public static final String RECRUIT_OFF_LINE = "recruit_off_line";
    //上架招聘
    public static final String RECRUIT_ON_LINE = "recruit_on_line";
    //招聘删除
    public static final String RECRUIT_DELETE_SUCCESS = "recruit_delete_success";
    /**
     * These four codes are compared as strings, so the leading zeros in 0112 and 0111 are
     * significant and must not be dropped.
     */
    public static final String RECRUIT_CAST_TYPE_PHOTO_BACK = "0112";
    public static final String RECRUIT_CAST_TYPE_VIDEO_BACK = "0111";
    public static final String RECRUIT_CAST_TYPE_PHOTO = "1";
    public static final String RECRUIT_CAST_TYPE_VIDEO = "0";
    public static final String BANG_NEI = "BANG_NEI";
    public static final String RECEIVE_RESUME_COUNT = "resume_count";
    public static final String REFREASH_PERSONAL = "refreash_personal";
    /**
     * The value is location, not a spelling of the name, so matching code has to use this constant
     * rather than retype its name.
     */
    public static final String REFREASH_MINEINFO = "location";
    //登录取消
    public static final String LOGIN_CANCEL = "CANCEL";

}
