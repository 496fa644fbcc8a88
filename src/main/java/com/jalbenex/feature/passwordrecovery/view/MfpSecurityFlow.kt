package com.jalbenex.feature.passwordrecovery.view

import com.jalbenex.core.R

/**
 * Indicates the reset password flow the user follows.
 */
enum class MfpSecurityFlow(val popupEndingDescription: Int, val popupEndingTitle: Int? = null) {
    RECOVER_BY_EMAIL(
        R.string.mfp_email_sent_pending_popup_description,
        R.string.mfp_email_sent_pending_popup_title
    ),
    /**
     * No ending title here, so popupEndingTitle is null for this flow.
     */
    MFP_V3(R.string.mfp_v3_sent_pending_popup_description)
}
