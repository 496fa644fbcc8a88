/*
 * Invoking the returned lambda asks the activity's view model to provision the card on the watch,
 * using the result's watch data.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.core.extension.getVersionName
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState

// Adds the current card to the watch wallet returned by Samsung Pay
private val ProvisionWatchCard = { activity: LydiaCardActivity, result: SamsungPayState.CardsResult ->
    { provisionWatchCard(activity, result) }
}

private fun provisionWatchCard(activity: LydiaCardActivity, result: SamsungPayState.CardsResult) {
    // A null watch result still triggers the call, with empty wallet and device ids.
    activity.viewModel.addCardOnWatch(
        cardId = activity.card.id,
        walletId = result.watchResult?.walletId ?: "",
        deviceId = result.watchResult?.deviceId ?: "",
        versionName = activity.getVersionName(),
        cardLastFour = result.cardLastFour
    )
}
