/*
 * Sends an internal mail through the network repository. When the caller gives no data, it fills
 * in the app and device details. Params carries the reason, subject, message and optional data,
 * which execute passes on unchanged apart from that fallback.
 */
package com.jalbenex.feature.internalmailing.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.internalmailing.data.InternalMailingRepository
import com.jalbenex.feature.internalmailing.tracking.model.MailingReason
import javax.inject.Inject

/**
 * The UseCase that should be used for sending mails
 */
class SendInternalMail @Inject constructor(
    @Network private val repository: InternalMailingRepository,
    private val getAppAndDeviceDataForMail: GetAppAndDeviceDataForMail
) : CompletableUseCase<SendInternalMail.Params>() {

    override suspend fun execute(params: Params) {
        with(params) {
            // Only null triggers the fallback, so an empty string is sent as given.
            val data = data ?: getAppAndDeviceDataForMail.execute(Unit)
            repository.sendInternalMailing(mailingReason, subject, message, data)
        }
    }

    data class Params(
        val mailingReason: MailingReason,
        val subject: String,
        val message: String,
        val data: String? = null
    )
}
