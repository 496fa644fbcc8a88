/*
 * Turns a shared in-app money pot into a Lydia-account recipient: the numeric account id becomes
 * recipientId, while the legacy pair carries the LYDIA_ACCOUNT means code and the account label.
 * The pot's image and name are used for display. Because the legacy type is LYDIA_ACCOUNT,
 * isDirectlyPayable returns false for it.
 */
package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharedInAppMoneyPotAccountRecipient(
    val sharedInAppMoneyPotAccount: SharedInAppMoneyPotAccount
) :
    Recipient(
        recipientType = SummaryViewActivity.RecipientType.LYDIA_ACCOUNT.type,
        recipientId = sharedInAppMoneyPotAccount.id.toString(),
        legacyRecipientType = MeansType.LYDIA_ACCOUNT.code,
        legacyRecipientId = sharedInAppMoneyPotAccount.label,
        picture = sharedInAppMoneyPotAccount.imageUrl,
        displayName = sharedInAppMoneyPotAccount.name,
        isLydia = true
)
