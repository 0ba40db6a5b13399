// Stand-in for PtrHandler2 of the Ultra-Pull-To-Refresh load-more fork: a handler that can also load more.
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler2 extends PtrHandler {
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
