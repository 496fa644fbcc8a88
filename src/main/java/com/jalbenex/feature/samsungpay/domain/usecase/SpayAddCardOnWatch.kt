/*
 * Builds a Single that requests a digitization payload for the card, then passes that payload and
 * the last four digits to the Samsung Pay repository's updateCard, emitting the resulting state.
 * The request is built field for field as in SpayAddCardOnPhone, including the device type.
 */
package com.jalbenex.feature.samsungpay.domain.usecase

import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.network.dto.RequestDigitizationDto
import com.jalbenex.feature.samsungpay.data.SamsungPayRepository
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Adds the card to Samsung Pay on the watch.
 *
 * Same digitization request as [SpayAddCardOnPhone]; the returned payload is then handed to
 * [SamsungPayRepository] for the watch.
 */
class SpayAddCardOnWatch @Inject constructor(
    private val repository: SamsungPayRepository,
    @Named("network") private val cardRepository: LydiaCardRepository
) : SingleUseCase<SpayAddCardOnWatch.Params, SamsungPayState>() {

    override fun buildUseCaseObservable(params: Params?): Single<SamsungPayState> {
        // Null params throw NullPointerException here, and params is smart-cast to non-null
        // afterwards.
        params!!
        val request = RequestDigitizationDto(
            deviceType = "MOBILE_PHONE",
            provisioningAppVersion = params.versionName,
            walletAccountId = params.activeWalletId,
            deviceId = params.stableHardwareId
        )
        // If requestDigitization fails, flatMap never calls updateCard and the error goes to the
        // subscriber.
        return cardRepository
            .requestDigitization(params.id, request)
            .flatMap { signatureBlob ->
                logInfo("Samsung Pay Watch add card digitisation payload received")
                repository.updateCard(signatureBlob, params.cardLastFour)
            }
    }

    /**
     * Holds the same five values as the phone use case: id is passed to requestDigitization and
     * cardLastFour to updateCard.
     */
    class Params(
        val id: String,
        val activeWalletId: String,
        val stableHardwareId: String,
        val versionName: String,
        val cardLastFour: String
    )
}
