// Stand-in for SVGAPlayer (no registry serves it): images (by URL) and texts (in key order) to put in place of keyed
// layers.
package com.opensource.svgaplayer;

import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class SVGADynamicEntity {
    final Map<String, String> images = new HashMap<>();
    final Map<String, StaticLayout> texts = new TreeMap<>();

    public void setDynamicImage(String url, String forKey) {
        images.put(forKey, url);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        texts.put(forKey, layoutText);
    }
}
