package com.jalbenex.feature.history.model.filters

import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Object that define a filter on the amount of the operations that will be searched
 * @see HistoryAmountFilter.HistoryAmountFilterType definitions of an exact amount, or minimum, maximum amount
 * @see HistoryAmountFilter.isApproximateAmount widens the bounds by 10% around the selected amount
 */
@Parcelize
data class HistoryAmountFilter(
    val selectedAmount: Float? = null,
    val isApproximateAmount: Boolean = false,
    val amountType: HistoryAmountFilterType = HistoryAmountFilterType.MORE_THAN_EQUAL
) : HistoryFilter {

    enum class HistoryAmountFilterType : Serializable {
        EQUAL, //exact
        MORE_THAN_EQUAL, //more or exact
        LESS_THAN_EQUAL //less or exact
    }

    companion object {
        private fun Float.scale(scale: Float): Float = this.times(scale)
    }


    /**
     * Null when no amount is selected, so the bound it feeds stays open. The scale only applies
     * when isApproximateAmount is set.
     */
    fun scaleAmount(scale: Float): Float? = selectedAmount?.let {
        if (isApproximateAmount) it.scale(scale) else it
    }

    fun isActive(): Boolean {
        // Any field that differs from the defaults counts as active. A changed amountType or
        // approximate flag does so even with no amount.
        return this != HistoryAmountFilter()
    }

    fun getUpperBound(): Float? {
        return when (amountType) {
            HistoryAmountFilterType.MORE_THAN_EQUAL -> null
            HistoryAmountFilterType.LESS_THAN_EQUAL,
            HistoryAmountFilterType.EQUAL ->
                scaleAmount(1.1f)
        }
    }

    /**
     * EQUAL uses both bounds. With approximate on, 100 gives 90 to 110. Without it, both bounds
     * are 100.
     */
    fun getLowerBound(): Float? {
        return when (amountType) {
            HistoryAmountFilterType.LESS_THAN_EQUAL -> null
            HistoryAmountFilterType.EQUAL,
            HistoryAmountFilterType.MORE_THAN_EQUAL ->
                scaleAmount(0.9f)
        }
    }

    fun toAmountRangeCondition(): HistoryElasticSearchCondition.AmountRangeCondition {
        return HistoryElasticSearchCondition.AmountRangeCondition(
            minAmount = getLowerBound(),
            maxAmount = getUpperBound()
        )
    }
}
