/*
 * Builds the state for a loans screen: a loans list fetched on demand, and a header whose subtitle
 * summarizes how many loans are ongoing or pending. Three streams feed the header: the loans
 * result set by loadMyLoans, the instant-loan credit line observed from construction onward, and
 * the destination set by setDestination. combine recomputes the header whenever any of them emits.
 * Until loadMyLoans succeeds, the list header stays Uninitialized.
 */
package com.jalbenex.feature.myloans

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.getQuantityStringOrZero
import com.jalbenex.core.extension.logError
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.credit.model.InstantLoanInstallmentStatus
import com.jalbenex.feature.credit.model.InstantLoanProvider
import com.jalbenex.feature.creditline.model.CreditLine
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus
import com.jalbenex.feature.creditline.usecase.CreditLineObserve
import com.jalbenex.feature.myloans.impl.R
import com.jalbenex.feature.myloans.model.MyLoanItemState
import com.jalbenex.feature.myloans.navigation.MyLoansDestination
import com.jalbenex.feature.myloans.usecase.MyLoansGetAll
import com.jalbenex.feature.myloans.view.header.MyLoansHeaderState
import com.jalbenex.feature.myloans.view.myloans.MyLoansHeaderSubtitleState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MyLoansViewModel @Inject constructor(
    private val getMyLoans: MyLoansGetAll,
    @ApplicationContext private val context: Context,
    private val creditLineObserve: CreditLineObserve
) : BaseViewModel() {

    /**
     * Starts absent so the combined header can emit before any credit line arrives. It is set only
     * from the observer started in init, through postValue, so each update reaches the main thread
     * later rather than at once.
     */
    private val creditLineLiveData: MutableLiveData<Optional<CreditLine>> =
        MutableLiveData(Optional.absent())
    val creditLineFlow: Flow<Optional<CreditLine>> =
        creditLineLiveData.asLiveData().asFlow()

    /**
     * Holds Loading until loadMyLoans finishes. The lists in the map are flattened together for
     * the header counts.
     */
    private val mutableLoansState =
        MutableStateFlow<Result<Map<Int, List<MyLoanItemState>>>>(Result.Loading)
    val loansState: StateFlow<Result<Map<Int, List<MyLoanItemState>>>> = mutableLoansState.asStateFlow()

    /**
     * Defaults to the list screen, so the header starts in list mode.
     */
    private val mutableDestination =
        MutableStateFlow<MyLoansDestination>(MyLoansDestination.MyLoansList)

    val headerState: Flow<MyLoansHeaderState> =
        combine(loansState, creditLineFlow, mutableDestination) { loans, creditLine, destination ->
            when (destination) {
                is MyLoansDestination.MyLoansList -> {
                    // Loading and Error both go to the else branch and give an Uninitialized
                    // subtitle, so the header never shows counts from a failed or unfinished load.
                    if (loans is Result.Success) {
                        val ongoingLoans = loans.data.values.flatten()
                        // The ongoing figure reuses countPendingItems. That method counts loans
                        // with an open installment plus express-loan credit lines.
                        val numberOfOngoingItems = countPendingItems(ongoingLoans)
                        // Pending means a loan with no installments yet, excluding express-loan
                        // credit lines, which the ongoing figure already counts. For example, two
                        // loans without installments plus a credit line in WITHDRAWAL_PERIOD give
                        // 3.
                        var numberOfPendingItems =
                            ongoingLoans.count { it.loan.installments.isEmpty() && it.loan.provider != InstantLoanProvider.CREDIT_LINE_AS_EXPRESS_LOAN }
                        // Either status adds exactly one. An absent credit line, or any other
                        // status, adds nothing.
                        if (creditLine.orNull()?.status == CreditLineEligibilityStatus.WITHDRAWAL_PERIOD) {
                            numberOfPendingItems += 1
                        } else if (creditLine.orNull()?.status == CreditLineEligibilityStatus.WAITING_FOR_DOCUMENTS) {
                            numberOfPendingItems += 1
                        }
                        val subtitleOnGoingItems =
                            context.getQuantityStringOrZero(
                                numberOfOngoingItems,
                                CoreR.plurals.my_loans_subtitle_ongoing_items_only
                            )
                        // All three strings are built on every recomputation, even when the chosen
                        // branch uses only some of them.
                        val subtitlePendingItems =
                            context.getString(
                                R.string.my_loans_subtitle_pending_items_only,
                                numberOfPendingItems
                            )
                        val subtitleBridge =
                            context.getString(R.string.my_loans_subtitle_pending_and_ongoing_items_bridge)

                        // Example: 2 ongoing and 1 pending join the ongoing text, the bridge and
                        // the pending text with single spaces. 0 ongoing and 0 pending fall
                        // through to the empty-state subtitle.
                        MyLoansHeaderState.MyLoansListScreenHeader(
                            when {
                                numberOfOngoingItems > 0 && numberOfPendingItems > 0 -> {
                                    MyLoansHeaderSubtitleState.MyLoansOnGoingAndPendingItems(
                                        "$subtitleOnGoingItems $subtitleBridge $subtitlePendingItems"
                                    )
                                }

                                numberOfOngoingItems > 0 && numberOfPendingItems <= 0 -> {
                                    MyLoansHeaderSubtitleState.MyLoansOnGoingItemsOnly(
                                        subtitleOnGoingItems
                                    )
                                }

                                numberOfOngoingItems <= 0 && numberOfPendingItems > 0 -> {
                                    MyLoansHeaderSubtitleState.MyLoansPendingItemsOnly(
                                        subtitlePendingItems
                                    )
                                }

                                else -> {
                                    MyLoansHeaderSubtitleState.MyLoansEmpty(
                                        context.getString(R.string.my_loans_empty_state_subtitle)
                                    )
                                }
                            }
                        )
                    } else {
                        MyLoansHeaderState.MyLoansListScreenHeader(
                            MyLoansHeaderSubtitleState.Uninitialized
                        )
                    }
                }

                is MyLoansDestination.MyLoansSendDocuments -> {
                    // This header is fixed and ignores the loans and credit line values, though
                    // changes in them still trigger a recomputation.
                    MyLoansHeaderState.MyLoansSendDocumentsHeader
                }
            }
        }

    init {
        // Observation starts as soon as the view model is created. On error the credit line stays
        // absent, so it adds nothing to the pending count.
        creditLineObserve.executeWithHandlers(
            onNext = { creditLine -> creditLineLiveData.postValue(Optional.of(creditLine)) },
            onError = {
                logError("Failed loading Credit Line", it)
                reportError(it)
            },
            params = CreditLineObserve.Params(
                creditLineType = CreditLineType.INSTANT_LOAN
            )
        )
    }

    // Loans with at least one open installment, plus every credit line used as an express loan
    fun countPendingItems(items: List<MyLoanItemState>): Int {
        val pendingItems = items.count { item ->
            item.loan.installments.any {
                // Any one of these statuses marks the whole loan as open. A loan with no
                // installments never matches here.
                it.status == InstantLoanInstallmentStatus.UNPAID ||
                        it.status == InstantLoanInstallmentStatus.NOT_PAID ||
                        it.status == InstantLoanInstallmentStatus.NOT_DUE ||
                        it.status == InstantLoanInstallmentStatus.PENDING ||
                        it.status == InstantLoanInstallmentStatus.PARTIALLY_PAID ||
                        it.status == InstantLoanInstallmentStatus.FROZEN
            }
        }
        // Example: one loan with a NOT_DUE installment and one express-loan credit line without
        // open installments give 1 + 1 = 2.
        val correctedPendingItems = pendingItems + items.count { it.loan.provider == InstantLoanProvider.CREDIT_LINE_AS_EXPRESS_LOAN }

        return correctedPendingItems
    }

    fun setDestination(destination: MyLoansDestination) {
        // Changing the destination re-runs the header combine with the latest loans and credit
        // line.
        mutableDestination.value = destination
    }

    fun loadMyLoans() {
        viewModelScope.launch {
            // Resetting to Loading first turns the list header back to Uninitialized for the
            // length of every reload.
            mutableLoansState.value = Result.Loading
            // On failure the error is wrapped in a new Exception before being stored, and the
            // original is also passed to reportError.
            getMyLoans.execute(
                params = Unit,
                onSuccess = { mutableLoansState.value = Result.Success(it) },
                onError = { e ->
                    mutableLoansState.value = Result.Error(Exception(e))
                    reportError(e)
                }
            )
        }
    }
}
