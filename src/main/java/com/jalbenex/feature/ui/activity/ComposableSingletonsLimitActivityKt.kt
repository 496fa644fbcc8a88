/*
 * Holds one composable lambda that draws the section header text at the top of the "more infos"
 * part of a lazy list on the limit screen.
 */
package com.jalbenex.feature.ui.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.limit.impl.R

/**
 * The text fills the width, with medium spacer padding on both sides and on top, in headLine1
 * style, and its string resource is resolved at composition time.
 */
object ComposableSingletonsLimitActivityKt {
    // Header shown above the "more infos" section of the limit list
    val moreInfosHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.limit_screen_more_infos_header),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(top = ElectrumTheme.spacers.m),
            style = ElectrumTheme.typography.headLine1,
        )
    }
}
