/*
 * Drives the offer subscription screens: offer, plan, promo code, refund and error state are
 * exposed as LiveData, and user actions become use case calls. Subscribing moves subscribeState
 * from Loading to one of two states. It becomes a pending transfer to pay, or Done once the offer
 * detail has been synced and read again. Cancelling moves unsubscribeState through Loading to a
 * free-renewal proposal or to Done. Use case results come back through callbacks that write to
 * these LiveData, and failures passed to handleError end up in errorLiveData. Saved cards are
 * observed from construction so that Done can carry their latest designs.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.interactor.coroutine.toSuccess
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.util.viewmodel.LiveEvent
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiaoffer.domain.usecase.AcceptFreeRenewal
import com.jalbenex.feature.lydiaoffer.domain.usecase.GetAmountPlanRefund
import com.jalbenex.feature.lydiaoffer.domain.usecase.GetPromoCodeImpl
import com.jalbenex.feature.lydiaoffer.domain.usecase.IsMemberEligibleToFreeRenewal
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveLydiaOffers
import com.jalbenex.feature.lydiaoffer.domain.usecase.SetPromoCode
import com.jalbenex.feature.lydiaoffer.domain.usecase.SubscribeToALydiaOffer
import com.jalbenex.feature.lydiaoffer.domain.usecase.SyncOfferDetail
import com.jalbenex.feature.lydiaoffer.domain.usecase.UnsubscribeOffer
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans
import com.jalbenex.feature.lydiaoffer.model.SubscribeState
import com.jalbenex.feature.lydiaoffer.model.UnsubscribeState
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import com.jalbenex.feature.lydiaoffer.ui.extension.toDesigns
import com.jalbenex.feature.lydiaoffer.ui.model.LydiaOfferViewModelOfferDetailNullException
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel.PromoCodeState
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel.RefundInfo
import com.jalbenex.feature.lydiaoffer.viewmodel.MemberPromoState
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.offer.usecase.ObserveLydiaPlans
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.feature.usingmean.CardManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class LydiaOfferViewModelImpl @Inject constructor(
    observeOffers: ObserveLydiaOffers,
    observeLydiaPlans: ObserveLydiaPlans,
    private val setPromoCode: SetPromoCode,
    private val getPromoCodeImpl: GetPromoCodeImpl,
    private val subscribeToALydiaOffer: SubscribeToALydiaOffer,
    private val syncOfferDetail: SyncOfferDetail,
    private val getOfferDetail: ObserveCurrentOfferDetail,
    private val unsubscribeOffer: UnsubscribeOffer,
    private val isMemberEligibleToFreeRenewal: IsMemberEligibleToFreeRenewal,
    private val getAmountPlanRefund: GetAmountPlanRefund,
    private val getMainAccount: GetMainAccount,
    private val cardManager: CardManager,
    private val acceptFreeRenewal: AcceptFreeRenewal,
    private val featureSynchronizer: FeatureSynchronizer,
    observeMemberInfo: ObserveMemberInfo,
    observeLydiaCards: ObserveLydiaCards,
) : LydiaOfferViewModel {

    /**
     * Internal so that callbacks such as AcceptFreeRenewalSubscribed can write it directly; it
     * starts at Idle and is written with value, so writes must happen on the main thread.
     */
    internal val unsubscribeState = MutableLiveData<UnsubscribeState>(UnsubscribeState.Idle)
    private val unsubscribeStateLiveData: LiveData<UnsubscribeState> = unsubscribeState.asLiveData()
    /**
     * Starts at Idle; subscribe sets Loading, then PaySubscriptionPendingTransfer or, through
     * updatePaymentSource, Done, while setSubscription can set NeedValidCreditCard without calling
     * any use case.
     */
    override val subscribeState = MutableLiveData<SubscribeState>(SubscribeState.Idle)
    private val subscribeStateLiveData: LiveData<SubscribeState> = subscribeState.asLiveData()

    private var freeSubscriptionEvent: LiveEvent<Boolean> = LiveEvent()

    /**
     * Lazy, so the use case runs and the offers sync is reset only on first read; the state flow
     * is captured before the use case is started, then turned into LiveData.
     */
    private val offers: LiveData<List<LydiaOffer>> by lazy {
        val flow = observeOffers.state.toSuccess()
        observeOffers.invoke(Unit, {})
        featureSynchronizer.resetFeature(SyncFeature.LYDIA_OFFERS)
        flow.asLiveData()
    }

    /**
     * Same lazy pattern as offers, and it resets the same LYDIA_OFFERS sync feature.
     */
    override val plans: LiveData<Optional<LydiaPlans>> by lazy {
        val flow = observeLydiaPlans.state.toSuccess()
        observeLydiaPlans.invoke(Unit)
        featureSynchronizer.resetFeature(SyncFeature.LYDIA_OFFERS)
        flow.asLiveData()
    }

    // Starts with no promo code, then shows the stored one once it is loaded
    override val promoCodeState =
        MutableLiveData<PromoCodeState>(PromoCodeState.None).also { data ->
            getPromoCodeImpl.executeWithCallbacks(onSuccess = {
                if (it.isPresent) data.value = PromoCodeState.Applied(it.get())
            })
        }

    private val memberInfo = MutableLiveData<MemberInfo>()
    /**
     * Each successful promo code application posts a new Event here, exposed read-only as
     * successEvent.
     */
    private val offerEvents = MutableLiveData<Event<Unit>>()

    override val successEvent: LiveData<Event<Unit>> = offerEvents.asLiveData()

    /**
     * Created on first read and filled by reset, which posts every detail the observer emits,
     * absent ones included.
     */
    override val offerDetail: MutableLiveData<Optional<LydiaOfferDetail>> by lazy {
        MutableLiveData<Optional<LydiaOfferDetail>>().also { reset() }
    }

    /**
     * Created on first read, which starts loading the refund amount once.
     */
    val amountRefundLiveData: MutableLiveData<Float> by lazy {
        MutableLiveData<Float>().also { loadBlueToBlackRefund() }
    }

    /**
     * Initialised at construction, so reading offerDetail and amountRefundLiveData here creates
     * both and starts their loads immediately; the mapping throws if either value is null when it
     * runs.
     */
    override val refundInfo: LiveData<RefundInfo> = combineTwo(
        offerDetail, amountRefundLiveData
    ) { detail, amount -> RefundInfo(detail!!, amount!!) }

    /**
     * Only this class can replace it; handleError posts to it, so errors can arrive from any
     * thread.
     */
    internal var errorLiveData = MutableLiveData<Throwable>()
        private set

    /**
     * Latest saved card list from observeLydiaCards, starting empty; it is read when building
     * Done, so the designs match the most recent emission.
     */
    private val cards = MutableStateFlow<List<LydiaCardV2>>(emptyList())

    /**
     * Both observers start when the view model is built; an absent member info leaves memberInfo
     * at its previous value.
     */
    init {
        observeMemberInfo.executeWithCallbacks(onNext = {
            if (it.isPresent) memberInfo.value = it.get()
        })
        observeLydiaCards.executeWithCallbacks(onNext = {
            cards.value = it
        })
    }

    private fun memberPromoState(
        member: MemberInfo,
        promoCode: PromoCodeState
    ) = MemberPromoState(
        lydiaOffer = member.lydiaOffer,
        isStudent = member.canAccessFreePremiumSubscription ?: false,
        promoCodeState = promoCode
    )

    /**
     * Sets Loading, then subscribes with a payment emitter built from the source. A present result
     * is a transfer still to pay. An absent one ends the flow through updatePaymentSource.
     * Failures go to handleError and leave subscribeState at Loading.
     */
    private fun subscribe(offer: LydiaOffer, paymentSource: PaymentSource) {
        subscribeState.value = SubscribeState.Loading
        subscribeToALydiaOffer.executeWithCallbacks(SubscribeToALydiaOffer.Params(
            offer = offer,
            paymentEmitter = PaymentEmitter.create(paymentSource)
        ), onSuccess = {
            if (it.isPresent) {
                subscribeState.value = SubscribeState.PaySubscriptionPendingTransfer(
                    pendingTransfer = it.get(),
                    paymentSource = paymentSource
                )
            } else updatePaymentSource(paymentSource)
        }, onError = { handleError(it) })
    }

    override fun setSubscription(
        subscriptionPrice: Float,
        lydiaOffer: LydiaOffer,
        paymentSource: PaymentSource?,
        forceFreeSubscriptionWithoutCard: Boolean
    ) {
        when {
            // A free offer or a missing source falls back to the first non-expired saved credit
            // card, while a paid offer with a given source subscribes with it directly. Example:
            // price 0 with every card expired and force false gives NeedValidCreditCard, while the
            // same case with force true subscribes with the main account.
            subscriptionPrice <= 0f || paymentSource == null -> cardManager.creditCards
                .find { !it.isExpired }.let { card ->
                    when {
                        card == null && !forceFreeSubscriptionWithoutCard -> subscribeState.value =
                            SubscribeState.NeedValidCreditCard(
                                lydiaOffer = lydiaOffer, subscriptionPrice = subscriptionPrice
                            )

                        // A found card with a label is used as the source; a card without a label,
                        // or no card when forced, falls through to the main account.
                        card?.label != null -> subscribe(lydiaOffer, card)
                        else -> getMainAccount.executeWithCallbacks(onSuccess = {
                            subscribe(lydiaOffer, it)
                        })
                    }
                }

            else -> subscribe(lydiaOffer, paymentSource)
        }
    }


    /**
     * Observes the current offer detail and posts each emission, so the callbacks may run on any
     * thread; errors go to handleError.
     */
    override fun reset() {
        getOfferDetail.executeWithCallbacks(
            onNext = { offerDetail.postValue(it) }, onError = ::handleError
        )
    }

    /**
     * Shows Loading, then either proposes the free renewal or cancels at once; in both cases a
     * member info sync is requested and onSuccess runs. If the eligibility check fails, it cancels
     * directly, with no sync and no onSuccess.
     */
    override fun checkForFreeRenewalOrUnsubscribe(onSuccess: () -> Unit) {
        unsubscribeState.value = UnsubscribeState.Loading
        isMemberEligibleToFreeRenewal.executeWithCallbacks(onSuccess = {
            if (it) unsubscribeState.value = UnsubscribeState.ProposeFreeRenewal
            else unsubscribe()
            syncMemberInfo()
            onSuccess()
        }, onError = { unsubscribe() })
    }

    fun syncMemberInfo() {
        featureSynchronizer.requestSync(SyncFeature.MEMBER_INFO)
    }

    /**
     * Reads the offer detail only after syncOfferDetail succeeds, then sets Done for each non-null
     * detail emitted, carrying the given source and the current card designs.
     */
    override fun updatePaymentSource(paymentSource: PaymentSource?) {
        syncOfferDetail.launch(Unit, onSuccess = {
            getOfferDetail.executeWithCallbacks(onNext = {
                it.orNull().apply {
                    when (this) {
                        // A missing detail is only logged, leaving subscribeState unchanged, for
                        // example still Loading after subscribe.
                        null -> TrackingManager.logException(
                            LydiaOfferViewModelOfferDetailNullException(
                                "Lydia offer detail is null"
                            )
                        )

                        else -> subscribeState.value = SubscribeState.Done(
                            offerDetail = this,
                            paymentSource = paymentSource,
                            currentCardDesign = cards.value.toDesigns()
                        )
                    }
                }
            }, onError = ::handleError)
        }, onError = ::handleError)
    }


    /**
     * On success the event fires before the state becomes Applied; a failure is kept in
     * promoCodeState as Error and does not reach errorLiveData.
     */
    override fun applyPromoCode(promoCode: String, offer: LydiaOffer) {
        promoCodeState.value = PromoCodeState.Loading
        setPromoCode.executeWithCallbacks(SetPromoCode.Params(
            promoCode = promoCode,
            offer = offer
        ), onSuccess = {
            offerEvents.value = Event(Unit)
            promoCodeState.value = PromoCodeState.Applied(it)
        }, onError = {
            it.printStackTrace()
            promoCodeState.value = PromoCodeState.Error(it)
        })
    }


    /**
     * Runs when amountRefundLiveData is first created; it posts the amount, so the callback thread
     * does not matter.
     */
    internal fun loadBlueToBlackRefund() {
        getAmountPlanRefund.executeWithCallbacks(onSuccess = {
            amountRefundLiveData.postValue(it)
        }, onError = ::handleError)
    }


    /**
     * Shared failure sink for the use case callbacks here and for AcceptFreeRenewalError; it posts
     * rather than sets, so it works off the main thread.
     */
    internal fun handleError(error: Throwable) {
        error.printStackTrace()
        errorLiveData.postValue(error)
    }

    /**
     * Sets Loading, then stores the unsubscribe result in Done; on failure it goes back to Idle
     * and reports the error.
     */
    fun unsubscribe() {
        unsubscribeState.value = UnsubscribeState.Loading
        unsubscribeOffer.executeWithCallbacks(onSuccess = {
            unsubscribeState.value = UnsubscribeState.Done(it)
        }, onError = {
            unsubscribeState.value = UnsubscribeState.Idle
            handleError(it)
        })
    }
}
