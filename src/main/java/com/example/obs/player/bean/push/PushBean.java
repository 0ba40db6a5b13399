package com.example.obs.player.bean.push;

import java.util.HashMap;

/**
 * A notification's extras: target names the page to open (a key of Constant.getPageMap()), param its extras.
 */
public class PushBean {
    private String target;
    private HashMap<String, String> param;

    public String getTarget() {
        return target;
    }

    public HashMap<String, String> getParam() {
        return param;
    }
}
