/*
 * Diff rule for charity rows: any two items are treated as the same item. Contents are equal only
 * by equals, and there is no payload.
 */
package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class CharityComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any> {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
}
