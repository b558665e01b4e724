// Stand-in for chaychan MultipleItemRvAdapter (not served): one row type of a
// MultipleItemRvAdapter, with its view type, layout and binding.
package com.chaychan.adapter;

import com.chad.library.adapter.base2.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
