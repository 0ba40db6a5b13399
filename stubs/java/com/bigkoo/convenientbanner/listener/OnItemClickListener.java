// Stand-in for ConvenientBanner (no registry serves it): a tap on the banner page at this position of the data list.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
