/*
 * As a no-argument callback, sends the cashback's info button click type to the adapter listener
 * stored under the cashback click class.
 */
package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.recipient.model.Cashback

/**
 * Forwards the cashback's info button click to the listener registered for [Cashback.CashbackClick].
 */
internal class CashbackSecondaryClickLambda(private val recipientAdapter: RecipientListAdapter, private val cashback: Cashback) : Function0<Unit> {
    private fun dispatchCashbackSecondaryClick() {
        // The action button dispatches under this same key, so only the click type value separates
        // the two buttons.
        val click = cashback.infoButtonClickType
        val listener = recipientAdapter.clickListeners[Cashback.CashbackClick::class.java] as RecyclerMultipleAdapter.OnItemClickListener<Any>?
        listener?.onItemClick(click)
    }
    override fun invoke() {
        dispatchCashbackSecondaryClick()
    }
}
