/*
 * Lays out the balance area: a centered row with the split balance, followed by the bonus prime
 * row when a prime is given. The public screen composable stacks these in a top-aligned Column and
 * hands the tap callback straight to AccountPrimeInfo. The private row composable draws the whole
 * part large and the decimal part small, on a shared text baseline.
 */
package com.jalbenex.feature.account.view.v2.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.core.testableHierarchy
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.view.component.AccountPrimeInfo
import com.jalbenex.feature.account.view.model.AccountBonusPrime

@Composable
fun AccountCenteredBalanceScreen(
    splittedBalance: BalanceFormat.SplittedBalance,
    promo: AccountBonusPrime?,
    openWebViewAfterPromoTap: () -> Unit) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Resolves to the private composable below, since the same-named view binder class in this
        // package takes no argument.
        AccountCenteredBalanceBlock(splittedBalance)

        if (promo != null) {
            // Fills the column's width; its text comes from the prime's string resource id.
            AccountPrimeInfo(Modifier.fillMaxWidth(), promo.textResId, openWebViewAfterPromoTap)
        }
    }
}

/**
 * Both visible Texts align by baseline, so the 50sp whole part and the smaller bold decimal part
 * sit on one text line despite their different heights. The row is centered horizontally, with top
 * padding from the medium theme spacer.
 */
@Composable
private fun AccountCenteredBalanceBlock(splittedBalance: BalanceFormat.SplittedBalance) {

    Row(
        Modifier
            .testableHierarchy()
            .fillMaxWidth()
            .padding(top = ElectrumTheme.spacers.m),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
            Text(
                splittedBalance.balance,
                modifier = Modifier.alignByBaseline(),
                color = ElectrumTheme.colors.text.primary,
                fontSize = 50.sp,
                style = ElectrumTheme.typography.headLine1,
            )
            Text(
                splittedBalance.decimal,
                modifier = Modifier.alignByBaseline(),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.bold
            )

            // Zero-width copy of the full balance, exposed to UI tests
            Text(
                splittedBalance.balance + splittedBalance.decimal,
                modifier = Modifier
                    .testTag("account_balance")
                    .width(0.dp),
            )
        }
    }

@Preview
@Composable
private fun AccountCenteredBalanceBlockPreview() {
    ElectrumTheme {
    }
}
