package com.example.module;

/**
 * The account the chat login answers with.
 */
public class LoginInfoEntity {
    private String username;

    public String getUsername() {
        return username;
    }
}
