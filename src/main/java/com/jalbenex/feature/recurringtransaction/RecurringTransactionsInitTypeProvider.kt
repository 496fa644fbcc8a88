/*
 * Supplies the presentation screen's configuration: title, description, Lottie animation with
 * lottieFixedSizeDp of 332 by 267, button text and FAQ URL string.
 */
package com.jalbenex.feature.recurringtransaction

import com.jalbenex.core.R
import com.jalbenex.core.platform.view.activity.BaseInitActivity

/**
 * Each invocation builds a new SingleInitType.
 */
internal val RecurringTransactionsInitTypeProvider = {
    BaseInitActivity.SingleInitType(
        titleStringId = R.string.account_menu_recurring_transactions,
        descriptionStringId = R.string.recurring_transaction_presentation_description,
        null,
        lottieRawId = R.raw.lottie_rt,
        buttonStringId = R.string.recurring_transaction_presentation_button,
        faqUrlStringId = R.string.online_init_manual_url,
        lottieFixedSizeDp = Pair(332f, 267f)
    )
}
