/*
 * Holds one performance figure and derives its colour style from its sign. Type is worked out from
 * the value when the object is built, and Style maps each Type to the backgrounds and text colours
 * of a view. format turns the figure into signed text, through formatEuroAmount for an amount or
 * formatPercent for a percentage, coloured across its whole length; FromAmount reuses that for
 * amounts with an optional sign. The companion factories only fill in constructor arguments.
 */
package com.jalbenex.feature.investment.model

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.formatPercent
import kotlinx.parcelize.Parcelize

/**
 * A performance figure: a percentage, or an amount when isPriceChange is true. A null value is
 * unknown and is shown neutral.
 */
@Parcelize
data class InvestmentPerformance(
    val value: Float?,
    val isPriceChange: Boolean = false,
    val type: Type = Type.fromValue(value),
) : Parcelable {

    enum class Type(val style: Style) {
        UP(Style.UP),
        DOWN(Style.DOWN),
        NEUTRAL(Style.NEUTRAL);

        companion object {
            fun fromValue(value: Float?): Type = when {
                // Zero counts as neutral: 0f and null give NEUTRAL, 1.5f gives UP and -0.2f gives
                // DOWN.
                value == null || value == 0f -> NEUTRAL
                value > 0f -> UP
                else -> DOWN
            }
        }
    }

    /**
     * Backgrounds and text colours of the three colour styles of InvestmentPerformanceView.
     */
    enum class Style(
        @DrawableRes val backgroundPrimary: Int,
        @DrawableRes val backgroundSecondary: Int,
        @DrawableRes val backgroundTertiary: Int,
        @ColorRes val textColorPrimary: Int,
        @ColorRes val textColorSecondary: Int,
        @ColorRes val textColorTertiary: Int,
    ) {
        /**
         * Only the primary background and the text colours change with the sign; the secondary and
         * tertiary backgrounds are the same in all three styles.
         */
        UP(
            DesignSystemR.color.background_status_confirmation,
            DesignSystemR.color.background_neutral_z0,
            DesignSystemR.color.transparent,
            DesignSystemR.color.text_status_confirmation,
            DesignSystemR.color.text_status_confirmation,
            DesignSystemR.color.text_status_confirmation,
        ),
        DOWN(
            DesignSystemR.color.background_status_danger,
            DesignSystemR.color.background_neutral_z0,
            DesignSystemR.color.transparent,
            DesignSystemR.color.text_status_danger,
            DesignSystemR.color.text_status_danger,
            DesignSystemR.color.text_status_danger,
        ),
        /**
         * NEUTRAL alone uses a different colour for its tertiary text.
         */
        NEUTRAL(
            DesignSystemR.color.background_neutral_z1,
            DesignSystemR.color.background_neutral_z0,
            DesignSystemR.color.transparent,
            DesignSystemR.color.text_secondary,
            DesignSystemR.color.text_secondary,
            DesignSystemR.color.text_tertiary,
        ),
    }

    /**
     * Follows the stored type, not value, so copy(value = ...) keeps the earlier type and style
     * unless type is passed too.
     */
    val style: Style
        get() = type.style

    /**
     * The signed value, as an amount or a percentage, coloured with colorInt (a colour resource).
     */
    fun format(context: Context, @ColorRes colorInt: Int): CharSequence {
        // Always signed; FromAmount calls formatText directly when it needs unsigned text.
        val text = formatText(includeSign = true)
        return SpannableString(text).apply {
            // colorInt is a resource id, resolved through the context before the span covers the
            // whole text.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorInt)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun formatText(includeSign: Boolean): String =
        if (isPriceChange) value.formatEuroAmount(withSign = includeSign) else value.formatPercent(withSign = includeSign)

    /**
     * An amount shown as a performance, in the primary text colour of its sign.
     */
    class FromAmount(amount: Float?, private val includeSign: Boolean = false) {
        // Always a price change, so text goes through formatEuroAmount and the colour follows the
        // amount's sign.
        private val performance = InvestmentPerformance(amount, isPriceChange = true)

        fun formatPerformance(context: Context): CharSequence =
            if (includeSign) {
                performance.format(context, performance.style.textColorPrimary)
            } else {
                // Same colour as the signed branch; only the sign option given to the formatter
                // differs.
                SpannableString(performance.formatText(includeSign = false)).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, performance.style.textColorPrimary)),
                        0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
    }

    companion object {
        /**
         * With showZeroPerformance false a zero performance is kept as unknown (null).
         */
        fun fromDto(performance: Float?, showZeroPerformance: Boolean = true): InvestmentPerformance =
            InvestmentPerformance(if (!showZeroPerformance && performance == 0f) null else performance)

        /**
         * fromPerformance, create and fromPercentage give a percentage; fromFiatPerformance and
         * fromValue pass isPriceChange through, fromValue defaulting it to false.
         */
        fun fromPerformance(performance: Float?): InvestmentPerformance = InvestmentPerformance(performance)

        fun fromFiatPerformance(performance: Float?, isPriceChange: Boolean): InvestmentPerformance =
            InvestmentPerformance(performance, isPriceChange)

        fun create(performance: Float?): InvestmentPerformance = InvestmentPerformance(performance)

        fun fromValue(value: Float?, isPriceChange: Boolean = false): InvestmentPerformance =
            InvestmentPerformance(value, isPriceChange)

        fun fromPercentage(percentage: Float?): InvestmentPerformance = InvestmentPerformance(percentage)
    }
}
