// Stand-in for ClearScreenHelper (no registry serves it): binds the views that a FrameRootView slides away (clears)
// on a horizontal swipe and brings back, and the listener told of both.
package yellow5a5.clearscreenhelper;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

import yellow5a5.clearscreenhelper.View.FrameRootView;

public class ClearScreenHelper {
    private final FrameRootView root;

    public ClearScreenHelper(Context context, FrameRootView root) {
        this.root = root;
    }

    public void bind(View... views) {
        root.setClearViews(Arrays.asList(views));
    }

    public void setIClearEvent(IClearEvent event) {
        root.setIClearEvent(event);
    }
}
