/*
 * Pairs each video-screen user state with string resources for its two call-to-action buttons. A
 * new user gets an account-creation main button plus close, and an invest user gets only close,
 * with null meaning no second button.
 */
package com.jalbenex.feature.investment.view.model

import androidx.annotation.StringRes
import com.jalbenex.feature.investment.impl.R

internal sealed class InvestmentVideoScreenState(
    @StringRes
    val mainCTATitle: Int?,
    @StringRes
    val secondCTATitle: Int?
) {
    class NewUser : InvestmentVideoScreenState(
        mainCTATitle = R.string.invest_video_feature_presentation_button_account_creation,
        secondCTATitle = R.string.invest_video_feature_presentation_button_close
    )

    class InvestUser : InvestmentVideoScreenState(
        mainCTATitle = R.string.invest_video_feature_presentation_button_close,
        secondCTATitle = null
    )
}
