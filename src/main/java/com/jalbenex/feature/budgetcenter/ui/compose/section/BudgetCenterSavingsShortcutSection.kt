/*
 * Renders up to three full-width shortcut cards, stacked in a horizontally padded column. Each
 * card holds an interactive line with an icon and an arrow, and it forwards taps to a callback the
 * caller supplies. The first card needs showSavings to be true and savingsAccount to be non-null.
 * The second card needs showSecond to be true and secondAccount to be non-null. The third card
 * depends on showThird alone. The composable keeps no state, so visibility and click handling come
 * entirely from its parameters.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.home.shared_ui.BankHomeWidgetContainer

/**
 * Each flag is checked together with its account where one is passed, so a true flag with a null
 * account still hides that card.
 */
@Composable
fun SavingsShortcutSection(
    modifier: Modifier = Modifier,
    showSavings: Boolean,
    savingsAccount: SubAccount?,
    showSecond: Boolean,
    secondAccount: SubAccount?,
    showThird: Boolean,
    onSavingsClicked: () -> Unit,
    onAccountClicked: (Long) -> Unit,
    onAutomaticSavingsClicked: () -> Unit
) {
    // Spacing comes from spacedBy, which only separates cards that are emitted, so a hidden card
    // leaves no empty gap.
    Column(
        modifier = modifier.padding(
            horizontal = ElectrumTheme.spacers.m,
        ),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
        horizontalAlignment = Alignment.Start,
    ) {
        // savingsAccount is only null-checked here and none of its fields are read, so
        // onSavingsClicked is called with no argument.
        if (showSavings && savingsAccount != null) {
            BankHomeWidgetContainer(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = ElectrumTheme.colors.background.neutral.z0,
            ) {
                // The row's onCheckedChange handler serves as its tap hook and does nothing but
                // call onSavingsClicked.
                ElectrumInteractiveLine(
                    name = stringResource(
                        R.string.budget_center_savings_shortcut_section_interactive_line_1
                    ),
                    startStyle = StartLineStyle.Icon(iconResId = DesignSystemR.drawable.ic_target_size_16),
                    endStyle = EndLineStyle.Arrow,
                    textColor = ElectrumTheme.colors.text.primary,
                    onCheckedChange = {
                        onSavingsClicked()
                    },
                )
            }
        }

        // This null check smart-casts secondAccount to non-null, which lets the click lambda below
        // read secondAccount.id without a null-safe call.
        if (showSecond && secondAccount != null) {
            BankHomeWidgetContainer(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = ElectrumTheme.colors.background.neutral.z0,
            ) {
                // onAccountClicked receives the Long id of secondAccount, so the caller can tell
                // which account was chosen.
                ElectrumInteractiveLine(
                    name = stringResource(
                        R.string.budget_center_savings_shortcut_section_interactive_line_2
                    ),
                    startStyle = StartLineStyle.Icon(iconResId = DesignSystemR.drawable.ic_safe_size_16),
                    endStyle = EndLineStyle.Arrow,
                    textColor = ElectrumTheme.colors.text.primary,
                    onCheckedChange = {
                        onAccountClicked(secondAccount.id)
                    },
                )
            }
        }

        // No account gates this card, so only showThird decides whether it is shown.
        if (showThird) {
            BankHomeWidgetContainer(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = ElectrumTheme.colors.background.neutral.z0,
            ) {
                ElectrumInteractiveLine(
                    name = stringResource(
                        R.string.budget_center_savings_shortcut_section_interactive_line_3
                    ),
                    startStyle = StartLineStyle.Icon(iconResId = DesignSystemR.drawable.ic_gains_size_16),
                    endStyle = EndLineStyle.Arrow,
                    textColor = ElectrumTheme.colors.text.primary,
                    onCheckedChange = {
                        onAutomaticSavingsClicked()
                    },
                )
            }
        }
    }
}

@Preview
@Composable
fun SavingsShortcutSectionPreview() {
    // Every flag is true but both accounts are null, so only the third card renders in this
    // preview.
    SavingsShortcutSection(
        showSavings = true,
        savingsAccount = null,
        showSecond = true,
        secondAccount = null,
        showThird = true,
        onSavingsClicked = {},
        onAccountClicked = {},
        onAutomaticSavingsClicked = {}
    )
}
