package com.example.obs.applibrary.util;

/** The image loading helpers of the app (same methods; one implementation). */
public class GlideUtils extends com.example.obs.player.util.GlideUtils {
}
