/*
 * Models the interest widget as one of five immutable states, each carrying preformatted current
 * and initial bonus strings, a missing-transaction count and a sync time. Every variant returns
 * the same title resource and differs mainly in the subtitle resource it reports, so a consumer
 * can match on the sealed type with an exhaustive when and read the shared properties without
 * casting.
 */
package com.jalbenex.home.bank.ui.model

import androidx.annotation.StringRes
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.extension.formatFloat
import com.jalbenex.core.extension.formatFloat
import org.joda.time.LocalDateTime

sealed interface InterestWidgetUIState {

    @get:StringRes
    val title: Int

    /**
     * Nullable only because DoneState returns null; every other variant narrows it to a non-null
     * Int, so callers holding the interface type must handle null.
     */
    @get:StringRes
    val subtitleRes: Int?

    val currentBonus: String

    val initialBonus: String

    val missingTransactionCount: Int

    val syncedAt: LocalDateTime

    /**
     * Every parameter has a default, so ErrorState() alone yields both bonuses formatted from 0f
     * and a missing count of 15.
     */
    data class ErrorState(
            override val currentBonus: String = formatFloat(0f),
            override val initialBonus: String = formatFloat(0f),
            override val missingTransactionCount: Int = 15,
    ) : InterestWidgetUIState {

        /**
         * Recomputed by nowInDefaultZone() on each read, so two reads can differ; as a body property it is
         * left out of equals, hashCode and copy.
         */
        override val syncedAt: LocalDateTime get() = nowInDefaultZone()

        override val title: Int get() = R.string.home_counters_remuneration_title

        override val subtitleRes: Int get() = R.string.home_counters_remuneration_subtitle_error
    }

    /**
     * thresholdAmount is the only field not on the interface, and it stays a raw Float, unlike the
     * preformatted bonus strings.
     */
    data class LackOfCapitalState(
            override val syncedAt: LocalDateTime,
            override val currentBonus: String,
            override val initialBonus: String = formatFloat(0f),
            override val missingTransactionCount: Int = 0,
            val thresholdAmount: Float,
    ) : InterestWidgetUIState {

        override val title: Int get() = R.string.home_counters_remuneration_title

        override val subtitleRes: Int get() = R.string.home_counters_remuneration_subtitle_capital
    }

    data class DoneState(
            override val syncedAt: LocalDateTime,
            override val currentBonus: String,
            override val initialBonus: String = formatFloat(0f),
            override val missingTransactionCount: Int = 0,
    ) : InterestWidgetUIState {

        override val title: Int get() = R.string.home_counters_remuneration_title
        override val subtitleRes: Int? get() = null
    }

    /**
     * Declares initialBonus before currentBonus, the reverse of EmptyState, so positional
     * arguments swap meaning between the two; it also reuses EmptyState's subtitle resource.
     */
    data class OnGoingState(
            override val syncedAt: LocalDateTime,
            override val initialBonus: String,
            override val currentBonus: String,
            override val missingTransactionCount: Int,
    ) : InterestWidgetUIState {
        override val title: Int get() = R.string.home_counters_remuneration_title

        override val subtitleRes: Int get() = R.string.home_counters_remuneration_subtitle_empty
    }

    data class EmptyState(
            override val syncedAt: LocalDateTime,
            override val currentBonus: String,
            override val initialBonus: String,
            override val missingTransactionCount: Int,
    ) : InterestWidgetUIState {

        override val title: Int get() = R.string.home_counters_remuneration_title

        override val subtitleRes: Int get() = R.string.home_counters_remuneration_subtitle_empty
    }

    /**
     * The empty companion gives extension functions a receiver, so they can be called as
     * InterestWidgetUIState.name.
     */
    companion object
}
