/*
 * Runs the subscription screen for an offer plan by keeping one SubscribeLydiaOfferUIState in a
 * MediatorLiveData and rewriting it through copy. bindParams seeds that state from the fragment
 * params and then keeps it current from LiveData sources: member info, promo code state, refund
 * info (Black plans only), subscribe state and payment state. User actions such as choosing a
 * period, toggling under-25 pricing, entering a promo code or checking a payment source either
 * rewrite the state or call offer and payment operations. Those operations, and members like
 * promoCodeState, subscribeState and payRequest, come from the injected LydiaOfferViewModel and
 * PaymentViewModel through interface delegation. One-shot results (congrats sheet, need-card
 * signal, amount to cover) go out on separate Event channels, and bindParams must run before
 * anything that reads currentUiState.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiaoffer.domain.model.findReducedOfferFor
import com.jalbenex.feature.lydiaoffer.domain.model.promoPrice
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import com.jalbenex.feature.lydiaoffer.model.SubscribeState
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import com.jalbenex.feature.lydiaoffer.ui.extension.toDesigns
import com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferCongratsBottomSheet
import com.jalbenex.feature.lydiaoffer.ui.model.SubscribeLydiaOfferUIState
import com.jalbenex.feature.lydiaoffer.view.SubscribeLydiaOfferFragment.SubscribeLydiaOfferFragmentParams
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel.PromoCodeState
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.LocalDateTime
import javax.inject.Inject

/**
 * getMemberInfo, observeLydiaCards and getMainAccount are plain constructor parameters, not
 * fields. They are used only by property initializers and the init block, which run during
 * construction. Every LydiaOfferViewModel and PaymentViewModel call that is not overridden here
 * goes to the injected instance.
 */
