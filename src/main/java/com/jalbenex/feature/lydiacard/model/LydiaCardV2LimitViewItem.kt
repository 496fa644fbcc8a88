/*
 * Wraps one card limit's amount and usage counters and derives what the limit screens display from
 * them. Amount checks use an effective limit (amountLimit, or maxAmount when amountLimit is 0),
 * which feeds the reached test, the remaining amount, the formatted limit and the progress colour.
 * buildDescription combines these into a styled plural string. Usage checks compare currentUsage
 * with maxUsage directly. Nothing is cached, so a change to amountLimit shows on the next call.
 */
package com.jalbenex.feature.lydiacard.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.jalbenex.core.extension.buildStyledText
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.R

data class LydiaCardV2LimitViewItem(
    @get:JvmName("idValue") val id: String,
    @get:JvmName("typeValue") val type: LydiaCardV2LimitType,
    @get:JvmName("velocityValue") val velocity: LydiaCardV2LimitVelocity,
    var amountLimit: Int,
    @get:JvmName("maxAmountValue") val maxAmount: Int,
    val currentAmount: Int,
    @get:JvmName("maxUsageValue") val maxUsage: Int,
    val currentUsage: Int
) {

    fun isUnused(): Boolean {
        return currentAmount == 0
    }

    /**
     * Branch order matters: a reached amount is always a warning. Otherwise the list screen shows
     * the brand colour, while the detail screen warns when under 100 remains, e.g. a limit of 500
     * with 420 spent leaves 80.
     */
    fun getProgressColor(context: Context, isListScreen: Boolean = true): Int {
        val colorRes = when {
            isAmountReached() -> R.color.text_status_warning
            isListScreen && !isAmountReached() -> R.color.brand_primary
            // less than 100 left before the limit
            !isListScreen && getEffectiveAmountLimit() - currentAmount < 100 -> R.color.text_status_warning
            else -> R.color.text_tertiary
        }
        return context.getColorCompat(colorRes)
    }

    /**
     * Works like the progress colour, but has no near-limit warning on the detail screen.
     */
    fun getUsageColor(context: Context, isListScreen: Boolean): Int {
        val colorRes = when {
            isUsageReached() -> R.color.text_status_warning
            isListScreen && !isUsageReached() -> R.color.brand_primary
            else -> R.color.text_tertiary
        }
        return context.getColorCompat(colorRes)
    }

    /**
     * Above the limit this returns the spent amount itself, otherwise what is left: with a limit
     * of 300, 350 spent gives 350 and 100 spent gives 200.
     */
    fun getDisplayAmount(): Int =
        if (currentAmount > getEffectiveAmountLimit()) currentAmount else getEffectiveAmountLimit() - currentAmount

    fun getId() = id

    fun buildDescription(context: Context): AnnotatedString {
        // Only spending strictly above the limit picks the reached text; spending exactly at the
        // limit uses the not-reached text with quantity 0.
        return if (currentAmount > getEffectiveAmountLimit()) {
            context.resources.getQuantityString(
                com.jalbenex.core.R.plurals.limit_screen_lcard_payment_line_description_reached,
                getDisplayAmount(),
                formatRemaining(),
                getFormattedLimit()
            ).buildStyledText(getProgressColor(context))
        } else {
            context.resources.getQuantityString(
                com.jalbenex.core.R.plurals.limit_screen_lcard_payment_line_description_not_reached,
                getDisplayAmount(),
                formatRemaining(),
                getFormattedLimit()
            ).buildStyledText(getProgressColor(context))
        }
    }

    fun getMaxAmount(): Int = maxAmount

    fun getFormattedLimit(): String = MappingManager.formatIntEuros(getEffectiveAmountLimit())

    // an amount limit of 0 falls back to maxAmount
    fun getEffectiveAmountLimit(): Int = if (amountLimit == 0) maxAmount else amountLimit

    fun getMaxUsage(): Int = maxUsage

    fun formatRemaining(roundValue: Boolean = true): String =
        if (roundValue) MappingManager.formatIntEuros(getRemainingAmount()) else MappingManager.formatAmountSmart(
            getRemainingAmount().toFloat()
        )

    fun getRemainingUsage(): Int = maxUsage - currentUsage

    fun getRemainingUsageText(): String = getRemainingUsage().toString()

    /**
     * Clamped at 0 once the limit is reached, unlike getRemainingUsage, which goes negative when
     * currentUsage exceeds maxUsage.
     */
    fun getRemainingAmount(): Int =
        if (isAmountReached()) 0 else getEffectiveAmountLimit() - currentAmount

    fun getType(): LydiaCardV2LimitType = type

    fun getVelocity(): LydiaCardV2LimitVelocity = velocity

    fun isAmountReached(): Boolean = currentAmount >= getEffectiveAmountLimit()

    fun isUsageReached(): Boolean = currentUsage >= maxUsage
}
