/*
 * Builds the card-count screen state from three separate sources: card observation, the limit
 * list, and fees for four fixed limit names. Each callback copies one field into the shared
 * MutableStateFlow through update, so results can arrive in any order without overwriting each
 * other. Fees need two chained calls, a month sync and then the lookup, and can be refreshed by
 * calling getFeesForCurrentMonth again.
 */
package com.jalbenex.feature.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.domain.usecase.GetFeesByLimit
import com.jalbenex.feature.domain.usecase.SyncFeesForMonth
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.usecase.GetLimits
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.LocalDateTime

@HiltViewModel
class LimitCardCountActivityViewModel @Inject constructor(
    getLimits: GetLimits,
    private val getFeesByLimit: GetFeesByLimit,
    private val syncFeesForMonth: SyncFeesForMonth,
    observeLydiaCards: ObserveLydiaCards
) : ViewModel() {

    /**
     * Each field keeps its default until its source answers: null for limits and fees, false for
     * skipCardCustomization.
     */
    data class LimitPaymentIncidentUIState(
        val limitResult: List<Limit>? = null,
        val timelineFees: Optional<TimelineFees>? = null,
        val skipCardCustomization: Boolean = false
    )

    private val mutableState = MutableStateFlow(LimitPaymentIncidentUIState())
    val state: StateFlow<LimitPaymentIncidentUIState> = mutableState.asStateFlow()

    init {
        /**
         * skipCardCustomization becomes true only when the observed card list is empty, and it is
         * rewritten on each result this callback receives.
         */
        observeLydiaCards.execute(null, { result ->
            mutableState.update { it.copy(skipCardCustomization = result.isEmpty()) }
        })
        getLimits.execute(Unit, { limits ->
            mutableState.update { it.copy(limitResult = limits) }
        })
        getFeesForCurrentMonth()
    }

    fun getFeesForCurrentMonth() {
        // Fees are read only once the current month has been synced
        syncFeesForMonth.executeWithComplete(
            SyncFeesForMonth.Params(
                LocalDateTime.now().floorToMinimumVariant(),
                LocalDateTime.now().ceilToMaximumVariant()
            ),
            {
                // This runs inside the sync completion callback, so the lookup starts only after
                // the sync call completes. Its date is read from the clock again at that moment
                // rather than reused from the sync parameters.
                getFeesByLimit.execute(
                    GetFeesByLimit.Params(
                        listOf(
                            LimitName.INSUFFICIENT_FUNDS_LCARD_TRANSACTION_COUNT,
                            LimitName.INSUFFICIENT_FUNDS_SSD_COUNT,
                            LimitName.LCARD_VIRTUAL_CREATION_COUNT,
                            LimitName.LCARD_VIRTUAL_ACTIVE_COUNT_HARD
                        ),
                        LocalDateTime.now().floorToMinimumVariant()
                    ),
                    { timelineFees ->
                        mutableState.update { it.copy(timelineFees = timelineFees) }
                    }
                )
            }
        )
    }
}
