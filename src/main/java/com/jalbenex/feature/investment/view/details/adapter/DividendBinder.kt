/*
 * Binds one InvestmentDividend into an item_invest_dividend row for
 * InvestmentAssetDetailsDividendsAdapter. The adapter creates this binder and passes itself in, so
 * the binder can use the adapter's context for strings. The title shows the euro-formatted amount,
 * and the description puts that amount and the slashed date into a string resource.
 */
package com.jalbenex.feature.investment.view.details.adapter

import coil.load
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsDividendsAdapter.DividendViewHolder

internal class DividendBinder(
  layoutResId: Int,
  canBeCachedAsSingleton: Boolean = false,
  comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<InvestmentDividend, Any>,
  private val adapter: InvestmentAssetDetailsDividendsAdapter
) : RecyclerMultipleAdapter.ViewTypeBinder<InvestmentDividend, DividendViewHolder>(
  layoutResId, canBeCachedAsSingleton, comparator
) {

  override fun onBindEntity(entity: InvestmentDividend, holder: DividendViewHolder) {
    val binding = holder.binding
    binding.itemInvestDividendName.text = entity.amount.formatEuroAmount()
    binding.itemInvestDividendDescription.text = adapter.context.getString(
      R.string.invest_dividend_earned_info,
      entity.amount.formatEuroAmount(),
      entity.date.printDateTimeSlash()
    )
    // Coil loads the logo into the icon in the background, and each bind starts a new load for
    // this row's URL.
    binding.dividendIcon.load(entity.logoUrl)
  }
}
