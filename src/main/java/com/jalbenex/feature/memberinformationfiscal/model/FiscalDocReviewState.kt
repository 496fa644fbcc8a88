/*
 * Lists the review states a fiscal document can have, each pairing a display text with a
 * design-system color resource.
 */
package com.jalbenex.feature.memberinformationfiscal.model

import androidx.annotation.ColorRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.memberinformationfiscal.impl.R

/**
 * text wraps a string resource through styledOrPlain; color is a resource id, not a resolved color
 * value.
 */
enum class FiscalDocReviewState(val text: StringOrRes, @ColorRes val color: Int) {
    /**
     * Also the fallback for any unrecognised server state.
     */
    SENT(
        text = styledOrPlain(R.string.profile_fiscal_docs_state_sent),
        color = com.jalbenex.designsystem.R.color.text_tertiary
    ),
    REJECTED(
        text = styledOrPlain(R.string.profile_fiscal_docs_state_rejected),
        color = com.jalbenex.designsystem.R.color.text_status_danger
    ),
    VALIDATED(
        text = styledOrPlain(R.string.profile_fiscal_docs_state_valid),
        color = com.jalbenex.designsystem.R.color.confirmation_60
    )
}
