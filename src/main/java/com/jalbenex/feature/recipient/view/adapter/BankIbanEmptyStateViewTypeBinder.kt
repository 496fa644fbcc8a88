/*
 * Binds a bank empty-state entity to its view holder. When the state is clickable it gets a click
 * lambda tied to this adapter, and the drawing itself is done by the IBAN adapter held inside the
 * recipient list adapter.
 */
package com.jalbenex.feature.recipient.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.iban.view.adapter.IbansAdapter

class BankIbanEmptyStateViewTypeBinder(
    layoutRes: Int,
    canBeShared: Boolean,
    entityComparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>,
    private val adapter: RecipientListAdapter
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, canBeShared, entityComparator) {
    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        val bankIBANEmptyStateViewHolder = holder as IbansAdapter.BankIBANEmptyStateViewHolder
        val item = entity as IbansAdapter.BankEmptyState

        // With click type NONE the item keeps whatever listener it already carries; otherwise
        // every bind replaces it with a new lambda.
        if (item.clickType != IbansAdapter.BankEmptyState.BankEmptyStateClickType.NONE) {
            item.clickButtonListener = BankEmptyStateClickLambda(adapter, item)
        }

        adapter.ibansAdapter.bindBankEmptyState(item, bankIBANEmptyStateViewHolder)
    }
}
