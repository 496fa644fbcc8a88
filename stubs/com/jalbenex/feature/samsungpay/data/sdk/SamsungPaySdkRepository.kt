// Stand-in for the Samsung Pay wallet behind SamsungPayRepository (not the real thing): the SDK-backed repository
// talks to the Samsung Pay service of a Samsung device, which this machine has not. Every request answers that
// Samsung Pay is not available; clearing and resetting have nothing to do.
package com.jalbenex.feature.samsungpay.data.sdk

import android.content.Context
import com.jalbenex.feature.samsungpay.data.SamsungPayRepository
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SamsungPaySdkRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) : SamsungPayRepository {

    private fun notAvailable(): Single<SamsungPayState> =
        Single.just(SamsungPayState.SamsungPayDefaultError(SAMSUNG_PAY_NOT_AVAILABLE, null))

    override fun addCard(payload: String, cardLastFour: String) = notAvailable()

    override fun updateCard(payload: String, cardLastFour: String) = notAvailable()

    override fun linkWatchWallet(
        phoneDeviceId: String,
        phoneWalletId: String,
        watchDeviceId: String?,
        watchWalletId: String?,
        lastFour: String,
    ) = notAvailable()

    override fun fetchCardState(cardLastFour: String) = notAvailable()

    override fun refreshCardState(cardLastFour: String) = notAvailable()

    override fun clearState(): Completable = Completable.complete()

    override fun resetAll(): Completable = Completable.complete()

    private companion object {
        const val SAMSUNG_PAY_NOT_AVAILABLE = -1
    }
}
