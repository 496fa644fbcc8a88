/*
 * Holds the launch parameters for the offer subscribe screen as one Parcelable value, so it can
 * travel in an Intent or Bundle. @Parcelize generates the parcel writing and the CREATOR from the
 * constructor properties.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.os.Parcelable
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class LydiaOfferSubscribeActivityParams(
    val offer: String,
    val openBottomSheet: Boolean,
    val promoCode: String?,
    val source: OfferTrackingEvent.Source,
    val cardOrderOrigin: CardOrderOrigin?,
    val offerTrackingEventReason: String?,
    val forceOnlyOffer: Boolean,
    val launchWithResult: Boolean,
    val isFromQuickSubscription: Boolean,
    val infoCallout: String?,
    val cardToRenew: LydiaCardV2?,
    val design: Design?
) : Parcelable {
    /**
     * An empty companion still gives the type a Companion receiver that extension functions can
     * target.
     */
    companion object
}
