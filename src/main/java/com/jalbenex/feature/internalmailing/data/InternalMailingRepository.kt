/*
 * Contract for sending an internal mailing, given a reason, a subject, a message and optional
 * extra data.
 */
package com.jalbenex.feature.internalmailing.data

import com.jalbenex.feature.internalmailing.tracking.model.MailingReason

interface InternalMailingRepository {

    suspend fun sendInternalMailing(
        mailingReason: MailingReason,
        subject: String,
        message: String,
        data: String?,
    )
}
