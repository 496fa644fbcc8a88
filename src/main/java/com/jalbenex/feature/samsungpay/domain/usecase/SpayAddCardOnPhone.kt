/*
 * Builds a Single that asks the card repository for a digitization payload, then hands that
 * payload and the card's last four digits to the Samsung Pay repository's addCard, emitting the
 * state it returns. Nothing runs until the Single is subscribed.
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
 * Adds the card to Samsung Pay on the phone.
 *
 * Requests the card digitization from [LydiaCardRepository], then hands the returned payload to
 * [SamsungPayRepository] to add the card.
 */
class SpayAddCardOnPhone @Inject constructor(
    private val repository: SamsungPayRepository,
    @Named("network") private val cardRepository: LydiaCardRepository
) : SingleUseCase<SpayAddCardOnPhone.Params, SamsungPayState>() {

    override fun buildUseCaseObservable(params: Params?): Single<SamsungPayState> {
        // Throws NullPointerException for null params and smart-casts params to non-null for the
        // rest of the method.
        params!!
        val request = RequestDigitizationDto(
            deviceType = "MOBILE_PHONE",
            provisioningAppVersion = params.versionName,
            walletAccountId = params.activeWalletId,
            deviceId = params.stableHardwareId
        )
        // flatMap runs the Samsung Pay step only after the digitization Single succeeds, so an
        // error from requestDigitization skips addCard and reaches the subscriber.
        return cardRepository
            .requestDigitization(params.id, request)
            .flatMap { signatureBlob ->
                logInfo("Samsung Pay add card digitisation payload received")
                // The card id is used only for the digitization request, while addCard receives
                // cardLastFour.
                repository.addCard(signatureBlob, params.cardLastFour)
            }
    }

    /** [id] identifies the card to digitize. */
    class Params(
        val id: String,
        val activeWalletId: String,
        val stableHardwareId: String,
        val versionName: String,
        val cardLastFour: String
    )
}
