/*
 * Binds the SeeMoreAction marker row. The row carries no data, so binding only attaches the click
 * that leads to the full dividend list through the owning adapter's navigator.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsDividendsAdapter.SeeMoreAction
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsDividendsAdapter.SeeMoreActionViewHolder

internal class SeeMoreBinder(
  layoutResId: Int,
  canBeCachedAsSingleton: Boolean = false,
  comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<SeeMoreAction, Any>,
  private val adapter: InvestmentAssetDetailsDividendsAdapter
) : RecyclerMultipleAdapter.ViewTypeBinder<SeeMoreAction, SeeMoreActionViewHolder>(
  layoutResId, canBeCachedAsSingleton, comparator
) {

  override fun onBindEntity(entity: SeeMoreAction, holder: SeeMoreActionViewHolder) {
    val binding = holder.binding
    // Each bind sets a new listener on the held view. A click calls openAllDividends with the
    // adapter's context.
    binding.seeMoreAction.setOnClickListener {
      adapter.investNavigator.openAllDividends(adapter.context)
    }
  }
}
