/*
 * Diff rules for the company section. It is one fixed row, redrawn in full whenever old and new
 * items are unequal, with no change payload.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem.UnderstandCompany

class UnderstandCompanyEntityComparator : ViewBinderEntityComparator<UnderstandCompany, Any> {

    /**
     * Always true, so any two company items are taken as the same row and only their contents
     * decide a rebind.
     */
    override fun areItemsTheSame(oldItem: UnderstandCompany, newItem: UnderstandCompany): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: UnderstandCompany, newItem: UnderstandCompany): Boolean =
        oldItem == newItem

    override fun getChangePayload(
        oldItem: UnderstandCompany,
        newItem: UnderstandCompany
    ): Array<Any>? = null
}
