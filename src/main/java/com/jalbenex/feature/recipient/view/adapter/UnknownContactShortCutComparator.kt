/*
 * Diff rule for the unknown-contact shortcut row: every pair is the same item. Contents match on
 * equality, and there is no payload.
 */
package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class UnknownContactShortCutComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any> {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = true
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
}
