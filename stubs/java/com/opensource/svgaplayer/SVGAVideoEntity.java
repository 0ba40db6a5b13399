// Stand-in for SVGAPlayer (no registry serves it): a parsed animation file; its frames can't be rendered here.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
