/*
 * Binder for the split-the-bill button row. Its bind step casts the holder to
 * SplitTheBillViewHolder and the entity to SplitTheBillButton, throwing ClassCastException on
 * either mismatch, and sets no view content.
 */
package com.jalbenex.feature.recipient.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class SplitTheBillViewTypeBinder(
    layoutRes: Int,
    canBeShared: Boolean,
    entityComparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, canBeShared, entityComparator) {
    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        val splitTheBillViewHolder = holder as RecipientListAdapter.SplitTheBillViewHolder
        val item = entity as RecipientListAdapter.SplitTheBillButton
    }
}
