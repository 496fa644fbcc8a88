/*
 * Sends a partial card-settings update to the network repository and changes the local copy only
 * when that call returns true. Null settings keep the card's stored value, so a request that
 * changes one option leaves the other three as they were. Both local calls block the current
 * thread until they finish.
 */
package com.jalbenex.feature.lydiacard.domain.usecase

import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.network.usecase.SetOption
import javax.inject.Inject
import javax.inject.Named

class SetOptionImpl @Inject constructor(
    @Named("network") private val networkRepository: LydiaCardRepository,
    @Named("local") private val localRepository: LydiaCardRepository,
) : SetOption() {
    override suspend fun execute(params: Params) {
        if (networkRepository.updateCardSettings(params.cardId, params.settings)) {
            // This runs only after the network has accepted the change, so a failed update never
            // touches the local card.
            val card = localRepository.getCardById(params.cardId).blockingGet()

            // For example, if atmWithdrawal is false and every other setting is null, ATM becomes
            // false and the other options keep their stored values.
            val atmWithdrawal = params.settings.atmWithdrawal ?: card.atmWithdrawal
            val onlinePayment = params.settings.onlinePayment ?: card.onlinePayment
            val contactlessPayment =
                params.settings.contactlessPayment ?: card.contactlessPayment
            val abroadPayment = params.settings.abroadPayment ?: card.abroadPayment

            localRepository.saveLydiaCard(
                card.copy(
                    atmWithdrawal = atmWithdrawal,
                    contactlessPayment = contactlessPayment,
                    abroadPayment = abroadPayment,
                    onlinePayment = onlinePayment
                )
            ).blockingAwait()
        }
    }
}
