/*
 * Declares, without implementing them, the navigation entry points of the offer and subscription
 * flows: launching screens, showing bottom sheets and building intents or fragments. Most methods
 * take a Context or activity to launch from and report outcomes through callbacks such as
 * hasSubscribed, onSuccess or onUnsubscribe. Of the interface methods, only
 * getNavigateToSubscribeLydiaOfferIntent and newSubscribeLydiaOfferFragment return an object. The
 * companion's getOfferCardType can be called without any implementation.
 */
package com.jalbenex.feature.lydiaoffer.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.strings.NativeHelper
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import org.joda.time.LocalDateTime

interface LydiaOfferNavigator {

    companion object {
        /** Maps a card design to the matching offer card type key. */
        fun getOfferCardType(design: Design?): String {
            // Both black designs map to "OFFER_BLACK_CARD", and the six listed classic designs map
            // to "CLASSIC_CARD", so Design.PARIS2024 gives "CLASSIC_CARD". Null or any other
            // design falls through to the decoded key.
            return when (design) {
                Design.BLACK, Design.SUMERIA_BLACK -> "OFFER_BLACK_CARD"
                Design.BLUE, Design.GREEN, Design.PARIS2024, Design.DUO_LEFT, Design.DUO_RIGHT, Design.SUMERIA_CLASSIC -> "CLASSIC_CARD"
                else -> NativeHelper.decode(5240)
            }
        }
    }

    /**
     * design and skipCardCustomization have no defaults, so a caller that skips any earlier
     * defaulted parameter must pass these two by name.
     */
    fun navigateToPhysicalCardCustomization(
        activity: BaseActivity,
        lydiaOffer: LydiaOffer? = null,
        reason: String? = null,
        source: String = "app",
        cardToRenew: LydiaCardV2? = null,
        design: Design?,
        cardOrderedSuccess: (() -> Unit)? = null,
        skipCardCustomization: Boolean
    )

    /**
     * Defaults declared on an interface method apply to every implementation, because overrides
     * cannot redeclare them. Here offer defaults to the literal "OFFER_BLUE", while the
     * intent-building variant takes its default from NativeHelper.decode.
     */
    fun navigateToSubscribeLydiaOffer(
        context: Context,
        offer: String = "OFFER_BLUE",
        openBottomSheet: Boolean = false,
        source: OfferTrackingEvent.Source = OfferTrackingEvent.Source.APP,
        cardOrderOrigin: CardOrderOrigin? = null,
        promoCode: String? = null,
        forceOnlyOffer: Boolean = false,
        offerTrackingEvent: String? = null,
        isFromQuickSubscription: Boolean = false,
        isLegacy: Boolean = false,
        design: Design? = null
    )

    fun navigateToLydiaOffers(context: Context)
    fun navigateToUnsubscribeOffer(
        context: Context,
        currentOffer: LydiaOfferDetail,
        onUnsubscribe: () -> Unit
    )

    fun navigateToOfferBottomSheet(
        activity: FragmentActivity,
        civility: Member.Civility?,
        onDiscoverOfferClicked: () -> Unit,
        onChangeOfferClicked: (Boolean) -> Unit,
        lydiaOfferDetail: LydiaOfferDetail?,
        onBottomSheetClosed: () -> Unit,
        updatePaymentSource: (LydiaOfferDetail, String, String) -> Unit,
        hasCardClassic: Boolean
    )

    fun newSubscribeLydiaOfferFragment(params: SubscribeLydiaOfferFragment.SubscribeLydiaOfferFragmentParams): SubscribeLydiaOfferFragment

    fun openToNeedValidCreditCardPopup(activity: BaseActivity, onCompleted: () -> Unit)
    fun navigateToBlackInsuranceCard(context: Context, bundle: Bundle? = null)

    fun navigateToCardOrderResult(
        baseActivity: BaseActivity,
        design: Design?,
        onSuccess: (Intent) -> Unit,
        reason: String?
    )

    /**
     * dateEnd is non-null here, whereas Result.dateEnd and the navigateToSubscribePlan callback
     * allow null, so a caller passing that value on must handle null first.
     */
    fun navigateToOfferEnd(context: Context, dateEnd: LocalDateTime)

    /**
     * Returns the Intent rather than navigating. It also accepts launchWithResult, infoCallout and
     * cardToRenew, which navigateToSubscribeLydiaOffer lacks.
     */
    fun getNavigateToSubscribeLydiaOfferIntent(
        context: Context,
        offer: String = NativeHelper.decode(24703),
        openBottomSheet: Boolean = false,
        source: OfferTrackingEvent.Source = OfferTrackingEvent.Source.APP,
        cardOrderOrigin: CardOrderOrigin? = null,
        promoCode: String? = null,
        forceOnlyOffer: Boolean = false,
        launchWithResult: Boolean = false,
        offerTrackingEvent: String? = null,
        isFromQuickSubscription: Boolean = false,
        isLegacyOffer: Boolean = false,
        infoCallout: String? = null,
        cardToRenew: LydiaCardV2? = null,
        design: Design? = null
    ): Intent
    /**
     * Takes the sealed base type, so either Params or Result compiles here; the callback's two
     * arguments mirror the fields of Result.
     */
    fun navigateToSubscribePlan(
        context: BaseActivity,
        params: LydiaCardSubscribePlanActivityParams,
        hasSubscribed: (hasSubscribed: Boolean, dateEnd: LocalDateTime?) -> Unit
    )

    fun navigateToSubscribeWithFlipping(
        activity: FragmentActivity,
        flippingState: FlippingState,
        lydiaOfferDetail: LydiaOfferDetail?,
        onRefreshResult: () -> Unit,
        openBottomSheetPayment: ((String, Boolean) -> Unit)?,
        isChangeOffer: Boolean
    )
}
