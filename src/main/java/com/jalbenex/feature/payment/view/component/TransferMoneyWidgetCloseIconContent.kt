/*
 * Close-cross icon typed as an AnimatedVisibilityScope extension, so it can be passed directly as
 * AnimatedVisibility content. Its size is set to the ml spacer before xs padding is applied inside
 * that box, so the drawn cross is smaller than its footprint. The tint follows the theme's primary
 * text colour. contentDescription is null, so accessibility services get no label for it.
 */
package com.jalbenex.feature.payment.view.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal val TransferMoneyWidgetCloseIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        modifier = Modifier
            .size(ElectrumTheme.spacers.ml)
            .padding(all = ElectrumTheme.spacers.xs),
        painter = painterResource(id = R.drawable.ic_standard_outline_cross_close),
        colorFilter = ColorFilter.tint(color = ElectrumTheme.colors.text.primary),
        alignment = Alignment.Center,
        contentDescription = null,
    )
}
