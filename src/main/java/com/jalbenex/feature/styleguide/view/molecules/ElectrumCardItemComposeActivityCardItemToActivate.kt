/*
 * Shows one fixed sample card item in its to-activate state, with hard-coded title, subtitle and
 * trailing text. The LazyItemScope parameter goes unused, so the function fits a lazy list item
 * block without touching that scope.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
@Suppress("FunctionNaming", "UNUSED_PARAMETER")
internal fun CardItemToActivate(scope: LazyItemScope) {
    // The style pairs the theme's disabled text color with a button end line whose label comes
    // from a string resource.
    ElectrumCardItem(
        title = "Carte Nimbus classique",
        subtitle = "\u2022\u202212",
        style = ElectrumCardItemStyle(
            ElectrumTheme.colors.text.disabled,
            endLineStyle = EndLineStyle.Button(stringResource(R.string.electrum_card_item_status_to_activate))
        ),
        trailingText = "Compte Nimbus (135,56 €)"
    )
}
