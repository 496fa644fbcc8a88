/*
 * Screen state that pairs an account's alerts with all known alert types.
 */
package com.jalbenex.feature.accountsettings.ui.viewmodel

import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.feature.moneyalert.model.MoneyAlertType

data class AccountMoneyAlertUiState(
    val accountAlerts: List<MoneyAlert> = emptyList(),
    val alertTypes: List<MoneyAlertType> = emptyList()
) {
    /**
     * Keeps the types whose id no alert uses: types 1, 2, 3 with one alert of type 2 give 1 and 3.
     */
    val unusedAlertTypes: List<MoneyAlertType>
        get() = alertTypes.filter { type ->
            accountAlerts.map { it.type.id }.contains(type.id).not()
        }
}
