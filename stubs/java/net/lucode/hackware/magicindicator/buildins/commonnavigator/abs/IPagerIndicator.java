// Stand-in for MagicIndicator (no registry serves it): the mark under the tabs (a View laid over the title row).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The laid-out title views, in tab order. */
    void onPositionDataProvide(List<View> titleViews);
}
