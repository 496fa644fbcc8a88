/*
 * Holds two reusable composable lambdas: one lays out a fixed column of account section items on
 * the neutral background, and the other draws a single extra-small divider. Each section item
 * renders itself through its own compose call, so these lambdas decide only the order and spacing.
 */
package com.jalbenex.feature.account.view.v2.common.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryParams

// Shared composable content lambdas for the account sections.
internal object ComposableSingletonsAccountSectionsAdapter {

    /**
     * Stacks the items from the top, aligned to the start: the bonus item first, then three pairs
     * of money-alert items, with an extra-small divider before each pair.
     */
    val sectionsLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(color = ElectrumTheme.colors.background.neutral.z0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AccountSectionItem.AccountBonusPrime(shouldFetchBonus = true, true, 10f, params = HistoryParams()).compose()
            divider(
                space = ElectrumTheme.spacers.xs,
            )
            AccountSectionItem.AccountSettingsMoneyAlert(prorate = true).compose()
            AccountSectionItem.AccountSettingsMoneyAlert(prorate = true).compose()
            divider(
                space = ElectrumTheme.spacers.xs,
            )
            AccountSectionItem.AccountSettingsMoneyAlert(prorate = true).compose()
            AccountSectionItem.AccountSettingsMoneyAlert(prorate = true).compose()
            divider(
                space = ElectrumTheme.spacers.xs,
            )
            AccountSectionItem.AccountSettingsMoneyAlert(prorate = true).compose()
            AccountSectionItem.AccountSettingsMoneyAlert(prorate = true).compose()
        }
    }

    /**
     * Uses the same divider spacing as the one between groups in sectionsLambda, for callers that
     * need only the separator.
     */
    val dividerLambda: @Composable () -> Unit = {
        divider(
            space = ElectrumTheme.spacers.xs)
    }

}
