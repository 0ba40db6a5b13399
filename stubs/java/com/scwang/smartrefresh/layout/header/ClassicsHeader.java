// Stand-in for SmartRefreshLayout 1.x (no registry serves it): the text header that SmartRefreshLayout shows above its content.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText("下拉可以刷新");
    }
}
