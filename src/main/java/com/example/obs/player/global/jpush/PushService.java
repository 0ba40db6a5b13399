package com.example.obs.player.global.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * Service used by JPush, extends JCommonService
 */
public class PushService extends JCommonService {

}
