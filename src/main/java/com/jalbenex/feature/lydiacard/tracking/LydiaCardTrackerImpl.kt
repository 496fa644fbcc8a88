/*
 * Implements the card tracker by building a LydiaCardTrackingEvent for each call and tracking it
 * with the application context. Most methods track right away from their arguments.
 * virtualCardCreated and lydiaCardSettingsOpened first look up offer data through a use case and
 * track inside its callback, so their event is sent only once that lookup answers.
 * cardDigitizationClicked instead reads the offer type from an injected Provider at call time.
 */
package com.jalbenex.feature.lydiacard.tracking

import android.content.Context
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle
import com.jalbenex.feature.tracking.model.LydiaOfferType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

class LydiaCardTrackerImpl @Inject constructor(
        @ApplicationContext private val context: Context,
        private val getCurrentOfferDetail: GetCurrentOfferDetail,
        private val lydiaOfferTypeProvider: Provider<LydiaOfferType>,
        private val getOptionalMemberInfoSingle: GetOptionalMemberInfoSingle
) : LydiaCardTracker {

    override fun trackCardCreationAnswer(answer: LydiaCardTracker.LCardCreationBottomSheetTrackingAnswer) {
        LydiaCardTrackingEvent.LCardFirstCreationBottomSheetAnswer(answer).track(context)
    }

    override fun trackPaymentSourceChanged(
            meanTypeCode: String,
            card: LydiaCardV2,
            reason: LydiaCardTracker.LCardTrackingReason
    ) {
        LydiaCardTrackingEvent.LCardPaymentSourceChanged(meanTypeCode, card, reason).track(context)
    }

    override fun trackCarouselDiscoveryScreen(reason: String?) {
        LydiaCardTrackingEvent.CarouselDiscoveryScreen(reason).track(context)
    }

    override fun virtualCardCreated(virtualCardCreatedType: String, virtualCardCreatedReason: String, virtualCardId: String, design: Design) {
        // The offer value comes from getLydiaOfferTracking and is null when the member lookup
        // fails. The design is sent as its raw value.
        getLydiaOfferTracking { lydiaOfferTracking ->
            LydiaCardTrackingEvent.VirtualCardCreated(virtualCardCreatedType, virtualCardCreatedReason,
                    virtualCardId, lydiaOfferTracking?.value, design.value
            ).track(context)
        }
    }

    override fun lydiaCardSettingsOpened(lydiaCard: LydiaCardV2, reason: String) {
        // Branch order decides the type. A duo card is DUO whatever the offer. Otherwise blue,
        // green and black offers come next, then BLUE_DISCOVER when no offer detail exists, then
        // CONTACTLESS for a wallet-enrolled card. An offer that is present but none of those
        // three, on a card not in a wallet, matches nothing, and no event is tracked.
        getCurrentOfferDetail.execute(Unit, { offerDetail ->
            when {
                lydiaCard.isDuoCard -> LydiaCardTracker.LCardTrackingType.DUO
                offerDetail.orNull()?.offer?.isBlue == true -> LydiaCardTracker.LCardTrackingType.BLUE
                offerDetail.orNull()?.offer?.isGreen == true -> LydiaCardTracker.LCardTrackingType.GREEN
                offerDetail.orNull()?.offer?.isBlack == true -> LydiaCardTracker.LCardTrackingType.BLACK
                !offerDetail.isPresent -> LydiaCardTracker.LCardTrackingType.BLUE_DISCOVER
                lydiaCard.isDigitallyWalleted -> LydiaCardTracker.LCardTrackingType.CONTACTLESS
                else -> null
            }?.let { cardType -> LydiaCardTrackingEvent.LCardSettingsOpened(cardType, reason) }
                    ?.track(context)
        })
    }

    override fun trackDigitizationActivated(walletType: String, offer: String?, cardId: String?, isComingFromAppWidget: Boolean) {
        // Without the widget flag the shortcut is "card_tab", whereas cardDigitizationClicked
        // sends null in that case.
        val shortcut: String? = if (isComingFromAppWidget) "card_widget" else "card_tab"
        LydiaCardTrackingEvent.LCardDigitizationActivated(walletType, offer, cardId, shortcut).track(context)
    }

    override fun trackCardsLimitsOpened() {
        LydiaCardTrackingEvent.CardsLimitsOpened.track(context)
    }

    override fun trackLCard(value: String) {
        LydiaCardTrackingEvent.LCard(value).track(context)
    }

    override fun trackLaPosteViewClicked(reason: LydiaCardTracker.LaPosteViewClickedTrackingReason) {
        LydiaCardTrackingEvent.LaPosteTrackingViewClicked(reason).track(context)
    }

    override fun cardDigitizationClicked(contactLessProvider: LydiaCardContactlessProvider, card: LydiaCardV2?, isComingFromAppWidget: Boolean) {
        // The when is an expression with no else branch, so every provider needs its own branch
        // here.
        val walletType = when (contactLessProvider) {
            LydiaCardContactlessProvider.GooglePay ->
                LydiaCardTrackingEvent.LCardDigitizationClicked.WalletTrackingType.GOOGLE_PAY
            LydiaCardContactlessProvider.SamsungPay ->
                LydiaCardTrackingEvent.LCardDigitizationClicked.WalletTrackingType.SAMSUNG_PAY
        }

        val shortcut: String? = if (isComingFromAppWidget) "card_widget" else null
        // The offer type is fetched from the provider on every call. A null card is sent with an
        // empty id.
        this.lydiaOfferTypeProvider.get().let { lydiaOfferType ->
            LydiaCardTrackingEvent.LCardDigitizationClicked(
                    walletType, lydiaOfferType.value, card?.id ?: "", shortcut).track(context)
        }
    }

    /**
     * Resolves the member's offer tracking. It passes the offer's own tracking when the member
     * info holds an offer. It passes FREE when the lookup succeeds without a member or without an
     * offer, and null when the lookup fails.
     */
    fun getLydiaOfferTracking(onLydiaOfferTracking: (LydiaOffer.LydiaOfferTracking?) -> Unit) {
        getOptionalMemberInfoSingle.executeWithCallbacks(
                onSuccess = { memberInfo -> memberInfo.orNull()?.lydiaOffer?.let { offer -> onLydiaOfferTracking(offer.tracking) } ?: onLydiaOfferTracking(LydiaOffer.LydiaOfferTracking.FREE) },
                onError = { onLydiaOfferTracking(null) }
        )
    }

    companion object
}
