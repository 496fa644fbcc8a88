/*
 * Runs an end-of-month flow that moves money from a reserve sub-account into project accounts.
 * Screen state lives in one StateFlow of EndOfMonthUiState, and one-shot outcomes go out through a
 * SharedFlow of events. The reserve account loads in init and the month's total saved loads
 * through loadTotalSaved; waitForTotalSavedData then polls until the total is known and picks the
 * collected or without-collected screen. In the Allocate state, per-project amounts are kept as
 * display strings and parsed back to floats on every read. submitSplit sends one payment per
 * non-zero amount, and checkAllocationComplete counts calls to decide when to emit SplitSuccess.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.commaToDot
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.extension.dotToComma
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.core.extension.removePlusSpaces
import com.jalbenex.core.featureflipping.payment.PayWithAcquiringFlipping
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.usecase.GetProjectAccounts
import com.jalbenex.feature.account.usecase.GetSafetyMattressAccount
import com.jalbenex.feature.history.domain.usecase.GetTotalSaved
import com.jalbenex.feature.history.model.HistoryTotalSaved
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel
import com.jalbenex.feature.sumeriaplusendofmonth.api.tracking.SumeriaPlusEndOfMonthTracker
import com.jalbenex.feature.sumeriaplusendofmonth.domain.model.exception.EndOfMonthReserveException
import com.jalbenex.feature.sumeriaplusendofmonth.domain.model.exception.SumeriaPlusEndOfMonthParamException
import com.jalbenex.feature.sumeriaplusendofmonth.domain.usecase.GetEndOfMonthWithoutCollectedRedirectionState
import com.jalbenex.feature.sumeriaplusendofmonth.tracking.model.EndOfMonthDestination
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.WithoutCollectedAmountRedirectionState
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.event.SumeriaPlusEndOfMonthEvent
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.uistate.EndOfMonthUiState
import com.jalbenex.feature.sumeriaplusendofmonth.ui.utils.calculateAmountWithinReserve
import com.jalbenex.feature.sumeriaplusendofmonth.ui.utils.calculateRemainingAmount
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime

/**
 * Hilt-built screen model that forwards every PaymentViewModel member to the injected
 * paymentViewModel, so payGateway and payLegacy in sendPayments run on that instance.
 * getSafetyMattressAccount is only needed in init, so it is not kept as a property.
 */
