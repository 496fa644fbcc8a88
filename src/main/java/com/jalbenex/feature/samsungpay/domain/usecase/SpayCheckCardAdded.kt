/*
 * Asks the repository for the card's Samsung Pay state across the phone wallet and an optional
 * watch wallet, passing each Params field through by name.
 */
package com.jalbenex.feature.samsungpay.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.samsungpay.data.SamsungPayRepository
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState
import io.reactivex.Single
import javax.inject.Inject

/**
 * Gets the Samsung Pay state of the card for the phone wallet and, when given, the watch wallet.
 */
class SpayCheckCardAdded @Inject constructor(
    private val repository: SamsungPayRepository
) : SingleUseCase<SpayCheckCardAdded.Params, SamsungPayState>() {

    override fun buildUseCaseObservable(params: Params?): Single<SamsungPayState> {
        // Null params throw NullPointerException before the repository is reached.
        params!!
        return repository.linkWatchWallet(
            phoneDeviceId = params.phoneDeviceId,
            phoneWalletId = params.phoneWalletId,
            watchDeviceId = params.watchDeviceId,
            watchWalletId = params.watchWalletId,
            lastFour = params.cardLastFour
        )
    }

    /**
     * watchDeviceId and watchWalletId are nullable, so a check without a watch can pass null for
     * both, while the phone ids and cardLastFour are required.
     */
    data class Params(
        val phoneDeviceId: String,
        val phoneWalletId: String,
        val watchDeviceId: String?,
        val watchWalletId: String?,
        val cardLastFour: String
    )
}
