/*
 * Turns a limit's usage figures into the numbers, colors and localized strings a screen shows.
 * Subclasses supply key, current, max, maxType and fees, and every other value is recomputed from
 * them on each read, with no cached state. The derived values feed each other: isLimitReached and
 * remaining drive countValue, formatValue and displayValue. The Context methods pick a string
 * resource by key and then an unlimited, exceeded, reached or remaining variant. A current and max
 * of -1 both mark an unlimited limit, and keys a method does not list fall back to a placeholder,
 * null or the bare display value.
 */
package com.jalbenex.feature.ui.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.jalbenex.core.extension.buildStyledText
import com.jalbenex.core.extension.dotToComma
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.R
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.MaxType
import com.jalbenex.core.R as CoreR

abstract class LimitViewItem {
    abstract val key: LimitName
    abstract val current: Float
    abstract val max: Float
    abstract val maxType: MaxType
    abstract val feePercent: Float
    /**
     * Nullable here, though both shown subclasses override it as a non-null Float; getFeeLabel
     * passes it straight to MappingManager.formatEuro.
     */
    abstract val feeFlat: Float?

    val isUnlimited get() = current == max && current == -1f
    /**
     * Only a real limit with nothing used: 0 used against a -1 max is excluded.
     */
    val isUsageZero get() = current == 0f && max != -1f

    /**
     * Inclusive, so 5 of 5 counts as reached; since -1 >= -1, an unlimited item counts as reached
     * too and getStatusColor gives it the warning color.
     */
    val isLimitReached get() = current >= max

    val remaining: Float
        get() = when {
            // Keys whose nameId contains "hard" never report an overshoot: 7 used of 5 gives 0, 3
            // of 5 gives 2.
            key.nameId.contains("hard") -> if (isLimitReached) 0f else max - current
            // For other keys an overshoot returns the usage itself, not the excess: 7 of 5 gives
            // 7, while 5 of 5 falls through and gives 0.
            current > max -> current
            else -> max - current
        }

    /**
     * COUNT caps are truncated, so a max of 3.9 shows as 3.
     */
    val formattedMax: String
        get() = when (maxType) {
            MaxType.SUM -> MappingManager.formatWholeEuros(max)
            MaxType.COUNT -> max.toInt().toString()
        }

    /**
     * roundValue only matters for SUM, switching between formatWholeEuros and formatEuro;
     * getDescription uses the rounded default, and COUNT always truncates.
     */
    fun formatValue(roundValue: Boolean = true): String =
        when (maxType) {
            MaxType.SUM -> if (roundValue) MappingManager.formatWholeEuros(remaining) else MappingManager.formatEuro(remaining)
            MaxType.COUNT -> remaining.toInt().toString()
        }


    /**
     * Built from countValue rather than remaining, so it differs at the cap: 5 of 5 displays 5
     * where remaining would be 0.
     */
    val displayValue: String
        get() = when {
            // Checked first because countValue for an unlimited item is current.toInt(), which is
            // -1.
            isUnlimited -> "🚀"
            maxType == MaxType.SUM -> MappingManager.formatIntEuros(countValue)
            else -> countValue.toString()
        }

    /**
     * Usage once reached, what is left before that, both truncated toward zero: max 10 with
     * current 3.5 gives 6, with current 12 gives 12.
     */
    val countValue: Int
        get() = if (isLimitReached) {
            current.toInt()
        } else {
            (max - current).toInt()
        }

    /**
     * Uses the inclusive isLimitReached, so an item exactly at its cap already gets the warning
     * color.
     */
    fun getStatusColor(context: Context): Int =
        if (isLimitReached)
            context.getColor(R.color.text_status_warning)
        else
            context.getColor(R.color.brand_primary)

