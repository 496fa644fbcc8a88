package com.jalbenex.feature.paywall.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.molecules.button.paywall.PayWallButton
import com.jalbenex.designsystem.electrum.molecules.button.paywall.PayWallButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.paywall.impl.R

/**
 * Shows a title, a description, a buy button and a cancel link in one centred column. Null button
 * or cancel text falls back to the module's default strings, and both callbacks default to no-ops.
 */
@Composable
fun PayWallBuyBottomSheetContent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    takeSubCtaText: String? = null,
    cancelText: String? = null,
    onBuyClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.standard,
            ),
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.heading.copy(
                color = ElectrumTheme.colors.text.primary,
            )
        )
        Spacer(Modifier.height(ElectrumTheme.spacers.standard))
        Text(
            text = description,
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.standard,
            ),
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.body.regular.copy(
                color = ElectrumTheme.colors.text.secondary,
            )
        )
        Spacer(Modifier.height(ElectrumTheme.spacers.section))
        // A tap on the buy button runs onBuyClick and then onCancelClick, in that order, so the
        // cancel handler runs after every buy tap as well.
        PayWallButton(
            payWallButtonType = PayWallButtonType.Text(
                text = takeSubCtaText ?: stringResource(R.string.paywall_bottom_sheet_default_take_sub_cta),
                false,
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onBuyClick(); onCancelClick() },
        )
        // The clickable comes after the padding, so the padding lies outside the tap area.
        Text(
            text = cancelText ?: stringResource(R.string.paywall_bottom_sheet_default_cancel),
            modifier = Modifier
                .padding(
                    ElectrumTheme.spacers.standard,
                )
                .noRippleClickable { onCancelClick() },
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.link
                .regular
                .copy(
                    color = ElectrumTheme.colors.text.primary,
                ),
            textDecoration = TextDecoration.Underline
        )
    }
}

@Preview
@Composable
private fun PayWallBuyBottomSheetContentPreview() {
    ElectrumTheme {
        // Only title and description are passed, so the preview shows the default button and
        // cancel strings.
        PayWallBuyBottomSheetContent(
            title = "Title",
            description = "Description",
        )
    }
}
