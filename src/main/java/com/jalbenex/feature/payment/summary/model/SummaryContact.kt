/*
 * Mutable data for a contact in the summary: recipient, picture, name and favourite flag.
 */
package com.jalbenex.feature.payment.summary.model

import com.jalbenex.feature.payment.model.recipient.ContactRecipient

data class SummaryContact(
    var recipient: ContactRecipient,
    var memberPicture: String,
    var memberName: String,
    var isFavorite: Boolean,
)
