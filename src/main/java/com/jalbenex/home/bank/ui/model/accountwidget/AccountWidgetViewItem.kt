/*
 * Models each account shown in the home account widget as one variant of a sealed class per
 * account kind. Each variant carries its typed account, a vertical offset and an accessibility
 * type name. The base class holds the shared account and offset. It fixes height at 110 dp because
 * no variant passes a height.
 */
package com.jalbenex.home.bank.ui.model.accountwidget

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.SharedMoneyPotAccount
import com.jalbenex.feature.investment.InvestAccount

/**
 * Variants override account with a narrower type and also pass it to this constructor, so code
 * holding only the base type still reads the same account.
 */
sealed class AccountWidgetViewItem(
    open val account: AccountV2,
    open val verticalOffset: Dp = 0.dp,
    val height: Dp = 110.dp,
) {

    /**
     * Each variant gives a default that a caller can replace for a single item.
     */
    abstract val accessibilityTypeName : String

    data class MainAccountItemView(
        override val account: MainAccount,
        override val verticalOffset: Dp = 0.dp,
        override val accessibilityTypeName: String = "main_account"
    ) : AccountWidgetViewItem(account, verticalOffset)

    data class PendingAccountItemView(
        override val account: PendingAccount,
        override val verticalOffset: Dp = 0.dp,
        override val accessibilityTypeName: String = "pending_account"
    ) : AccountWidgetViewItem(account, verticalOffset)

    data class SavingsAccountItemView(
        override val account: SavingAccount,
        override val verticalOffset: Dp = 0.dp,
        override val accessibilityTypeName: String = "savings_account"
    ) : AccountWidgetViewItem(account, verticalOffset)

    data class InvestAccountItemView(
        override val account: InvestAccount,
        override val verticalOffset: Dp = 0.dp,
        override val accessibilityTypeName: String = "invest_account"
    ) : AccountWidgetViewItem(account, verticalOffset = verticalOffset)

    data class ExternalBankAccountItemView(
        override val account: BankAccount,
        override val verticalOffset: Dp = 0.dp,
        override val accessibilityTypeName: String = "bank_account"
    ) : AccountWidgetViewItem(account, verticalOffset)

    /**
     * The name comes from the account type code and falls back to an empty string when either
     * accountType or its code is null.
     */
    data class SubAccountItemView(
        override val account: SubAccount,
        override val verticalOffset: Dp = 0.dp,
        override val accessibilityTypeName: String = account.accountType?.code ?: ""
    ) : AccountWidgetViewItem(account, verticalOffset)

    /**
     * This takes the same SubAccount type and default as SubAccountItemView, so only the class
     * itself tells the two apart.
     */
    data class SocialPotAccountItemView(
        override val account: SubAccount,
        override val verticalOffset: Dp = 0.dp,
        override val accessibilityTypeName: String = account.accountType?.code ?: ""
    ) : AccountWidgetViewItem(account, verticalOffset)

    /**
     * Its default matches ExternalBankAccountItemView, so the accessibility name alone does not
     * separate these two kinds.
     */
    data class SharedMoneyPotAccountItemView(
        override val account: SharedMoneyPotAccount,
        override val verticalOffset: Dp = 0.dp,
        override val accessibilityTypeName: String = "bank_account"
    ) : AccountWidgetViewItem(account, verticalOffset)
}
