/*
 * Declares the Rx contract for Samsung Pay card work: adding and updating cards, linking a watch
 * wallet, and fetching or refreshing card state, each emitting a SamsungPayState, plus two
 * Completable clears.
 */
package com.jalbenex.feature.samsungpay.data

import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState
import io.reactivex.Completable
import io.reactivex.Single

interface SamsungPayRepository {
    fun addCard(payload: String, cardLastFour: String): Single<SamsungPayState>
    fun updateCard(payload: String, cardLastFour: String): Single<SamsungPayState>
    /**
     * Only the watch device and wallet ids may be null; the phone ids and last four digits are
     * required.
     */
    fun linkWatchWallet(phoneDeviceId: String, phoneWalletId: String, watchDeviceId: String?, watchWalletId: String?, lastFour: String): Single<SamsungPayState>
    fun fetchCardState(cardLastFour: String): Single<SamsungPayState>
    fun refreshCardState(cardLastFour: String): Single<SamsungPayState>

    fun clearState(): Completable
    fun resetAll(): Completable
}
