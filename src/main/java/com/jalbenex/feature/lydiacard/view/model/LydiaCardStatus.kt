/*
 * Models the card states shown as callouts. Each subclass passes its callout action, style and CTA
 * kind to the base constructor, and resolves its title, description and CTA label from string
 * resources through a Context. Callers pick a subclass and then read the three getters. An
 * override typed Nothing? tells callers that part of the callout is always absent. The Active
 * variants keep the base defaults and carry a status message instead.
 */
package com.jalbenex.feature.lydiacard.view.model

import android.content.Context

import androidx.annotation.StyleRes

import com.jalbenex.core.R
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity

import org.joda.time.DateTime

/**
 * The defaults (NONE action, style -1, NONE CTA) are taken only by Active, which passes no
 * arguments.
 */
sealed class LydiaCardStatus(
    val action: ElectrumCallout.Action = ElectrumCallout.Action.NONE,
    @StyleRes val calloutStyle: Int = -1,
    val cta: ElectrumCallout.CTA = ElectrumCallout.CTA.NONE
) {
    abstract fun getCtaLabel(context: Context): String?
    abstract fun getDescription(context: Context): String
    abstract fun getTitle(context: Context): String?

    data class Expiring(val expiration: DateTime) : LydiaCardStatus(
        ElectrumCallout.Action.ARROW,
        DesignSystemR.style.Electrum_Callout_Warning_TitleBody
    ) {
        override fun getTitle(context: Context): String =
            context.getString(R.string.lydia_card_expiration_callout_title)

        override fun getDescription(context: Context): String =
            context.getString(
                R.string.lydia_card_expiration_callout_description,
                expiration.printDateTimeSlash()
            )

        // Narrowing the return type to Nothing? lets code holding an Expiring know at compile time
        // that no CTA label exists.
        override fun getCtaLabel(context: Context): Nothing? = null
    }

    data class LowAccountBalance(val account: LydiaAccount) : LydiaCardStatus(
        ElectrumCallout.Action.ARROW,
        DesignSystemR.style.Electrum_Callout_Warning_TitleBody
    ) {
        override fun getTitle(context: Context): String =
            context.getString(R.string.lydia_card_status_low_account_balance_callout_title)

        /**
         * The balance goes through toInt() before formatIntEuros, so any fractional part is not
         * shown.
         */
        override fun getDescription(context: Context): String =
            context.getString(
                R.string.lydia_card_status_low_account_balance_callout_description,
                MappingManager.formatIntEuros(account.balance.toInt())
            )

        override fun getCtaLabel(context: Context): Nothing? = null
    }

    data class PaymentLimitReached(val paymentLimit: LydiaCardV2Limit) : LydiaCardStatus(
        ElectrumCallout.Action.ARROW,
        DesignSystemR.style.Electrum_Callout_Warning_TitleBody
    ) {
        /**
         * An amountLimit of exactly 0 means this is not a user-set limit. Any other value,
         * including a negative one, selects the user wording.
         */
        val isUserLimit: Boolean
            get() = paymentLimit.amountLimit != 0

        override fun getTitle(context: Context): String =
            if (isUserLimit) context.getString(R.string.lydia_card_status_payment_user_limit_reached_callout_title)
            else context.getString(R.string.lydia_card_status_payment_limit_reached_callout_title)

        override fun getDescription(context: Context): String {
            // Branch order matters because WEEK is tested before MONTH. A velocity that is neither
            // a user WEEK, a WEEK, nor a user MONTH falls through to the generic monthly text.
            // This includes a non-user MONTH and any other velocity. For example, amountLimit 200
            // with WEEK gives the user weekly text, and amountLimit 0 with MONTH gives the generic
            // monthly text.
            return when {
                isUserLimit && paymentLimit.velocity == LydiaCardV2LimitVelocity.WEEK -> R.string.lydia_card_status_payment_user_weekly_limit_reached_callout_description
                paymentLimit.velocity == LydiaCardV2LimitVelocity.WEEK -> R.string.lydia_card_status_payment_weekly_limit_reached_callout_description
                isUserLimit && paymentLimit.velocity == LydiaCardV2LimitVelocity.MONTH -> R.string.lydia_card_status_payment_user_monthly_limit_reached_callout_description
                else -> R.string.lydia_card_status_payment_monthly_limit_reached_callout_description
            }.let { context.getString(it, MappingManager.formatIntEuros(paymentLimit.currentAmount)) }
        }

        override fun getCtaLabel(context: Context): Nothing? = null
    }

    /**
     * This is the only state with a button CTA and no title. It holds no data, so it is a
     * singleton.
     */
    object Blocked : LydiaCardStatus(
        ElectrumCallout.Action.NONE,
        DesignSystemR.style.Electrum_Callout_Default,
        ElectrumCallout.CTA.BUTTON
    ) {

        override fun getTitle(context: Context): Nothing? = null

        override fun getDescription(context: Context): String =
            context.getString(R.string.lydia_card_status_blocked_callout_description)

        override fun getCtaLabel(context: Context): String =
            context.getString(R.string.lydia_card_status_blocked_callout_cta)
    }

    /**
     * This state uses the primary style rather than the warning style of the other ARROW states.
     * Its texts are fixed and do not read expiration or renewedCard.
     */
    data class RenewInProgress(val expiration: DateTime, val renewedCard: LydiaCardV2?) : LydiaCardStatus(
        ElectrumCallout.Action.ARROW,
        DesignSystemR.style.Electrum_Callout_Primary
    ) {
        override fun getTitle(context: Context): String =
            context.getString(R.string.lydia_card_renewed_callout_title)

        override fun getDescription(context: Context): String =
            context.getString(R.string.lydia_card_renewed_callout_description)

        override fun getCtaLabel(context: Context): Nothing? = null
    }

    /**
     * The subclasses override statusMessage only to give it a different default string resource
     * for black cards and for other cards.
     */
    sealed class Active(open val statusMessage: StringOrRes) : LydiaCardStatus() {
        data class BlackCard(
            override val statusMessage: StringOrRes = StringOrRes.of(
                R.string.lydiacard_black_header_status_enabled
            )
        ) : Active(statusMessage)

        data class OtherCard(
            override val statusMessage: StringOrRes = StringOrRes.of(
                R.string.lydiacard_header_status_enabled
            )
        ) : Active(statusMessage)

        override fun getTitle(context: Context): Nothing? = null
        /**
         * The description is an empty string rather than null because getDescription is declared
         * non-null.
         */
        override fun getDescription(context: Context): String = ""
        override fun getCtaLabel(context: Context): Nothing? = null
    }
}
