/*
 * Backs a credit card form: it creates a virtual card on the member's main account, follows an
 * instant loan request by polling its status, and reads card details through a WebView for the
 * member's cards. createCard runs a chain of callbacks: it fetches the main account, creates the
 * card, then re-syncs cards, and only the re-sync clears the loading flag. Status results go into
 * requestStatusResult, and mapping them can schedule the next poll. PKI errors and their
 * resolution are handed to pkiBaseViewModel, both by Kotlin delegation and by the explicit
 * overrides at the end.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel

import android.webkit.WebView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.instantloan.domain.model.InstantLoanRequestStatus
import com.jalbenex.feature.instantloan.domain.model.InstantLoanRequestStatusCode
import com.jalbenex.feature.instantloan.domain.model.InstantLoanRequestStatusType
import com.jalbenex.feature.instantloan.domain.usecase.InstantLoanRequestStatusGet
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.network.usecase.CreateVirtualCard
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.SyncLydiaCards
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.pincode.usecase.GetCardsMarqetaPans
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class CreditCBFormViewModel @Inject constructor(
    observeLydiaCards: ObserveLydiaCards,
    private val createVirtualCard: CreateVirtualCard,
    private val getMainAccount: GetMainAccount,
    private val getCardsMarqetaPans: GetCardsMarqetaPans,
    private val syncLydiaCards: SyncLydiaCards,
    private val getInstantLoanRequestStatus: InstantLoanRequestStatusGet,
    private val featureSynchronizer: FeatureSynchronizer,
    private val getMemberInfo: GetMemberInfo,
    private val pkiBaseViewModel: PkiBaseViewModel,
) : BaseViewModel(),
    PkiBaseViewModel by pkiBaseViewModel {

    /**
     * Must be set through setInstantLoanRequestReference before fetchRequestStatus runs, or
     * reading this lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var instantLoanRequestReference: String
    private val requestStatusResult: MutableLiveData<Result<InstantLoanRequestStatus>> =
        MutableLiveData()

    /**
     * Counts delayed polls and is never reset, so the limit covers every poll made during this
     * ViewModel's lifetime.
     */
    private var pollAttempts: Int = 0

    companion object {}

    /**
     * Turns each successful status result into a UI status type, and a PENDING result schedules
     * the next poll as a side effect.
     */
    private val instantLoanRequestStatus =
        requestStatusResult.toSuccessValues().map { (requestStatusCode) ->
            when (requestStatusCode) {
                InstantLoanRequestStatusCode.PENDING -> {
                    // Poll the status again after a delay, until the attempt limit is exceeded
                    if (pollAttempts <= 5) {
                        // The delay runs in a coroutine so the mapping returns PENDING right away.
                        // Tying it to viewModelScope cancels pending polls when the ViewModel is
                        // cleared.
                        viewModelScope.launch(Dispatchers.IO) {
                            delay(5000)
                            fetchRequestStatus()
                            pollAttempts++
                        }
                        InstantLoanRequestStatusType.PENDING
                    } else {
                        InstantLoanRequestStatusType.DENIED
                    }
                }

                // Every code other than PENDING and SUCCESS, including unknown ones, maps to
                // DENIED.
                InstantLoanRequestStatusCode.SUCCESS -> InstantLoanRequestStatusType.GRANTED

                else -> InstantLoanRequestStatusType.DENIED
            }
        }

    /**
     * Keeps only cards that are not EPHEMERAL and whose state is ACTIVE. For example, an active
     * ephemeral card and a blocked default card are both dropped.
     */
    private val creditsCards: LiveData<List<LydiaCardV2>> =
        observeLydiaCards.executeLive(Unit).toSuccessValues().map { cards ->
            cards.filter { it.type != LydiaCardType.EPHEMERAL && it.state == State.ACTIVE }
        }

    /**
     * Keyed by card object and only written by mergeCardDetails; the UI gets the read-only view
     * below.
     */
    private val cardDetails: MediatorLiveData<Map<LydiaCardV2, LCardInfo>> = MediatorLiveData()
    private val visibleCardDetails: LiveData<Map<LydiaCardV2, LCardInfo>> = cardDetails.asLiveData()

    private val memberInfo = getMemberInfo.executeLive(null).toSuccessValues()

    init {
        featureSynchronizer.resetFeature(SyncFeature.LYDIA_CARDS)
    }

    /**
     * The design depends on the current premium flag. If memberInfo holds no value yet, the flag
     * falls back to false and the classic design is used.
     */
    private fun createCardForAccount(mainAccount: MainAccount) {
        val cardType = VirtualCardType.DEFAULT.key
        val meansCode = mainAccount.meansCode
        val label = mainAccount.label

        val hasLydiaCardEligibility = memberInfo.value?.lydiaOffer?.isPremium ?: false

        val design = if (hasLydiaCardEligibility) {
            Design.SUMERIA_BLACK.value
        } else {
            Design.SUMERIA_CLASSIC.value
        }

        // Sends the account's meansCode as emitterType and its label as emitterId. A successful
        // creation leads on to the card sync.
        createVirtualCard.executeWithCallbacks(
            params = CreateVirtualCard.Params(
                type = cardType,
                emitterType = meansCode,
                emitterId = label,
                design = design,
            ),
            onSuccess = { syncCardsAfterCreate(it) },
            onError = { reportError(it) },
        )
    }

    fun createCard() {
        // The flag is set back to false only when syncCardsAfterCreate succeeds.
        loading.setValue(true)
        getMainAccount.executeWithCallbacks(
            onSuccess = { createCardForAccount(it) },
            onError = { reportError(it) },
        )
    }

    private fun syncCardsAfterCreate(card: LydiaCardV2) {
        syncLydiaCards.launch(
            Unit,
            onSuccess = { loading.setValue(false) },
            onError = { reportError(it) },
        )
    }

    /**
     * Reads the member info once and hands the first value to [onMemberInfo].
     */
    fun updateMemberInfo(params: Any?, onMemberInfo: (MemberInfo) -> Unit) {
        // This flag is local to each call, so every call forwards its own first emission and drops
        // any later ones.
        var delivered = false
        getMemberInfo.executeWithCallbacks(params, onNext = { info ->
            if (!delivered) {
                delivered = true
                onMemberInfo(info)
            }
        })
    }

    fun setInstantLoanRequestReference(reference: String) {
        instantLoanRequestReference = reference
    }

    fun fetchRequestStatus() {
        getInstantLoanRequestStatus.runUseCase(
            params = InstantLoanRequestStatusGet.Params(instantLoanRequestReference),
            result = requestStatusResult,
        )
    }

    fun getVisibleCardDetails(): LiveData<Map<LydiaCardV2, LCardInfo>> {
        return visibleCardDetails
    }

    /**
     * Call this once. MediatorLiveData.addSource throws IllegalArgumentException when the same
     * source is added again with a different observer, and each call builds a new lambda.
     */
    fun setupCardOcr(webView: WebView) {
        cardDetails.addSource(creditsCards) { cards ->
            fetchPansForNewCards(webView, cards)
        }
    }

    fun fetchPansForNewCards(webView: WebView, cards: List<LydiaCardV2>) {
        val currentCardDetails = cardDetails.value ?: emptyMap()

        // Only fetch cards that don't already have details
        val cardsToFetch = cards.filter { card ->
            val hasDetails = currentCardDetails.entries.any { it.key.id == card.id }
            !hasDetails
        }

        val params = GetCardsMarqetaPans.Params(
            webView = webView,
            cards = cardsToFetch,
        )

        // currentCardDetails is the snapshot read when this fetch started, and the result is
        // merged onto it.
        getCardsMarqetaPans.executeWithCallbacks(
            params = params,
            onSuccess = { newCardDetails ->
                mergeCardDetails(currentCardDetails, newCardDetails)
            },
            onError = { error ->
                handleMarqetaError(params, error)
            },
        )
    }

    private fun mergeCardDetails(
        currentCardDetails: Map<LydiaCardV2, LCardInfo>,
        newCardDetails: Map<LydiaCardV2, LCardInfo>,
    ) {
        val updatedCardDetails = currentCardDetails.toMutableMap()
        // If a key appears in both maps, the new details replace the old ones.
        updatedCardDetails.putAll(newCardDetails)
        cardDetails.setValue(updatedCardDetails)
    }

    private fun handleMarqetaError(
        params: GetCardsMarqetaPans.Params,
        error: Throwable,
    ) {
        // Only PkiErrors reach the PKI handler, together with the params of the failed request.
        if (error is PkiErrors) {
            handleError(error, params)
        }
    }

    fun getRequestStatusType(): LiveData<InstantLoanRequestStatusType> {
        return instantLoanRequestStatus
    }

    /**
     * These overrides forward to the same pkiBaseViewModel that the class delegation targets.
     */
    override fun getErrorStateLiveData() = pkiBaseViewModel.getErrorStateLiveData()

    override fun handleError(error: PkiErrors, param: Any, shouldSkipAuthCheck: Boolean) {
        pkiBaseViewModel.handleError(error, param, shouldSkipAuthCheck)
    }

    override fun onResolved(params: Any?) {
        pkiBaseViewModel.onResolved(params)
    }

    override fun onResolutionFailed(pkiErrorState: PkiErrorState<*>) {
        pkiBaseViewModel.onResolutionFailed(pkiErrorState)
    }

    override fun resetErrorState() {
        pkiBaseViewModel.resetErrorState()
    }
}
