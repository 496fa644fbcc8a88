/*
 * Describes callouts by their title, description, optional button text, URL string ids, button
 * style and callout style. Both objects share the same title, description, button text, Primary
 * button and Highlight callout. They differ only in their URL ids, card-payment versus withdrawal.
 */
package com.jalbenex.feature.ui.values

import androidx.annotation.StringRes
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.feature.limit.impl.R

sealed class LimitElectrumCalloutItem(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val buttonText: Int?,
    val url: List<Int>,
    val buttonType: ElectrumButtonType?,
    val calloutType: ElectrumCalloutType
) {
    object LydiaCardPaymentCalloutIsNotBlack : LimitElectrumCalloutItem(
        title = R.string.limit_card_payment_callout_title_member_not_black,
        description = R.string.limit_card_payment_callout_description_member_not_black,
        buttonText = R.string.limit_card_payment_callout_action_member_not_black,
        url = listOf(
            R.string.limits_card_payment_black_card_url,
            R.string.limits_card_payment_bundle_url
        ),
        buttonType = ElectrumButtonType.Primary,
        calloutType = ElectrumCalloutType.Highlight
    )

    object WithdrawalCalloutIsNotBlack : LimitElectrumCalloutItem(
        title = R.string.limit_card_payment_callout_title_member_not_black,
        description = R.string.limit_card_payment_callout_description_member_not_black,
        buttonText = R.string.limit_card_payment_callout_action_member_not_black,
        url = listOf(
            R.string.limits_card_withdrawal_black_card_url,
            R.string.limits_card_withdrawal_bundle_url
        ),
        buttonType = ElectrumButtonType.Primary,
        calloutType = ElectrumCalloutType.Highlight
    )
}