@HiltViewModel
class SubscribeLydiaOfferFragmentViewModel @Inject constructor(
    private val lydiaOfferViewModel: LydiaOfferViewModel,
    getMemberInfo: GetMemberInfo,

    private val paymentViewModel: PaymentViewModel,
    private val lydiaOfferTracker: LydiaOfferTracker,
    observeLydiaCards: ObserveLydiaCards,
    getMainAccount: GetMainAccount
) : ViewModel(),
    LydiaOfferViewModel by lydiaOfferViewModel,
    PaymentViewModel by paymentViewModel {

    /**
     * Stays null until bindParams runs. computeInfoCallOut and checkPaymentAmount read it with
     * safe calls, so they see null values before binding.
     */
    var params: SubscribeLydiaOfferFragmentParams? = null

    /**
     * Call this once per instance, on the main thread. It writes the mediator with value, and
     * MediatorLiveData.addSource throws when the same source is added again with a different
     * observer, which a second call would do because it creates new lambdas. The state is seeded
     * only when params.plan is non-null. Every source callback reads currentUiState, which
     * requires that seed.
     */
    fun bindParams(
        params: SubscribeLydiaOfferFragmentParams
    ): Unit {
        // This must be assigned before the next step, because computeInfoCallOut reads
        // params.offerNavigator.
        this.params = params;
        // Explicit callout text from the params wins. It is always shown as a downgrade callout,
        // and only without it is the callout derived from the current offer.
        val infoCallout = params.infoCallout?.let {
            SubscribeLydiaOfferUIState.InfoCallOut.PlanMigration.PlanDowngrade(
                StringOrRes.ofText(it)
            )
        } ?: computeInfoCallOut()
        // The seed uses the plan's base monthly and yearly prices with no promo code. Reductions
        // come later, when a source or action calls computePrice.
        params.plan?.let {
            _uiStateMediator.value = (
                SubscribeLydiaOfferUIState(
                    plan = SubscribeLydiaOfferUIState.Plan.from(it),
                    period = if (params.yearlyByDefault) {
                        SubscribeLydiaOfferUIState.Period.Yearly
                    } else {
                        SubscribeLydiaOfferUIState.Period.Monthly
                    },
                    price = SubscribeLydiaOfferUIState.Price(
                        it.monthlyOffer.price,
                        it.yearlyOffer.price
                    ),
                    promoCode = PromoCodeState.None,
                    under25 = if (params.under25 == true) {
                        // Under-25 pricing is offered only when the flag is exactly true and the
                        // plan has a student offer. For example, under25 null, or true with no
                        // student offer, gives NotAvailable.
                        if (params.plan?.studentOffer != null) {
                            SubscribeLydiaOfferUIState.Under25.Available(userHasAlreadyClicked = false)
                        } else {
                            SubscribeLydiaOfferUIState.Under25.NotAvailable
                        }
                    } else {
                        SubscribeLydiaOfferUIState.Under25.NotAvailable
                    },
                    payment = SubscribeLydiaOfferUIState.Payment.None,
                    paymentSource = null,
                    infoCallout = infoCallout,
                    refundCallout = SubscribeLydiaOfferUIState.RefundCallout.None,
                    subscription = SubscribeLydiaOfferUIState.Subscription.None,
                    subscriptionLydiaOfferType = params.subscriptionLydiaOfferType
                )
            )
        }

        // An under-25 state that is already held is kept. Only when none is held is one derived
        // from member info, where canAccessFreePremiumSubscription true or null counts as
        // eligible. The price is recomputed with the kept under-25 state and the current promo
        // code.
        _uiStateMediator.addSource(memberInfoData) { memberInfo ->
            _uiStateMediator.value = currentUiState.copy(
                price = computePrice(
                    newUnder25 = _uiStateMediator.value?.under25 ?: SubscribeLydiaOfferUIState.Under25.NotAvailable
                ),
                under25 = _uiStateMediator.value?.under25 ?: if (memberInfo.canAccessFreePremiumSubscription != false) {
                    if (params.plan?.studentOffer != null) {
                        SubscribeLydiaOfferUIState.Under25.Available(userHasAlreadyClicked = false)
                    } else {
                        SubscribeLydiaOfferUIState.Under25.NotAvailable
                    }
                } else {
                    SubscribeLydiaOfferUIState.Under25.NotAvailable
                }
            )
        }

        // States other than Applied, such as Enabled or None, pass through unchanged. For example,
        // an applied code that reduces neither the monthly nor the yearly offer becomes None.
        _uiStateMediator.addSource(promoCodeState) { state ->
            // An applied code must reduce the yearly or monthly offer, and the student offer when under-25 pricing may apply
            var computedState = state.takeIf {
                if (state is PromoCodeState.Applied) {
                    params.plan?.yearlyOffer?.findReducedOfferFor(state.promoCode) != null ||
                        params.plan?.monthlyOffer?.findReducedOfferFor(state.promoCode) != null
                } else {
                    true
                }
            } ?: PromoCodeState.None
            // This second check runs only while under-25 pricing is Available or Applied. A code
            // that reduces the monthly offer but not the student offer is therefore dropped to
            // None.
            if (state is PromoCodeState.Applied && computedState is PromoCodeState.Applied &&
                _uiStateMediator.value?.under25 !is SubscribeLydiaOfferUIState.Under25.NotAvailable
            ) {
                computedState = state.takeIf { params.plan?.studentOffer?.findReducedOfferFor(it.promoCode) != null }
                    ?: PromoCodeState.None
            }
            // The price is recomputed from the filtered state, so a rejected code puts the base
            // prices back.
            _uiStateMediator.value = currentUiState.copy(
                promoCode = computedState,
                price = computePrice(newPromoCodeState = computedState)
            )
        }

        // Refund information is observed only when the target plan is Black. Other plans keep
        // RefundCallout.None from the seed.
        if (params.plan is LydiaPlan.Black) {
            _uiStateMediator.addSource(refundInfo) { refundInfo ->
                if (refundInfo.refundAmount != 0f) {
                    if (refundInfo.currentOfferDetail.isPresent) {
                        _uiStateMediator.value = currentUiState.copy(
                            refundCallout = SubscribeLydiaOfferUIState.RefundCallout.MigrationToBlack(
                                title = styledOrPlain(
                                    R.string.subscribe_lydia_offer_upgrade_plan_refund_title,
                                    formatArgs = *arrayOf<Any>(
                                        MappingManager.formatEuro(refundInfo.refundAmount),
                                        if (refundInfo.currentOfferDetail.get().offer.isGreen) {
                                            styledOrPlain(R.string.subscribe_lydia_offer_subtitle_green)
                                        } else {
                                            styledOrPlain(R.string.subscribe_lydia_offer_subtitle_blue)
                                        }
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
        // Each subscribe state maps to a subscription display state. Done and NeedValidCreditCard
        // also fire side effects before clearing the display back to None.
        _uiStateMediator.addSource(subscribeState) {
            when (it) {
                SubscribeState.Idle -> {
                    _uiStateMediator.value = currentUiState.copy(
                        subscription = SubscribeLydiaOfferUIState.Subscription.None
                    )
                }

                is SubscribeState.Done -> {
                    // Any under-25 state other than NotAvailable, including Available with the
                    // toggle off, reports SUMERIA_PLUS_UNDER25. Otherwise the plan's offer type is
                    // used, falling back to the type of the subscribed offer.
                    val offerType = if (currentUiState.under25 is SubscribeLydiaOfferUIState.Under25.NotAvailable) {
                        params.plan?.offerType ?: it.offerDetail.type
                    } else {
                        OfferType.SUMERIA_PLUS_UNDER25
                    }

                    // The next offer detail is tracked when there is one, otherwise the subscribed
                    // detail itself.
                    lydiaOfferTracker.trackOfferSubscribed(
                        it.offerDetail.next ?: it.offerDetail,
                        params.offerTrackingReason
                    )
                    // When params.reason is null, the reason falls back to the string from O.a. A
                    // missing payment source, or a means type not listed, reports "n/a".
                    lydiaOfferTracker.trackPlanSubscriptionFlowEnded(
                        reason = params.reason ?: O.a(11976),
                        offerType = offerType,
                        source = params.source,
                        paymentMethod = it.paymentSource?.meansType?.let {
                            when (it) {
                                MeansType.LYDIA -> "wallet"
                                MeansType.LYDIA_ACCOUNT -> "lydia account"
                                MeansType.CREDIT_CARD -> "cb"
                                MeansType.CREDIT_LINE -> "credit_line"
                                else -> "n/a"
                            }
                        } ?: "n/a",
                        frequency = currentUiState.period.frequency(),
                        afRevenue = when (currentUiState.period) {
                            // Revenue is the price shown for the chosen period, which computePrice
                            // has already reduced for any applied promo code.
                            SubscribeLydiaOfferUIState.Period.Monthly -> {
                                currentUiState.price.monthlyPrice.toString()
                            }

                            SubscribeLydiaOfferUIState.Period.Yearly -> {
                                currentUiState.price.yearlyPrice.toString()
                            }
                        }
                    )

                    // isSumeriaCenter compares the reason with the value of BUDGET_POT and
                    // PROJECT_POT but with the name of CRM. Card designs and skipCardCustomization
                    // use the latest lydiaCards snapshot, which stays empty until
                    // observeLydiaCards first emits.
                    congratsSheetChannel.value = Event(
                        SubscribeLydiaOfferCongratsBottomSheet(
                            newLydiaOfferDetail = it.offerDetail,
                            currentCardDesign = lydiaCards.value.toDesigns(),
                            isSumeriaCenter =
                                params.reason ==
                                OfferTrackingEvent.Reason.BUDGET_POT.value ||
                                params.reason ==
                                OfferTrackingEvent.Reason.PROJECT_POT.value ||
                                params.reason ==
                                OfferTrackingEvent.Reason.CRM.name,
                            isSumeriaPlusChangeOffer = params.reason ==
                                OfferTrackingEvent.Reason.CHANGE_OFFER.value,
                            skipCardCustomization = lydiaCards.value.isEmpty()
                        )
                    )
                    // The display goes back to None after the congrats event is posted, so the
                    // screen does not stay in a loading or error state.
                    _uiStateMediator.value = currentUiState.copy(
                        subscription = SubscribeLydiaOfferUIState.Subscription.None
                    )
                }

                SubscribeState.Loading -> {
                    _uiStateMediator.value = currentUiState.copy(
                        subscription = SubscribeLydiaOfferUIState.Subscription.Loading
                    )
                }

                is SubscribeState.NeedValidCreditCard -> {
                    // The need-card signal goes out on unitChannel, and the display is cleared so
                    // no spinner remains.
                    unitChannel.value = Event(Unit)
                    _uiStateMediator.value = currentUiState.copy(
                        subscription = SubscribeLydiaOfferUIState.Subscription.None
                    )
                }

                is SubscribeState.PaySubscriptionPendingTransfer -> {
                    // The payment starts without a 3DS holder, and the subscription display is
                    // left as it is. resumePendingTransfer later re-issues the same transfer with
                    // a holder.
                    payRequest(
                        pendingTransfer = it.pendingTransfer,
                        paymentSource = it.paymentSource,
                        pay3DSHolder = null
                    )
                }
            }
        }
        // Payment outcomes are mapped to subscription display states. Redirect and success only
        // clear the payment source and do not touch the subscription display.
        _uiStateMediator.addSource(paymentState2) { event ->
            when (val state = event.peekContent()) {
                is PaymentState.PayRequestRedirect,
                is PaymentState.PayRequestSuccess -> updatePaymentSource(null)

                is PaymentState.PayRequestNeedCVV -> {
                    // The card from the payment state is passed along so the screen can ask for
                    // its CVV.
                    _uiStateMediator.value = currentUiState.copy(
                        subscription = SubscribeLydiaOfferUIState.Subscription.NeedCreditCardCVV(
                            creditCard = state.source
                        )
                    )
                }

                is PaymentState.PayRequestNeedThreeDS -> {
                    _uiStateMediator.value = currentUiState.copy(
                        subscription = SubscribeLydiaOfferUIState.Subscription.NeedThreeDS(
                            state.holder
                        )
                    )
                }

                is PaymentState.PayRequestKO -> {
                    // A structured error object is preferred when present. Otherwise the raw name,
                    // info and title are shown as an unknown error.
                    _uiStateMediator.value = currentUiState.copy(
                        subscription = state.error?.let {
                            SubscribeLydiaOfferUIState.Subscription.PaymentError.ErrorObject(it)
                        } ?: SubscribeLydiaOfferUIState.Subscription.PaymentError.ErrorUnknown(
                            state.errorName,
                            state.info,
                            state.title
                        )
                    )
                }

                is PaymentState.PayRequestSuggestCreditCard -> {
                    // A credit-card suggestion is shown as an unknown error, built from the
                    // state's error, info and title.
                    _uiStateMediator.value = currentUiState.copy(
                        subscription = SubscribeLydiaOfferUIState.Subscription.PaymentError.ErrorUnknown(
                            state.error,
                            state.info,
                            state.title
                        )
                    )
                }

                else -> {
                    // Any other state is only logged, and the UI state does not change.
                    logVerbose("${O.a(12004)}$state not handled in when expression")
                }
            }
        }
    }
    /**
     * This does nothing unless the current subscribe state is PaySubscriptionPendingTransfer.
     * Otherwise it sets Loading and re-sends that pending transfer and payment source with the
     * given 3DS holder.
     */
    fun resumePendingTransfer(
        pay3DSHolder: Pay3DSHolder? = null
    ) {
        (subscribeState.value as? SubscribeState.PaySubscriptionPendingTransfer)?.let {
            _uiStateMediator.value = currentUiState.copy(
                subscription = SubscribeLydiaOfferUIState.Subscription.Loading
            )
            payRequest(
                pendingTransfer = it.pendingTransfer,
                paymentSource = it.paymentSource,
                pay3DSHolder = pay3DSHolder
            )
        }
    }

    /**
     * Built at construction, so it already exists when bindParams adds it as a mediator source.
     */
    val memberInfoData = getMemberInfo.executeLive(null).toSuccessValues()
    /**
     * Arguments override the current state, so callers can price a state they have not written
     * yet. For example, a code that reduces monthly to 4.99 but not yearly gives Price(4.99, base
     * yearly). With under-25 Applied, the yearly price is null, and the plan must have a student
     * offer or the !! throws.
     */
    fun computePrice(
        newPromoCodeState: PromoCodeState? = null,
        newUnder25: SubscribeLydiaOfferUIState.Under25? = null
    ): SubscribeLydiaOfferUIState.Price {
        val plan = currentUiState.plan.plan
        val promoCode = newPromoCodeState ?: currentUiState.promoCode
        val under25 = newUnder25 ?: currentUiState.under25
        return plan.run {
            val code = (promoCode as? PromoCodeState.Applied)?.promoCode
            if (under25 is SubscribeLydiaOfferUIState.Under25.Applied) {
                SubscribeLydiaOfferUIState.Price(
                    studentOffer?.findReducedOfferFor(code)?.price ?: studentOffer!!.price,
                    null
                )
            } else {
                SubscribeLydiaOfferUIState.Price(
                    monthlyOffer.findReducedOfferFor(code)?.price ?: monthlyOffer.price,
                    yearlyOffer.findReducedOfferFor(code)?.price ?: yearlyOffer.price
                )
            }
        }
    }

    /**
     * Reads offerDetail once, at bind time, without observing it. If it has no value yet, the
     * current offer is null and the result is None. Checks run in order and the first match wins,
     * so a bundle is tested before black card and black.
     */
    private fun computeInfoCallOut(): SubscribeLydiaOfferUIState.InfoCallOut {
        val targetOffer = params?.offerNavigator
        val currentOfferDetail = offerDetail.value?.orNull()
        val noNameText = ""
        // Builds a downgrade callout from the current offer title, the end date with slashes, and
        // the new offer title. A null end date is replaced by noNameText.
        fun downgrade(title: StringOrRes, usingDate: LocalDateTime?, newOfferTitle: StringOrRes) =
            SubscribeLydiaOfferUIState.InfoCallOut.PlanMigration.PlanDowngrade(
                StringOrRes.of(
                    com.jalbenex.core.R.string.subscribe_lydia_offer_downgrade_plan_with_commitment_callout,
                    title,
                    usingDate?.printDateSlash() ?: noNameText,
                    newOfferTitle
                )
            )
        // Only the OFFER_SUMERIA and OFFER_BLACK_CARD targets can produce a downgrade callout.
        return when (targetOffer) {
            "OFFER_SUMERIA" -> {
                if (currentOfferDetail?.offer?.isSumeriaBundle == true) {
                    downgrade(
                        StringOrRes.of(R.string.bundle_offer_title),
                        currentOfferDetail.endDate,
                        StringOrRes.of(R.string.mmb_plus_offer_title)
                    )
                } else if (currentOfferDetail?.offer?.isBlackCard == true) {
                    downgrade(
                        StringOrRes.of(R.string.card_premium_offer_title),
                        currentOfferDetail.endDate,
                        StringOrRes.of(R.string.mmb_plus_offer_title)
                    )
                } else if (currentOfferDetail?.offer?.isBlack == true) {
                    downgrade(
                        StringOrRes.of(com.jalbenex.core.R.string.lydia_offer_black),
                        currentOfferDetail.endDate,
                        StringOrRes.of(R.string.mmb_plus_offer_title)
                    )
                } else {
                    SubscribeLydiaOfferUIState.InfoCallOut.None
                }
            }

            "OFFER_BLACK_CARD" -> {
                if (currentOfferDetail?.offer?.isSumeriaBundle == true) {
                    downgrade(
                        StringOrRes.of(R.string.bundle_offer_title),
                        currentOfferDetail.endDate,
                        StringOrRes.of(R.string.card_premium_offer_title)
                    )
                } else {
                    SubscribeLydiaOfferUIState.InfoCallOut.None
                }
            }

            else -> SubscribeLydiaOfferUIState.InfoCallOut.None
        }
    }

    /**
     * Only this class posts here. Screens observe congratsSheetData, and each post is wrapped in
     * an Event.
     */
    private val congratsSheetChannel = MutableLiveData<Event<SubscribeLydiaOfferCongratsBottomSheet>>()
    val congratsSheetData = congratsSheetChannel.asLiveData()

    /**
     * Holds the whole screen state. Every write replaces it with a copy of currentUiState, and
     * these writes use value, so they must happen on the main thread.
     */
    private val _uiStateMediator = MediatorLiveData<SubscribeLydiaOfferUIState>()
    val uiStateData = _uiStateMediator.asLiveData()
    /**
     * Fires when the subscribe state asks for a valid credit card.
     */
    private val unitChannel = MutableLiveData<Event<Unit>>()
    val unitData = unitChannel.asLiveData()
    /**
     * Carries the amount to pay when checkPaymentAmount finds that the chosen source cannot cover
     * it.
     */
    val floatChannel = MutableLiveData<Event<Float>>()
    val floatData = floatChannel.asLiveData()
    /**
     * Exposes the main account's success values. It is built at construction from getMainAccount.
     */
    val mainAccountData = getMainAccount.executeLive(Unit).toSuccessValues()

    /**
     * The price of the selected offer after promoPrice applies the current applied code, or null
     * when no code is applied.
     */
    private fun computeDiscountedPrice(): Float {
        return selectedOffer().promoPrice(
            (currentUiState.promoCode as? PromoCodeState.Applied)?.promoCode
        )
    }

    /**
     * Subscribes to the offer chosen by selectedOffer at its discounted price, optionally with a
     * payment source and the userCheck flag.
     */
    fun updateSubscription(paymentSource: PaymentSource? = null, userCheck: Boolean = false) {
        setSubscription(computeDiscountedPrice(), selectedOffer(), paymentSource, userCheck)
    }

    /**
     * Applied under-25 pricing always selects the student offer, whatever the period, and the plan
     * must have one or the !! throws. Otherwise the period picks the monthly or yearly offer.
     */
    fun selectedOffer(): LydiaOffer {
        return when {
            currentUiState.under25 is SubscribeLydiaOfferUIState.Under25.Applied ->
                currentUiState.plan.plan.studentOffer!!
            currentUiState.period is SubscribeLydiaOfferUIState.Period.Monthly ->
                currentUiState.plan.plan.monthlyOffer
            else -> currentUiState.plan.plan.yearlyOffer
        }
    }

    /**
     * Only the period changes. The price already holds both monthly and yearly amounts, so no
     * recomputation is needed.
     */
    fun setPeriod(period: SubscribeLydiaOfferUIState.Period) {
        _uiStateMediator.value = currentUiState.copy(
            period = period
        )
    }

    /**
     * Marks the promo field as enabled without recomputing the price. It requires the state to be
     * seeded, or the !! throws.
     */
    fun enablePromoCode() {
        _uiStateMediator.value = uiStateData.value!!.copy(
            promoCode = PromoCodeState.Enabled
        )
    }

    /**
     * Sends the code together with the offer that resolveOffer picks from the current state.
     */
    fun submitPromoCode(promoCode: String) {
        applyPromoCode(
            promoCode = promoCode,
            offer = currentUiState.resolveOffer()

        )
    }

    /**
     * Works out the amount owed for the current period, promo code and under-25 state, then either
     * subscribes with the source or emits that amount on floatChannel.
     */
    fun checkPaymentAmount(paymentSource: PaymentSource?) {
        currentUiState.plan.plan.apply {
            // For monthly, an applied code uses the reduced student price when under-25 is
            // Applied, otherwise the reduced monthly price from params.plan. If no code is applied
            // or no reduction is found, it falls back to promoPrice of the selected offer. For
            // yearly, it uses the reduced yearly price from params.plan, or the base yearly price.
            val amountToPay = if (currentUiState.period == SubscribeLydiaOfferUIState.Period.Monthly) {
                (currentUiState.promoCode as? PromoCodeState.Applied)?.promoCode?.let {
                    if (currentUiState.under25 is SubscribeLydiaOfferUIState.Under25.Applied) {
                        studentOffer?.findReducedOfferFor((currentUiState.promoCode as? PromoCodeState.Applied)?.promoCode)?.price
                            ?: studentOffer?.price
                    } else {
                        params?.plan?.monthlyOffer?.findReducedOfferFor((currentUiState.promoCode as? PromoCodeState.Applied)?.promoCode)?.price
                    }
                } ?: selectedOffer().run {
                    promoPrice(
                        (currentUiState.promoCode as? PromoCodeState.Applied)?.promoCode
                    )
                }
            } else {
                (currentUiState.promoCode as? PromoCodeState.Applied)?.promoCode?.let {
                    params?.plan?.yearlyOffer?.findReducedOfferFor(
                        (currentUiState.promoCode as? PromoCodeState.Applied)?.promoCode
                    )?.price
                } ?: yearlyOffer.price
            }
            // Without a payment source the amount to pay is always asked for
            if (paymentSource != null &&
                (!(paymentSource.balance < amountToPay) ||
                    paymentSource.meansType == MeansType.CREDIT_CARD ||
                    !(amountToPay > 0.0f))
            ) {
                // For example, with an amount of 4.99, a non-card source holding 3.0 emits 4.99
                // instead, while a source holding 10.0 subscribes. A credit card, or an amount of
                // zero or less, subscribes whatever the balance.
                updateSubscription(paymentSource, true)
            } else {
                floatChannel.value = Event(amountToPay)
            }
        }
    }

    /**
     * Unchecking keeps under-25 Available with userHasAlreadyClicked true. The period is forced to
     * Monthly because an Applied price has no yearly amount. The price is recomputed with the
     * current promo code.
     */
    fun toggledUnder25Status(checked: Boolean) {
        val newUnder25 = if (checked) {
            SubscribeLydiaOfferUIState.Under25.Applied
        } else SubscribeLydiaOfferUIState.Under25.Available(true)
        _uiStateMediator.value = currentUiState.copy(
            period = SubscribeLydiaOfferUIState.Period.Monthly,
            price = computePrice(
                newUnder25 = newUnder25
            ),
            under25 = newUnder25
        )
    }

    /**
     * Throws until the mediator holds a value, and bindParams sets one only when params has a
     * plan.
     */
    private val currentUiState
        get() = _uiStateMediator.value!!

    /**
     * Starts empty and holds the latest card list, which the congrats sheet reads.
     */
    private val lydiaCards = MutableStateFlow<List<LydiaCardV2>>(emptyList())

    /**
     * Initializers and init blocks run in declaration order, so this block has to stay below
     * lydiaCards. Above it, the callback would write a field that is not yet initialized.
     */
    init {
        observeLydiaCards.execute(onNext = { lydiaCards.value = it })
    }
}
