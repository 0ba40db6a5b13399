package com.example.obs.player.bean;

/**
 * Chat socket event: an action failed for lack of balance.
 */
public class ErrorBean {
}
