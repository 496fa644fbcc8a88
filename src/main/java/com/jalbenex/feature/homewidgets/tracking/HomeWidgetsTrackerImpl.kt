/*
 * Turns home widget clicks into HomeWidgetsTrackingEvent instances and tracks them with the
 * application context. Account selector and top-up events are sent right away with the data they
 * are given. The three Lydia Pay events first look up the member's offer through
 * fetchLydiaOfferTracking and attach its tracking value as offerType. Those three events are sent
 * from that lookup's callbacks.
 */
package com.jalbenex.feature.homewidgets.tracking

import android.content.Context
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HomeWidgetsTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getOptionalMemberInfoSingle: GetOptionalMemberInfoSingle,
) : HomeWidgetsTracker {

    override fun trackKnowMoreClicked() {
        fetchLydiaOfferTracking { lydiaOfferTracking ->
            val properties = HomeWidgetsTrackingProperties(
                offerType = lydiaOfferTracking?.value,
            )

            HomeWidgetsTrackingEvent.LydiaPayKnowMoreClicked(properties).track(context)
        }
    }

    override fun trackSourceClicked() {
        fetchLydiaOfferTracking { lydiaOfferTracking ->
            val properties = HomeWidgetsTrackingProperties(
                offerType = lydiaOfferTracking?.value,
            )

            HomeWidgetsTrackingEvent.LydiaPaySourceClicked(properties).track(context)
        }
    }

    override fun trackAccountSelectorClicked(properties: HomeWidgetsTrackingProperties) {
        HomeWidgetsTrackingEvent.AccountSelectorClicked(properties).track(context)
    }

    override fun trackHomeTopUpClicked(amount: Float) {
        HomeWidgetsTrackingEvent.HomeTopUpClicked(amount).track(context)
    }

    override fun trackLydiaPayCardInfoClicked(reason: String) {
        fetchLydiaOfferTracking { lydiaOfferTracking ->
            val properties = HomeWidgetsTrackingProperties(
                offerType = lydiaOfferTracking?.value,
                reason = reason,
            )

            HomeWidgetsTrackingEvent.LydiaPayCardInfoClicked(properties).track(context)
        }
    }

    /**
     * Resolves the offer tracking value in three cases. If member info exists and has an offer, it
     * passes that offer's tracking. If the info is absent or has no offer, it passes FREE. If the
     * lookup fails, it passes null, which leaves offerType null.
     */
    private fun fetchLydiaOfferTracking(
        onLydiaOfferTracking: (LydiaOffer.LydiaOfferTracking?) -> Unit,
    ) {
        getOptionalMemberInfoSingle.executeOnSuccess(
            onSuccess = { memberInfo ->
                memberInfo.orNull()?.lydiaOffer?.let { lydiaOffer ->
                    onLydiaOfferTracking(lydiaOffer.tracking)
                } ?: onLydiaOfferTracking(LydiaOffer.LydiaOfferTracking.FREE)
            },
            onError = { onLydiaOfferTracking(null) },
        )
    }
}
