/*
 * Backs a card detail screen by combining several observed sources into LiveData that the screen
 * reads: the card itself, its spending limits, the linked account, the member's offer, the renewed
 * card, physical cards, history count and 3DS status. `initFromApplicationCardInfo` seeds the card
 * and starts every observer, and `lydiaCardStatus` folds five of those sources into one status
 * value. Payment, PKI, Google Pay, Samsung Pay and paywall behaviour is delegated to injected view
 * models, and most public methods here forward to them. One-shot UI signals go out through
 * `events` wrapped in `Event`. Card actions such as lock, unlock, delete, renewal and
 * payment-source change report back through `loading` and those events.
 */
package com.jalbenex.feature.lydiacard.viewmodel

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineFive
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.featureflipping.lydiacard.InAppProvisioningGooglePayFlipping
import com.jalbenex.core.featureflipping.lydiacard.MarqetaFlipping
import com.jalbenex.core.featureflipping.lydiacard.ThreeDSChecksCard
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.toSuccessValues
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetActiveAccount
import com.jalbenex.feature.account.usecase.ObserveAccount
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.usecase.GetPhoneCountries
import com.jalbenex.feature.googlepay.api.domain.model.GooglePayState
import com.jalbenex.feature.googlepay.api.ui.viewmodel.GooglePayViewModel
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitType
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity
import com.jalbenex.feature.lydiacard.model.PhysicalCardsState
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.feature.lydiacard.network.usecase.DeleteCard
import com.jalbenex.feature.lydiacard.network.usecase.GetCardByToken
import com.jalbenex.feature.lydiacard.network.usecase.GetCardLimits
import com.jalbenex.feature.lydiacard.network.usecase.GetCardMarqetaToken
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCardHistory
import com.jalbenex.feature.lydiacard.network.usecase.LockCard
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCard
import com.jalbenex.feature.lydiacard.network.usecase.ObservePhysicalLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.RenewVirtualCard
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource
import com.jalbenex.feature.lydiacard.network.usecase.UnlockCard
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.view.model.LydiaCardStatus
import com.jalbenex.feature.lydiacard3ds.api.domain.model.ThreeDSStatus
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ObserveThreeDSStatus
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.RemuneratedSavingsState
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel
import com.jalbenex.feature.paywall.PayWallViewModel
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.tracking.properties.AnswerType
import com.jalbenex.feature.pincode.usecase.GetCardMarqetaPanV2
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState
import com.jalbenex.feature.samsungpay.ui.viewmodel.SamsungPayViewModel
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.NativeHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements the five delegated interfaces through Kotlin `by` delegation, so their members
 * resolve to the injected instances unless this class overrides them, as it does for the Samsung
 * Pay and Google Pay reset and activation methods.
 */
