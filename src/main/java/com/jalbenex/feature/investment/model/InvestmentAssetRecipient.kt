/*
 * Wraps an InvestmentAsset as a payment Recipient whose displayName is the asset's name, with
 * recipientType and recipientId passed as empty strings.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.payment.model.recipient.InvestmentAssetRecipientInterface
import com.jalbenex.feature.payment.model.recipient.Recipient

data class InvestmentAssetRecipient(
    val asset: InvestmentAsset
) : Recipient(
    recipientType = "",
    recipientId = "",
    displayName = asset.name,
), InvestmentAssetRecipientInterface
