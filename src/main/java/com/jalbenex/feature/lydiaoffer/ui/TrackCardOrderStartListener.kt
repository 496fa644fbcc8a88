/*
 * Reports a card order start once member info arrives, taking the tracking type from the bundle or
 * else from the member's offer, and the reason and source from the bundle.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.os.Build
import android.os.Bundle
import com.google.common.base.Optional
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.member.model.MemberInfo

internal class TrackCardOrderStartListener(
    private val bundle: Bundle?,
    private val impl: LydiaOfferNavigatorImpl,
    private val isDirectPayment: Boolean
) : (Optional<MemberInfo>) -> Unit {

    override fun invoke(optionalMember: Optional<MemberInfo>) {
        val offer = optionalMember.orNull()?.lydiaOffer
        // API 33 and later use the typed getSerializable; older versions use the untyped call with
        // a safe cast, so a wrongly typed value becomes null.
        val type = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getSerializable(
                "PARAM_LYDIA_CARD_TRACKING_TYPE",
                LydiaCardTracker.LCardTrackingType::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            bundle?.getSerializable("PARAM_LYDIA_CARD_TRACKING_TYPE") as? LydiaCardTracker.LCardTrackingType
        }) ?: when {
            // Fallback when no type was read: no member or offer means classic, and black wins
            // over green when both are set.
            offer == null            -> LydiaCardTracker.LCardTrackingType.SUMERIA_CLASSIC
            offer.isBlack            -> LydiaCardTracker.LCardTrackingType.SUMERIA_BLACK
            offer.isGreen            -> LydiaCardTracker.LCardTrackingType.GREEN
            else                     -> LydiaCardTracker.LCardTrackingType.SUMERIA_CLASSIC
        }
        val source = bundle?.getString("Source") ?: "app"

        impl
            .lydiaCardOrderTracker
            .trackOrderStart(
                bundle?.getString("reason"),
                type.value,
                isDirectPayment,
                source
            )
    }
}
