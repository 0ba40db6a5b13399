package com.example.obs.player.data.db.entity;

/**
 * The logged-in account as the login/register answer gives it (nn nickname, na account name); kept by
 * AppRepository.
 */
public class LoginInfoEntity {
    private String nn;
    private String na;

    public String getNn() {
        return nn;
    }

    public String getNa() {
        return na;
    }
}
