/*
 * Holds the card top-up screen state. The limit list and main account load when the ViewModel is
 * created, while fees load only when the caller asks for them with a chosen list of limit names.
 * All three results land in one MutableStateFlow, and each callback changes only its own field
 * through update. Fee loading chains a month sync and a fee lookup.
 */
package com.jalbenex.feature.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.domain.usecase.GetFeesByLimit
import com.jalbenex.feature.domain.usecase.SyncFeesForMonth
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.usecase.GetLimits
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.LocalDateTime

@HiltViewModel
class LimitCardTopUpActivityViewModel @Inject constructor(
    val feesByLimit: GetFeesByLimit,
    private val syncFeesForMonth: SyncFeesForMonth,
    getLimits: GetLimits,
    getMainAccount: GetMainAccount
) : ViewModel() {

    /**
     * timelineFees stays null until getFeesForCurrentMonth has been called and its lookup has
     * answered, because init never triggers it.
     */
    data class LimitCardTopUpUIState(
        val limitResult: List<Limit>? = null,
        val account: MainAccount? = null,
        val timelineFees: Optional<TimelineFees>? = null
    )

    private val mutableState = MutableStateFlow(LimitCardTopUpUIState())
    val state: StateFlow<LimitCardTopUpUIState> = mutableState.asStateFlow()

    init {
        getLimits.execute(Unit, { limits ->
            mutableState.update { it.copy(limitResult = limits) }
        })

        /**
         * Only a success callback is passed, so account stays null if the lookup never succeeds.
         */
        getMainAccount.executeOnSuccess(Unit, { account ->
            mutableState.update { it.copy(account = account) }
        })
    }

    fun getFeesForCurrentMonth(limitName: List<LimitName>) {
        // Fees are read only once the current month has been synced
        syncFeesForMonth.executeWithComplete(
            SyncFeesForMonth.Params(
                LocalDateTime.now().floorToMinimumVariant(),
                LocalDateTime.now().ceilToMaximumVariant()
            ),
            {
                // The caller's limitName list is forwarded unchanged, so an empty list still runs
                // both the sync and the lookup.
                feesByLimit.execute(
                    GetFeesByLimit.Params(
                        limitName,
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
