/*
 * Diff rule for unknown-contact rows: all old/new pairs are the same item. Contents are compared
 * with equals, and no change payload is produced.
 */
package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class UnknownContactComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any> {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
}
