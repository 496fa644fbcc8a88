/*
 * Defines the Samsung Pay screen contract: one LiveData stream of Result-wrapped SamsungPayState,
 * plus commands to start from a card's last four digits, add that card on phone or watch, and
 * activate, update or reset Samsung Pay.
 */
package com.jalbenex.feature.samsungpay.ui.viewmodel

import androidx.lifecycle.LiveData
import com.jalbenex.core.result.Result
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState

interface SamsungPayViewModel {
    val state: LiveData<Result<SamsungPayState>>

    fun addCardOnWatch(cardId: String, walletId: String, deviceId: String, versionName: String, cardLastFour: String)
    fun addCardOnPhone(cardId: String, walletId: String, deviceId: String, versionName: String, cardLastFour: String)
    fun initWithLastFour(lastFour: String)

    fun activateSamsungPay()
    fun updateSamsungPay()
    fun resetSamsungPayState()
}
