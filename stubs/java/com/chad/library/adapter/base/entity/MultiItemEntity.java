package com.chad.library.adapter.base.entity;

/** Stand-in for BaseRecyclerViewAdapterHelper's multi-type item: its view type. */
public interface MultiItemEntity {
    int getItemType();
}
