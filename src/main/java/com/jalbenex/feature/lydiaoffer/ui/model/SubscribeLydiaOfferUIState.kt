/*
 * Holds the whole state of the plan subscription screen in one immutable data class, with one
 * nested type for each axis of that state. resolveOffer reads plan, under25 and period together to
 * pick the LydiaOffer the user would subscribe to. Plan.from turns a domain LydiaPlan into the
 * matching Plan subclass, which carries the resource ids used to render terms, links and the
 * confirm button. Subscription and Payment describe the progress of a subscription attempt,
 * including the extra CVV and 3DS steps and the two shapes of error.
 */
package com.jalbenex.feature.lydiaoffer.ui.model

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.network.error.Error
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.designsystem.R as DesignSystem
import com.jalbenex.feature.lydiacard.view.activity.SubscriptionLydiaOfferType
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel

/**
 * As a data class, each change to the screen is made with copy(), which replaces one field and
 * keeps the others, and equality compares every field.
 */
data class SubscribeLydiaOfferUIState(
    val plan: Plan,
    val period: Period,
    val price: Price,
    val promoCode: LydiaOfferViewModel.PromoCodeState,
    val under25: Under25,
    val payment: Payment,
    val paymentSource: PaymentSource?,
    val infoCallout: InfoCallOut,
    val refundCallout: RefundCallout,
    val subscription: Subscription,
    val subscriptionLydiaOfferType: SubscriptionLydiaOfferType,
) {
    /**
     * None means no info callout is shown, and each PlanMigration gives a title and an emoji for
     * it.
     */
    sealed interface InfoCallOut {
        object None : InfoCallOut

        /**
         * Subclasses fix the emoji, while the title is either fixed or passed in.
         */
        sealed class PlanMigration(open val title: StringOrRes, open val emoji: String) : InfoCallOut {
            /**
             * Both title and emoji are constants here, so every use of this object shows the same
             * callout.
             */
            object PremiumToBlue : PlanMigration(
                title = styledOrPlain(R.string.subscribe_lydia_offer_premium_yearly_to_blue_yearly_callout),
                emoji = "🤝",
            )

            /**
             * Only the title varies between instances, and the emoji stays the same for every
             * downgrade.
             */
            class PlanDowngrade(
                override val title: StringOrRes,
            ) : PlanMigration(title = title, emoji = "\u26A0\uFE0F")
        }
    }

    // The under-25 offer takes precedence over the selected period.
    fun resolveOffer(): LydiaOffer =
        if (under25 is Under25.Applied) {
            // The !! throws if Applied is set for a plan whose studentOffer is null, so Applied
            // must only be used with plans that have a student offer.
            plan.plan.studentOffer!!
        } else {
            // For example, with under25 = Available(false) and period = Yearly, the result is
            // plan.plan.yearlyOffer.
            when (period) {
                Period.Monthly -> plan.plan.monthlyOffer
                Period.Yearly -> plan.plan.yearlyOffer
            }
        }

    /**
     * None hides the refund callout, and MigrationToBlack carries only the title to show.
     */
    sealed interface RefundCallout {
        object None : RefundCallout

        data class MigrationToBlack(
            val title: StringOrRes
        ) : RefundCallout
    }

    /**
     * Each subclass fixes every resource id, and the three nullable ids default to null for plans
     * that set no value. Subclasses override plan with their narrower LydiaPlan subtype, so code
     * holding a concrete subclass gets the typed plan without a cast.
     */
    sealed class Plan(
        open val plan: LydiaPlan,
        @StringRes val cguStringId: Int,
        @ArrayRes val linkIds: List<Int>,
        @StringRes val confirmButtonCard: Int,
        @StringRes val confirmButtonFromLimit: Int,
        @StringRes val confirmButtonFree: Int? = null,
        @ColorRes val buttonColor: Int,
        @DrawableRes val buttonBackground: Int,
        @StringRes val studentOfferSubtitle: Int? = null,
        @StringRes val bannerOfferText: Int? = null,
    ) {

        /**
         * Blue is the only plan that sets confirmButtonFree, so confirmButtonFree is null for
         * every other subclass.
         */
        class Blue(
            override val plan: LydiaPlan.Blue,
        ) : Plan(
            cguStringId = com.jalbenex.core.R.string.subscription_lydia_offer_blue_cgu,
            linkIds = listOf(R.string.subscribe_lydia_offer_blue_cgu_url),
            confirmButtonCard = R.string.subscription_component_blue_confirm_button,
            confirmButtonFromLimit = R.string.subscription_component_blue_confirm_button_from_limit,
            confirmButtonFree = R.string.subscription_component_blue_confirm_button_free,
            plan = plan,
            studentOfferSubtitle = R.string.subscription_component_student_blue_subtitle,
            buttonColor = DesignSystem.color.brand_primary,
            buttonBackground = com.jalbenex.core.R.drawable.progress_bar_button,
        )

        /**
         * Green sets a student subtitle but no banner text, and its button uses the green colour
         * and drawable.
         */
        class Green(
            override val plan: LydiaPlan.Green,
        ) : Plan(
            cguStringId = com.jalbenex.core.R.string.subscription_lydia_offer_green_cgu,
            linkIds = listOf(R.string.subscribe_lydia_offer_green_cgu_url),
            confirmButtonCard = R.string.subscription_component_green_confirm_button,
            confirmButtonFromLimit = R.string.subscription_component_green_confirm_button_from_limit,
            plan = plan,
            studentOfferSubtitle = R.string.subscription_component_student_green_subtitle,
            buttonColor = DesignSystem.color.green_50,
            buttonBackground = com.jalbenex.monolith.R.drawable.progress_bar_green_button,
        )

        /**
         * Black is the only plan with two entries in linkIds, and it sets no studentOfferSubtitle.
         */
        class Black(
            override val plan: LydiaPlan.Black,
        ) : Plan(
            cguStringId = com.jalbenex.core.R.string.subscription_lydia_offer_black_cgu,
            linkIds = listOf(
                R.string.subscribe_lydia_offer_black_cgu_url,
                com.jalbenex.core.R.string.subscribe_premium_axa_cgu_link,
            ),
            confirmButtonCard = R.string.subscription_component_black_confirm_button,
            confirmButtonFromLimit = R.string.subscription_component_black_confirm_button_from_limit,
            plan = plan,
            buttonColor = DesignSystem.color.text_primary,
            buttonBackground = com.jalbenex.core.R.drawable.progress_bar_button_black,
            bannerOfferText = R.string.subscription_component_black_banner_offer_text,
        )

        /**
         * Along with Blue and Green, this is one of the three plans that set studentOfferSubtitle.
         */
        class BankingSumeria(
            override val plan: LydiaPlan.BankingSumeria,
        ) : Plan(
            cguStringId = R.string.mmb_plus_subscriptions_terms_and_conditions_link_text,
            linkIds = listOf(R.string.mmb_plus_subscription_conditions_url),
            confirmButtonCard = R.string.mmb_plus_subscription_subscribe_button,
            confirmButtonFromLimit = R.string.subscription_offer_information_subscribe_button_label,
            plan = plan,
            buttonColor = DesignSystem.color.brand_primary,
            buttonBackground = com.jalbenex.core.R.drawable.progress_bar_button,
            studentOfferSubtitle = R.string.subscription_student_callout_message,
            bannerOfferText = R.string.subscription_banner_promo_code_yearly,
        )

        /**
         * Both confirm button fields point to the same string, so the label is identical whatever
         * the payment route.
         */
        class BankingCardPremium(
            override val plan: LydiaPlan.BankingCardPremium,
        ) : Plan(
            cguStringId = R.string.card_premium_subscriptions_terms_and_conditions_link_text,
            linkIds = listOf(R.string.card_premium_subscription_conditions_url),
            confirmButtonCard = R.string.card_premium_subscription_subscribe_button,
            confirmButtonFromLimit = R.string.card_premium_subscription_subscribe_button,
            plan = plan,
            buttonColor = DesignSystem.color.brand_primary,
            buttonBackground = com.jalbenex.core.R.drawable.progress_bar_button,
            bannerOfferText = R.string.subscription_banner_promo_code_yearly,
        )

        /**
         * Its confirmButtonFromLimit label is shared with BankingSumeria.
         */
        class BankingBundle(
            override val plan: LydiaPlan.BankingBundle,
        ) : Plan(
            cguStringId = R.string.bundle_subscriptions_terms_and_conditions_link_text,
            linkIds = listOf(R.string.bundle_subscription_conditions_url),
            confirmButtonCard = R.string.bundle_subscription_subscribe_button,
            confirmButtonFromLimit = R.string.subscription_offer_information_subscribe_button_label,
            plan = plan,
            buttonColor = DesignSystem.color.brand_primary,
            buttonBackground = com.jalbenex.core.R.drawable.progress_bar_button,
            bannerOfferText = R.string.subscription_banner_promo_code_yearly,
        )

        /**
         * The when is used as a value and has no else branch, so each LydiaPlan subtype needs its
         * own branch, and a new subtype means adding one here.
         */
        companion object {
            // Maps a domain plan to its UI configuration.
            fun from(plan: LydiaPlan): Plan = when (plan) {
                is LydiaPlan.Blue -> Blue(plan)
                is LydiaPlan.Green -> Green(plan)
                is LydiaPlan.Black -> Black(plan)
                is LydiaPlan.BankingSumeria -> BankingSumeria(plan)
                is LydiaPlan.BankingCardPremium -> BankingCardPremium(plan)
                is LydiaPlan.BankingBundle -> BankingBundle(plan)
            }
        }
    }

    /**
     * Payment is not sealed, so a when over it needs an else branch, and more implementations may
     * exist beyond None and Loading.
     */
    interface Payment {
        object None : Payment
        object Loading : Payment
    }

    /**
     * None and Loading mark an idle or running attempt, PaymentError ends the attempt, and the two
     * Need states carry what the next step requires.
     */
    interface Subscription {
        object None : Subscription
        object Loading : Subscription

        /**
         * An error arrives either as a typed Error or as three nullable strings, so readers of
         * ErrorUnknown must handle any of them being null.
         */
        interface PaymentError : Subscription {
            data class ErrorObject(val error: Error) : PaymentError

            data class ErrorUnknown(
                val error: String?,
                val info: String?,
                val title: String?
            ) : PaymentError
        }

        /**
         * Carries the payment source whose CVV is needed.
         */
        data class NeedCreditCardCVV(
            val creditCard: PaymentSource,
        ) : Subscription

        /**
         * Carries the Pay3DSHolder needed for the 3DS step.
         */
        data class NeedThreeDS(
            val holder: Pay3DSHolder,
        ) : Subscription
    }

    /**
     * A sealed interface with two objects, so when over Period needs no else, as frequency()
     * shows.
     */
    sealed interface Period {
        /**
         * monthlyFrequency returns the same value as frequency() on this object, YEARLY, but it
         * can only be reached through the concrete object type.
         */
        object Yearly : Period {
            val monthlyFrequency: OfferTrackingEvent.Frequency
                get() = OfferTrackingEvent.Frequency.YEARLY
        }

        /**
         * Here monthlyFrequency returns MONTHLY, again the same value as frequency().
         */
        object Monthly : Period {
            val monthlyFrequency: OfferTrackingEvent.Frequency
                get() = OfferTrackingEvent.Frequency.MONTHLY
        }

        fun frequency(): OfferTrackingEvent.Frequency = when (this) {
            Period.Monthly -> OfferTrackingEvent.Frequency.MONTHLY
            Period.Yearly -> OfferTrackingEvent.Frequency.YEARLY
        }
    }

    /**
     * Only Applied changes which offer resolveOffer picks, and userHasAlreadyClicked records one
     * flag for the Available case.
     */
    sealed interface Under25 {
        data class Available(
            val userHasAlreadyClicked: Boolean
        ) : Under25
        object NotAvailable : Under25
        object Applied : Under25
    }

    /**
     * monthlyPrice is always present while yearlyPrice may be null, and both are Float values.
     */
    data class Price(
        val monthlyPrice: Float,
        val yearlyPrice: Float?,
    )
}
