/*
 * Invoking the returned lambda, not creating it, sends the provisioning request to the activity's
 * view model.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.core.extension.getVersionName
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState

// Adds the current card to the phone wallet returned by Samsung Pay
private val ProvisionPhoneCard = { activity: LydiaCardActivity, result: SamsungPayState.CardsResult ->
    { provisionCard(activity, result) }
}

private fun provisionCard(activity: LydiaCardActivity, result: SamsungPayState.CardsResult) {
    // Combines the activity's card id and app version name with wallet, device and last-four data
    // from the result.
    activity.viewModel.addCardOnPhone(
        cardId = activity.card.id,
        walletId = result.phoneResult.walletId,
        deviceId = result.phoneResult.deviceId,
        versionName = activity.getVersionName(),
        cardLastFour = result.cardLastFour
    )
}
