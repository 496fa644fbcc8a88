/*
 * A function object that, when invoked, finds the listener registered in the adapter's
 * clickListeners under the EmptyStateClick class and passes it the state's action-button click
 * type. If no listener is registered, the click is ignored.
 */
package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.feature.recipient.model.EmptyState
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

internal class EmptyStateClickAction(
    private val adapter: RecipientListAdapter,
    private val state: EmptyState
) : () -> Unit {

    override fun invoke() {
        dispatchEmptyStateClick()
    }

    private fun dispatchEmptyStateClick() {
        val clickType = state.onActionButtonClickType
        val onItemClickListener = adapter.clickListeners[EmptyState.EmptyStateClick::class.java] as RecyclerMultipleAdapter.OnItemClickListener<Any>?

        onItemClickListener?.onItemClick(clickType)
    }
}
