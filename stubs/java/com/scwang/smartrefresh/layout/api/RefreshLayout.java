// Stand-in for SmartRefreshLayout 1.x (no registry serves it): the refresh layout's interface, as listeners get it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Shows the header and calls onRefresh; false while a refresh or load-more is running. */
    boolean autoRefresh();

    /** Ends the refresh and clears the no-more-data state. */
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    /** Ends the load-more; pulling up no longer loads until the next finished refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
