/*
 * Builds the payload for an advanced-search launch event. fromFilters reads each filter in
 * HistoryFilters, reduces it to a Boolean and turns that into a FilterState through fromBoolean.
 * Gson then writes every field under its SerializedName key, so the event carries keys such as
 * "time_period" with values "on" or "off".
 */
package com.jalbenex.feature.history.tracking.properties

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchReason

data class AdvancedSearchTransactionLaunchedTrackingParams(
    @SerializedName("reason") val historyAdvancedSearchReason: HistoryAdvancedSearchReason,
    @SerializedName("scopes") val scopeFilterState: FilterState,
    @SerializedName("types") val typeFilterState: FilterState,
    @SerializedName("time_period") val timePeriodFilterState: FilterState,
    @SerializedName("amount") val amountFilterState: FilterState,
    @SerializedName("cards") val cardsFilterState: FilterState,
    @SerializedName("amount_approx") val amountApproxState: FilterState,
) {

    /**
     * Gson writes these constants by their annotated names, so the event carries "on" or "off"
     * rather than ON or OFF.
     */
    enum class FilterState {
        @SerializedName("on")
        ON,

        @SerializedName("off")
        OFF,
        ;

        companion object {
            /**
             * A true value gives ON and false gives OFF, so there is no third state.
             */
            fun fromBoolean(value: Boolean): FilterState {
                return if (value) ON else OFF
            }
        }
    }

    companion object {
        fun fromFilters(
            filters: HistoryFilters,
            historyAdvancedSearchReason: HistoryAdvancedSearchReason,
        ): AdvancedSearchTransactionLaunchedTrackingParams {
            // The amount filter feeds two fields: isActive sets "amount" and isApproximateAmount
            // sets "amount_approx", so each flag is reported on its own.
            return AdvancedSearchTransactionLaunchedTrackingParams(
                historyAdvancedSearchReason = historyAdvancedSearchReason,
                scopeFilterState = FilterState.fromBoolean(filters.movementScopeFilter.isFiltered()),
                typeFilterState = FilterState.fromBoolean(filters.movementTypeFilter.isFiltered()),
                timePeriodFilterState = FilterState.fromBoolean(filters.dateFilter.isSet()),
                amountFilterState = FilterState.fromBoolean(filters.amountFilter.isActive()),
                cardsFilterState = FilterState.fromBoolean(filters.lydiaCardFilter.isFiltered()),
                amountApproxState = FilterState.fromBoolean(filters.amountFilter.isApproximateAmount),
            )
        }
    }
}
