package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.iban.view.adapter.IbansAdapter

/**
 * Forwards a click on the bank empty state to the listener registered for its click type.
 */
internal class BankEmptyStateClickLambda(private val recipientAdapter: RecipientListAdapter, private val state: IbansAdapter.BankEmptyState) : Function0<Unit> {
    private fun dispatchBankEmptyStateClick() {
        // Listeners are keyed by click-type class; with none registered the click is silently
        // dropped, and a non-matching value fails the cast.
        val listener = recipientAdapter.clickListeners[IbansAdapter.BankEmptyState.BankEmptyStateClickType::class.java] as RecyclerMultipleAdapter.OnItemClickListener<Any>?
        listener?.onItemClick(state.clickType)
    }
    override fun invoke() {
        dispatchBankEmptyStateClick()
    }
}
