// Stand-in for the OpenInstall SDK (no registry serves it): install parameters: the channel code and the custom data
// (both empty when the attribution server has none for this install).
package com.fm.openinstall.model;

public class AppData {
    private String channel = "", data = "";

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
