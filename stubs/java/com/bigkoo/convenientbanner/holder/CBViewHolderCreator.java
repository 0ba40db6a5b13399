// Stand-in for ConvenientBanner (no registry serves it): makes the holder of one banner page from its inflated layout.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
