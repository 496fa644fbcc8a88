/*
 * Routes the app's physical card ordering screens and reacts once an order is placed. The public
 * start methods log an order-start event and then open either the customisation screen or the
 * address screen, each as an inline activity-for-result whose optional success callback runs only
 * on RESULT_OK. After an order, navigateAfterCardOrder picks the next screen from the order origin
 * and may post an event to a LiveData held by this singleton. Any activity that called
 * subscribeCardOrderedEvent then opens the physical order status screen from that event. A
 * confirmation popup for letting a participant spend is also built here.
 */
package com.jalbenex.feature.lydiacard.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.featureflipping.lydiacard.JoCardOrderFeatureFlipping
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.result.Event
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.lydiacard.model.PCardOrderInfos
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderAddress
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderStatusViewItem
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker
import com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity
import com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalCustomise
import com.jalbenex.feature.lydiacard.view.model.LydiaCardType
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail
import com.jalbenex.feature.reward.RewardNavigator
import com.jalbenex.feature.reward.tracking.RewardReason
import com.jalbenex.feature.security.api.SecurityNavigator
import com.jalbenex.home.api.HomeNavigator
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Hilt keeps one instance for the whole app, so the LiveData below is shared by every activity
 * that subscribes to it.
 */
@Singleton
class PhysicalLydiaCardNavigator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val flippingState: FlippingState,
    private val rewardNavigator: RewardNavigator,
    private val homeNavigator: HomeNavigator,
    val lydiaCardOrderNavigator: LydiaCardOrderNavigator,
    private val getCurrentOfferDetail: GetCurrentOfferDetail,
    private val lydiaCardOrderTracker: LydiaCardOrderTracker,
    private val instantLoanNavigator: InstantLoanNavigator,
    private val securityNavigator: SecurityNavigator,
) {
    /**
     * Written only by publishCardOrderedEvent and read only by subscribeCardOrderedEvent; wrapping
     * each status in Event lets observers tell posted values apart.
     */
    private val cardOrderStatusLiveData: MutableLiveData<Event<PhysicalCardOrderStatusViewItem>> =
        MutableLiveData()

    /**
     * Tracking runs first and always, even if the user later backs out of the screen that opens
     * next.
     */
    fun startCardOrder(
        activity: BaseActivity,
        lydiaOffer: LydiaOffer?,
        design: Design,
        reason: String,
        source: String,
        cardOrderOrigin: CardOrderOrigin? = null,
        skipCardCustomization: Boolean,
        onSuccess: (() -> Unit)?
    ) {
        trackCardOrder(design, reason, source)
        navigateToCardCustomOrCardOrderAddress(
            activity = activity,
            offer = lydiaOffer,
            cardOrderOrigin = cardOrderOrigin,
            source = source,
            reason = reason,
            design = design,
            skipCardCustomization = skipCardCustomization,
            onSuccess = onSuccess
        )
    }

    /**
     * Same as startCardOrder, except the origin cannot be null here.
     */
    fun startCardOrderWithOrigin(
        activity: BaseActivity,
        lydiaOffer: LydiaOffer?,
        design: Design,
        reason: String,
        source: String,
        cardOrderOrigin: CardOrderOrigin,
        skipCardCustomization: Boolean,
        onSuccess: (() -> Unit)?
    ) {
        startCardOrder(
            activity = activity,
            lydiaOffer = lydiaOffer,
            design = design,
            reason = reason,
            source = source,
            cardOrderOrigin = cardOrderOrigin,
            skipCardCustomization = skipCardCustomization,
            onSuccess = onSuccess
        )
    }

    /**
     * Picks the card design from the offer's flags. Example: for a Sumeria Plus offer with
     * currentCardDesign = [SUMERIA_CLASSIC], navigateToFinish runs. For the same offer with a null
     * list, `null == true` is false, so a SUMERIA_CLASSIC order starts. A null offer, or an offer
     * with none of the checked flags, always ends in navigateToFinish.
     */
    fun startCardOrderForOfferDesign(
        activity: BaseActivity,
        lydiaOffer: LydiaOffer?,
        currentCardDesign: List<Design>?,
        reason: String,
        source: String = "app",
        skipCardCustomization: Boolean,
        onSuccess: (() -> Unit)? = null,
        navigateToFinish: () -> Unit
    ) {
        lydiaOffer?.let { offer ->
            if (offer.isSumeriaPlus) {
                if (currentCardDesign?.contains(Design.SUMERIA_CLASSIC) == true)
                    navigateToFinish()
                else
                    startCardOrder(
                        activity = activity,
                        lydiaOffer = offer,
                        design = Design.SUMERIA_CLASSIC,
                        reason = reason,
                        source = source,
                        skipCardCustomization = skipCardCustomization,
                        onSuccess = onSuccess
                    )
            } else if (offer.isSumeriaBundle || offer.isBlackCard) {
                // Bundle and black-card offers share the SUMERIA_BLACK design; the isSumeriaPlus
                // check comes first, so an offer flagged as both gets the classic design.
                if (currentCardDesign?.contains(Design.SUMERIA_BLACK) == true)
                    navigateToFinish()
                else
                    startCardOrder(
                        activity = activity,
                        lydiaOffer = offer,
                        design = Design.SUMERIA_BLACK,
                        reason = reason,
                        source = source,
                        skipCardCustomization = skipCardCustomization,
                        onSuccess = onSuccess
                    )
            } else {
                navigateToFinish()
            }
        } ?: navigateToFinish()
    }

    /**
     * Passes no origin, so startCardOrder's default null origin is used.
     */
    fun startCardOrderForOffer(
        activity: BaseActivity,
        lydiaOffer: LydiaOffer?,
        design: Design,
        reason: String,
        source: String,
        skipCardCustomization: Boolean,
        onSuccess: (() -> Unit)?
    ) {
        startCardOrder(
            activity = activity,
            lydiaOffer = lydiaOffer,
            design = design,
            reason = reason,
            source = source,
            skipCardCustomization = skipCardCustomization,
            onSuccess = onSuccess
        )
    }

    /**
     * Skips the customisation screen entirely and goes straight to the address screen with the
     * given order infos.
     */
    fun startCardOrderWithInfosAndOrigin(
        activity: BaseActivity,
        pCardOrderInfos: PCardOrderInfos,
        design: Design,
        reason: String,
        source: String,
        cardOrderOrigin: CardOrderOrigin,
        onSuccess: (() -> Unit)?
    ) {
        trackCardOrder(design, reason, source)
        navigateToCardOrderAddress(
            activity = activity,
            cardOrderOrigin = cardOrderOrigin,
            source = source,
            reason = reason,
            pCardOrderInfos = pCardOrderInfos,
            cardDesign = design,
            onSuccess = onSuccess
        )
    }

    /**
     * Identical to startCardOrderWithInfosAndOrigin but leaves the origin at
     * navigateToCardOrderAddress's default of null.
     */
    fun startCardOrderWithInfos(
        activity: BaseActivity,
        pCardOrderInfos: PCardOrderInfos,
        design: Design,
        reason: String,
        source: String,
        onSuccess: (() -> Unit)?
    ) {
        trackCardOrder(design, reason, source)
        navigateToCardOrderAddress(
            activity = activity,
            source = source,
            reason = reason,
            pCardOrderInfos = pCardOrderInfos,
            cardDesign = design,
            onSuccess = onSuccess
        )
    }

    /**
     * Unlike the start methods, this path records no order-start tracking and forwards no success
     * callback.
     */
    fun navigateToLydiaCardFlowFromCurrentPlan(
        activity: BaseActivity,
        reason: String? = null,
        cardOrderOrigin: CardOrderOrigin? = null,
        skipCardCustomization: Boolean
    ) {
        // With the flag on, the payment sheet opens at once and the current offer is never
        // fetched.
        if (flippingState.isFeatureEnabled(JoCardOrderFeatureFlipping.JoCardOrder)) {
            lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                activity = activity,
                reason = reason,
                cardOrderOrigin = cardOrderOrigin
            )
        } else {
            // The fetch runs in the activity's lifecycleScope, so it is cancelled if the activity
            // is destroyed before the result arrives.
            activity.lifecycleScope.launch {
                // orNull turns a failed fetch into null, which then takes the payment sheet branch
                // below.
                val offerDetail = getCurrentOfferDetail.execute(params = Unit).orNull()
                // No offer, free or blue plans go through the payment sheet; paid plans order the card of their design
                if (offerDetail == null || offerDetail.offer.isFree || offerDetail.offer.isBlue) {
                    lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                        activity = activity,
                        reason = reason,
                        cardOrderOrigin = cardOrderOrigin
                    )
                } else {
                    // A paid offer that is neither yearly, black card nor bundle matches no
                    // branch, and nothing is opened.
                    if (
                        offerDetail.offer.let {
                            (it.isYearly || it.isBlackCard || it.isSumeriaBundle)
                        }
                    ) {
                        (offerDetail.offer).let { offer ->
                            val design = offer.design
                            navigateToCardCustomOrCardOrderAddress(
                                activity = activity,
                                offer = offer,
                                cardOrderOrigin = cardOrderOrigin,
                                source = "app",
                                reason = reason,
                                design = design,
                                skipCardCustomization = skipCardCustomization,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses between the customisation screen and the address screen. When customisation is
     * skipped, `offer` is not forwarded, because the address screen takes no offer.
     */
    fun navigateToCardCustomOrCardOrderAddress(
        activity: BaseActivity,
        pcoa: PhysicalCardOrderAddress? = null,
        offer: LydiaOffer?,
        cardOrderOrigin: CardOrderOrigin? = null,
        source: String = "app",
        reason: String? = null,
        cardToRenew: LydiaCardV2? = null,
        design: Design?,
        skipCardCustomization: Boolean,
        pCardOrderInfos: PCardOrderInfos = PCardOrderInfos(false),
        onSuccess: (() -> Unit)? = null
    ) {
        if (skipCardCustomization)
            // Arguments here are positional and must follow navigateToCardOrderAddress's parameter
            // order: pcoa, origin, source, reason, infos, design, cardToRenew, onSuccess.
            // Reordering that signature would silently shift values, for example swapping source
            // and reason.
            navigateToCardOrderAddress(
                activity, pcoa, cardOrderOrigin, source,
                reason, pCardOrderInfos, design, cardToRenew, onSuccess
            )
        else
            InlineActivityResult.startForResult(
                activity,
                RequestFabric.create(
                    AnkoInternals.createIntent(
                        activity,
                        LydiaCardV2PhysicalCustomise::class.java,
                        arrayOf(
                            "PARAM_PHYSICAL_CARD_ORDER_ADDRESS" to pcoa,
                            "PARAM_LYDIA_OFFER" to offer,
                            "reason" to reason,
                            "CARD_ORDER_ORIGIN" to cardOrderOrigin,
                            "PARAM_CARD_TO_RENEW" to cardToRenew,
                            "PARAM_CARD_DESIGN" to design
                        )
                    ),
                    null
                ),
                object : ActivityResultListener {
                    override fun onSuccess(result: Result?) {
                        // The callback runs only for a non-null result whose code is RESULT_OK. A
                        // cancelled screen or a null result leaves onSuccess uncalled.
                        if (result != null && result.resultCode == Activity.RESULT_OK) {
                            result.data
                            onSuccess?.invoke()
                        } else
                            result?.data
                    }

                    // A failed result never triggers onSuccess.
                    override fun onFailed(result: Result?) {
                        result?.data
                    }
                }
            )
    }

    /**
     * Opens the address screen in CLASSIC mode. Every parameter except pCardOrderInfos may be null
     * and is put into the intent as-is.
     */
    fun navigateToCardOrderAddress(
        activity: BaseActivity,
        pcoa: PhysicalCardOrderAddress? = null,
        cardOrderOrigin: CardOrderOrigin? = null,
        source: String? = null,
        reason: String? = null,
        pCardOrderInfos: PCardOrderInfos,
        cardDesign: Design? = null,
        cardToRenew: LydiaCardV2? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                AnkoInternals.createIntent(
                    activity,
                    LydiaCardOrderAddressActivity::class.java,
                    arrayOf(
                        "Source" to source,
                        "reason" to reason,
                        "PARAM_PHYSICAL_CARD_ORDER_ADDRESS" to pcoa,
                        "CARD_ORDER_ORIGIN" to cardOrderOrigin,
                        "PARAM_PHYSICAL_CARD_ORDER_INFOS" to pCardOrderInfos,
                        "PARAM_ORDER_ADDRESS_TYPE" to LydiaCardOrderAddressActivity.OrderAddressType.CLASSIC,
                        "PARAM_CARD_DESIGN" to cardDesign,
                        "PARAM_CARD_TO_RENEW" to cardToRenew
                    )
                ),
                null
            ),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // As in the customisation flow, only a non-null result with code RESULT_OK
                    // calls onSuccess; the returned intent is not passed on.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        result.data
                        onSuccess?.invoke()
                    } else
                        result?.data
                }

                override fun onFailed(result: Result?) {
                    result?.data
                }
            }
        )
    }

    /**
     * Delegates directly to the security navigator, which calls onSuccess with an Intent.
     */
    fun navigateToSecurityVerification(
        activity: BaseActivity,
        cardOrderId: String,
        isDuoOrder: Boolean,
        onSuccess: (Intent) -> Unit
    ) {
        securityNavigator.requestNewPinForOrder(activity, cardOrderId, isDuoOrder, onSuccess)
    }

    /**
     * Opens the same address activity as navigateToCardOrderAddress, but with a caller-chosen
     * address type and a prefilled address list, and always with PCardOrderInfos(false).
     */
    fun navigateToDuoCardOrderAddresses(
        activity: BaseActivity,
        addresses: List<PhysicalCardOrderAddress>,
        orderAddressType: LydiaCardOrderAddressActivity.OrderAddressType,
        reason: String?,
        cardOrderOrigin: CardOrderOrigin?,
        onSuccess: ((Intent?) -> Unit)?
    ) {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                AnkoInternals.createIntent(
                    activity,
                    LydiaCardOrderAddressActivity::class.java,
                    arrayOf(
                        "PARAM_PHYSICAL_CARD_ORDER_INFOS" to PCardOrderInfos(false),
                        "PARAM_ORDER_ADDRESS_TYPE" to orderAddressType,
                        "PARAM_ORDER_ADDRESS_LIST" to addresses,
                        "reason" to reason,
                        "CARD_ORDER_ORIGIN" to cardOrderOrigin
                    )
                ),
                null
            ),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // Unlike the other result listeners, this one hands the returned intent to the
                    // caller. The intent may be null even when the code is RESULT_OK.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        val intent = result.data
                        onSuccess?.invoke(intent)
                    } else
                        result?.data
                }

                override fun onFailed(result: Result?) {
                    result?.data
                }
            }
        )
    }

    /**
     * Builds a popup with an icon, a description title and two buttons. Each button runs its
     * caller callback first and then closes the popup, so the callback still runs while the popup
     * is showing.
     */
    fun openParticipantSpendRightConfirmationPopup(context: Context, onGranted: () -> Unit, onDismiss: () -> Unit) {
        LydiaPopup.create(context, null).apply {
            addDrawable(
                drawableId = R.drawable.popup_icon_alert
            )
            addTitle(
                title = styledOrPlain(R.string.duo_card_can_spend_contributor_popup_description),
            )
            // The confirm button differs from the cancel button only in its label, its callback
            // and its second constructor argument.
            addItem(
                item = LydiaDialogItem.Button(
                    styledOrPlain(R.string.duo_card_can_spend_contributor_popup_confirm_button).resolve(this.context),
                    true,
                    17,
                    false,
                )
                    .setOnClick {
                        onGranted()
                        dismiss()
                    },
            )
            addItem(
                item = LydiaDialogItem.Button(
                    styledOrPlain(R.string.duo_card_can_spend_contributor_popup_cancel_button).resolve(this.context),
                    false,
                    17,
                    false,
                )
                    .setOnClick {
                        onDismiss()
                        dismiss()
                    },
            )
        }.also { lydiaPopup ->
            context.getAppCompatActivity()?.let {
                if (!it.isFinishing && !lydiaPopup.isShowing)
                    lydiaPopup.show()
            } ?: run {
                if (!lydiaPopup.isShowing)
                    lydiaPopup.show()
            }
        }
    }

    /**
     * Sends design.value as the card type, so the tracked type comes from the design rather than
     * from the offer.
     */
    private fun trackCardOrder(design: Design, reason: String, source: String) {
        lydiaCardOrderTracker.trackOrderStart(
            reason = reason, cardType = design.value, source = source
        )
    }

    /**
     * Posts nothing when the order infos are null or the origin is ACCOUNT_SETTINGS.
     * LiveData.value must be set on the main thread, so callers must run there.
     */
    private fun publishCardOrderedEvent(
        cardOrderOrigin: CardOrderOrigin?,
        pCardOrderInfos: PCardOrderInfos?,
        lydiaCardType: LydiaCardType
    ) {
        // Example: origin SIGN_UP with non-null infos posts a status built from the infos and from
        // the design that LydiaCardType.toDesign maps from the card type. The same origin with
        // null infos posts nothing.
        if (cardOrderOrigin != CardOrderOrigin.ACCOUNT_SETTINGS && pCardOrderInfos != null)
            cardOrderStatusLiveData.value =
                Event(
                    PhysicalCardOrderStatusViewItem(
                        orderInfos = pCardOrderInfos,
                        design = LydiaCardType.toDesign(lydiaCardType)
                    )
                )
    }

    /**
     * Each named origin navigates first and then publishes the ordered event. Any other origin,
     * including null and ACCOUNT_SETTINGS, goes to the plain order confirmation and publishes
     * nothing.
     */
    fun navigateAfterCardOrder(
        activityContext: BaseActivity,
        cardOrderOrigin: CardOrderOrigin?,
        pCardOrderInfos: PCardOrderInfos?,
        lydiaCardType: LydiaCardType
    ) {
        when (cardOrderOrigin) {
            CardOrderOrigin.REWARD -> {
                // Reward origins open a reward screen with the card-activated cashback reason,
                // then publish the event.
                rewardNavigator.navigateToRewardDetails(
                    activityContext = activityContext,
                    cardSourceActivated = RewardReason.CashbackLydiaCardActivated
                )
                publishCardOrderedEvent(cardOrderOrigin, pCardOrderInfos, lydiaCardType)
            }

            CardOrderOrigin.REWARD_OFFERS -> {
                rewardNavigator.navigateToOffersList(
                    activityContext = activityContext,
                    cardSourceActivated = RewardReason.CashbackLydiaCardActivated
                )
                publishCardOrderedEvent(cardOrderOrigin, pCardOrderInfos, lydiaCardType)
            }

            CardOrderOrigin.INSTANT_LOAN -> {
                // Uses the injected application context rather than the activity.
                instantLoanNavigator.navigateToLoanSupport(context)
                publishCardOrderedEvent(cardOrderOrigin, pCardOrderInfos, lydiaCardType)
            }

            CardOrderOrigin.SIGN_UP -> {
                // Only this branch forwards the origin to the confirmation screen; the fallback
                // branch below omits it.
                lydiaCardOrderNavigator.navigateToOrderConfirmation(activityContext, lydiaCardType, cardOrderOrigin)
                publishCardOrderedEvent(
                    cardOrderOrigin,
                    pCardOrderInfos,
                    lydiaCardType
                )
            }

            CardOrderOrigin.ACCOUNT_DETAILS -> {
                // Finishing the current activity returns the user to the previous screen. The
                // event is then posted for any subscribed activity, which opens the status screen.
                activityContext.finish()
                publishCardOrderedEvent(
                    cardOrderOrigin,
                    pCardOrderInfos,
                    lydiaCardType
                )
            }

            else -> {
                lydiaCardOrderNavigator.navigateToOrderConfirmation(activityContext, lydiaCardType)
            }
        }
    }

    /**
     * Each subscribing activity opens the physical order status screen with the order infos and
     * design of the posted status. Since the LiveData belongs to this singleton, an event posted
     * from any flow reaches every activity that has subscribed.
     */
    fun subscribeCardOrderedEvent(activity: BaseActivity) {
        activity.observeEvents(cardOrderStatusLiveData) {
            // Reads the LiveData's current value through peekContent instead of using the value
            // passed to the observer.
            cardOrderStatusLiveData.value?.peekContent()?.let {
                activity.navigator.cardNavigator.navigateToPhysicalOrderStatusActivity(activity, it.orderInfos, it.design)
            }
        }
    }

    companion object
}
