/*
 * Extension functions on a possibly null LydiaAccount that choose its leading visual and answer
 * sharing and contributor questions. The functions that accept null fall back to the default icon
 * or false.
 */
@file:JvmName("AccountV2Kt")

package com.jalbenex.feature.account.model.v2.account

import com.jalbenex.core.R
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import app.strings.NativeHelper

/**
 * Checks in priority order: a non-empty imageUrl, used only when the icon is custom, then a
 * non-empty emoji, then a non-empty alternateEmoji, and otherwise the default payment-source icon.
 */
fun LydiaAccount?.toStartLineStyle(): StartLineStyle {
    return when {
        this?.imageUrl?.isNotEmpty() == true && this.isIconCustom -> StartLineStyle.Url(
            this.imageUrl ?: NativeHelper.getString(14885),
            R.drawable.ic_payment_source_lydia
        )

        this != null && this.emoji.isNotEmpty() -> StartLineStyle.Emoji(this.emoji)
        this?.alternateEmoji?.isNotEmpty() == true -> StartLineStyle.Emoji(
            this.alternateEmoji ?: NativeHelper.getString(14885)
        )

        else -> StartLineStyle.Icon(R.drawable.ic_payment_source_lydia)
    }
}

/**
 * A MainAccount is shareable only while it has fewer than two contributors. A SubAccount is also
 * shareable when it is contributor-type. Both also need owner.canGrantAccess, which is the only
 * condition for other types. For example, a main account with two contributors returns false.
 */
fun LydiaAccount?.canBeShared(): Boolean {
    return if (this is LydiaAccount) {
        when (this) {

            is MainAccount -> owner.canGrantAccess && contributors.size < 2

            is SubAccount -> owner.canGrantAccess && (this.isContributorType() || (contributors.size < 2))
            else -> this.owner.canGrantAccess
        }
    } else {
        false
    }
}

/**
 * External means an archivable SubAccount, or any BankAccount.
 */
fun LydiaAccount.isExternalAccount(): Boolean {
    return (this is SubAccount && this.isArchivable()) || this is BankAccount
}

/**
 * For a SubAccount, the owner must be able to grant access, and the account must be
 * contributor-type or have more than two contributors, so three or more. Every other type reduces
 * to owner.canGrantAccess.
 */
fun LydiaAccount?.hasManyContributors(): Boolean {
    return if (this is LydiaAccount) {
        when (this) {

            is SubAccount -> owner.canGrantAccess && (this.isContributorType() || (contributors.size > 2))
            else -> this.owner.canGrantAccess
        }
    } else {
        false
    }
}
