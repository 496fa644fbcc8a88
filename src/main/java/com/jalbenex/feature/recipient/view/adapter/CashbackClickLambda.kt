/*
 * As a no-argument callback, sends the cashback's action button click type to the adapter listener
 * stored under the cashback click class.
 */
package com.jalbenex.feature.recipient.view.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.recipient.model.Cashback

/**
 * Forwards the cashback's action button click to the listener registered for [Cashback.CashbackClick].
 */
internal class CashbackClickLambda(private val recipientAdapter: RecipientListAdapter, private val cashback: Cashback) : Function0<Unit> {
    private fun dispatchCashbackClick() {
        // The info button uses the same key, so the listener tells the two apart only by this
        // value.
        val click = cashback.actionButtonClickType
        val listener = recipientAdapter.clickListeners[Cashback.CashbackClick::class.java] as RecyclerMultipleAdapter.OnItemClickListener<Any>?
        listener?.onItemClick(click)
    }
    override fun invoke() {
        dispatchCashbackClick()
    }
}
