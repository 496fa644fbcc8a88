/*
 * Diff rule for cashback rows: every old/new pair is the same item. It is unchanged only when
 * equal, and has no change payload.
 */
package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class CashbackComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any> {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = true
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
}
