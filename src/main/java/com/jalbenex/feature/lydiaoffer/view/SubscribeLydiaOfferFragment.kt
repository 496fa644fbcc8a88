/*
 * An abstract fragment base whose only member is a parcelable bundle of subscription parameters:
 * plan, billing default, card order origin, tracking data and display options.
 */
package com.jalbenex.feature.lydiaoffer.view

import android.os.Parcelable

import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.view.fragment.BaseFragment
import com.jalbenex.feature.lydiacard.view.activity.SubscriptionLydiaOfferType
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTrackerReason
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent

import kotlinx.parcelize.Parcelize

abstract class SubscribeLydiaOfferFragment : BaseFragment() {
    @Parcelize
    data class SubscribeLydiaOfferFragmentParams(
        val plan: LydiaPlan? = null,
        val yearlyByDefault: Boolean = false,
        val cardOrderOrigin: CardOrderOrigin? = null,
        val reason: String? = "n/a",
        val offerTrackingReason: LydiaOfferTrackerReason,
        val source: OfferTrackingEvent.Source = OfferTrackingEvent.Source.APP,
        val subscriptionLydiaOfferType: SubscriptionLydiaOfferType = SubscriptionLydiaOfferType.DEFAULT,
        val infoCallout: String? = null,
        val offerNavigator: String? = null,
        val under25: Boolean? = null,
    ) : Parcelable
}
