/*
 * Loads the user's Lydia accounts as selectable payment sources, lets one be picked, and submits
 * it for a loan. Account emissions fill paymentSources, viewItems derives the displayed list from
 * it, selectPaymentSource moves the check mark, and submitPaymentMeans sends the checked source
 * and raises submitted on success.
 */
package com.jalbenex.feature.lydialoans.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.lydialoans.LydiaLoanEvent
import com.jalbenex.feature.lydialoans.LydiaLoanEventTracker
import com.jalbenex.feature.lydialoans.model.LydiaLoanAccountActive
import com.jalbenex.feature.lydialoans.payments.view.LydiaLoansPaymentSource
import com.jalbenex.feature.lydialoans.payments.view.LydiaLoansPaymentSourceType
import com.jalbenex.feature.lydialoans.payments.view.accountsSection
import com.jalbenex.feature.lydialoans.usecase.LydiaLoansGetAccountActive
import com.jalbenex.feature.lydialoans.usecase.LydiaLoansSubmitPaymentMeans
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LydiaLoansPaymentsViewModel @Inject constructor(
    private val observeAccounts: ObserveAccountsV2,
    savedStateHandle: SavedStateHandle,
    private val submitPaymentMeans: LydiaLoansSubmitPaymentMeans,
    private val getAccountActivityStatus: LydiaLoansGetAccountActive,
    private val lydiaLoanEventTracker: LydiaLoanEventTracker,
) : BaseViewModel() {

    /**
     * Posted rather than set, so the initial false reaches observers asynchronously on the main
     * thread.
     */
    private val submittedFlag = MutableLiveData<Boolean>().apply { postValue(false) }

    val submitted = submittedFlag.asLiveData()

    /**
     * May be null, in which case submitPaymentMeans does nothing.
     */
    private val loanId = savedStateHandle.get<String>("PARAM_LOAN_ID")

    private val paymentSources = MutableLiveData<List<LydiaLoansPaymentSource>>()

    /**
     * Rebuilt on each paymentSources change: the accounts section header first, then every source
     * in list order.
     */
    val viewItems: LiveData<List<Any>> = paymentSources.map { paymentSources ->
        mutableListOf<Any>().apply {
            add(accountsSection)
            paymentSources.map { paymentSource ->
                add(paymentSource)
            }
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so loadAccounts runs before
     * accountActiveResult exists and must not touch it.
     */
    init {
        loadAccounts()
    }

    private val accountActiveResult = MutableLiveData<Result<LydiaLoanAccountActive>>()

    val accountActive: LiveData<LydiaLoanAccountActive> = accountActiveResult.toSuccessValues()

    private fun loadAccounts() {
        // Each emission replaces the whole list and resets selection to the first source; for
        // [Lydia A, other B, Lydia C] it yields A checked and C unchecked. Failures go to
        // reportError.
        observeAccounts.executeWithCallbacks(
            onNext = { thirdPartyAccounts ->
                paymentSources.postValue(
                    thirdPartyAccounts
                        .filterIsInstance<LydiaAccount>()
                        .map { it.account }
                        .filter { it.type == Account.Type.LYDIA }
                        .mapIndexed { index, account -> toPaymentSource(account).apply { isChecked = index == 0 } }
                )
            },
            onError = this::reportError
        )
    }

    fun submitPaymentMeans() {
        val sources = paymentSources.value ?: return
        loanId ?: return
        // Does nothing if no source is checked.
        val source = sources.firstOrNull { it.isChecked } ?: return
        // Tracked before submission, always with the LYDIA tracking type whatever source was
        // checked.
        lydiaLoanEventTracker.track(
            LydiaLoanEvent.LydiaLoanPaymentSourceSelected(
                paymentSource = LydiaLoanEvent.LydiaLoanPaymentSourceSelected.LydiaLoanTrackingPaymentSourceType.LYDIA,
            ),
        )
        // Only the first checked source is sent; success flips submitted to true.
        submitPaymentMeans
            .executeWithFunctions(
                LydiaLoansSubmitPaymentMeans.Param(listOf(source), loanId),
                { submittedFlag.postValue(true) },
                onError = this::reportError,
            )
    }

    /**
     * The id is the account id as a string, which selectPaymentSource matches on.
     */
    private fun toPaymentSource(account: Account) = LydiaLoansPaymentSource(
        name = account.displayName,
        balance = account.balanceAsFloat,
        id = account.accountId.toString(),
        type = LydiaLoansPaymentSourceType.ACCOUNT
    )

    /**
     * Mutates the current source objects in place and reposts the same list; with ids 1 and 2,
     * selecting 2 unchecks 1 and checks 2. An id matching none leaves every source unchecked.
     */
    fun selectPaymentSource(lydiaLoansPaymentSource: LydiaLoansPaymentSource) {
        val currentSources = paymentSources.value ?: return
        currentSources.map { paymentSource ->
            paymentSource.isChecked = paymentSource.id == lydiaLoansPaymentSource.id
        }
        paymentSources.postValue(currentSources)
    }
}