@HiltViewModel
internal class SumeriaPlusEndOfMonthViewModel @Inject constructor(
    getSafetyMattressAccount: GetSafetyMattressAccount,
    private val getProjectAccounts: GetProjectAccounts,
    private val paymentViewModel: PaymentViewModel,
    private val flippingState: FlippingState,
    private val featureSynchronizer: FeatureSynchronizer,
    private val getTotalSaved: GetTotalSaved,
    private val getEndOfMonthWithoutCollectedRedirectionState: GetEndOfMonthWithoutCollectedRedirectionState,
    private val sumeriaPlusEndOfMonthTracker: SumeriaPlusEndOfMonthTracker,
) : BaseViewModel(), PaymentViewModel by paymentViewModel {

    /**
     * Stays null until the lookup started in init succeeds; methods that need it either return
     * without acting or record an EndOfMonthReserveException.
     */
    private var reserveAccount: SubAccount? = null
    /**
     * Set only by a successful loadTotalSaved; while it is null and totalSavedError is false,
     * waitForTotalSavedData keeps polling.
     */
    private var totalSaved: HistoryTotalSaved? = null
    /**
     * Set when the date is missing, the use case fails, or it returns null; it makes
     * waitForTotalSavedData stop without changing the screen.
     */
    private var totalSavedError: Boolean = false
    /**
     * Sum of the first month's purposes, or 0 when any part is missing; a value of 0 sends the
     * flow to the without-collected branch.
     */
    private var savedAmount: Float = 0f
    /**
     * After lockAllocation sets this, checkAllocationComplete still counts calls but no longer
     * emits SplitSuccess.
     */
    private var allocationLocked = false
    /**
     * Incremented by each checkAllocationComplete call made while the state is Allocate, and
     * compared with the number of non-zero project amounts.
     */
    private var sentCount = 0

    private val mutableUiState: MutableStateFlow<EndOfMonthUiState> = MutableStateFlow(EndOfMonthUiState.Welcome)
    val uiState: StateFlow<EndOfMonthUiState> = mutableUiState.asStateFlow()

    /**
     * Events go out with tryEmit, so whether one is kept while nothing collects depends on the
     * buffer set up by createSharedFlow.
     */
    private val mutableEvents: MutableSharedFlow<SumeriaPlusEndOfMonthEvent> = createSharedFlow()
    val events: SharedFlow<SumeriaPlusEndOfMonthEvent> = mutableEvents.asSharedFlow()

    init {
        // Asynchronous: screens reached before this succeeds see a null reserve, and a failure
        // leaves it null.
        getSafetyMattressAccount.execute(params = Unit, onSuccess = { reserveAccount = it }, scope = viewModelScope)
    }

    fun checkAllocationComplete() {
        // Calls made outside the Allocate state are ignored and do not count.
        val allocateState = mutableUiState.value as? EndOfMonthUiState.Allocate ?: return

        ++sentCount

        // Amounts are read back through removePlusSpaces and commaToDot, the reverse of how they
        // are written; text that does not parse counts as zero, so it is excluded like an explicit
        // zero.
        val nonZeroProjectEmitters = allocateState.projectsAmounts
            .filterValues { (it.removePlusSpaces().commaToDot().toFloatOrNull() ?: 0f) != 0f }

        // Uses == so SplitSuccess fires once, on the call whose count matches: with three projects
        // of which two are non-zero, the second call emits and the third does not.
        if (!allocationLocked && nonZeroProjectEmitters.size == sentCount) {
            // The account sync is reset before SplitSuccess is emitted.
            featureSynchronizer.resetFeature(SyncFeature.ACCOUNT)
            mutableEvents.tryEmit(SumeriaPlusEndOfMonthEvent.SplitSuccess)
        }
    }

    /**
     * Builds the Allocate state only when the reserve is loaded; otherwise it just records an
     * exception and the screen stays as it was.
     */
    fun loadAllocateRequirements() {
        reserveAccount?.let { reserve ->
            getProjectAccounts.execute(
                params = Unit,
                onSuccess = { projectAccounts ->
                    val projectsAmounts = projectAccounts.associate {
                        // Every project starts at a formatted zero; String.format uses the default
                        // locale, and dotToComma makes the separator a comma either way.
                        val amount = String.format("%.2f", 0f).dotToComma()
                        it.label to "+ $amount"
                    }

                    updateUiState(
                        EndOfMonthUiState.Allocate(
                            reserveAccount = reserve,
                            collectedAmount = savedAmount,
                            amountRemainingToSplit = reserve.balance,
                            projectAccounts = projectAccounts,
                            projectsAmounts = projectsAmounts,
                            isReserveBalanceGreaterThanCollectedAmount = reserve.balance >= savedAmount
                        )
                    )
                },
                scope = viewModelScope
            )
        } ?: BugTracker.recordException(EndOfMonthReserveException("Reserve account is null in Allocate step"))
    }

    fun fetchWithoutCollectedAmountRedirection() {
        // Used when nothing was collected: it tracks the transfer with a collected total of 0,
        // then shows the redirection state that the use case returned.
        getEndOfMonthWithoutCollectedRedirectionState.execute(
            params = Unit,
            onSuccess = {
                sumeriaPlusEndOfMonthTracker.trackReserveTransfer(
                    totalCollectedAmount = 0f,
                    reserveBalance = reserveAccount?.balance ?: 0f,
                    destination = when (it) {
                        is WithoutCollectedAmountRedirectionState.ActivateCard -> {
                            // The card-activation state maps to its own destination for tracking.
                            EndOfMonthDestination.CARD_ACTIVATION_RECOMMENDATION.value
                        }
                        is WithoutCollectedAmountRedirectionState.CardOrder -> {
                            EndOfMonthDestination.CARD_ORDER_RECOMMENDATION.value
                        }
                        else -> {
                            // Any state other than ActivateCard or CardOrder is tracked as the
                            // savings-tools recommendation.
                            EndOfMonthDestination.SAVINGS_TOOLS_RECOMMENDATION.value
                        }
                    }
                )

                updateUiState(EndOfMonthUiState.WithoutCollectedAmount(it))
            },
            scope = viewModelScope,
        )
    }

    fun showReserveState() {
        val reserve = reserveAccount

        // A reserve balance of exactly 0 emits SplitAlreadyDone instead of showing the Reserve
        // screen; a null reserve only records an exception.
        if (reserve != null && reserve.balance == 0f) {
            mutableEvents.tryEmit(SumeriaPlusEndOfMonthEvent.SplitAlreadyDone)
        } else if (reserve != null) {
            val reserveModel = EndOfMonthUiState.Reserve(
                accountName = reserve.name,
                accountBalance = reserve.balance,
                isReserveBalanceGreaterThanCollectedAmount = reserve.balance >= savedAmount
            )
            updateUiState(reserveModel)
        } else {
            BugTracker.recordException(EndOfMonthReserveException("Could not retrieve Reserve account"))
        }
    }

    fun loadTotalSaved(dateTime: LocalDateTime?) {
        // Marking the error here stops waitForTotalSavedData, which would otherwise poll with no
        // end because totalSaved stays null.
        if (dateTime == null) {
            BugTracker.recordException(SumeriaPlusEndOfMonthParamException("Datetime is not present"))
            totalSavedError = true
            return
        }

        // The query window runs from the floor variant to the ceil variant of the given date.
        getTotalSaved.execute(
            params = GetTotalSaved.Params(
                dateTime.floorToMinimumVariant(),
                dateTime.ceilToMaximumVariant()
            ),
            onSuccess = { totalSavedObject ->
                totalSaved = totalSavedObject
                totalSavedError = totalSavedObject == null

                savedAmount = totalSavedObject
                    ?.months
                    ?.firstOrNull()
                    ?.purposes
                    ?.sumByDouble { it.sum.toDouble() }
                    ?.toFloat() ?: 0f
            },
            onError = { totalSavedError = true },
            scope = viewModelScope,
        )
    }

    /**
     * Needs both a loaded reserve and the Allocate state, and silently does nothing without
     * either. Totals are tracked before any payment starts.
     */
    fun sendPayments(labelToDisplay: String) {
        reserveAccount?.let { reserve ->
            val allocateState = mutableUiState.value as? EndOfMonthUiState.Allocate ?: return

            val nonZeroValueEmitters = allocateState.projectsAmounts.filterValues {
                (it.removePlusSpaces().commaToDot().toFloatOrNull() ?: 0f) != 0f
            }

            trackAllocationTotals()

            // With no non-zero amount there is nothing to pay, so success is emitted at once and
            // checkAllocationComplete is not needed.
            if (nonZeroValueEmitters.isEmpty()) {
                mutableEvents.tryEmit(SumeriaPlusEndOfMonthEvent.SplitSuccess)
            } else {
                // Payments run one after another in a single coroutine, in the iteration order of
                // the filtered map.
                viewModelScope.launch {
                    nonZeroValueEmitters.forEach {
                        // Projects are matched by label: associate keeps one map entry per label,
                        // so projects that share a label share one amount, and first pays only the
                        // first match.
                        val account = allocateState.projectAccounts
                            .first { account -> account.label == it.key }

                        // toFloat cannot fail here, because the filter above already dropped every
                        // value that did not parse.
                        val amount = it.value.removePlusSpaces().commaToDot().toFloat()

                        // The PayWithAcquiringFlipping flag chooses between the gateway payment
                        // and the legacy payment, which uses the project label as recipientId.
                        if (flippingState.isFeatureEnabled(PayWithAcquiringFlipping)) {
                            payGateway(
                                paymentSource = reserve,
                                paymentRecipient = Recipient.fromAccount(account),
                                amount = amount,
                                label = labelToDisplay
                            )
                        } else {
                            payLegacy(
                                amount = amount,
                                paymentSource = reserve,
                                recipientId = account.label,
                                recipientType = account.meansCode,
                                message = labelToDisplay
                            )
                        }

                        // Waits 1.5 s after each payment, including the last one.
                        delay(1500L)
                    }
                }
            }
        }
    }

    /**
     * Example: with 30 allocated, 60 collected and a reserve of 120, it reports 50 and 25. A zero
     * collected amount or reserve balance gives a Float division result of Infinity or NaN, not an
     * exception.
     */
    fun trackAllocationTotals() {
        val allocateState = mutableUiState.value as? EndOfMonthUiState.Allocate ?: return
        val allocationTotal = allocateState.projectsAmounts
            .values
            .sumByDouble { it.removePlusSpaces().commaToDot().toDoubleOrNull() ?: 0.0 }.toFloat()

        sumeriaPlusEndOfMonthTracker.trackAllocation(
            collectProportionAllocated = (allocationTotal / allocateState.collectedAmount) * 100,
            reserveProportionAllocated = (allocationTotal / (reserveAccount?.balance ?: 0f)) * 100
        )
    }

    fun lockAllocation() {
        allocationLocked = true
    }

    /**
     * The loading event is emitted before any payment work starts.
     */
    fun submitSplit(label: String) {
        mutableEvents.tryEmit(SumeriaPlusEndOfMonthEvent.SplitLoading)
        sendPayments(label)
    }

    /**
     * A null id does nothing. The cast throws if the state is not Allocate. The compare-and-set
     * loop retries when another update changed the state in between.
     */
    fun setEmitterError(isAmountInputError: Boolean, emitterId: String?) {
        emitterId ?: return

        do {
            val oldState = mutableUiState.value as EndOfMonthUiState.Allocate
            val amount = oldState.projectsAmounts.toMutableMap()[emitterId] ?: ""
            val oldAmount = amount.removePlusSpaces().commaToDot().toFloatOrNull() ?: 0f
            val amountRemainingToSplit = when {
                // The error value is what this project could hold: with 20 remaining and 10
                // already on it, the value is 30. When there is no error it is 0.
                isAmountInputError -> oldState.amountRemainingToSplit + oldAmount
                else -> 0f
            }
            val newState = oldState.copy(
                isAmountInputError = isAmountInputError,
                amountErrorValue = amountRemainingToSplit
            )
        } while (!mutableUiState.compareAndSet(oldState, newState))
    }

    /**
     * Replaces one project's amount and moves only the difference through amountRemainingToSplit,
     * inside a compare-and-set retry loop. The cast throws if the state is not Allocate.
     */
    fun updateEmitterAmount(emitterId: String, amount: String) {
        do {
            val oldState = mutableUiState.value as EndOfMonthUiState.Allocate
            val projectsAmounts = oldState.projectsAmounts.toMutableMap()

            // Calculate old value for old emitter
            val oldAmount = amount.dotToComma()
            val oldEmitterAmount = projectsAmounts[emitterId] ?: ""
            val oldEmitterRawAmount = oldEmitterAmount.removePlusSpaces().commaToDot().toFloatOrNull() ?: 0f

            // Calculate value for new emitter
            val newEmitterRawAmount = amount.removePlusSpaces().commaToDot().toFloatOrNull() ?: 0f
            val amountRemainingToSplit = when {
                // Example: with 50 remaining, an old amount of 10 and a new one of 25, remaining
                // becomes 50 - 15 = 35. The "%.2f" round trip keeps two decimals, and commaToDot
                // lets it parse when the locale uses a comma.
                newEmitterRawAmount > oldEmitterRawAmount -> {
                    val newState = String.format(
                        "%.2f",
                        oldState.amountRemainingToSplit - (newEmitterRawAmount - oldEmitterRawAmount)
                    )
                    newState.commaToDot().toFloat()
                }
                // Lowering an amount gives the difference back: going from 25 to 10 adds 15 to the
                // remaining amount.
                newEmitterRawAmount < oldEmitterRawAmount -> {
                    val newState = String.format(
                        "%.2f",
                        oldState.amountRemainingToSplit + (oldEmitterRawAmount - newEmitterRawAmount)
                    )
                    newState.commaToDot().toFloat()
                }
                else -> oldState.amountRemainingToSplit
            }
            // Stores the typed text with dots turned into commas, not the parsed number, so the
            // field shows exactly what was entered.
            projectsAmounts[emitterId] = "+ $oldAmount"

            val newState = oldState.copy(
                amountRemainingToSplit = amountRemainingToSplit,
                projectsAmounts = projectsAmounts
            )
        } while (!mutableUiState.compareAndSet(oldState, newState))
    }

    /**
     * Sets the project to the amount calculateRemainingAmount returns for its current value and
     * the collected amount. remaining then moves by the difference without two-decimal rounding:
     * going from 10 to 25 lowers it by 15.
     */
    fun distributeEmitterEvenly(emitterId: String) {
        do {
            val oldState = mutableUiState.value as EndOfMonthUiState.Allocate
            val projectsAmounts = oldState.projectsAmounts.toMutableMap()
            val oldEmitterAmount = projectsAmounts[emitterId] ?: ""
            val oldEmitterRawAmount = oldEmitterAmount.removePlusSpaces().commaToDot().toFloatOrNull() ?: 0f

            val newAmount = calculateRemainingAmount(
                currentAmount = oldEmitterRawAmount,
                collectedAmount = oldState.collectedAmount
            )
            val translatedNewAmount = String.format("%.2f", newAmount).dotToComma()
            projectsAmounts[emitterId] = "+ $translatedNewAmount"

            val newState = oldState.copy(
                amountRemainingToSplit = oldState.amountRemainingToSplit + (oldEmitterRawAmount - newAmount),
                projectsAmounts = projectsAmounts
            )
        } while (!mutableUiState.compareAndSet(oldState, newState))
    }

    fun redistributeEmitterAmount(emitterId: String) {
        do {
            val oldState = mutableUiState.value as EndOfMonthUiState.Allocate
            val projectsAmounts = oldState.projectsAmounts.toMutableMap()
            val oldEmitterAmount = projectsAmounts[emitterId] ?: ""
            val oldEmitterRawAmount = oldEmitterAmount.removePlusSpaces().commaToDot().toFloatOrNull() ?: 0f

            // The cap is based on the sum of all other projects and on the reserve balance held in
            // the state, not on reserveAccount.
            val newAmount = calculateAmountWithinReserve(
                currentAmount = oldEmitterRawAmount,
                collectedAmount = oldState.collectedAmount,
                amountAlreadySplit = oldState.projectsAmounts.filterKeys { it != emitterId }
                    .values
                    .sumByDouble { it.removePlusSpaces().commaToDot().toDoubleOrNull() ?: 0.0 },
                reserveAccountBalance = oldState.reserveAccount.balance
            )
            val translatedNewAmount = String.format("%.2f", newAmount).dotToComma()
            projectsAmounts[emitterId] = "+ $translatedNewAmount"

            // The remaining amount drops by what this project gained: moving from 5 to 12 removes
            // 7.
            val newState = oldState.copy(
                amountRemainingToSplit = oldState.amountRemainingToSplit - (newAmount - oldEmitterRawAmount),
                projectsAmounts = projectsAmounts
            )
        } while (!mutableUiState.compareAndSet(oldState, newState))
    }

    /**
     * The new value does not depend on the old one, so the loop amounts to a plain assignment,
     * retried only if another write happened in between.
     */
    fun updateUiState(uiState: EndOfMonthUiState) {
        do {
            val oldState = mutableUiState.value
            val newState = uiState
        } while (!mutableUiState.compareAndSet(oldState, newState))
    }

    /**
     * If loadTotalSaved was never called, totalSaved stays null with no error, and this keeps
     * polling for as long as viewModelScope is active.
     */
    fun waitForTotalSavedData() {
        viewModelScope.launch {
            if (totalSavedError) {
                return@launch
            }

            totalSaved?.let {
                when {
                    // A non-zero total is tracked with the default destination and shown with its
                    // amount; a zero total goes to the without-collected redirection.
                    savedAmount != 0f -> {
                        sumeriaPlusEndOfMonthTracker.trackReserveTransfer(
                            totalCollectedAmount = savedAmount,
                            reserveBalance = reserveAccount?.balance ?: 0f,
                            destination = EndOfMonthDestination.DEFAULT.value
                        )
                        updateUiState(EndOfMonthUiState.CollectedAmount(it, savedAmount))
                    }
                    else -> fetchWithoutCollectedAmountRedirection()
                }
            } ?: kotlin.run {
                // Total saved not loaded yet: poll again shortly
                delay(500L)
                // Each retry launches a fresh coroutine and lets the current one finish, so only
                // one poll is pending at a time.
                waitForTotalSavedData()
            }
        }
    }
}
