/*
 * Creates a savings pot as a sub-account, optionally saves a savings objective for it, and reports
 * the outcome to the UI as a single CreatePotEvent. Use case callbacks record progress in the
 * completed and failed fields. A coroutine launched by createPot polls those fields and the
 * creationStarted flag. It emits Success or Error only after the chain has finished and
 * setCreationStarted has been called, in either order.
 */
package com.jalbenex.feature.account.impl.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.impl.view.model.createprojectpot.CreatePotEvent
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.usecase.CreateSubAccount
import com.jalbenex.feature.account.usecase.SaveAccountObjective
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class CreatePotViewModel @Inject constructor(
    private val createSubAccountUseCase: CreateSubAccount,
    private val saveAccountObjective: SaveAccountObjective,
    private val accountTracker: AccountTracker
) : BaseViewModel() {

    // region UI area
    private var creationStarted: Boolean = false
    /**
     * Null means the creation chain has not finished yet. Once finished, it is set to true until
     * the next createPot call.
     */
    private var completed: Boolean? = null
    /**
     * Null until the chain finishes; true if sub-account creation or the objective save reported
     * an error, false once every requested step succeeded.
     */
    private var failed: Boolean? = null

    /**
     * Only emitPotCreationResult writes to this flow; the UI collects the read-only events view.
     */
    private val eventFlow = createSharedFlow<CreatePotEvent>()
    val events: SharedFlow<CreatePotEvent> = eventFlow.asSharedFlow()
    // endregion

    // region Logic area
    fun createPot(
        accountName: String,
        accountType: SubAccount.AccountType,
        accountEmoji: String?,
        savingsObjective: Int?
    ) {
        // Resetting both flags first stops the poller launched below from reporting the outcome of
        // an earlier createPot call.
        completed = null
        failed = null
        // The poller starts before the use case runs, so it is already waiting when the callbacks
        // set the flags. Each createPot call launches its own poller.
        viewModelScope.launch(Dispatchers.Default) {
            emitPotCreationResult()
        }
        createSubAccountUseCase.execute(
            params = CreateSubAccount.Params(
                createSubParams = CreateSubAccount.CreateSubParams(
                    name = accountName,
                    accountType = accountType,
                    emoji = accountEmoji
                )
            ),
            onSuccess = {
                accountTracker.trackSubAccountCreated(
                    subAccount = it.subAccount,
                    trackingParams = AccountCreationTrackingParams(AccountTrackingEvent.Reason.SUMERIA_PLUS_ONBOARDING)
                )
                if (savingsObjective != null) {
                    // The objective needs the newly created subAccount, so it can only be saved
                    // inside the creation success callback. The final flags are set in this call's
                    // own callbacks.
                    saveAccountObjective.invokeWithCallbacks(
                        SaveAccountObjective.Params(
                            subAccount = it.subAccount,
                            objective = savingsObjective
                        ),
                        onComplete = {
                            accountTracker.trackSubAccountObjectiveSet(
                                account = it.subAccount.copy(
                                    objectiveAmount = savingsObjective
                                ),
                                reason = AccountTrackingEvent.ObjectiveReason.CREATION,
                                forceAccountType = it.subAccount.accountType?.toTrackingAccountType()
                            )
                            completed = true
                            failed = false
                        },
                        onError = {
                            completed = true
                            failed = true
                        }
                    )
                } else {
                    // No objective was requested, so a successful creation alone counts as
                    // success.
                    completed = true
                    failed = false
                }
            },
            onError = {
                completed = true
                failed = true
            }
        )
    }

    // Waits until the creation has finished and the creation was started, then emits the outcome once
    private suspend fun emitPotCreationResult() {
        // Checks every 500 ms. If the chain finishes at 1.2 s and setCreationStarted is called at
        // 3 s, the event goes out on the first check after 3 s.
        while (true) {
            if (completed != null && creationStarted) {
                // Both callbacks set completed to true, so the value of failed decides which event
                // is emitted.
                if (completed == true && failed == false) {
                    eventFlow.tryEmit(CreatePotEvent.Success)
                } else if (completed == true && failed == true) {
                    eventFlow.tryEmit(CreatePotEvent.Error)
                }
                break
            }
            delay(500)
        }
    }

    /**
     * The poller emits nothing until this is called. Nothing in this class sets the flag back to
     * false.
     */
    fun setCreationStarted() {
        creationStarted = true
    }
    // endregion
}