    /**
     * Each branch tests strict current > max, so exactly at the cap the "left" plural is chosen
     * with quantity 0; keys not listed get the literal "error_undefined".
     */
    fun getSubtitle(context: Context): String {
        return when (key) {
            LimitName.LCARD_WITHDRAWAL_COUNT -> {
                when {
                    isUnlimited -> context.getString(CoreR.string.limit_lcard_withdrawal_count_unlimited)
                    // Here current > max, so countValue equals current.toInt() and the plural form
                    // follows usage; formattedMax is the format argument.
                    current > max -> context.resources.getQuantityString(
                        CoreR.plurals.limit_lcard_withdrawal_count_exceeded_plural,
                        (countValue),
                        formattedMax
                    )

                    else -> context.resources.getQuantityString(
                        CoreR.plurals.limit_lcard_withdrawal_count_left,
                        (remaining.toInt()),
                        formattedMax
                    )
                }
            }

            LimitName.LCARD_WITHDRAWAL_SUM -> {
                when {
                    isUnlimited -> context.getString(CoreR.string.limit_lcard_withdrawal_sum_unlimited)
                    current > max -> {
                        // Unlike the count keys, the exceeded sum text is a plain string with no
                        // plural quantity.
                        context.getString(CoreR.string.limit_lcard_withdrawal_sum_exceeded, formattedMax)
                    }

                    else -> {
                        context.resources.getQuantityString(
                            CoreR.plurals.limit_lcard_withdrawal_sum_left,
                            (remaining.toInt()),
                            formattedMax
                        )
                    }
                }
            }

            // Same unlimited, exceeded and left split as the withdrawal count, with active-card
            // resources.
            LimitName.LCARD_PHYSICAL_ACTIVE_COUNT_HARD, LimitName.LCARD_VIRTUAL_ACTIVE_COUNT_HARD -> {
                when {
                    isUnlimited -> context.getString(CoreR.string.limit_lcard_active_count_unlimited)
                    current > max -> {
                        context.resources.getQuantityString(
                            CoreR.plurals.limit_lcard_active_count_exceeded,
                            (countValue),
                            formattedMax
                        )
                    }

                    else -> {
                        context.resources.getQuantityString(
                            CoreR.plurals.limit_lcard_active_count_left,
                            (remaining.toInt()),
                            formattedMax
                        )
                    }
                }
            }

            // The exceeded text for creation counts is a plain string; only the "left" text is
            // pluralised.
            LimitName.LCARD_PHYSICAL_CREATION_COUNT_HARD, LimitName.LCARD_VIRTUAL_CREATION_COUNT -> {
                when {
                    isUnlimited -> context.getString(CoreR.string.limit_lcard_creation_count_unlimited)
                    current > max -> {
                        context.getString(CoreR.string.limit_lcard_creation_count_exceeded, formattedMax)
                    }

                    else -> {
                        context.resources.getQuantityString(
                            CoreR.plurals.limit_lcard_creation_count_left,
                            (remaining.toInt()),
                            formattedMax
                        )
                    }
                }
            }

            // No unlimited branch: a -1/-1 item falls to else, where remaining is 0 whether or not
            // the key counts as "hard".
            LimitName.INSUFFICIENT_FUNDS_LCARD_TRANSACTION_COUNT, LimitName.INSUFFICIENT_FUNDS_SSD_COUNT,
            LimitName.CARD_TOP_UP_SUM
            -> {
                when {
                    current > max -> {
                        context.resources.getQuantityString(
                            CoreR.plurals.limit_reached_screen_circle_subtitle,
                            countValue,
                            formattedMax
                        )
                    }

                    else -> {
                        context.resources.getQuantityString(
                            CoreR.plurals.limit_not_reached_screen_circle_subtitle,
                            remaining.toInt(),
                            formattedMax
                        )
                    }
                }
            }

            else -> "error_undefined"
        }
    }

