// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a header view that
// follows the pull and shows the refresh in progress.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
    /** percent: pull distance over the header height (1 = enough to refresh). */
    void onPulling(float percent);

    void onRefreshStart();

    void onRefreshFinish();
}
