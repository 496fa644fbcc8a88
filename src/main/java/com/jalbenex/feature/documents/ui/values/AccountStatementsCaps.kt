/*
 * Maps the two account-statement list segments, active and archived, to their title string
 * resources.
 */
package com.jalbenex.feature.documents.ui.values

import androidx.annotation.StringRes
import com.jalbenex.feature.documents.impl.R

internal enum class AccountStatementsCaps(@StringRes val title: Int) {
    ACTIVE_ACCOUNTS(R.string.account_statements_account_list_segment_active_title),
    ARCHIVED_ACCOUNTS(R.string.account_statements_account_list_segment_archived_title)
}
