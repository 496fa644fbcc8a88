package com.jalbenex.feature.passwordrecovery.view

import com.jalbenex.core.R

/**
 * All the kinds of causes the user has arrived here to reset their password.
 */
enum class MfpReason(val popupTitle: Int, val popupEndingTitle: Int) {
    /**
     * First argument is the popup title resource id, second the ending popup title id.
     */
    NO_PASSWORD(
        R.string.mfp_v3_screen_1_popup_title,
        R.string.mfp_v3_sent_pending_popup_title
    ),
    CHANGED_NUMBER(
        R.string.login_issue_bottom_sheet_changed_phone,
        R.string.mfp_v3_sent_pending_popup_title_phone
    ),
    ACCOUNT_BLOCKED(
        R.string.login_issue_bottom_sheet_blocked_account,
        R.string.mfp_v3_sent_pending_popup_title_blocked
    )
}
