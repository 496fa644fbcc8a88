/*
 * Builds one account line from an AccountWidgetViewItem. It picks an identity, a URL image when
 * imageUrl is non-empty and an emoji otherwise, and a description text, then passes both with the
 * account name to ElectrumAccountLine. widgetBalance supplies the number shown: the balance of an
 * ActiveAccount or the totalValue of an InvestAccount, formatted by BalanceFormat, while any other
 * account gets empty text. The row is clipped to the theme's medium shape before the optional
 * click is attached.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.core.compose.ElectrumImageType
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.ElectrumAccountLine
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineDescriptionType
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineIdentity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem

/**
 * One account row of the account widget: the account's picture (or emoji), its name and its
 * balance. Without onClick the row is display-only.
 */
@Composable
fun AccountWidgetItem(
    item: AccountWidgetViewItem,
    modifier: Modifier = Modifier,
    shouldDisplayCents: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    val account = item.account
    val imageUrl = account.imageUrl
    val identity = if (!imageUrl.isNullOrEmpty()) {
        ElectrumAccountLineIdentity.Image(ElectrumImageType.Url(imageUrl))
    } else {
        // Without an image, an account that is not an ActiveAccount gets no emoji: the safe cast
        // yields null and orEmpty turns it into an empty string.
        ElectrumAccountLineIdentity.Emoji((account as? ActiveAccount)?.emoji.orEmpty())
    }
    // A pending account has no balance yet: it shows who shares it instead.
    val description = if (account is PendingAccount) {
        account.displayName
    } else {
        // A null balance skips formatting entirely and leaves empty text; shouldDisplayCents is
        // handed straight to BalanceFormat.
        account.widgetBalance()?.let { BalanceFormat(it, shouldDisplayCents).formatBalance() }.orEmpty()
    }
    // Clip is applied before clickable, so the press ripple stays inside the rounded shape.
    ElectrumAccountLine(
        modifier = modifier
            .clip(ElectrumTheme.radius.mShape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        identity = identity,
        accountName = account.name,
        accountDescriptionType = ElectrumAccountLineDescriptionType.Text(description),
    )
}

/** Balance shown for the account in the widget, null for accounts that have none. */
private fun AccountV2.widgetBalance(): Float? = when (this) {
    is ActiveAccount -> balance
    is InvestAccount -> totalValue
    else -> null
}