@HiltViewModel
class LydiaCardV2ViewModel @Inject constructor(
    private val phoneCountries: GetPhoneCountries,
    private val deleteCard: DeleteCard,
    private val getCardMarqetaPan: GetCardMarqetaPanV2,
    private val getCardMarqetaToken: GetCardMarqetaToken,
    private val flippingState: FlippingState,
    private val paymentViewModel: PaymentViewModel,
    private val pkiBaseViewModel: PkiBaseViewModel,
    private val setPaymentSource: SetPaymentSource,
    private val getCardLimits: GetCardLimits,
    private val getAccount: GetActiveAccount,
    private val lockCard: LockCard,
    private val unlockCard: UnlockCard,
    private val observeLydiaCard: ObserveLydiaCard,
    private val observeAccount: ObserveAccount,
    private val syncAccount: SyncAccount,
    private val lydiaCardTracker: LydiaCardTracker,
    private val observeMemberInfo: GetMemberInfo,
    private val getCardByToken: GetCardByToken,
    private val getLydiaCardHistory: GetLydiaCardHistory,
    private val observePhysicalLydiaCards: ObservePhysicalLydiaCards,
    private val observeThreeDSStatus: ObserveThreeDSStatus,
    private val nfcAdapter: Optional<NfcAdapter>,
    private val renewVirtualCard: RenewVirtualCard,
    private val featureSynchronizer: FeatureSynchronizer,
    private val googlePayViewModel: GooglePayViewModel,
    private val samsungPayViewModel: SamsungPayViewModel,
    private val payWallViewModel: PayWallViewModel
) : BaseViewModel(), PaymentViewModel by paymentViewModel, PkiBaseViewModel by pkiBaseViewModel, GooglePayViewModel by googlePayViewModel, SamsungPayViewModel by samsungPayViewModel, PayWallViewModel by payWallViewModel {

    // Filled once by the `init` block with countries filtered as registered-or-waiting, and
    // exposed as-is by `getPhoneCountriesData`.
    private val countriesRegisteredOrWaitingList = MutableLiveData<List<CountryPhone>>()
    // Receives the card info that `loadCardPan` fetches; read-only access goes through `cardInfo`
    // and `getCardInfo`.
    private val cardInfoSource = MutableLiveData<LCardInfo>()
    private val cardInfo: LiveData<LCardInfo> = cardInfoSource.asLiveData()
    // Receives the token posted by `loadCardToken`, either directly or as the fallback when
    // `loadCardPan` fails with a non-PKI error.
    private val cardTokenData = MutableLiveData<String>()
    // Holds an `Optional` so "no renewed card" is an explicit value; `getRenewedCard` posts
    // `absent()` when there is no token or the lookup fails, so this source always gets a value
    // after initialisation.
    private val renewedCardSource = MutableLiveData<Optional<LydiaCardV2>>()

    private val eventSource = MutableLiveData<Event<LydiaCardEvent>>()
    // The JvmName keeps the property getter from clashing on the JVM with the explicit
    // `getEvents()` function below; the same reason applies to the other renamed getters.
    @get:JvmName("eventsValue")
    val events = eventSource.asLiveData()

    private val threeDSStatusSource = MutableLiveData<Event<ThreeDSStatus>>()
    @get:JvmName("threeDSStatusValue")
    val threeDSStatus = threeDSStatusSource.asLiveData()

    private val cardSource = MutableLiveData<LydiaCardV2>()
    val cardLiveData = cardSource.asLiveData()

    private val cardLimitsSource = MutableLiveData<Result<List<LydiaCardV2Limit>>>()
    // Picks the first PAYMENT limit with MONTH velocity, wrapped in `Optional`; the result is
    // `absent()` when the limits result is not a success or no limit matches. For example, limits
    // [PAYMENT/WEEK, PAYMENT/MONTH] yield the second entry.
    private val monthlyPaymentLimit = cardLimitsSource.map { result ->
        Optional.fromNullable(
            result!!.toSuccessValues()?.firstOrNull { it.type == LydiaCardV2LimitType.PAYMENT && it.velocity == LydiaCardV2LimitVelocity.MONTH }
        )
    }

    private val linkedAccountSource = MutableLiveData<LydiaAccount>()
    private val offerSource = MutableLiveData<Optional<LydiaOffer>>()
    @get:JvmName("offerValue")
    val offer = offerSource.asLiveData()

    private val physicalCardsSource = MutableLiveData<PhysicalCardsState>()
    @get:JvmName("physicalCardsValue")
    val physicalCards = physicalCardsSource.asLiveData()

    // Posted with the `total` of the card history loaded in `getLydiaCardHistory`.
    private val historyCountSource = MutableLiveData<Int>()
    private val historyCount = historyCountSource.asLiveData()

    // Recomputes the card status whenever any of the five sources changes. The `when` branches are
    // checked in order, so the earliest match wins: a suspended card is `Blocked` even if it is
    // also expiring, and a reached payment limit hides a low balance. Only limits of type PAYMENT
    // with `isReached` count; a failed limits result becomes an empty list, so it never yields
    // `PaymentLimitReached`.
    private val lydiaCardStatus = combineFive(
        cardSource,
        cardLimitsSource,
        linkedAccountSource,
        renewedCardSource,
        offerSource
    ) { card, limits, account, renewedCard, offer ->
        val reachedLimit = limits!!.toSuccessValues().orEmpty().firstNotNullOfOrNull { limit ->
            limit.takeIf { it.isReached && it.type == LydiaCardV2LimitType.PAYMENT }
        }
        // The comparison below uses `<=`, so a balance of exactly 50.0 counts as low: 50.0 gives
        // `LowAccountBalance` and 50.01 moves on to the next branch.
        val accountSafeToSpendLimit = 50.0f
        when {
            card.isSuspended -> LydiaCardStatus.Blocked
            card.isExpiringSoon -> LydiaCardStatus.Expiring(card.expirationDateTime)
            reachedLimit != null -> LydiaCardStatus.PaymentLimitReached(reachedLimit)
            account.balance <= accountSafeToSpendLimit -> LydiaCardStatus.LowAccountBalance(account!!)
            // Needs all three conditions: a virtual or ephemeral card, flagged as renewed, with a
            // renewal token. The renewed card is passed as null when `renewedCardSource` holds
            // `absent()`.
            card.isVirtualOrEphemeral && card.renewed && card.renewedMarqetaCardToken != null -> LydiaCardStatus.RenewInProgress(
                card.expirationDateTime,
                renewedCard.orNull()
            )

            // An absent offer, or one whose `isBlackCard` is false, falls through to `OtherCard`.
            offer.orNull()?.isBlackCard == true -> LydiaCardStatus.Active.BlackCard()
            else -> LydiaCardStatus.Active.OtherCard()
        }
    }

    // Runs once per view model instance, so the countries are loaded a single time however often
    // the screen calls the public `init`.
    init {
        phoneCountries.execute(
            GetPhoneCountries.Params(GetPhoneCountries.PhoneCountriesFilter.RegisteredOrWaiting),
            { countries -> countriesRegisteredOrWaitingList.postValue(countries) },
            scope = viewModelScope
        )
    }

    // Because `&&` binds tighter than `||`, wallet setup runs for a card that is neither ephemeral
    // nor digitally walleted, or for any card when the screen was opened from the card widget.
    // Samsung devices take the Samsung Pay path only. Each path starts only when its state
    // LiveData has no value yet, so repeated calls do not restart it.
    fun init(card: LydiaCardV2, isSamsungDevice: Boolean, isComingFromCardWidget: Boolean) {
        if (card.isEphemeral.not() && card.isDigitallyWalleted.not() || isComingFromCardWidget) {
            if (isSamsungDevice && samsungPayState().value == null) {
                checkSamsungPayCard(card.lastFour)
            } else if (flippingState.isFeatureEnabled(InAppProvisioningGooglePayFlipping) && googlePayState().value == null) {
                initGooglePay(card)
            }
        }
    }

    // Posts the given card before starting observers, so the status and the other consumers of
    // `cardSource` have a value before the first network update. The steps are independent
    // use-case launches. Only the NFC check depends on `isFirstStart`.
    fun initFromApplicationCardInfo(card: LydiaCardV2, isFirstStart: Boolean) {
        cardSource.postValue(card)
        observeCard(card.id)
        loadCardLimits()
        observeLinkedAccount(card.emitterId)
        observeMemberInfo()
        getLydiaCardHistory(card)
        observePhysicalLydiaCards(card)
        getRenewedCard(card.renewedMarqetaCardToken)
        if (isFirstStart) {
            showNfcPopupIfDisabled()
        }
    }

    // Null emissions are ignored, so the last known card stays in `cardSource` instead of being
    // cleared.
    private fun observeCard(cardId: String) {
        observeLydiaCard.invoke(
            ObserveLydiaCard.Params(cardId),
            onNext = { card -> card?.let { cardSource.postValue(it) } }
        )
    }

    // Resolves the active account for the emitter, then clears earlier `observeAccount`
    // subscriptions before observing the new one. This matters when `setPaymentSource` calls it
    // again, so updates from the previously linked account stop reaching `linkedAccountSource`.
    // Each emission is cast to `LydiaAccount`.
    private fun observeLinkedAccount(emitterId: String) {
        getAccount.executeWithCallbacks(
            params = GetActiveAccount.EmitterIdParams(emitterId),
            onSuccess = { activeAccount ->
                observeAccount.clearDisposables()
                observeAccount.execute(
                    params = ObserveAccount.Params(activeAccount.id),
                    onNext = { account -> linkedAccountSource.postValue(account as LydiaAccount) }
                )
            }
        )
    }

    // A member without an offer is posted as `absent()`, which makes the status fall back to
    // `OtherCard`.
    private fun observeMemberInfo() {
        observeMemberInfo.execute(
            params = Unit,
            onNext = { memberInfo ->
                offerSource.postValue(Optional.fromNullable(memberInfo.lydiaOffer))
            }
        )
    }

    // Forwards to the Google Pay view model and only invokes `onGooglePayError` for non-null
    // throwables.
    fun onGooglePayActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        card: LydiaCardV2,
        isComingFromCardWidget: Boolean,
        onGooglePayError: (e: Throwable) -> Unit,
        onGooglePayWalletCreationError: () -> Unit
    ) = googlePayViewModel.handleActivityResult(activity, requestCode, resultCode, data, card, isComingFromCardWidget, { it?.let(onGooglePayError) }, onGooglePayWalletCreationError)

    // `hasPhysicalLydiaCards` is true for any non-empty list. The pending card is the first one
    // that has a different id from the virtual card, is not TERMINATED and shares its PAN. For
    // example, with cards A (same id), B (same PAN, TERMINATED) and C (same PAN, active), the
    // result is C; if none match, it is null.
    private fun observePhysicalLydiaCards(virtualCard: LydiaCardV2) {
        observePhysicalLydiaCards.invoke(
            params = Unit,
            onNext = { physicalCards ->
                physicalCardsSource.postValue(
                    PhysicalCardsState(
                        hasPhysicalLydiaCards = physicalCards.isNotEmpty(),
                        pendingForActivationPhysicalLydiaCardWithSamePan = physicalCards.firstNotNullOfOrNull { physical ->
                            physical.takeIf {
                                virtualCard.id != it.id && it.state != State.TERMINATED && virtualCard.pan == it.pan
                            }
                        }
                    )
                )
            }
        )
    }

    // Waits one second before observing; because the coroutine runs in `viewModelScope`, it is
    // cancelled if the view model is cleared during the delay.
    fun observeThreeDSStatusPostDelayed(card: LydiaCardV2) {
        viewModelScope.launch {
            delay(1_000)
            observeThreeDSStatus(card)
        }
    }

    // Does nothing while the 3DS checks flag is off. Null statuses are dropped, and each non-null
    // one is posted as a one-shot `Event`; `retryCount` is passed through unchanged to the use
    // case params.
    fun observeThreeDSStatus(card: LydiaCardV2, retryCount: Int = 0) {
        if (flippingState.isFeatureEnabled(ThreeDSChecksCard).not()) return
        observeThreeDSStatus.execute(
            ObserveThreeDSStatus.Params.CardParams(card, ThreeDSTrackingReason.CARD, retryCount),
            { status -> status?.let { threeDSStatusSource.postEvent(it) } },
            scope = viewModelScope
        )
    }

    fun handlePaymentErrorCode(errorCode: String) = paymentViewModel.showError(errorCode)

    // Disposes the setPaymentSource, getCardLimits, getAccount, observeAccount and syncAccount use
    // cases.
    fun disposeUseCases() {
        setPaymentSource.dispose()
        getCardLimits.dispose()
        getAccount.dispose()
        observeAccount.dispose()
        syncAccount.dispose()
    }

    // Does nothing until `cardSource` has a card. Renews it with the current card's design, and on
    // success requests a sync of the card list before emitting the renewed card as an event.
    fun renewVirtualCard() {
        cardSource.value?.let { card ->
            renewVirtualCard.execute(
                RenewVirtualCard.Params(
                    cardId = card.id,
                    design = card.design.value
                ),
                onSuccess = { renewedCard ->
                    featureSynchronizer.requestSync(SyncFeature.LYDIA_CARDS)
                    eventSource.postEvent(LydiaCardEvent.VirtualCardRenew(renewedCard))
                },
                scope = this.viewModelScope
            )
        }
    }

    fun acceptPendingTransfer(
        pendingTransfer: PendingTransfer,
        paymentSource: PaymentSource,
        pay3DSHolder: Pay3DSHolder?
    ) = paymentViewModel.payRequest(pendingTransfer, paymentSource, pay3DSHolder)

    fun initGooglePay(card: LydiaCardV2) {
        googlePayViewModel.observeCard(card)
    }

    // Emits `UpdatingPaymentSource` before the call so the screen can show progress. A null label
    // is sent as an empty emitter id. On success the linked-account observation is restarted for
    // the new emitter and the change is tracked; on failure only `FailedToUpdatePaymentSource` is
    // emitted.
    fun setPaymentSource(cardId: String, paymentSource: PaymentSource) {
        eventSource.postEvent(LydiaCardEvent.UpdatingPaymentSource)
        setPaymentSource.executeWithCallbacks(
            params = SetPaymentSource.Params(
                id = cardId,
                emitterType = paymentSource.meansType.code,
                emitterId = paymentSource.label ?: ""
            ),
            onSuccess = {
                eventSource.postEvent(LydiaCardEvent.SuccessfullyUpdatedPaymentSource)
                observeLinkedAccount(paymentSource.label ?: NativeHelper.decode(1861))
                trackPaymentSourceChange(paymentSource)
            },
            onError = fun(_: Throwable) {
                eventSource.postEvent(LydiaCardEvent.FailedToUpdatePaymentSource)
            }
        )
    }

    fun toggleBlockedCard(blockCard: Boolean) {
        // Calls are ignored while loading is true and before any card is known. loading is set
        // back to false on both callbacks; PKI errors also go to handleError.
        if (loading.value == true) return
        val card = cardSource.value ?: return
        loading.postValue(true)
        if (blockCard) {
            // Errors that are not `PkiErrors` only clear `loading`; the same params object is
            // handed to `handleError` for PKI errors.
            lockCard.launch(LockCard.Params(card.id), { loading.postValue(false) }, { e -> loading.postValue(false); (e as? PkiErrors)?.let { handleError(it, LockCard.Params(card.id), false) } }, viewModelScope)
        } else {
            unlockCard.launch(UnlockCard.Params(card.id), { loading.postValue(false) }, { e -> loading.postValue(false); (e as? PkiErrors)?.let { handleError(it, UnlockCard.Params(card.id), false) } }, viewModelScope)
        }
    }

    fun resetPkiErrors() {
        pkiBaseViewModel.resetErrorState()
    }

    // Does nothing without a current card. The tracked card is a copy carrying the new emitter id
    // and type, so the event reflects the state after the change while `cardSource` itself is left
    // untouched.
    private fun trackPaymentSourceChange(newPaymentSource: PaymentSource) {
        val card = cardSource.value ?: return
        lydiaCardTracker.trackPaymentSourceChanged(
            meanTypeCode = newPaymentSource.meansType.code,
            card = card.copy(
                emitterId = newPaymentSource.label ?: "",
                emitterType = newPaymentSource.meansType.code.toInt()
            ),
            reason = LydiaCardTracker.LCardTrackingReason.CARD_SETTINGS
        )
    }

    // Exposes the Google Pay view model's `state2`, which `init` checks for null before starting
    // Google Pay setup.
    fun googlePayState(): LiveData<GooglePayState> {
        return googlePayViewModel.state2
    }

    fun addCardToSamsungPay(cardId: String, walletId: String, deviceId: String, versionName: String, cardLastFour: String) {
        samsungPayViewModel.addCardOnPhone(cardId, walletId, deviceId, versionName, cardLastFour)
    }

    fun payRequest(
        requestId: String,
        amount: Float,
        md: String?,
        paRes: String?,
        businessId: Int?,
        paymentSource: PaymentSource,
        requestPubUuid: String
    ) {
        paymentViewModel.confirmRequest(requestId, amount, md, paRes, businessId, paymentSource, requestPubUuid)
    }

    fun updateSamsungPayCard(cardId: String, walletId: String, deviceId: String, versionName: String, cardLastFour: String) {
        samsungPayViewModel.updateSamsungPay()
    }

    fun payToSavingAccount(savingAccount: SavingAccount, amount: Float) =
        paymentViewModel.depositToSavings(savingAccount, amount)

    fun onPendingTransferAnswered(amount: Float, answerType: AnswerType) = paymentViewModel.answerRequest(amount, answerType)

    fun paymentState(): LiveData<Event<PaymentState>> = paymentViewModel.paymentState2

    fun payWithRecipientId(
        amount: Float,
        paymentSource: PaymentSource,
        recipientId: String,
        recipientType: String,
        message: String?,
        md: String?,
        paRes: String?,
        remoteTransactionId: String?,
        fromHistoryId: String?,
        souvenirPictureUrl: String?,
        creditCardThreeDsConfirmedParams: PaymentParams.CreditCardThreeDsConfirmedParams?
    ) = paymentViewModel.payLegacy(amount, paymentSource, recipientId, recipientType, message, md, paRes, remoteTransactionId, fromHistoryId, souvenirPictureUrl, creditCardThreeDsConfirmedParams)

    // Starts Samsung Pay setup for the card's last four digits; `init` calls it on Samsung devices
    // while `samsungPayState` is still empty.
    fun checkSamsungPayCard(lastFour: String) = samsungPayViewModel.initWithLastFour(lastFour)

    fun payRecipient(
        paymentSource: PaymentSource,
        paymentRecipient: Recipient,
        amount: Float,
        transaction: Transaction?,
        label: String?,
        legacyMd: String?,
        legacyPaRes: String?,
        souvenirPictureUrl: String?,
        historyId: String?,
        payerId: String?,
        isRefund: Boolean,
        creditCardThreeDsConfirmedParams: PaymentParams.CreditCardThreeDsConfirmedParams?
    ) = paymentViewModel.payGateway(paymentSource, paymentRecipient, amount, transaction, label, legacyMd, legacyPaRes, souvenirPictureUrl, historyId, payerId, isRefund, creditCardThreeDsConfirmedParams)

    fun remuneratedSavingsState(): LiveData<Event<RemuneratedSavingsState>> = paymentViewModel.remuneratedSavingsState

    // Emits the popup event only when the device has an NFC adapter and it is turned off; devices
    // without an adapter get nothing.
    fun showNfcPopupIfDisabled() {
        if (nfcAdapter.isPresent() && nfcAdapter.get().isEnabled.not()) {
            eventSource.postEvent(LydiaCardEvent.ShowNfcPopup)
        }
    }

    fun onPkiErrorState(pkiErrorState: PkiErrorState<*>) {
        pkiBaseViewModel.onResolutionFailed(pkiErrorState)
    }

    // Reports the outcome only through `CardDeleted` or `CardDeletedFailure` events.
    fun deleteCard(card: LydiaCardV2) {
        loading.postValue(true)
        deleteCard.launch(
            params = DeleteCard.Params(card.id),
            onSuccess = {
                eventSource.postEvent(LydiaCardEvent.CardDeleted)
            },
            onError = {
                eventSource.postEvent(LydiaCardEvent.CardDeletedFailure)
            },
            scope = viewModelScope
        )
    }

    // The banking flag chooses the PAN path; otherwise only the token is loaded. The PAN path
    // falls back to the token itself on non-PKI failures.
    fun loadCardDetails(card: LydiaCardV2) {
        if (flippingState.isFeatureEnabled(MarqetaFlipping.Banking)) {
            loadCardPan(card)
        } else {
            loadCardToken(card)
        }
    }

    override fun resetSamsungPayState() = samsungPayViewModel.resetSamsungPayState()
    override fun resetGooglePayState() = googlePayViewModel.resetGooglePayState()

    override fun activateSamsungPay() = samsungPayViewModel.activateSamsungPay()

    fun pkiErrorState(): LiveData<PkiErrorState<*>> = pkiBaseViewModel.getErrorStateLiveData()

    // Posts the use case result into `cardLimitsSource`, which feeds both `monthlyPaymentLimit`
    // and the combined card status.
    internal fun loadCardLimits() {
        getCardLimits.runUseCase(Unit, cardLimitsSource)
    }

    fun addCardToGooglePay(activity: Activity, card: LydiaCardV2, onError: (e: Throwable) -> Unit) {
        googlePayViewModel.digitizeCard(activity, card, onError)
    }

    fun loadCardToken(card: LydiaCardV2) {
        getCardMarqetaToken.executeOnSuccess(
            params = card.id,
            onSuccess = cardTokenData::postValue
        )
    }

    fun payWallVisibility(): LiveData<Boolean> {
        return payWallViewModel.payWallEnabledState
    }

    // Fetches card info by the card token and posts it to `cardInfoSource`.
    fun loadCardPan(card: LydiaCardV2) {
        val params = GetCardMarqetaPanV2.Params(card.token)
        getCardMarqetaPan.executeWithFunctions(
            GetCardMarqetaPanV2.Params(card.token),
            cardInfoSource::postValue,
            onError = { error ->
                when {
                    // A PKI failure arrives as the error's cause and goes to PKI handling with
                    // `shouldSkipAuthCheck` set to true; any other failure falls back to
                    // `loadCardToken`.
                    error.cause is PkiErrors -> handlePkiError(error.cause as PkiErrors, params, true)
                    else -> loadCardToken(card)
                }
            }
        )
    }

    fun getPhoneCountriesData(): MutableLiveData<List<CountryPhone>> = countriesRegisteredOrWaitingList

    fun getCardInfo(): LiveData<LCardInfo> = cardInfo

    fun getEvents(): LiveData<Event<LydiaCardEvent>> = events

    fun samsungPayState(): LiveData<Result<SamsungPayState>> {
        return samsungPayViewModel.state
    }

    fun payWithBundle(paymentBundle: PaymentViewModel.LydiaPaymentBundle, forceNoLimitsCheck: Boolean, creditCardThreeDsConfirmedParams: PaymentParams.CreditCardThreeDsConfirmedParams?) {
        paymentViewModel.pay(paymentBundle, forceNoLimitsCheck, creditCardThreeDsConfirmedParams)
    }

    private fun getLydiaCardHistory(card: LydiaCardV2) {
        getLydiaCardHistory.execute(
            params = GetLydiaCardHistory.Params(card),
            onSuccess = { cardHistory ->
                historyCountSource.postValue(cardHistory.total)
            }
        )
    }

    fun getCardStatus(): LiveData<LydiaCardStatus> = lydiaCardStatus

    fun getMonthlyPaymentLimit(): LiveData<Optional<LydiaCardV2Limit>> = monthlyPaymentLimit

    fun getOffer(): LiveData<Optional<LydiaOffer>> = offer

    fun handlePkiError(error: PkiErrors, param: Any, shouldSkipAuthCheck: Boolean) {
        pkiBaseViewModel.handleError(error, param, shouldSkipAuthCheck)
    }

    fun getPhysicalCards(): LiveData<PhysicalCardsState> = physicalCards

    fun getHistoryCount(): LiveData<Int> = historyCount

    // Always ends with a value in `renewedCardSource`: the fetched result when a token exists and
    // the lookup succeeds, otherwise `absent()`.
    fun getRenewedCard(renewedMarqetaCardToken: String?) {
        renewedMarqetaCardToken?.let {
            getCardByToken.execute(
                it,
                renewedCardSource::postValue,
                onError = {
                    renewedCardSource.postValue(Optional.absent())
                }
            )
        } ?: renewedCardSource.postValue(Optional.absent())
    }

    // Passes the pending params back to the PKI view model once authentication has been resolved.
    fun resumeAfterPkiAuth(params: Any?) {
        pkiBaseViewModel.onResolved(params)
    }

    fun getThreeDSStatus(): LiveData<Event<ThreeDSStatus>> = threeDSStatus
}
