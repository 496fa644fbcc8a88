package com.jalbenex.feature.samsungpay.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.samsungpay.data.SamsungPayRepository
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState
import io.reactivex.Single
import javax.inject.Inject

/**
 * Gets the Samsung Pay wallet state for the card ending with the given last four digits.
 */
class SPayGetWalletInfo @Inject constructor(
    private val repository: SamsungPayRepository
) : SingleUseCase<String, SamsungPayState>() {

    /**
     * A null lastFour throws NullPointerException before any repository call; the value goes to
     * refreshCardState unchanged.
     */
    override fun buildUseCaseObservable(lastFour: String?): Single<SamsungPayState> =
        repository.refreshCardState(lastFour!!)
}
