/*
 * Wraps a list of gift card receipts together with a LydiaAccount in one Parcelable, generated by
 * @Parcelize, so both travel as a single value.
 */
package com.jalbenex.feature.account.view.v2.common.sections

import android.os.Parcelable
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountGiftCardsActivityParams(
    val cards: List<GiftCardReceipt>,
    val account: LydiaAccount
) : Parcelable
