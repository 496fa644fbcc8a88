/*
 * Treats every pair of entries as one item, so list diffing sees only content changes, judged by
 * equals, and never gets a change payload.
 */
package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class RecipientListComparatorOne : RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any> {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = true
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
}
