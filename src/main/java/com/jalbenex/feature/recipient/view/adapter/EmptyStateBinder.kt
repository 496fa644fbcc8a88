/*
 * Fills an empty-state row with a pager of empty-state pages. Each page gets an action listener
 * bound to the adapter, and the dots indicator follows the entity's multiplePages flag.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.recipient.model.EmptyStateList

class EmptyStateBinder(
    layoutRes: Int, singleton: Boolean,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>, val adapter: RecipientListAdapter
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        holder as RecipientListAdapter.EmptyStateViewHolder
        entity as EmptyStateList
        // Each empty state gets its action before the list reaches the pager adapter, so every
        // page holds its own click action.
        entity.emptyStates.forEach { it.actionListener = EmptyStateClickAction(adapter, it) }
        holder.viewPager2.adapter = RecipientViewPagerAdapter().apply { setItems(entity.emptyStates, true) }
        holder.dotsIndicator.setViewPager2(holder.viewPager2)
        // Visibility comes from multiplePages, not from the list size.
        holder.dotsIndicator.setVisibility(if (entity.multiplePages) View.VISIBLE else View.GONE)
    }
}
