// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served), repackaged as
// com.chad.library.adapter.base2: the load-more footer's states.
package com.chad.library.adapter.base2.loadmore;

import com.chad.library.adapter.base2.BaseViewHolder;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndMoreGone() {
        return mLoadMoreEndGone;
    }

    /** The footer's layout, inflated by the adapter. */
    public abstract int getLayoutId();

    /** Shows the current status in the inflated footer. */
    public abstract void convert(BaseViewHolder holder);
}
