package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class CharityTouComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator {
    /**
     * All entries of this type count as one item; no payload is given.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    override fun getChangePayloads(oldItem: Any, newItem: Any): Array<Any>? = null
}
