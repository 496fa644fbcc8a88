/*
 * Holds the switch choices of the savings-solutions onboarding screen and turns the user's
 * confirmation into either an error event or a call to the activation use case. The savings-game
 * switch starts on only if notifications are already enabled when the ViewModel is created.
 * updateSwitches and checkNotificationsAndEnableRoundUp change the switches in the state flow.
 * activateSavingsSolutions reads that state at the moment of the call. Outcomes go out as one-off
 * events on the shared flow and are never stored in the state.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.util.NotificationEnabledStatusHelper
import com.jalbenex.feature.onboardingsumeriaplus.domain.usecase.ActivateSumeriaPlusSavingsSolutions
import com.jalbenex.feature.onboardingsumeriaplus.ui.model.event.ActivateSavingsSolutionsEvent
import com.jalbenex.feature.onboardingsumeriaplus.ui.model.uistate.OnboardingSavingsSolutionsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class OnboardingSavingsSolutionsViewModel @Inject constructor(
    private val activateSumeriaPlusSavingsSolutions: ActivateSumeriaPlusSavingsSolutions,
    private val notificationEnabledStatusHelper: NotificationEnabledStatusHelper,
) : BaseViewModel() {

    // UI State
    private val mutableUiState = MutableStateFlow(
        OnboardingSavingsSolutionsUiState(
            isSavingsGameSwitchEnabled = notificationEnabledStatusHelper.areNotificationsEnabled(),
        ),
    )
    val uiState = mutableUiState.asStateFlow()

    // Events
    private val mutableEvents = createSharedFlow<ActivateSavingsSolutionsEvent>()
    val events = mutableEvents.asSharedFlow()

    fun activateSavingsSolutions() {
        // The isRoundUpOrSavingsGameOnly check runs before isNoSwitchEnabled, so if both held,
        // only ErrorBottomSheetTransfer would be emitted. Either error returns before the use case
        // is called.
        if (uiState.value.isRoundUpOrSavingsGameOnly) {
            mutableEvents.tryEmit(
                ActivateSavingsSolutionsEvent.ErrorBottomSheetTransfer,
            )
            return
        }
        if (mutableUiState.value.isNoSwitchEnabled) {
            mutableEvents.tryEmit(
                ActivateSavingsSolutionsEvent.ErrorPopupPickSolution,
            )
            return
        }
        // Only the round-up and savings-game switches are sent, so
        // isRecurringTransactionSwitchEnabled has no effect on activation. Only the success
        // callback is wired here, so no event is emitted on failure.
        activateSumeriaPlusSavingsSolutions(
            params = ActivateSumeriaPlusSavingsSolutions.Params(
                isRoundUpEnabled = mutableUiState.value.isRoundUpSwitchEnabled,
                isSavingsGameEnabled = mutableUiState.value.isSavingsGameSwitchEnabled,
            ),
            onSuccess = {
                mutableEvents.tryEmit(
                    ActivateSavingsSolutionsEvent.Success,
                )
            },
            scope = viewModelScope,
        )
    }

    /**
     * Despite the name, this sets only the savings-game switch to true. If notifications are off,
     * it leaves the state unchanged and emits ErrorPushNotificationDisabled.
     */
    fun checkNotificationsAndEnableRoundUp() {
        if (notificationEnabledStatusHelper.areNotificationsEnabled()) {
            updateSwitches(
                isRoundUpSwitchEnabled = null,
                isRecurringTransactionSwitchEnabled = null,
                isSavingsGameSwitchEnabled = true,
            )
        } else {
            mutableEvents.tryEmit(
                ActivateSavingsSolutionsEvent.ErrorPushNotificationDisabled,
            )
        }
    }

    /**
     * A null argument keeps the current value, so updateSwitches(isRoundUpSwitchEnabled = false)
     * changes only round-up. MutableStateFlow.update applies the copy atomically against the
     * latest state.
     */
    fun updateSwitches(
        isRoundUpSwitchEnabled: Boolean? = null,
        isRecurringTransactionSwitchEnabled: Boolean? = null,
        isSavingsGameSwitchEnabled: Boolean? = null,
    ) {
        mutableUiState.update {
            it.copy(
                isRoundUpSwitchEnabled = isRoundUpSwitchEnabled ?: it.isRoundUpSwitchEnabled,
                isRecurringTransactionSwitchEnabled = isRecurringTransactionSwitchEnabled
                    ?: it.isRecurringTransactionSwitchEnabled,
                isSavingsGameSwitchEnabled = isSavingsGameSwitchEnabled
                    ?: it.isSavingsGameSwitchEnabled,
            )
        }
    }
}
