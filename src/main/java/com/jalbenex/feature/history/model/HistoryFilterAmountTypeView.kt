/*
 * Models the choices offered for an amount filter's comparison: three operators plus a cancel
 * entry, each with a string resource and a label. The companion maps a filter enum to its view
 * object, and getAmountFilterType maps back. A round trip that starts from the enum returns the
 * same value, while Cancel maps to null.
 */
package com.jalbenex.feature.history.model

import androidx.annotation.StringRes
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.filters.HistoryAmountFilter.HistoryAmountFilterType
import app.strings.O

sealed class HistoryFilterAmountTypeView {

    companion object {
        /**
         * Never returns Cancel, since every enum value has its own object.
         */
        fun fromFilterType(historyAmountFilterType: HistoryAmountFilterType): HistoryFilterAmountTypeView {
            return when (historyAmountFilterType) {
                HistoryAmountFilterType.EQUAL -> Equal
                HistoryAmountFilterType.MORE_THAN_EQUAL -> MoreThanEqual
                HistoryAmountFilterType.LESS_THAN_EQUAL -> LessThanEqual
            }
        }
    }

    /**
     * Java callers see this as amountFilterTypeOrNull. The when over the sealed subclasses must be
     * exhaustive, so adding an option forces an update here.
     */
    @JvmName("amountFilterTypeOrNull")
    fun getAmountFilterType(): HistoryAmountFilterType? {
        return when (this) {
            Cancel -> null
            Equal -> HistoryAmountFilterType.EQUAL
            LessThanEqual -> HistoryAmountFilterType.LESS_THAN_EQUAL
            MoreThanEqual -> HistoryAmountFilterType.MORE_THAN_EQUAL
        }
    }

    abstract val label: String

    @get:StringRes abstract val labelRes: Int

    data object Equal : HistoryFilterAmountTypeView() {
        /**
         * Duplicates what getAmountFilterType returns for this object; Cancel has no such field.
         */
        val amountFilterType = HistoryAmountFilterType.EQUAL

        override val labelRes: Int = R.string.history_adv_search_advanced_filters_montant_operator_equals
        override val label: String = O.a(12908)
    }

    data object MoreThanEqual : HistoryFilterAmountTypeView() {
        val amountFilterType = HistoryAmountFilterType.MORE_THAN_EQUAL

        override val labelRes: Int = R.string.history_adv_search_advanced_filters_montant_operator_greater_than
        override val label: String = O.a(24323)
    }

    data object LessThanEqual : HistoryFilterAmountTypeView() {
        val amountFilterType = HistoryAmountFilterType.LESS_THAN_EQUAL

        override val labelRes: Int = R.string.history_adv_search_advanced_filters_montant_operator_smaller_than
        override val label: String = O.a(5693)
    }

    data object Cancel : HistoryFilterAmountTypeView() {
        override val labelRes: Int = R.string.history_adv_search_advanced_filters_montant_operator_CTA_cancel
        override val label: String = O.a(12364)
    }
}
