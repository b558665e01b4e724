// Stand-in for BaseRecyclerViewAdapterHelper (not served): the 3.x-style loadMoreModule
// that the code reaches through BaseQuickAdapter.getLoadMoreModule(); it works on the
// adapter's own load-more state.
package com.chad.library.adapter.base2.module;

import com.chad.library.adapter.base2.BaseQuickAdapter;

public class BaseLoadMoreModule {

    private final BaseQuickAdapter<?, ?> adapter;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    public void loadMoreEnd() {
        adapter.loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        adapter.loadMoreEnd(gone);
    }

    public boolean isEnableLoadMore() {
        return adapter.isLoadMoreEnable();
    }

    public void setEnableLoadMore(boolean enable) {
        adapter.setEnableLoadMore(enable);
    }
}
