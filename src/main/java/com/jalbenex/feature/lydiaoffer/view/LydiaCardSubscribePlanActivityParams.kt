/*
 * Keeps the input and output of the subscribe-plan screen in one Parcelable sealed hierarchy, so
 * either side can be put into an Intent or Bundle and read back by its type. Params describes how
 * the screen opens, Result reports whether a subscription happened and when it ends, and
 * LydiaPlanParams names a plan tier for tracking.
 */
package com.jalbenex.feature.lydiaoffer.view

import android.os.Parcelable
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.feature.lydiacard.view.activity.SubscriptionLydiaOfferType
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTrackerReason
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
sealed class LydiaCardSubscribePlanActivityParams : Parcelable {

    companion object

    /**
     * Only reason is required, so Params(reason = r) opens with no plan, yearlyByDefault off, the
     * DEFAULT offer type and the APP source.
     */
    @Parcelize
    data class Params(
        val plan: LydiaPlan? = null,
        val yearlyByDefault: Boolean = false,
        val subscriptionLydiaOfferType: SubscriptionLydiaOfferType = SubscriptionLydiaOfferType.DEFAULT,
        val reason: LydiaOfferTrackerReason,
        val source: OfferTrackingEvent.Source = OfferTrackingEvent.Source.APP,
        val lydiaPlanParams: LydiaPlanParams? = null,
        val cardOrderOrigin: CardOrderOrigin? = null
    ) : LydiaCardSubscribePlanActivityParams()

    @Parcelize
    data class Result(
        val hasSubscribed: Boolean,
        val dateEnd: LocalDateTime?
    ) : LydiaCardSubscribePlanActivityParams()

    /**
     * toOfferType is an expression-bodied when over every constant, so adding a constant without
     * its own branch fails to compile.
     */
    enum class LydiaPlanParams {
        BLUE,
        GREEN,
        BLACK;

        fun toOfferType() = when (this) {
            BLUE -> OfferType.BLUE
            GREEN -> OfferType.GREEN
            BLACK -> OfferType.BLACK
        }
    }
}
