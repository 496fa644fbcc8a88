/*
 * Renders one loyalty card row through ElectrumCardItem, with a title, a trailing string of digits
 * and a style that sets only the title colour.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Holds no state, so one object serves every call to Content.
 */
internal object ElectrumCardItemComposeActivityLoyaltyCardItem {
    /**
     * scope is accepted but never read, so the row depends only on constants and ElectrumTheme
     * colours.
     */
    @Composable
    fun Content(scope: LazyItemScope) {
        // Only the title colour is overridden, so other style fields keep their
        // ElectrumCardItemStyle defaults. No subtitle is passed here, unlike the Orbis samples.
        ElectrumCardItem(
            title = "Monoprix",
            style =
                ElectrumCardItemStyle(
                    titleColor = ElectrumTheme.colors.text.primary,
                ),
            trailingText = "7653729293645272",
        )
    }
}
