/*
 * Builds the budget center widget state from two sources: whether the user has access to the plus
 * feature, and the collected savings record. Both sources are turned into flows bound to
 * viewModelScope, and combine rebuilds the state whenever either one emits. The result is held as
 * a StateFlow that starts from a default BudgetCenterWidgetState. The screen calls
 * updateAfterAnimationFinished once its count-up animation ends. That triggers an update through
 * the savings use case.
 */
package com.jalbenex.home.bank.viewmodel

import androidx.lifecycle.viewModelScope
import app.strings.NativeHelper
import com.jalbenex.core.extension.stateInScope
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.budgetcenter.api.domain.model.SumeriaPlusSavingsCollected
import com.jalbenex.feature.budgetcenter.api.domain.usecase.ObserveSumeriaPlusSavingsCollected
import com.jalbenex.feature.budgetcenter.api.domain.usecase.UpdateSumeriaPlusSavingsCollected
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveHasAccessToMMBPlusFeature
import com.jalbenex.home.bank.extension.formatAmount
import com.jalbenex.home.bank.ui.model.BudgetCenterWidgetState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class BankHomeBudgetCenterWidgetViewModel @Inject constructor(
    observeHasAccessToMMBPlusFeature: ObserveHasAccessToMMBPlusFeature,
    observeSumeriaPlusSavingsCollected: ObserveSumeriaPlusSavingsCollected,
    private val updateSavingsCollected: UpdateSumeriaPlusSavingsCollected,
) : BaseViewModel() {

    private val hasMmbPlusAccess: Flow<Boolean> =
        observeHasAccessToMMBPlusFeature.asFlow(Unit, viewModelScope)
    private val savingsCollected: Flow<SumeriaPlusSavingsCollected?> =
        observeSumeriaPlusSavingsCollected.asFlow(Unit, viewModelScope)

    val budgetCenterWidgetState = combine(
        hasMmbPlusAccess,
        savingsCollected,
    ) { hasAccess, savingCollectedSub ->
        val defaultAmount = NativeHelper.a(20556)
        // When the record is null, both amounts fall back to the same NativeHelper string. Initial
        // and final amounts are then equal, and isAnimationPlayed is false.
        var lastSeenCollectedAmount = savingCollectedSub?.lastSeenCollectedAmount ?: defaultAmount
        var currentCollectedAmount = savingCollectedSub?.currentCollectedAmount ?: defaultAmount

        // Pad both amounts to the same length so their digits line up
        val longest = max(lastSeenCollectedAmount.length, currentCollectedAmount.length)
        // Only the shorter string gains leading zeros, and nothing is ever truncated. For example,
        // "12" and "1500" give longest 4, so they become "0012" and "1500".
        lastSeenCollectedAmount = lastSeenCollectedAmount.padStart(longest, padChar = '0')
        currentCollectedAmount = currentCollectedAmount.padStart(longest, padChar = '0')

        BudgetCenterWidgetState(
            hasAccessToSumeriaPlusFeature = hasAccess,
            initialAmount = (currentCollectedAmount.takeIf { savingCollectedSub?.isCurrentCollectedAmountAnimationPlayed == true }
                ?: lastSeenCollectedAmount).formatAmount(),
            finalAmount = currentCollectedAmount.formatAmount(),
            isAnimationPlayed = savingCollectedSub?.isCurrentCollectedAmountAnimationPlayed ?: false,
        )
    }.stateInScope(
        coroutineScope = viewModelScope,
        defaultValue = BudgetCenterWidgetState(),
    )

    fun updateAfterAnimationFinished() {
        // The job runs on Dispatchers.Default inside viewModelScope, so it is cancelled if the
        // ViewModel is cleared. Its result is not read here.
        viewModelScope.launch(Dispatchers.Default) {
            updateSavingsCollected.execute(Unit)
        }
    }

    companion object
}
