package com.example.obs.player.data.dto;

/** One game group of the games tab's left list. */
public class GoodsTypeListDto {
    private String id;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
