package com.example.obs.player.bean;

/**
 * The room game's countdown, posted on EventBus every second: name, period and seconds to the draw.
 */
public class LiveGameBean {
    private String name;
    private String issue;
    private long time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
