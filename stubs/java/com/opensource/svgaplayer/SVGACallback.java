// Stand-in for SVGAPlayer (no registry serves it): told how an SVGAImageView's run goes.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
