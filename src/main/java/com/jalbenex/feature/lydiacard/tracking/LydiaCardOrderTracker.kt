/*
 * Exposes the card order funnel as tracking calls for start, manual plan discovery, flow end and
 * confirmation. Each method forwards its arguments by name into one event object and calls track
 * with the application context. The plan discovery call uses the offer feature's
 * PlanDiscoveryManual event rather than a LydiaCardOrderTrackingEvent.
 */
package com.jalbenex.feature.lydiacard.tracking

import android.content.Context
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import com.jalbenex.feature.lydiaoffer.tracking.event.PlanDiscoveryManual
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LydiaCardOrderTracker
    @Inject constructor(
        @ApplicationContext private val appContext: Context,
    ) {
        // reason, isCardRenewal and source default to null, false and "app", but cardType has no
        // default. A caller that omits reason must therefore name cardType, because a lone
        // positional argument would land in reason.
        fun trackOrderStart(
            reason: String? = null,
            cardType: String?,
            isCardRenewal: Boolean = false,
            source: String = "app",
        ) {
            LydiaCardOrderTrackingEvent.LydiaCardOrderStart(
                reason = reason,
                cardType = cardType,
                isCardRenewal = isCardRenewal,
                source = source,
            ).track(appContext)
        }

        fun trackPlanDiscoveryManual(
            reason: String?,
            offerType: OfferType?,
        ) {
            PlanDiscoveryManual(
                reason = reason,
                offerType = offerType,
            ).track(appContext)
        }

        fun trackOrderFlowEnded(
            reason: String,
            cardType: String?,
            isCardRenewal: Boolean,
        ) {
            LydiaCardOrderTrackingEvent.LydiaCardOrderFlowEnded(
                reason = reason,
                cardType = cardType,
                isCardRenewal = isCardRenewal,
            ).track(appContext)
        }

        // design is passed whole, but the event stores only design.value in its properties.
        fun trackOrderConfirmed(
            source: String,
            reason: String,
            afRevenue: String?,
            afCurrency: String?,
            cardType: String?,
            isCardRenewal: Boolean,
            design: Design,
        ) {
            LydiaCardOrderTrackingEvent.LydiaCardOrderConfirmed(
                source = source,
                reason = reason,
                afRevenue = afRevenue,
                afCurrency = afCurrency,
                cardType = cardType,
                isCardRenewal = isCardRenewal,
                design = design,
            ).track(appContext)
        }
    }
