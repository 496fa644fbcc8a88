/*
 * Sorts AccountV2 instances into display categories by concrete subtype, then by accountType for a
 * SubAccount or by meansCode for a MainAccount.
 */
package com.jalbenex.feature.account

import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.SharedMoneyPotAccount

/**
 * True for a SubAccount whose type is social, for either money-pot class, or for a social wallet.
 * A SubAccount with a null accountType is false in every branch.
 */
fun AccountV2.requiresSocialDisplay(): Boolean =
        (this is SubAccount
                && accountType?.isSocial() == true)
                || this is FreeMoneyPotAccount
                || this is SharedMoneyPotAccount
                || this.isSocialWallet()

/**
 * Same as requiresSocialDisplay, but it tests isSocialPot and leaves out the isSocialWallet check.
 */
fun AccountV2.requiresSocialDisplayExceptSocialWallet(): Boolean =
        (this is SubAccount
                && accountType?.isSocialPot() == true)
                || this is FreeMoneyPotAccount
                || this is SharedMoneyPotAccount

/**
 * Matches both forms of a main wallet: a SubAccount typed MAIN_BANK_ACCOUNT, or a MainAccount
 * whose meansCode equals MeansType.LYDIA.code.
 */
fun AccountV2.isMainWallet(): Boolean =
        (this is SubAccount && this.accountType == SubAccount.AccountType.MAIN_BANK_ACCOUNT) ||
                (this is MainAccount && this.meansCode == MeansType.LYDIA.code)

fun AccountV2.isSocialMoneyPot(): Boolean =
        (this is SubAccount && this.accountType == SubAccount.AccountType.SOCIAL_MONEYPOT)

/**
 * Follows the same pattern as isMainWallet, using SOCIAL_WALLET and MeansType.LYDIA_ACCOUNT.code.
 */
fun AccountV2.isSocialWallet(): Boolean =
        (this is SubAccount && this.accountType == SubAccount.AccountType.SOCIAL_WALLET) ||
                (this is MainAccount && this.meansCode == MeansType.LYDIA_ACCOUNT.code)
