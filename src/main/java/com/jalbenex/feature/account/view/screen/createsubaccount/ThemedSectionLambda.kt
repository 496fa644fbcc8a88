/*
 * Renders the R.string.sub_account_others_accounts_title section title as a lazy list item, with
 * its primary text color swapped for the theme's opposite primary. The override lives in a
 * CompositionLocalProvider, so only the title inside it sees the changed colors.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.designsystem.electrum.theme.LocalElectrumColors
import com.jalbenex.feature.account.impl.R

@Suppress("FunctionName")
internal class ThemedSectionLambda(
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val horizontalPadding: Float,
) {
    @Composable
    fun ThemedSectionContent(scope: LazyItemScope) {
        // Copies the current colors and replaces only text.primary, so every other color,
        // including text.opposite, stays as the theme defines it.
        CompositionLocalProvider(
            LocalElectrumColors provides
                ElectrumTheme.colors.copy(
                    text = ElectrumTheme.colors.text.copy(primary = ElectrumTheme.colors.text.opposite.primary),
                ),
        ) {
            // Vertical padding comes from topPadding and bottomPadding, then horizontal padding is
            // applied, all in dp.
            ElectrumSectionTitle(
                modifier =
                    Modifier
                        .padding(top = topPadding.dp, bottom = bottomPadding.dp)
                        .padding(horizontal = horizontalPadding.dp),
                title = stringResource(id = R.string.sub_account_others_accounts_title),
            )
        }
    }
}
