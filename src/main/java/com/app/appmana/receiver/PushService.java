package com.app.appmana.receiver;

import cn.jpush.android.service.JCommonService;

/**
 * 用于极光长连接
 */
public class PushService extends JCommonService {

}
