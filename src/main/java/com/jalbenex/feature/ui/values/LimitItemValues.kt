/*
 * Describes every row of the limits screen as a singleton subclass of one sealed class, so a
 * `when` over the rows can be exhaustive. Each object fills only the constructor fields it needs,
 * and the rest keep their null or true defaults. The drawing code therefore treats a null string
 * resource as "not shown". type picks the drawing path. The optional subtitle, unused, footer and
 * end texts are string resources resolved at draw time, never text held here.
 */
package com.jalbenex.feature.ui.values

import androidx.annotation.StringRes
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.impl.R

/**
 * One row of the limits screen. type picks how LimitListItem draws it; limitName ties a
 * LIMIT_DISPLAY row to its limit; unusedText is the template shown while the limit is unused.
 */
sealed class LimitItemValues(
    val type: LimitItemType,
    @StringRes val title: Int,
    @StringRes val subtitle: Int? = null,
    @StringRes val unusedText: Int? = null,
    @StringRes val footerText: Int? = null,
    @StringRes val endText: Int? = null,
    val limitName: LimitName? = null,
    val isClickable: Boolean = true,
) {
    /**
     * moreInfoItems builds a new two-element list on every call. The list holds the same singleton
     * objects, so comparing items by identity stays valid.
     */
    companion object {
        /**
         * Rows drawn under the more-info header, in this order.
         */
        fun moreInfoItems(): List<LimitItemValues> = listOf(SummaryFeesPast, MoreInformation)
    }

    /**
     * Of the rows declared here, this is the only LIMIT_DISPLAY row, and so the only one that sets
     * limitName, to CARD_TOP_UP_SUM.
     */
    object CardTopUp : LimitItemValues(
        type = LimitItemType.LIMIT_DISPLAY,
        title = R.string.limit_screen_card_top_up_line_title,
        unusedText = R.string.limit_screen_card_top_up_line_limit_not_started_description,
        limitName = LimitName.CARD_TOP_UP_SUM,
    )

    /**
     * Has its own CARD_PAYMENT type and no limitName, so this row is not matched to a limit by
     * name. It still carries an unused-state text.
     */
    object LcardPayment : LimitItemValues(
        type = LimitItemType.CARD_PAYMENT,
        title = R.string.limit_screen_lcard_payment_line_title,
        unusedText = R.string.limit_screen_lcard_payment_line_limit_not_started_description,
    )

    /**
     * The only row with a footerText, a fees note, in addition to its unused-state text.
     */
    object Withdrawal : LimitItemValues(
        type = LimitItemType.WITHDRAWAL,
        title = R.string.limit_screen_withdrawal_line_title,
        unusedText = R.string.limit_screen_withdrawal_line_limit_not_started_description,
        footerText = R.string.limit_screen_withdrawal_line_limit_fees_description,
    )

    /**
     * The only row that turns off isClickable. It is also one of two rows that set a subtitle.
     */
    object InstantTransfer : LimitItemValues(
        type = LimitItemType.SINGLE_LINE,
        title = R.string.limit_screen_instant_transfer_line_title,
        subtitle = R.string.limit_screen_instant_transfer_line_description,
        isClickable = false,
    )

    /**
     * The only row that sets endText, shown at the row's end next to its title and subtitle.
     */
    object GetLydiaCard : LimitItemValues(
        type = LimitItemType.GET_LYDIA_CARD,
        title = R.string.limit_screen_get_card_line_title,
        subtitle = R.string.limit_screen_get_card_line_description,
        endText = R.string.limit_screen_get_card_line_action,
    )

    /**
     * A title-only SINGLE_LINE row that keeps the defaults: clickable, with no subtitle or extra
     * texts.
     */
    object NumberOfCards : LimitItemValues(
        type = LimitItemType.SINGLE_LINE,
        title = R.string.limit_screen_number_cards_line_title,
    )

    /**
     * A title-only SINGLE_LINE row. It is clickable by default, unlike InstantTransfer.
     */
    object PaymentsFailures : LimitItemValues(
        type = LimitItemType.SINGLE_LINE,
        title = R.string.limit_screen_payments_failures_line_title,
    )

    /**
     * First of the two moreInfoItems rows. It has a title only and is clickable.
     */
    object SummaryFeesPast : LimitItemValues(
        type = LimitItemType.SINGLE_LINE,
        title = R.string.limit_screen_summary_fees_title,
    )

    /**
     * Second and last of the moreInfoItems rows. It has a title only and is clickable.
     */
    object MoreInformation : LimitItemValues(
        type = LimitItemType.SINGLE_LINE,
        title = R.string.limit_screen_more_infos_line_title,
    )
}
