/*
 * Diff rules for the footer row. Any footer matches any other, it is rebound only when unequal,
 * and no change payload is ever given.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem.Footer

class FooterEntityComparator : ViewBinderEntityComparator<Footer, Any> {

    /**
     * Always true, so the footer counts as one fixed row across updates.
     */
    override fun areItemsTheSame(oldItem: Footer, newItem: Footer): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: Footer, newItem: Footer): Boolean =
        oldItem == newItem

    override fun getChangePayload(
        oldItem: Footer,
        newItem: Footer
    ): Array<Any>? = null
}
