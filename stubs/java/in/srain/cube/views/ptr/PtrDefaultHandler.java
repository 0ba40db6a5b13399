// Stand-in for PtrDefaultHandler of the Ultra-Pull-To-Refresh load-more fork: refreshes once the content is at its top.
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler implements PtrHandler {
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }
}
