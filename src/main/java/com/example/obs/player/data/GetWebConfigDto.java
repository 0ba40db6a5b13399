package com.example.obs.player.data;

/**
 * Switches of the app from the server's web config, each {set: "..."}: rm recharge mode, lm login mode, oi open
 * index (browse without login), iv invite code, openIsRegister registration open.
 */
public class GetWebConfigDto {
    private SetBean rm;
    private SetBean lm;
    private SetBean oi;
    private SetBean iv;
    private SetBean openIsRegister;

    public SetBean getRm() {
        return rm;
    }

    public SetBean getLm() {
        return lm;
    }

    public SetBean getOi() {
        return oi;
    }

    public SetBean getIv() {
        return iv;
    }

    public SetBean getOpenIsRegister() {
        return openIsRegister;
    }

    public static class SetBean {
        private String set;

        public String getSet() {
            return set;
        }
    }
}
