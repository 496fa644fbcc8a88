/*
 * Keeps a filtered list of payment sources that is recomputed whenever either the full source list
 * or the caller's Params change. Observed sources and posted Params feed a MediatorLiveData, which
 * calls filterWithParams once both are known. filterWithParams picks sources by kind, drops
 * unverified and excluded ones, and, when a verified non-BI bank account remains, passes the list
 * through GetPisCapabilities before publishing it. Credit line status, member verification and the
 * current offer are observed from init. The credit line status is read during filtering.
 */
package com.jalbenex.feature.paymentsource

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.result.Result
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.bankconnect.tink.usecase.GetPisCapabilities
import com.jalbenex.feature.creditline.model.CreditLine
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus
import com.jalbenex.feature.creditline.usecase.CreditLineObserve
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.payment.paymentsource.model.SponsorPaymentSource
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent.Params
import com.jalbenex.feature.paymentsource.usecase.ObservePaymentSources
import com.jalbenex.feature.paymentsource.usecase.SyncPaymentSources
import com.jalbenex.feature.spendingssummary.SpendingsSummaryHelper
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentSourceViewModel @Inject constructor(
    private val observePaymentSources: ObservePaymentSources,
    private val syncPaymentSources: SyncPaymentSources,
    private val getPisCapabilities: GetPisCapabilities,
    private val observeCreditLine: CreditLineObserve,
    private val spendingsSummaryHelper: SpendingsSummaryHelper,
    observeCurrentOfferDetail: ObserveCurrentOfferDetail,
    featureSynchronizer: FeatureSynchronizer,
    observeMemberInfo: ObserveMemberInfo,
    private val appConfig: AppConfig
) : BaseViewModel() {
    /**
     * Written with postValue, so the mediator sees new params only after the main thread delivers
     * them.
     */
    private val paramsLiveData = MutableLiveData<Params>()
    private val allPaymentSourcesLiveData = MutableLiveData<List<PaymentSource>>()

    /**
     * Each source returns early until the other input has a value, so nothing is published before
     * both params and the full list exist. filterWithParams sets this mediator's value itself
     * rather than returning a list.
     */
    private val _paymentSources: MediatorLiveData<List<PaymentSource>> =
            MediatorLiveData<List<PaymentSource>>().apply {
                addSource(paramsLiveData) { params ->
                    val allPaymentSources = allPaymentSourcesLiveData.value ?: return@addSource
                    filterWithParams(allPaymentSources, params)
                }
                addSource(allPaymentSourcesLiveData) { allPaymentSources ->
                    val params =
                        paramsLiveData.value ?: return@addSource
                    filterWithParams(allPaymentSources, params)
                }
            }

    val filteredPaymentSources = _paymentSources.asLiveData()

    private val creditLineResultLiveData = MutableLiveData<Result<CreditLine>>()
    /**
     * Only successful results pass through, and filtering reads this value synchronously. If no
     * success has arrived yet, the status is null, which counts as neither suspended nor closed.
     */
    private val creditLine = creditLineResultLiveData.toSuccessValues()

    val lydiaOfferLiveData = MutableLiveData<LydiaOffer?>()

    /**
     * False both when member info is absent and when its verified state is anything other than
     * VERIFIED.
     */
    val isVerified =
            observeMemberInfo.executeLive(null).toSuccessValues().map {
                it.orNull()?.verifiedState == MemberVerifiedState.VERIFIED
            }

    init {
        getPaymentSources()
        observeCurrentOfferDetail.executeWithCallbacks(
            onNext = {
                lydiaOfferLiveData.value = it.orNull()?.offer
            })
        // Results are written into creditLineResultLiveData, which feeds creditLine used by the
        // credit line branch of filterWithParams.
        observeCreditLine.runUseCase(CreditLineObserve.Params(CreditLineType.CREDIT_LINE), creditLineResultLiveData)
        featureSynchronizer.resetFeature(SyncFeature.CREDIT_LINE)
    }

    /**
     * Params are posted before the optional sync, but the posted value may reach the mediator
     * after the sync has started.
     */
    fun applyParams(params: Params, forceSync: Boolean = false) {
        setParamsLiveData(params)
        syncIfForced(forceSync)
    }

    fun clearFilteredPaymentSources() {
        // Clears the published list only. The next emission of params or of all sources fills it
        // again.
        _paymentSources.value = null
    }

    override fun onCleared() {
        super.onCleared()
        observePaymentSources.dispose()
        syncPaymentSources.dispose()
        getPisCapabilities.dispose()
        observeCreditLine.dispose()
    }

    /**
     * Removes the source whose label and type match the ones excluded by the params.
     */
    fun filterByPreSelection(paymentSources: List<PaymentSource>, params: Params): List<PaymentSource> {
        // A source is dropped only when both the excluded label and the excluded type are non-null
        // and both match. If either is null, the list comes back unchanged.
        return paymentSources.filter {
            !(params.excludedSourceLabel() != null &&
                    params.excludedSourceType() != null &&
                    params.excludedSourceLabel() == it.label &&
                    it.meansType.`is`(params.excludedSourceType()))
        }
    }

    /**
     * Builds the list in stages: selection by kind, removal of unverified sources, then removal of
     * the pre-selected exclusion. Only the last stage decides between direct publishing and the
     * asynchronous capability lookup.
     */
    fun filterWithParams(paymentSources: List<PaymentSource>, params: Params) {
        val filteredSourcesByAccessibility = mutableListOf<PaymentSource>().apply {
            if (params.isVirtualAccountAllowedOnly()) {
                // Yields only the main account and skips every other kind. first throws if the
                // list holds no MainAccount.
                add(paymentSources.first { it is MainAccount })
            } else {
                if (params.showLydiaAccounts()) {
                    // social pot that is pre-selected and therefore kept in the list
                    val preSelectedSocialPot = paymentSources.firstOrNull {
                        // The pre-selected pot is matched by label and type code, and must also be
                        // a SubAccount whose type is a social pot.
                        it.label == params.paymentSourceToPreSelect?.label() &&
                                it.meansType.code == params.paymentSourceToPreSelect?.typeCode() &&
                                it is SubAccount && it.accountType?.isSocialPot() == true
                    } as? SubAccount
                    val sources = paymentSources.filter {
                        // Spendings summary mode overrides the social exclusions below and keeps
                        // only active accounts that the helper includes.
                        if (params.isSpendingsSummary()) {
                            it is ActiveAccount && spendingsSummaryHelper.isAccountIncluded(it)
                        } else if (params.excludeSocialAccounts() || params.excludeSocialSubAccounts()) {
                            it is MainAccount || (it is SubAccount && it.accountType?.isSocial() != true)
                        } else {
                            // A social pot stays if all pots are requested, the config filter is
                            // off, or it is the pre-selected pot. For example, with the filter on
                            // and showAllSocialPots false, only the pre-selected pot survives
                            // among social pots.
                            it is MainAccount || (it is SubAccount &&
                                    (params.showAllSocialPots() || !appConfig.isSocialPotFilterEnabled() ||
                                            it.accountType?.isSocialPot() != true || it == preSelectedSocialPot))
                        }
                    }
                    addAll(sources)
                }
                if (params.showSavingAccounts()) {

                    val saving = paymentSources.filterIsInstance(SavingAccount::class.java)
                    addAll(saving)
                }
                // list contain all the sub account but if necessary we remove sub account condition mattress- projects
                if (!params.showSafetyMattress()) removeAll { it is SubAccount && it.accountType == SubAccount.AccountType.SAFETY_MATTRESS }
                if (!params.showProjects()) removeAll { it is SubAccount && it.accountType == SubAccount.AccountType.PROJECT }
                // add bank account to list
                if (params.showBankAccounts()) {
                    val banks = paymentSources.filterIsInstance(BankAccount::class.java)
                    addAll(banks)
                }

                // Favourite CreditCardV2 first, then favourite CreditCard, with the stable sort
                // keeping input order otherwise. For example, [V1 fav, V2 plain, V2 fav] becomes
                // [V2 fav, V1 fav, V2 plain].
                if (params.showCreditCards()) {
                    addAll(paymentSources
                        .filter {
                            it is CreditCard || it is CreditCardV2
                        }.sortedWith(compareByDescending<PaymentSource> {
                            it is CreditCardV2 && it.isFavourite
                        }.thenByDescending { it is CreditCard && it.favorite }))
                }

                if (params.showCreditLine()) {
                    // Only the first CreditLineAccount is considered. It is added when open,
                    // unless the observed eligibility status is SUSPENDED or CLOSED.
                    paymentSources
                        .firstOrNull { it is CreditLineAccount }?.let { creditLine ->
                            when ((creditLine as CreditLineAccount).isStatusOpen) {
                                true -> {
                                    val status = this@PaymentSourceViewModel.creditLine.value?.status
                                    if (status != CreditLineEligibilityStatus.SUSPENDED &&
                                        status != CreditLineEligibilityStatus.CLOSED
                                    ) {
                                        add(creditLine)
                                    }
                                }
                                else -> Unit
                            }
                        }
                }

                if (!params.isUpdatingSponsorshipCard()) { // sponsor cards are not shown while updating the sponsorship card
                    paymentSources.filterIsInstance<SponsorPaymentSource>().let { sponsorPaymentSources ->
                        addAll(sponsorPaymentSources)
                    }
                }
            }
        }

        // A source passes if it is verified, if this is spendings summary mode, if it is a bank
        // account, or if the params allow unverified sources. So unverified bank accounts always
        // pass.
        val filteredSourcesByMemberAndSocialPotWithdraw =
                filteredSourcesByAccessibility.filter { it.isVerified || params.isSpendingsSummary() || it is BankAccount || params.allowUnverifiedSources() }

        val filteredSourcesByPreSelection = filterByPreSelection(filteredSourcesByMemberAndSocialPotWithdraw, params)

        // BI-provider accounts do not trigger the capability lookup, even when verified.
        val hasVerifiedBankAccount = filteredSourcesByPreSelection
                .filterIsInstance<BankAccount>()
                .any { account ->
                    account.isVerified && !account.isBiProvider
                }

        // In the lookup branch, the list is published later from a callback instead of here.
        if (hasVerifiedBankAccount) {
            fetchPisCapabilities(filteredSourcesByPreSelection)
        } else {
            _paymentSources.value = filteredSourcesByPreSelection
        }
    }

    fun fetchPisCapabilities(filteredPaymentSources: List<PaymentSource>) {
        val bankAccountList = filteredPaymentSources.filterIsInstance<BankAccount>()
            .filter { it.isBiProvider.not() }
        // Providers without a PIS id are dropped and duplicates collapse. For example, [a, null,
        // a, b] becomes [a, b].
        val providersList = bankAccountList.map { it.findPisProviderId() }
        val params = GetPisCapabilities.Params(
            providers = providersList.filterNotNull().toSet().toList(),
            paymentSources = filteredPaymentSources
        )
        // On success, the list returned by the use case replaces the input. On error, the input
        // list is published unchanged after the exception is recorded.
        getPisCapabilities.executeWithCallbacks(params,
            onSuccess = { sources -> _paymentSources.publishFilteredSources(sources) },
            onError = {
                _paymentSources.publishFallbackSources(filteredPaymentSources, it)
            }
        )
    }

    fun getPaymentSources() {
        // Each emission replaces the full list, which makes the mediator filter again with the
        // current params.
        observePaymentSources.executeWithCallbacks(Unit,
            onNext = { allPaymentSourcesLiveData.value = it }
        )
    }

    fun syncIfForced(forceSync: Boolean = false) {
        // With the default false this does nothing, and results are delivered through the observed
        // sources rather than returned here.
        if (forceSync) syncPaymentSources.executeWithCallbacks()
    }

    fun setParamsLiveData(params: Params) {
        // If several posts happen before delivery, only the last value reaches observers.
        paramsLiveData.postValue(params)
    }

    private fun MediatorLiveData<List<PaymentSource>>.publishFilteredSources(
        it: List<PaymentSource>
    ) {
        value = it
    }

    private fun MediatorLiveData<List<PaymentSource>>.publishFallbackSources(
        filteredPaymentSources: List<PaymentSource>,
        e: Throwable
    ) {
        // The error is wrapped in a new Exception before recording, and the unenriched list is
        // still published so the screen is not left empty.
        BugTracker.recordException(Exception(e))
        value = filteredPaymentSources
    }
}
