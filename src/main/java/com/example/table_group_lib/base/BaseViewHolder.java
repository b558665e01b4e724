/*
 * RecyclerView holder that only passes the item view to its superclass.
 */
package com.example.table_group_lib.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
