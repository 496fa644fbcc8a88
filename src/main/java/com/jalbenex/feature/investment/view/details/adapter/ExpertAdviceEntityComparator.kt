/*
 * Diff rules for the expert-advice row. Any two items count as the same row, the row is redrawn
 * when the items are unequal, and no partial payload is given.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem.ExpertAdvice

class ExpertAdviceEntityComparator : ViewBinderEntityComparator<ExpertAdvice, Any> {

    /**
     * Always true, so the advice is treated as one fixed row across updates.
     */
    override fun areItemsTheSame(oldItem: ExpertAdvice, newItem: ExpertAdvice): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: ExpertAdvice, newItem: ExpertAdvice): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: ExpertAdvice, newItem: ExpertAdvice): Array<Any>? =
        null
}
