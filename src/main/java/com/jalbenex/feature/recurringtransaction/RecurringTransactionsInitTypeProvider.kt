package com.jalbenex.feature.recurringtransaction

import com.jalbenex.core.R
import com.jalbenex.core.platform.view.activity.BaseInitActivity

/**
 * A lambda so it can be the lazy initializer in RecurringTransactionsInitActivity; each call
 * builds a new SingleInitType.
 */
internal val RecurringTransactionsInitTypeProvider = {
    BaseInitActivity.SingleInitType(
        activityTitleResId = R.string.account_menu_recurring_transactions,
        descriptionResId = R.string.recurring_transaction_presentation_description,
        null,
        headerLottieResId = R.raw.lottie_rt,
        confirmTextResId = R.string.recurring_transaction_presentation_button,
        onlineHelpRefResId = R.string.online_init_manual_url,
        headerSizeDp = Pair(332f, 267f),
        isFullWidthHeader = false
    )
}
