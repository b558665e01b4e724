// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served), repackaged as
// com.chad.library.adapter.base2: the default load-more footer, a one-line text
// (the framework's simple_list_item_1, as the library's own layout is not served).
package com.chad.library.adapter.base2.loadmore;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base2.BaseViewHolder;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        TextView text = holder.getView(android.R.id.text1);
        switch (getLoadMoreStatus()) {
            case STATUS_LOADING:
                text.setVisibility(View.VISIBLE);
                text.setText("Loading…");
                break;
            case STATUS_FAIL:
                text.setVisibility(View.VISIBLE);
                text.setText("Load failed, tap to retry");
                break;
            case STATUS_END:
                text.setVisibility(isLoadEndMoreGone() ? View.GONE : View.VISIBLE);
                text.setText("No more data");
                break;
            default:
                text.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
