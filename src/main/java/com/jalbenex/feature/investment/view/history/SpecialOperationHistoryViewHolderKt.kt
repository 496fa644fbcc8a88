/*
 * Supplies the shared binder that renders InvestmentSpecialOperation entities as
 * SpecialOperationHistoryViewHolder rows from the transaction history item layout.
 */
@file:JvmName("SpecialOperationHistoryViewHolderKt")

package com.jalbenex.feature.investment.view.history

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.InvestmentSpecialOperation

/**
 * Built lazily on first access and then reused, so every call to specialOperationBinder returns
 * this same instance.
 */
private val binderLazy by lazy {
    object : RecyclerMultipleAdapter.ViewTypeBinder<InvestmentSpecialOperation, SpecialOperationHistoryViewHolder>(
        R.layout.item_invest_transaction_history
    ) {

        override fun onBindEntity(entity: InvestmentSpecialOperation, holder: SpecialOperationHistoryViewHolder) {
            holder.bind(entity)
        }

    }
}
internal fun specialOperationBinder(): RecyclerMultipleAdapter.ViewTypeBinder<*, *> = binderLazy
