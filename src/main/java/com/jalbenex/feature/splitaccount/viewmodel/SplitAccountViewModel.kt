/*
 * Splits a sub-account's balance into per-contributor payment amounts, lets the user edit them,
 * and submits the payable ones through a use case. Setting subAccount seeds totalAmount and runs
 * an even distribution. Every change to payments then goes through recalculateAmounts, which
 * republishes the leftover, selected total and available LiveData. submitPayments marks payable
 * entries in progress and collects updated lists from the use case, merging back the entries it
 * did not submit. When the flow ends, updateResult turns the payment states into success or
 * failure.
 */
package com.jalbenex.feature.splitaccount.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.roundToDecimals
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.UserToPay
import com.jalbenex.feature.splitaccount.tracking.SplitAccountTrackerImpl
import com.jalbenex.feature.splitaccount.tracking.properties.SplitAccountTrackingProperties
import com.jalbenex.feature.splitaccount.usecase.SplitAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

@HiltViewModel
class SplitAccountViewModel @Inject internal constructor(
    private val splitAccountUseCase: SplitAccount,
    private val splitAccountTracker: SplitAccountTrackerImpl
) : BaseViewModel() {

    /**
     * Only a non-null value replaces totalAmount, so assigning null keeps the previous total,
     * while distribute still runs and sets InvalidSplitAccount.
     */
    var subAccount: SubAccount? = null
        set(value) {
            field = value
            value?.let { totalAmount = it.balance }
            value.distribute()
        }

    private var totalAmount: Float = 0f
    /**
     * Stays true until the first successful updateUserAmount call and decides whether that first
     * edit wipes the evenly distributed shares.
     */
    private var autoDistribute = true

    private val mutablePayments = MutableStateFlow<List<UserToPay>>(emptyList())
    val payments: StateFlow<List<UserToPay>> = mutablePayments

    private val mutableState = MutableLiveData<SplitAccountState>()
    val state: LiveData<SplitAccountState> = mutableState.asLiveData()

    private val mutableLeftover = MutableLiveData<Float>()
    val leftover: LiveData<Float> = mutableLeftover.asLiveData()

    private val mutableSelectedTotal = MutableLiveData<Float>()
    val selectedTotal: LiveData<Float> = mutableSelectedTotal.asLiveData()

    private val mutableAvailable = MutableLiveData<Float>()
    val available: LiveData<Float> = mutableAvailable.asLiveData()

    /**
     * An entry with no payment state counts as done, like a card success, and an empty list gives
     * true.
     */
    private fun List<UserToPay>.allPaid() = all {
        it.paymentState == null || it.paymentState is PaymentState.PayWithCreditCardSuccess
    }

    /**
     * Any state other than in progress or card success counts as a failure.
     */
    private fun List<UserToPay>.anyPaymentFailed() = any {
        it.paymentState != null && it.paymentState !is PaymentState.PaymentInProgress && it.paymentState !is PaymentState.PayWithCreditCardSuccess
    }

    /**
     * For example, with total 100, 60 selected and 30 already paid, leftover is 10 and available
     * is 70.
     */
    private fun recalculateAmounts() {
        val selectedAmount = payments.value.sumPayableAmount()
        val alreadyPaid = payments.value.sumPaidAmount()
        val remaining = (totalAmount - selectedAmount - alreadyPaid).roundToDecimals()
        val availableAmount = (totalAmount - alreadyPaid).roundToDecimals()
        mutableLeftover.value = remaining
        mutableSelectedTotal.value = selectedAmount
        mutableAvailable.value = availableAmount
        // Only the invalid case sets a state here, so a valid selection leaves any earlier state
        // in place.
        if (selectedAmount <= 0 || selectedAmount > availableAmount) {
            mutableState.value = SplitAccountState.InvalidSplitAccount
        }
    }

    /**
     * Success is checked first. If neither branch matches, for example while entries are still in
     * progress, the state is left unchanged.
     */
    private fun updateResult() {
        if (payments.value.allPaid()) {
            mutableState.value = SplitAccountState.SplitAccountSuccess
        } else if (payments.value.anyPaymentFailed()) {
            mutableState.value = SplitAccountState.SplitAccountFailed
        }
    }

    /**
     * Each amount is rounded before it is added and the total is rounded again. A null list gives
     * 0.
     */
    private fun List<UserToPay>?.sumPaidAmount() = this?.fold(0f) { acc, offer ->
        if (offer.isPaid()) acc + offer.amount.roundToDecimals() else acc
    }?.roundToDecimals() ?: 0f

    private fun List<UserToPay>?.sumPayableAmount() = this?.fold(0f) { acc, offer ->
        if (offer.isPayableAmount()) acc + offer.amount.roundToDecimals() else acc
    }?.roundToDecimals() ?: 0f

    private fun SubAccount?.distribute() {
        this?.let { nonNullSubAccount ->
            if (nonNullSubAccount.balance > 0) {
                // If divided rounds to 33.33 for a balance of 100 and three contributors, modulo
                // is 0.01 and the last contributor gets 33.34, so the shares add up to the
                // balance.
                val divided = (nonNullSubAccount.balance / nonNullSubAccount.contributors.size).roundToDecimals()
                val modulo = (nonNullSubAccount.balance - (nonNullSubAccount.contributors.size * divided)).roundToDecimals()
                // The rounding remainder goes to the last contributor
                mutablePayments.value = nonNullSubAccount.contributors.mapIndexed { index, contributor ->
                    val amount = if (index == nonNullSubAccount.contributors.lastIndex) {
                        (divided + modulo).roundToDecimals()
                    } else {
                        divided
                    }
                    UserToPay(amount, contributor, null)
                }.toMutableList()
            } else {
                // The earlier payments list is not cleared here, and recalculateAmounts still runs
                // below.
                mutableState.value = SplitAccountState.InvalidSplitAccount
            }
        } ?: run {
            mutableState.value = SplitAccountState.InvalidSplitAccount
        }
        recalculateAmounts()
    }

    private fun UserToPay.isPaid() = this.paymentState is PaymentState.PayWithCreditCardSuccess

    private fun UserToPay.isPayableAmount() =
        this.amount > 0 && this.paymentState !is PaymentState.PayWithCreditCardSuccess

    fun submitPayments() {
        // Entries that are not submitted (already paid or zero amount) are kept aside with their position to be put back into the updated list
        val oldEntries = payments.value.filter { !it.isPayableAmount() }.map {
            it to payments.value.indexOf(it)
        }
        // Marking entries in progress before launching makes allPaid false and keeps them counted
        // as payable in the tracking totals below.
        mutablePayments.value = payments.value.map {
            it.copy(paymentState = if (it.isPayableAmount()) PaymentState.PaymentInProgress else it.paymentState)
        }
        splitAccountTracker.trackSplitAccountButtonClicked(
            SplitAccountTrackingProperties(
                subAccountBalance = totalAmount.toString(),
                totalShared = payments.value.sumPayableAmount().toString(),
                nbOfMembers = subAccount?.contributors?.size.toString(),
                accountType = subAccount?.accountType?.code
            )
        )
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Requires subAccount to be set. Only entries with a positive amount that are not
                // yet paid are sent.
                splitAccountUseCase.execute(SplitAccount.Param(subAccount!!, payments.value.filter { it.isPayableAmount() }))
                    .onCompletion {
                        withContext(Dispatchers.Main) {
                            recalculateAmounts()
                            updateResult()
                        }
                    }
                    .catch {
                        withContext(Dispatchers.Main) {
                            mutableState.value = SplitAccountState.SplitAccountFailed
                        }
                    }.collect { latestList ->
                        withContext(Dispatchers.Main) {
                            val modifiableList = latestList.toMutableList()
                            // oldEntries is in ascending index order, so each insert lands back at
                            // its original position, provided latestList holds the submitted
                            // entries in their original order.
                            oldEntries.forEach { pair ->
                                modifiableList.add(pair.second, pair.first)
                            }
                            mutablePayments.value = modifiableList
                            recalculateAmounts()
                        }
                    }
            }
        }
    }

    /**
     * Returns false when the contributor is not in the list. Otherwise it applies the edit clamped
     * to the available amount.
     */
    fun updateUserAmount(userToPay: UserToPay): Boolean {
        // Before any recalculation has run, the cap falls back to 0.
        val maxAmount = mutableAvailable.value ?: 0f
        val newList = payments.value.map { it.copy() }.toMutableList()
        val selectedIndex = newList.indexOfFirst { it.contributor.id == userToPay.contributor.id }
        if (selectedIndex == -1) return false
        // The first non-zero edit clears every auto-distributed share not yet paid, so only the edited user
        // keeps an amount. A zero edit skips the clearing but still ends auto-distribution.
        if (autoDistribute && userToPay.amount != 0f) {
            for (i in newList.indices) {
                // Paid entries keep their amounts because they are part of alreadyPaid, not the
                // selection.
                if (!newList[i].isPaid()) newList[i] = newList[i].copy(amount = 0f)
            }
        }
        newList[selectedIndex] = userToPay
        val remaining = (maxAmount - newList.sumPayableAmount()).roundToDecimals()
        // For example, with 50 available, another payable share of 20 and an edit to 40, remaining
        // is -10 and the edited amount is cut to 30. Only the edited entry is reduced.
        if (remaining < 0) {
            newList[selectedIndex] =
                userToPay.copy(amount = (userToPay.amount + remaining).roundToDecimals())
        }
        mutablePayments.value = newList
        // Set even when the edit was rejected by clamping, so later edits never clear the other
        // shares.
        autoDistribute = false
        recalculateAmounts()
        return true
    }

    /**
     * Published through state. InvalidSplitAccount comes from distribution or amount checks, and
     * the other two come from submission results.
     */
    sealed class SplitAccountState {
        object InvalidSplitAccount : SplitAccountState()
        object SplitAccountFailed : SplitAccountState()
        object SplitAccountSuccess : SplitAccountState()
    }
}
