// Stand-in for PtrDefaultHandler2 of the Ultra-Pull-To-Refresh load-more fork: also loads more once the content is
// scrolled to its end.
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {
    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return content != null && !content.canScrollVertically(1);
    }
}
