package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder, which the registry doesn't serve.
 * Only the type bound of BaseItemProvider: a plain RecyclerView holder.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only a constructor: the library's BaseViewHolder also has view helpers such as setText and
     * getView, which this stub lacks.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
