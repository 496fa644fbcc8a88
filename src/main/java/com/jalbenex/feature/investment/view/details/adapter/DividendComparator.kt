/*
 * Diff rules for dividend rows, used when updateDividends hands the adapter a new list.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend

internal class DividendComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator<InvestmentDividend, Any> {
  override fun getChangePayload(oldItem: InvestmentDividend, newItem: InvestmentDividend): Array<Any>? = null
  /**
   * Any two dividends count as the same item, so a changed dividend is reported as a change in
   * place, not a move. Without a payload, that change gets a full rebind.
   */
  override fun areItemsTheSame(oldItem: InvestmentDividend, newItem: InvestmentDividend) = true
  override fun areContentsTheSame(oldItem: InvestmentDividend, newItem: InvestmentDividend) = oldItem == newItem
}
