/*
 * Diff rules for the see-more row that updateDividends adds after the dividend rows.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsDividendsAdapter.SeeMoreAction

internal class SeeMoreComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator<SeeMoreAction, Any> {
  override fun getChangePayload(oldItem: SeeMoreAction, newItem: SeeMoreAction): Array<Any>? = null
  /**
   * SeeMoreAction is a single object, so two see-more entries are always the same item with equal
   * contents. The row is therefore never reported as changed.
   */
  override fun areItemsTheSame(oldItem: SeeMoreAction, newItem: SeeMoreAction) = true
  override fun areContentsTheSame(oldItem: SeeMoreAction, newItem: SeeMoreAction) = oldItem == newItem
}