    /**
     * Returns null for keys without fee text; percentage fees go through Float.toString and
     * dotToComma, flat fees through MappingManager.formatEuro.
     */
    fun getFeeLabel(context: Context): String? {
        return when (key) {
            LimitName.LCARD_WITHDRAWAL_COUNT, LimitName.LCARD_WITHDRAWAL_SUM -> {
                // Unlimited withdrawals are excluded here, so they get the not-reached label even
                // though isLimitReached is true for them.
                if (isLimitReached && !isUnlimited) {
                    context.getString(
                        CoreR.string.limit_withdrawal_fees_label_reached,
                        feePercent.toString().dotToComma()
                    )
                } else {
                    context.getString(
                        CoreR.string.limit_withdrawal_fees_label_not_reached,
                        feePercent.toString().dotToComma()
                    )
                }
            }

            // No unlimited check here, so a -1/-1 item gets the reached label.
            LimitName.CARD_TOP_UP_SUM -> {
                if (isLimitReached) {
                    context.getString(
                        CoreR.string.limit_reached_card_top_up_label_fees,
                        feePercent.toString().dotToComma()
                    )
                } else {
                    context.getString(
                        CoreR.string.limit_not_reached_card_top_up_label_fees,
                        feePercent.toString().dotToComma()
                    )
                }
            }

            // Virtual card keys show one flat-fee label whatever the usage.
            LimitName.LCARD_VIRTUAL_ACTIVE_COUNT_HARD, LimitName.LCARD_VIRTUAL_CREATION_COUNT -> {
                context.getString(CoreR.string.limit_lcard_screen_label, MappingManager.formatEuro(feeFlat))
            }

            // Payment-incident keys switch label on the inclusive isLimitReached, so 5 of 5
            // already shows the reached text.
            LimitName.INSUFFICIENT_FUNDS_LCARD_TRANSACTION_COUNT, LimitName.INSUFFICIENT_FUNDS_SSD_COUNT -> {
                if (isLimitReached) {
                    context.getString(
                        CoreR.string.limit_reached_payment_incident_screen_label,
                        MappingManager.formatEuro(feeFlat)
                    )
                } else {
                    context.getString(
                        CoreR.string.limit_not_reached_payment_incident_screen_label,
                        MappingManager.formatEuro(feeFlat)
                    )
                }
            }

            else -> null
        }
    }

    /**
     * Withdrawal and top-up keys get a pluralised message styled through buildStyledText; every
     * other key returns displayValue as an unstyled AnnotatedString.
     */
    fun getDescription(context: Context): AnnotatedString {
        return when (key) {
            LimitName.LCARD_WITHDRAWAL_COUNT, LimitName.LCARD_WITHDRAWAL_SUM -> {
                // On overshoot remaining is the usage for keys without "hard" in nameId, so 620
                // used of a 500 cap passes quantity 620 and a value of 620.
                val message = if (current > max) {
                    context.resources.getQuantityString(
                        CoreR.plurals.limit_screen_line_withdrawal_description_reached_limit,
                        remaining.toInt(),
                        formatValue(),
                        formattedMax
                    )
                } else {
                    context.resources.getQuantityString(
                        CoreR.plurals.limit_screen_line_withdrawal_description_not_reached,
                        remaining.toInt(),
                        formatValue(),
                        formattedMax
                    )
                }
                // The color follows the inclusive check while the message follows the strict one,
                // so 5 of 5 gets the not-reached text in the warning color.
                message.buildStyledText(
                    defaultColor = getStatusColor(context)
                )
            }

            LimitName.CARD_TOP_UP_SUM -> {
                // Same strict split as withdrawals: only usage above the cap selects the reached
                // top-up text.
                val message = if (current > max) {
                    context.resources.getQuantityString(
                        CoreR.plurals.limit_screen_line_top_up_description_reached_limit,
                        remaining.toInt(),
                        formatValue(),
                        formattedMax
                    )
                } else {
                    context.resources.getQuantityString(
                        CoreR.plurals.limit_screen_line_top_up_description_not_reached,
                        remaining.toInt(),
                        formatValue(),
                        formattedMax
                    )
                }
                // Styled with the same status color, so text and color can disagree exactly at the
                // cap here too.
                message.buildStyledText(
                    defaultColor = getStatusColor(context)
                )
            }

            else -> AnnotatedString(displayValue)
        }
    }
}
