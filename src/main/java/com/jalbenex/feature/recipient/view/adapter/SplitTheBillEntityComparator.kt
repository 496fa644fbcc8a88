/*
 * Diff rules for the split-the-bill row: any two items are the same item, contents match by
 * equals, and no change payload is given.
 */
package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class SplitTheBillEntityComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any> {
    override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
