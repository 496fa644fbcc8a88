/*
 * Wraps a charity as a recipient typed as a phone recipient, using the charity description as its
 * id and the charity's name and image.
 */
package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.feature.charity.api.domain.model.Charity
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

@Parcelize
data class CharityRecipient(
    val charity: Charity,
    override val displayName: String = charity.name,
    override val picture: String? = charity.imageUrl,
) : Recipient(SummaryViewActivity.RecipientType.PHONE.type, charity.description)
