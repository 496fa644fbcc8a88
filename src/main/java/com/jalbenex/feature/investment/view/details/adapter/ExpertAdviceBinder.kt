/*
 * Fills the expert-advice row. First comes a description with the advice count and the formatted
 * update time. Then there are three buy/hold/sell rows, each made of a progress bar and a label.
 * Shares are turned into whole percentages and written into the labels in fixed order. The rows
 * are then sorted by share, so each gets the asset-type colour and regular tertiary text, and the
 * largest is afterwards restyled bold and primary.
 */
package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.printDateTimeSpace
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewTypeBinder
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsTabItem.ExpertAdvice
import com.jalbenex.feature.investment.view.details.adapter.InvestmentAssetDetailsTabAdapter.ExpertAdviceViewHolder

/**
 * The adapter is kept only to read assetType, whose colour tints every progress bar.
 */
class ExpertAdviceBinder(
    layoutRes: Int,
    singleton: Boolean = false,
    comparator: ViewBinderEntityComparator<ExpertAdvice, Any>,
    private val adapter: InvestmentAssetDetailsTabAdapter
) : ViewTypeBinder<ExpertAdvice, ExpertAdviceViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: ExpertAdvice, holder: ExpertAdviceViewHolder): Unit = with(holder) {
        val context = holder.context
        binding.description.text = context.getString(
            R.string.invest_asset_details_expert_advice_description,
            entity.expertAdvice.count,
            MappingManager.formatDate(context, entity.expertAdvice.lastUpdatedTime.toLocalDateTime().printDateTimeSpace())
        )

        // Each share is scaled by 100 and truncated by toInt, so a share of 0.456 gives 45.6 and
        // then 45. The three values can therefore add up to less than 100.
        val toHandle = listOf(
            Triple(
                (entity.expertAdvice.buyPercentage * 100F).toInt(),
                binding.buyProgress,
                binding.buyInfo,
            ),
            Triple(
                (entity.expertAdvice.holdPercentage * 100F).toInt(),
                binding.holdProgress,
                binding.holdInfo,
            ),
            Triple(
                (entity.expertAdvice.sellPercentage * 100F).toInt(),
                binding.sellProgress,
                binding.sellInfo,
            ))

        // Labels are chosen by list position before sorting, so indices 0, 1 and 2 must stay buy,
        // hold and sell in the list above.
        toHandle[0].third.apply {
            text = context.getString(
                R.string.invest_asset_details_expert_advice_buy_info,
                toHandle[0].first
            )
        }
        toHandle[1].third.apply {
            text = context.getString(
                R.string.invest_asset_details_expert_advice_hold_info,
                toHandle[1].first
            )
        }
        toHandle[2].third.apply {
            text = context.getString(
                R.string.invest_asset_details_expert_advice_sell_info,
                toHandle[2].first
            )
        }
        // sortedWith returns a new list and leaves toHandle in buy/hold/sell order. The sorted
        // order only drives the styling below.
        val sortedByShare = toHandle
            .sortedWith(ExpertAdviceTripleComparator())
        // Every row is reset to regular tertiary text first, because a recycled holder may still
        // carry the bold highlight from an earlier bind.
        sortedByShare
            .forEach {
                it.second.setIndicatorColor(context.getColorCompat(adapter.assetType.color))
                it.second.progress = it.first
                it.third.setTextStyle(com.jalbenex.designsystem.R.style.TextStyle_Regular_Small)
                it.third.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_tertiary))
            }
        // The advice with the highest share is highlighted
        sortedByShare.first().third.apply {
            // The sort is stable, so equal shares keep list order: with buy and hold both at 40,
            // buy is highlighted.
            setTextStyle(com.jalbenex.designsystem.R.style.TextStyle_Bold_Small)
            setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_primary))
        }
    }

}
