/*
 * Holds the inputs of the instant-loan parameters screen and turns them into a list of maturities
 * with selectability and limit texts, plus an amount error state. Both credit lines are observed
 * into LiveData at construction and combined with the accounts list into a
 * CreditLineSubscriptionState. maturitiesState then joins that state with the loan offers, the
 * requested amount and the delivery option. Offers arrive through fetchOffers or setOffers.
 * Because combine waits for every source, maturitiesState and amountErrorState emit nothing until
 * creditLineSubscriptionState has a value.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.credit.CreditLineAsExpressLoan
import com.jalbenex.core.featureflipping.credit.FLOABank
import com.jalbenex.core.featureflipping.credit.YounitedCredit
import com.jalbenex.core.interactor.coroutine.toSuccess
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.result.Result
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.account.usecase.GetAccountsV2
import com.jalbenex.feature.credit.LoanAmountProvider
import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.creditline.model.CreditLine
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.creditline.usecase.CreditLineObserve
import com.jalbenex.feature.instantloan.api.domain.model.LoanOffer
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary
import com.jalbenex.feature.instantloan.domain.model.InstantLoanAmountErrorState
import com.jalbenex.feature.instantloan.domain.model.InstantLoanMaturityItemState
import com.jalbenex.feature.instantloan.domain.model.InstantLoanMaturityState
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.instantloan.ui.activity.InstantLoanChangeParameterPopupState
import com.jalbenex.feature.instantloan.yc.domain.model.InstantLoanMaturityProvider
import com.jalbenex.feature.instantloan.yc.domain.model.Maturity
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class InstantLoanParametersViewModelImpl @Inject constructor(
    private val loanAmountProvider: LoanAmountProvider,
    @ApplicationContext context: Context,
    private val flippingState: FlippingState,
    private val observeCreditLine: CreditLineObserve,
    private val getLoanSummary: GetLoanSummary,
    featureSynchronizer: FeatureSynchronizer,
    getAccountsV2: GetAccountsV2,
) : BaseViewModel(), InstantLoanParametersViewModel {

    /**
     * Starts as a Success wrapping an INSTANT_LOAN CreditLine built with defaults; init hands it
     * to observeCreditLine.runUseCase.
     */
    private val instantLoanLiveData: MutableLiveData<Result<CreditLine>> =
        MutableLiveData<Result<CreditLine>>().apply {
            value = Result.Success(CreditLine(type = CreditLineType.INSTANT_LOAN))
        }

    /**
     * Same seeding with a default CreditLine; it is the target of the CREDIT_LINE observation in
     * loadCreditLine.
     */
    private val creditLineLiveData: MutableLiveData<Result<CreditLine>> =
        MutableLiveData<Result<CreditLine>>().apply { value = Result.Success(CreditLine()) }

    private val offersState = MutableStateFlow(emptyList<LoanOffer>())
    val offers = offersState.toStateFlow(viewModelScope, offersState.value)

    /**
     * The first account that is a CreditLineAccount is used, or null when there is none.
     */
    val creditLineSubscriptionState: LiveData<CreditLineSubscriptionState> = combineThree(
        instantLoanLiveData.toSuccessValues(),
        creditLineLiveData.toSuccessValues(),
        getAccountsV2.state.toSuccess().asLiveData(),
    ) { instantLoan, creditLine, accounts ->
        CreditLineSubscriptionState(
            creditLineAccount = accounts.firstOrNull { it is CreditLineAccount } as? CreditLineAccount,
            instantLoanAsCreditLine = instantLoan,
            defaultCreditLine = creditLine
        )
    }

    /**
     * Public mutable flows; every change to any of them makes the combined flows that read them
     * recompute.
     */
    val requestedAmountState = MutableStateFlow(0f)
    /**
     * Passed into amountErrorState as inputHasFocus, while acceptedState becomes amountSubmitted.
     */
    val eligibleState = MutableStateFlow(false)
    val acceptedState = MutableStateFlow(false)
    val deliveryOptionState = MutableStateFlow(InstantLoanDeliveryOption.EXPRESS)

    val maturitiesState: Flow<List<InstantLoanMaturityState>> = combine(
        offers,
        requestedAmountState,
        deliveryOptionState,
        creditLineSubscriptionState.asFlow()
    ) { offersList, amount, deliveryOption, creditLineSubscription ->
        buildList {
            // Each offer may expand into several maturities through Maturity.fromLoanOffer; all of
            // them are flattened into one list in offer order.
            offersList.forEach { offer ->
                addAll(
                    Maturity.fromLoanOffer(offer).map { maturity ->
                        InstantLoanMaturityState(
                            maturityItem = maturity,
                            maturityItemState = InstantLoanMaturityItemState(
                                // Short maturities depend on the FLOA flag, longer ones on credit line coverage
                                isSelectable = if (maturity.months <= InstantLoanMaturityProvider.defaultMaturity.months) {
                                    // Maturities no longer than the default need one feature flag
                                    // and a request of at most 1500, so 1200 passes and 1600
                                    // fails. Longer maturities need either of two other flags,
                                    // coverage by the subscription state and a request of at least
                                    // 500.
                                    flippingState.isFeatureEnabled(FLOABank)
                                            && requestedAmountState.value <= 1500f
                                } else {
                                    (flippingState.isFeatureEnabled(CreditLineAsExpressLoan)
                                            || flippingState.isFeatureEnabled(
                                        YounitedCredit
                                    ))
                                            && creditLineSubscription.canCoverAmount(amount)
                                            && requestedAmountState.value >= 500f
                                },
                                changeParameterPopupState = if (maturity.months <= InstantLoanMaturityProvider.defaultMaturity.months) {
                                    // Short maturities always offer a maturity change. Longer ones
                                    // point to the credit line account only when the default line
                                    // is open and its balance covers the current request;
                                    // otherwise they offer the three-month option.
                                    InstantLoanChangeParameterPopupState.ChangeMaturityForAmount
                                } else if (creditLineSubscription.isDefaultLineOpen
                                    && creditLineSubscription.defaultCreditLine.availableCreditBalance >= requestedAmountState.value) {
                                    InstantLoanChangeParameterPopupState.GoToCreditLineAccount
                                } else {
                                    InstantLoanChangeParameterPopupState.SwitchToThreeMonthsMaturity
                                },
                                limitTextId = when {
                                    // The first matching branch wins: flag off for short
                                    // maturities, then non-EXPRESS delivery for short maturities,
                                    // then above the maturity's max, then below its min. For
                                    // example, a long maturity with a max of 3000 and a request of
                                    // 3500 gets the max text; null means no limit text.
                                    maturity.months <= InstantLoanMaturityProvider.defaultMaturity.months
                                            && !flippingState.isFeatureEnabled(FLOABank) -> context.getString(
                                        R.string.yc_summary_limit_feature_flipping
                                    )

                                    maturity.months <= InstantLoanMaturityProvider.defaultMaturity.months
                                            && deliveryOption != InstantLoanDeliveryOption.EXPRESS -> context.getString(
                                        R.string.yc_summary_limit_14_days
                                    )

                                    // The max is shown with the whole-euro formatter, while the
                                    // min below uses formatEuroString.
                                    requestedAmountState.value > maturity.maxAmount.amount.toFloat() -> {
                                        context.getString(
                                            R.string.yc_summary_limit_max,
                                            MappingManager.formatWholeEuroString(maturity.maxAmount.amount)
                                        )
                                    }

                                    requestedAmountState.value < maturity.minAmount.amount.toFloat() -> {
                                        context.getString(
                                            R.string.yc_summary_limit_min,
                                            MappingManager.formatEuroString(maturity.minAmount.amount)
                                        )
                                    }

                                    else -> {
                                        null
                                    }
                                },
                            )
                        )
                    }
                )
            }
        }
    }
    /**
     * Min and max come from loanAmountProvider on each emission, not from the offers.
     */
    val amountErrorState = combine(
        requestedAmountState,
        eligibleState,
        acceptedState,
        creditLineSubscriptionState.asFlow()
    ) { amount, eligible, accepted, creditLineSubscription ->
        val minAmount = loanAmountProvider.getMinAmount().toFloat()
        val maxAmount = loanAmountProvider.getMaxAmount().toFloat()

        InstantLoanAmountErrorState(
            maxAmount = maxAmount,
            minAmount = minAmount,
            requestedAmount = amount,
            amountSubmitted = accepted,
            inputHasFocus = eligible,
        )
    }.asLiveData()

    /**
     * Runs after the property initializers above, so the LiveData targets and combined flows
     * already exist when the observers start.
     */
    init {
        loadCreditLine()
        loadInstantLoanCreditLine()
        // Resets the CREDIT_LINE sync feature, then invokes getAccountsV2, whose state flow feeds
        // the accounts into creditLineSubscriptionState.
        featureSynchronizer.resetFeature(SyncFeature.CREDIT_LINE)
        getAccountsV2(Unit)
    }

    /**
     * Replaces offers with the simulator's offers from the loan summary, or with an empty list
     * when there is no simulator or no offer list.
     */
    fun fetchOffers() {
        getLoanSummary.execute(Unit, {
            offersState.value = it.simulator?.offers.orEmpty(
            )
        })
    }

    /**
     * Overwrites offers without fetching; maturitiesState recomputes from the new list.
     */
    fun setOffers(offersList: List<LoanOffer>) {
        offersState.value = offersList
    }

    /**
     * Feeds the INSTANT_LOAN observation into instantLoanLiveData, which becomes
     * instantLoanAsCreditLine in the subscription state.
     */
    private fun loadInstantLoanCreditLine() {
        observeCreditLine.runUseCase(
            CreditLineObserve.Params(creditLineType = CreditLineType.INSTANT_LOAN),
            instantLoanLiveData
        )
    }

    /**
     * Feeds the CREDIT_LINE observation into creditLineLiveData, which becomes defaultCreditLine
     * in the subscription state.
     */
    private fun loadCreditLine() {
        observeCreditLine.runUseCase(
            CreditLineObserve.Params(creditLineType = CreditLineType.CREDIT_LINE), creditLineLiveData
        )
    }
}
