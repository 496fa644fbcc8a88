/*
 * Bundles an investment asset group with its nullable performance figures so it can be shown as a
 * performance item.
 */
package com.jalbenex.feature.investment.view.portfolio.groups.models

import com.jalbenex.feature.investment.model.InvestmentAssetGroup
import com.jalbenex.feature.investment.model.InvestmentGroupsPerformances
import com.jalbenex.feature.investment.view.performance.PerformanceItemView

data class GroupWithPerfs(
    val group: InvestmentAssetGroup,
    val groupPerfs: InvestmentGroupsPerformances.Groups?,
    val perfsLoading: Boolean
) : PerformanceItemView {
    /**
     * Reports loading only from perfsLoading, whether or not groupPerfs is null.
     */
    override val isLoading: Boolean
        get() = perfsLoading
}
