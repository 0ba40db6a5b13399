// Stand-in for BaseRecyclerViewAdapterHelper 2.x (no registry serves it): a RecyclerView adapter over a list that
// binds each item through convert(), with an optional header row, item / child clicks and a load-more row that
// asks its listener for the next page when the list is scrolled near its end.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * Only the header and load-more rows get special view types here; the library's footer and
     * empty-view rows are absent from this stub.
     */
    public static final int HEADER_VIEW = 0x00000111, LOADING_VIEW = 0x00000222;
    /**
     * This stub has no failed state, so it lacks the library's loadMoreFail and its tap-to-retry
     * row; a page can only be completed or ended.
     */
    private static final int LOAD_DEFAULT = 0, LOAD_LOADING = 1, LOAD_END = 2;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoading, mNextLoadEnable, mLoadMoreEnable;
    private int mLoadStatus = LOAD_DEFAULT, mPreLoadNumber = 1;
    /**
     * This stub has no long-click listeners for items or child views, unlike the library.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list; load-more starts over. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = mLoadMoreEnable = true;
            mLoading = false;
            mLoadStatus = LOAD_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** Adds a view to the header row (adapter position 0, spanning the whole width). */
    public int addHeaderView(View header) {
        boolean first = mHeaderLayout == null;
        if (first) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (first && mHeaderLayout.getChildCount() == 1) notifyItemInserted(0);
        return mHeaderLayout.getChildCount() - 1;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mNextLoadEnable = mLoadMoreEnable = true;
        mLoading = false;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    /** Load-more is asked for once this many items (or fewer) are left below the bound one. */
    public void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 1) mPreLoadNumber = preLoadNumber;
    }

    /** The page has arrived: the next one may be asked for. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mNextLoadEnable = true;
        mLoadStatus = LOAD_DEFAULT;
        notifyItemChanged(getLoadMorePosition());
    }

    /** There are no more pages: the load-more row says so and asks for nothing more. */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mNextLoadEnable = false;
        mLoadStatus = LOAD_END;
        notifyItemChanged(getLoadMorePosition());
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty() ? 0 : 1;
    }

    private int getLoadMorePosition() {
        return getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        if (position - headers < mData.size()) return getDefItemViewType(position - headers);
        return LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            if (mHeaderLayout.getParent() != null) ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            holder = createBaseViewHolder(mHeaderLayout);
        } else if (viewType == LOADING_VIEW) {
            // The load-more row is a bare centred TextView showing only text, not the library's
            // LoadMoreView layout with a progress indicator, and it cannot be swapped for a custom
            // view.
            TextView loadMore = new TextView(mContext);
            loadMore.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            loadMore.setPadding(0, pad, 0, pad);
            loadMore.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = createBaseViewHolder(loadMore);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            K h = holder;
            if (mOnItemClickListener != null) holder.itemView.setOnClickListener(v -> {
                int position = h.getLayoutPosition() - getHeaderLayoutCount();
                if (position >= 0) mOnItemClickListener.onItemClick(this, v, position);
            });
        }
        holder.adapter = this;
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Makes the holder type K (the adapter's second type argument) for the view: K(View), else a BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    try {
                        // Only a constructor taking a single View is tried. The library also
                        // builds non-static inner holder classes through their outer-instance
                        // constructor; here such holders fall back to a plain BaseViewHolder.
                        java.lang.reflect.Constructor<?> ctor = ((Class<?>) raw).getDeclaredConstructor(View.class);
                        ctor.setAccessible(true);
                        return (K) ctor.newInstance(view);
                    } catch (ReflectiveOperationException ignored) {
                        break;
                    }
                }
            }
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        autoLoadMore(position);
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            ((TextView) holder.itemView).setText(mLoadStatus == LOAD_END ? "没有更多数据" : mLoadStatus == LOAD_LOADING ? "正在加载中..." : "");
        } else if (viewType != HEADER_VIEW) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - mPreLoadNumber || mLoadStatus != LOAD_DEFAULT) return;
        mLoadStatus = LOAD_LOADING;
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) mRecyclerView.post(mRequestLoadMoreListener::onLoadMoreRequested);
            else mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) mRecyclerView = recyclerView;
        // Only GridLayoutManager gets full-width header and load-more rows. The library also makes
        // them span fully under StaggeredGridLayoutManager when the holder attaches, which this
        // stub does not.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == HEADER_VIEW || type == LOADING_VIEW ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
