package com.example.chat.bean;

/**
 * A group type: its code and shown name.
 */
public class ChoiceTypeBean {
    public String type;
    public String name;

    public ChoiceTypeBean(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
